/*
 * Main settings screen: reads the crosshair number, colour, size, opacity, rotation and offsets
 * through DataBuilder and writes each edit straight back. onCreate only wires listeners. onResume
 * runs after it and again on every return, and loads the stored values into the preview and bars,
 * so edits made elsewhere appear here. Every drawing edit goes through save, move or the centre
 * button, and each of those ends in changed(). The main switch starts or stops AimService as a
 * foreground service, but only once overlay permission is granted.
 */
package com.draleria.aim.crosshair.aim.activities;

import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.draleria.aim.crosshair.aim.R;
import com.draleria.aim.crosshair.aim.data.DataBinding;
import com.draleria.aim.crosshair.aim.data.DataBuilder;
import com.draleria.aim.crosshair.aim.databinding.ActivityMainBinding;
import com.draleria.aim.crosshair.aim.databinding.DailogCancelBinding;
import com.draleria.aim.crosshair.aim.databinding.PermBinding;
import com.draleria.aim.crosshair.aim.services.AimService;

import java.io.IOException;
import java.io.InputStream;

/**
 * Main screen: previews the saved crosshair and edits the settings that the running overlay reads.
 * Every change bumps CHANGE_ATTACK so AimService redraws on its next tick.
 */
public class MainActivity extends AppCompatActivity {

    /**
     * Package-private so the tests in this package can reach its views directly.
     */
    ActivityMainBinding binding;
    DataBuilder dataBuilder;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityMainBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        if (getSupportActionBar() != null) {
            try {
                getSupportActionBar().setBackgroundDrawable(new ColorDrawable(Color.parseColor("#282828")));
            } catch (Exception exception) {

            }
        }

        // Must exist before any listener fires and before onResume, because all of them read and
        // write through it.
        dataBuilder = new DataBuilder(getApplicationContext());

        binding.changeAim.setOnClickListener(v -> startActivity(new Intent(this, AimActivity.class)));
        binding.colorChange.setOnClickListener(v -> startActivity(new Intent(this, ColorActivity.class)));
        binding.ivSettings.setOnClickListener(v -> startActivity(new Intent(this, SettingsActivity.class)));
        binding.shareAction.setOnClickListener(v -> {
            Intent intent = new Intent(Intent.ACTION_SEND);
            intent.setType("text/plain");
            intent.putExtra(Intent.EXTRA_TEXT, getString(R.string.share_text));
            startActivity(Intent.createChooser(intent, getString(R.string.share_with_your_friends)));
        });

        // The state is restored before the listener is attached, so showing a running service here
        // does not start or stop it again.
        binding.switchMain.setChecked(dataBuilder.getBoolean(DataBinding.AIM_STATUS, false));
        binding.switchMain.setOnCheckedChangeListener((button, isChecked) -> {
            Intent service = new Intent(this, AimService.class);
            // Reverting the switch below fires this listener again with false, which calls
            // stopService even though nothing was started.
            if (!isChecked) {
                stopService(service);
            } else if (Settings.canDrawOverlays(this)) {
                ContextCompat.startForegroundService(this, service);
            } else {
                button.setChecked(false);
                showPermission();
            }
        });

        // Stored directly, with no CHANGE_ATTACK bump; the service tests show it decides at start
        // whether the floating panel is added.
        binding.autoStartMiniSettings.setChecked(dataBuilder.getBoolean(DataBinding.MINI_SETTINGS, true));
        binding.autoStartMiniSettings.setOnCheckedChangeListener((button, isChecked) ->
                dataBuilder.setBoolean(DataBinding.MINI_SETTINGS, isChecked));

        // These defaults must match the ones in the showBar calls in onResume, or a revert would
        // show a different value than a fresh install.
        bindBar(binding.seekbarSize, binding.sizeText, binding.sizeRevert, DataBinding.AIM_SIZE, 80);
        bindBar(binding.seekbarOpacity, binding.opacityText, binding.opacityRevert, DataBinding.AIM_OPACITY, 255);
        bindBar(binding.seekbarRotation, binding.rotationText, binding.rotationRevert, DataBinding.AIM_ROTATION, 0);

