/*
 * Shows a grid of 201 numbered cells, each backed by a Model and rendered through Adapter.
 * onCreate inflates the layout, tints the action bar, builds the list, binds it to the grid and
 * attaches a click handler.
 */
package com.draleria.aim.crosshair.aim.activities;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.draleria.aim.crosshair.aim.R;
import com.draleria.aim.crosshair.aim.adapters.Adapter;
import com.draleria.aim.crosshair.aim.adapters.Model;

import java.util.ArrayList;

public class AimActivity extends AppCompatActivity {


    GridView gridView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_aim);

        // Color.parseColor throws IllegalArgumentException on a malformed string, and the empty
        // catch then leaves the bar in its theme color while the screen still opens.
        if (getSupportActionBar() != null){
            try {
                getSupportActionBar().setBackgroundDrawable(new ColorDrawable(Color.parseColor("#282828")));
            } catch (Exception exception){

            }
        }

        gridView = findViewById(R.id.grid_aim);

        ArrayList<Model> modelArrayList = new ArrayList<Model>();

        // The inclusive bounds give the numbers 1 through 201, so the grid has 201 cells.
        for (int i = 1; i <= 201; i++){
            modelArrayList.add(new Model(i));
        }

        Adapter adapter = new Adapter(this, modelArrayList);
        gridView.setAdapter(adapter);

        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The position and id are ignored, so every cell shows the same short message.
                Toast.makeText(getApplicationContext(), "click", Toast.LENGTH_SHORT).show();
            }
        });
    }
}
