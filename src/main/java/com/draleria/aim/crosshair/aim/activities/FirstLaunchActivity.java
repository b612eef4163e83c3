/*
 * Acts as the launch gate. On first run it shows a welcome screen with privacy and terms links and
 * a start button; otherwise it forwards straight to MainActivity. A boolean stored under "isFirst"
 * through DataBuilder picks the branch, and the start button clears it so later launches take the
 * forward path. Both paths finish this activity after starting MainActivity.
 */
package com.draleria.aim.crosshair.aim.activities;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;

import com.google.android.material.card.MaterialCardView;
import com.draleria.aim.crosshair.aim.R;
import com.draleria.aim.crosshair.aim.data.DataBuilder;

public class FirstLaunchActivity extends AppCompatActivity {

    DataBuilder dataBuilder;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        dataBuilder = new DataBuilder(getApplicationContext());
        // A missing value reads as true, so a fresh install shows the welcome layout.
        if (dataBuilder.getBoolean("isFirst", true)){
            setContentView(R.layout.activity_firstlaunch);
            getSupportActionBar().hide();

            MaterialCardView materialCardViewPrivacy = findViewById(R.id.m_card_view_privacy);
            CardView cardViewPrivacy = findViewById(R.id.card_view_privacy);
            CardView cardViewTerms = findViewById(R.id.card_view_terms);

            cardViewPrivacy.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    openLink("https://policy.example/privacy/");
                }
            });

            // This view opens the same address as the privacy card above, giving two tap targets
            // for one page.
            materialCardViewPrivacy.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    openLink("https://policy.example/privacy/");
                }
            });

            cardViewTerms.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    openLink("https://policy.example/terms");
                }
            });

            AppCompatButton appCompatButton = findViewById(R.id.start_aim);
            appCompatButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The flag is written before leaving so the next launch skips this screen.
                    // finish() then drops this activity so that Back from MainActivity does not
                    // return here.
                    dataBuilder.setBoolean("isFirst", false);
                    startActivity(new Intent(getApplicationContext(), MainActivity.class));
                    finish();
                }
            });
        } else {
            startActivity(new Intent(getApplicationContext(), MainActivity.class));
            finish();
        }
    }

    /**
     * Hands the parsed URI to whichever app handles ACTION_VIEW for it.
     */
    private void openLink(String link){
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(Uri.parse(link));
        startActivity(intent);
    }

}
