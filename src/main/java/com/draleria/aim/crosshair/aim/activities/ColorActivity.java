/*
 * Lets the user pick the crosshair color and previews it on nine copies of the current crosshair
 * image. onCreate reads the saved crosshair number and color through DataBuilder, loads the
 * matching asset bitmap into all nine ImageViews, and seeds both the swatch card and the picker
 * with the saved color. Each picker selection then updates the swatch, stores the color, bumps a
 * change counter and tints all nine images.
 */
package com.draleria.aim.crosshair.aim.activities;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;

import com.draleria.aim.crosshair.aim.R;
import com.draleria.aim.crosshair.aim.data.DataBinding;
import com.draleria.aim.crosshair.aim.data.DataBuilder;
import com.skydoves.colorpickerview.ColorPickerView;
import com.skydoves.colorpickerview.listeners.ColorListener;

import java.io.IOException;
import java.io.InputStream;

public class ColorActivity extends AppCompatActivity {

    /**
     * Read at startup and written again on every color selection.
     */
    DataBuilder dataBuilder;
    ImageView aim1;
    ImageView aim2;
    ImageView aim3;
    ImageView aim4;
    ImageView aim5;
    ImageView aim6;
    ImageView aim7;
    ImageView aim8;
    ImageView aim9;
    CardView colorView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_color);

        if (getSupportActionBar() != null) {
            try {
                getSupportActionBar().setBackgroundDrawable(new ColorDrawable(Color.parseColor("#282828")));
            } catch (Exception exception) {

            }
        }

        dataBuilder = new DataBuilder(getApplicationContext());

        aim1 = findViewById(R.id.aim1);
        aim2 = findViewById(R.id.aim2);
        aim3 = findViewById(R.id.aim3);
        aim4 = findViewById(R.id.aim4);
        aim5 = findViewById(R.id.aim5);
        aim6 = findViewById(R.id.aim6);
        aim7 = findViewById(R.id.aim7);
        aim8 = findViewById(R.id.aim8);
        aim9 = findViewById(R.id.aim9);

        // All nine views share one decoded bitmap. If the asset cannot be opened, the IOException
        // is only printed and the views stay empty.
        try {

            // With no saved value the number defaults to 12, so the asset read is
            // aims/crosshair12.png.
            Bitmap bitmap = getBitmap(dataBuilder.getInteger(DataBinding.CURRENT_AIM, 12));
            aim1.setImageBitmap(bitmap);
            aim2.setImageBitmap(bitmap);
            aim3.setImageBitmap(bitmap);
            aim4.setImageBitmap(bitmap);
            aim5.setImageBitmap(bitmap);
            aim6.setImageBitmap(bitmap);
            aim7.setImageBitmap(bitmap);
            aim8.setImageBitmap(bitmap);
            aim9.setImageBitmap(bitmap);

        } catch (IOException e) {
            e.printStackTrace();
        }

        colorView = findViewById(R.id.color_view);
        // Red is the fallback when no color is stored. The picker below uses the same key and
        // default, so the swatch and the picker start out matching.
        colorView.setCardBackgroundColor(dataBuilder.getInteger(DataBinding.AIM_COLOR, Color.RED));

        ColorPickerView colorPickerView = findViewById(R.id.colorPicker);
        colorPickerView.setInitialColor(dataBuilder.getInteger(DataBinding.AIM_COLOR, Color.RED));

        colorPickerView.setColorListener(new ColorListener() {
            @Override
            public void onColorSelected(int color, boolean fromUser) {
                colorView.setCardBackgroundColor(color);
                dataBuilder.setInteger(DataBinding.AIM_COLOR, color);
                // The counter rises by one per selection, so a stored 3 becomes 4. A missing value
                // counts as 0, which makes the first selection store 1.
                dataBuilder.setInteger(DataBinding.CHANGE_ATTACK, dataBuilder.getInteger(DataBinding.CHANGE_ATTACK, 0) + 1);
                aim1.setColorFilter(color);
                aim2.setColorFilter(color);
                aim3.setColorFilter(color);
                aim4.setColorFilter(color);
                aim5.setColorFilter(color);
                aim6.setColorFilter(color);
                aim7.setColorFilter(color);
                aim8.setColorFilter(color);
                aim9.setColorFilter(color);
            }
        });


    }

    /**
     * Builds the asset path from the crosshair number and decodes it. Try-with-resources closes
     * the stream whether decoding returns or throws, and BitmapFactory.decodeStream returns null
     * rather than throwing on data it cannot decode.
     */
    private Bitmap getBitmap(int i) throws IOException {
        try (InputStream is = getApplicationContext().getAssets().open("aims/crosshair" + i + ".png")) {
            return BitmapFactory.decodeStream(is);
        }
    }
}