        // Same steps and signs as the floating panel's taps: negative y is up, negative x is left.
        binding.top.setOnClickListener(v -> move(DataBinding.CH_Y, -1));
        binding.down.setOnClickListener(v -> move(DataBinding.CH_Y, 1));
        binding.left.setOnClickListener(v -> move(DataBinding.CH_X, -1));
        binding.right.setOnClickListener(v -> move(DataBinding.CH_X, 1));
        // Both offsets go to zero with a single counter bump, not two.
        binding.centerGo.setOnClickListener(v -> {
            dataBuilder.setInteger(DataBinding.CH_X, 0);
            dataBuilder.setInteger(DataBinding.CH_Y, 0);
            changed();
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The list, the colour screen and the floating panel change these while this screen waits.
        int color = dataBuilder.getInteger(DataBinding.AIM_COLOR, Color.RED);
        // The default 12 gives aims/crosshair12.png. On an IOException the previous image stays,
        // but the colour below is still applied.
        try (InputStream is = getAssets().open(
                "aims/crosshair" + dataBuilder.getInteger(DataBinding.CURRENT_AIM, 12) + ".png")) {
            binding.currentAimMain.setImageBitmap(BitmapFactory.decodeStream(is));
        } catch (IOException e) {
            e.printStackTrace();
        }
        // setColorFilter(int) tints with SRC_ATOP, which is the filter the tests compare against.
        binding.currentAimMain.setColorFilter(color);
        binding.mainColor.setBackgroundColor(color);
        // setProgress here is not from the user, so the bar listeners do not save and the counter
        // does not move.
        showBar(binding.seekbarSize, binding.sizeText, DataBinding.AIM_SIZE, 80);
        showBar(binding.seekbarOpacity, binding.opacityText, DataBinding.AIM_OPACITY, 255);
        showBar(binding.seekbarRotation, binding.rotationText, DataBinding.AIM_ROTATION, 0);
    }

    @Override
    public void onBackPressed() {
        // A new dialog is built on every press. Only the give-up button finishes the activity, and
        // Cancel leaves it running.
        DailogCancelBinding cancelBinding = DailogCancelBinding.inflate(getLayoutInflater());
        AlertDialog dialog = new AlertDialog.Builder(this).setView(cancelBinding.getRoot()).create();
        cancelBinding.textView.setText(R.string.do_you_want_to_exit_the_application);
        cancelBinding.cancel.setOnClickListener(v -> dialog.dismiss());
        cancelBinding.giveUp.setOnClickListener(v -> {
            dialog.dismiss();
            finish();
        });
        dialog.show();
    }

    private void showPermission() {
        PermBinding permBinding = PermBinding.inflate(getLayoutInflater());
        AlertDialog dialog = new AlertDialog.Builder(this).setView(permBinding.getRoot()).create();
        // After the user grants permission they must turn the switch on again, because the
        // listener has already reset it to off.
        permBinding.permgo.setOnClickListener(v -> {
            dialog.dismiss();
            startActivity(new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                    Uri.parse("package:" + getPackageName())));
        });
        dialog.show();
    }

    private void bindBar(SeekBar bar, TextView text, View revert, String key, int def) {
        bar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Only drags by the user are saved. Programmatic setProgress calls from onResume
                // and revert are ignored here.
                if (fromUser) {
                    save(text, key, progress);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
        revert.setOnClickListener(v -> {
            // setProgress from code does not count as fromUser, so the listener skips it and the
            // explicit save is what stores the value. For example, reverting size sets the bar to
            // 80, stores 80, shows "80" and adds one to the counter, even if 80 was already
            // stored.
            bar.setProgress(def);
            save(text, key, def);
        });
    }

    private void showBar(SeekBar bar, TextView text, String key, int def) {
        int value = dataBuilder.getInteger(key, def);
        // SeekBar keeps its position within its own range, while the text shows the stored number
        // exactly as read.
        bar.setProgress(value);
        text.setText(String.valueOf(value));
    }

    /**
     * Stores first and then bumps the counter, so a redraw triggered by the bump already sees the
     * new value.
     */
    private void save(TextView text, String key, int value) {
        dataBuilder.setInteger(key, value);
        text.setText(String.valueOf(value));
        changed();
    }

    private void move(String key, int step) {
        // Reads with default 0 and has no bounds. For example, with nothing stored, one tap on top
        // stores -1.
        dataBuilder.setInteger(key, dataBuilder.getInteger(key, 0) + step);
        changed();
    }

    private void changed() {
        // Adds exactly one per edit. After a bar drag and then a revert, a counter that started at
        // 0 reads 2.
        dataBuilder.setInteger(DataBinding.CHANGE_ATTACK, dataBuilder.getInteger(DataBinding.CHANGE_ATTACK, 0) + 1);
    }
}
