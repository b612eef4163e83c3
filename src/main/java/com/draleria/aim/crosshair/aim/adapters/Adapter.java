/*
 * Fills a list or grid with crosshair images and lets the user pick one, storing the pick in
 * shared preferences. Each row's picture is read from the assets folder by the model's id. The row
 * whose id equals the stored CURRENT_AIM value gets the full background. Tapping the row or the
 * image saves the id, raises the CHANGE_ATTACK counter by one, and calls notifyDataSetChanged so
 * every visible row is redrawn against the new selection.
 */
package com.draleria.aim.crosshair.aim.adapters;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.draleria.aim.crosshair.aim.R;
import com.draleria.aim.crosshair.aim.data.DataBinding;
import com.draleria.aim.crosshair.aim.data.DataBuilder;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

public class Adapter extends ArrayAdapter<Model> {

    /**
     * Preference wrapper created once per adapter; every row reads and writes through it.
     */
    DataBuilder dataBuilder;

    public Adapter(
            @NonNull Context context,
            ArrayList<Model> modelArrayList
    ) {
        // The resource id 0 is never used, because getView inflates R.layout.item itself.
        super(context, 0, modelArrayList);
        dataBuilder = new DataBuilder(context);
    }

    @SuppressLint("NotifyDataSetChanged")
    @Override
    public @NonNull View getView(int position, View convertView, @NonNull ViewGroup parent) {

        View listItemView = convertView;
        // Recycled rows are reused as they are, so the per-row state below (image, background and
        // listeners) has to be set again on every call.
        if (listItemView == null) {
            listItemView = LayoutInflater.from(getContext()).inflate(
                    R.layout.item, parent, false
            );
        }

        Model model = getItem(position);
        ImageView itemAim = listItemView.findViewById(R.id.item_aim);
        LinearLayout layout = listItemView.findViewById(R.id.item_ly);

        try {
            // A failed asset read is only logged; the row then keeps whatever bitmap a recycled
            // view was already showing.
            itemAim.setImageBitmap(getBitmap(model.getId()));
            itemAim.setColorFilter(Color.WHITE);
        } catch (IOException e) {
            e.printStackTrace();
        }

        // When nothing has been stored yet, 12 is used for the comparison, so the item with id 12
        // starts out highlighted.
        if (dataBuilder.getInteger(DataBinding.CURRENT_AIM, 12) == model.getId()) {
            itemAim.setBackground(getContext().getDrawable(R.drawable.background_full));
        }else {
            itemAim.setBackground(null);
        }

        layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dataBuilder.setInteger(DataBinding.CURRENT_AIM, model.getId());
                // Reads the counter (0 if unset) and stores it plus one; for example, 4 becomes 5.
                dataBuilder.setInteger(DataBinding.CHANGE_ATTACK, dataBuilder.getInteger(DataBinding.CHANGE_ATTACK, 0) + 1);

                if (dataBuilder.getInteger(DataBinding.CURRENT_AIM, 12) == model.getId()) {
                    itemAim.setBackground(getContext().getDrawable(R.drawable.background_full));
                    // Redrawing the whole list is what clears the highlight from the row that was
                    // selected before.
                    notifyDataSetChanged();
                }else {
                    itemAim.setBackground(getContext().getDrawable(R.drawable.background_empty));
                    notifyDataSetChanged();
                }
            }
        });

        // Repeats the row listener's steps for taps that land on the image.
        itemAim.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dataBuilder.setInteger(DataBinding.CURRENT_AIM, model.getId());
                dataBuilder.setInteger(DataBinding.CHANGE_ATTACK, dataBuilder.getInteger(DataBinding.CHANGE_ATTACK, 0) + 1);

                if (dataBuilder.getInteger(DataBinding.CURRENT_AIM, 12) == model.getId()) {
                    itemAim.setBackground(getContext().getDrawable(R.drawable.background_full));
                    notifyDataSetChanged();
                }else {
                    itemAim.setBackground(getContext().getDrawable(R.drawable.background_empty));
                    notifyDataSetChanged();
                }
            }
        });

        return listItemView;
    }

    private Bitmap getBitmap(int id) throws IOException {
        // Opens aims/crosshair<id>.png, so id 3 reads aims/crosshair3.png. Try-with-resources
        // closes the stream after decoding, and a missing file throws IOException to the caller.
        try (InputStream is = getContext().getAssets().open("aims/crosshair" + id + ".png")) {
            return BitmapFactory.decodeStream(is);
        }
    }
}
