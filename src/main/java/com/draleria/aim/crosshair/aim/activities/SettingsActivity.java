/*
 * Shows a settings screen of five tappable cards and sends each tap to another app. onCreate
 * inflates the layout, tints the action bar, then looks up the cards before attaching listeners,
 * because the listeners are set on the fields that initViews fills. Three cards open web pages
 * through openLink, one opens the store page for this app's own package, and one builds a mail
 * intent offered through a chooser.
 */
package com.draleria.aim.crosshair.aim.activities;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.material.card.MaterialCardView;
import com.draleria.aim.crosshair.aim.R;

public class SettingsActivity extends AppCompatActivity {

    MaterialCardView feedback;
    MaterialCardView license;
    MaterialCardView privacy;
    MaterialCardView terms;
    MaterialCardView pro;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_settings);

        if (getSupportActionBar() != null) {
            try {
                // Any failure while parsing or applying the color is swallowed, so the screen
                // keeps its default action bar.
                getSupportActionBar().setBackgroundDrawable(new ColorDrawable(Color.parseColor("#282828")));
            } catch (Exception ignored) {
            }
        }

        // initViews must run first: clickEvents calls setOnClickListener on the card fields, which
        // stay null until they are looked up.
        initViews();
        clickEvents();
    }

    private void clickEvents() {
        privacy.setOnClickListener(view -> openLink("https://docs.example/privacy", false));
        feedback.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // ACTION_SEND with the message/rfc822 type narrows the chooser to apps that accept
                // mail messages.
                Intent intent = new Intent(Intent.ACTION_SEND);
                intent.setType("message/rfc822");

                // EXTRA_EMAIL takes an array of recipient addresses; here it holds one.
                intent.putExtra(Intent.EXTRA_EMAIL, new String[]{
                        "feedback@mail.example"
                });
                intent.putExtra(Intent.EXTRA_SUBJECT, "Custom Aim Feedback1.1");
                intent.putExtra(Intent.EXTRA_TEXT, "V 1.1 Build Type release");

                try {
                    // The chooser title is the app name followed by " Feedback"; if no app can
                    // take the intent, the exception message is shown as a short toast.
                    startActivity(Intent.createChooser(intent, getString(R.string.app_name) + " Feedback"));
                } catch (ActivityNotFoundException e) {
                    Toast.makeText(SettingsActivity.this, e.getMessage(), Toast.LENGTH_SHORT).show();
                }
            }
        });
        license.setOnClickListener(view -> openLink("https://docs.example/licenses", false));
        terms.setOnClickListener(view -> openLink("https://docs.example/terms", false));
        pro.setOnClickListener(view -> openLink("link", true));
    }

    /**
     * When isMarket is true, webUrl is not read and the store URI is built from the package name.
     * If no app can open the URI, the exception text is shown as a toast instead of crashing.
     */
    private void openLink(String webUrl, boolean isMarket) {
        try {
            if (!isMarket) {
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse(webUrl));
                startActivity(intent);
            } else {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getPackageName())));
            }
        } catch (ActivityNotFoundException e) {
            Toast.makeText(SettingsActivity.this, e.getMessage(), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Each card field is bound to its view in activity_settings; if an id were missing, that field
     * would stay null and clickEvents would throw.
     */
    private void initViews() {
        privacy = findViewById(R.id.privacy_mc);
        feedback = findViewById(R.id.feedback_mc);
        license = findViewById(R.id.license_mc);
        terms = findViewById(R.id.terms_mc);
        pro = findViewById(R.id.pro_mc);
    }
}
