/*
 * Robolectric tests of the first-launch gate and the main screen. Each test writes stored values
 * through its own DataBuilder on the same application before building the activity, because
 * onResume reads them during setup. Started activities and services are read back from the
 * application shadow's queues. Counts on CHANGE_ATTACK assume the test starts with nothing stored.
 */
package com.draleria.aim.crosshair.aim.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.provider.Settings;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.draleria.aim.crosshair.aim.R;
import com.draleria.aim.crosshair.aim.data.DataBinding;
import com.draleria.aim.crosshair.aim.data.DataBuilder;
import com.draleria.aim.crosshair.aim.services.AimService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSeekBar;
import org.robolectric.shadows.ShadowSettings;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * The activity builds its DataBuilder from the application context, so values written through
     * this one are the ones it reads.
     */
    private final Application app = RuntimeEnvironment.getApplication();
    private final DataBuilder data = new DataBuilder(app);

    /**
     * setup() runs onCreate and onResume, so any stored value the screen should show must be
     * written before this call.
     */
    private MainActivity main() {
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /**
     * Each call removes one intent from the queue, so calls must follow the order of the clicks.
     */
    private Intent nextStarted() {
        return shadowOf(app).getNextStartedActivity();
    }

    @Test
    public void firstLaunchShowsTheGateAndStartOpensTheMainScreen() {
        AppCompatActivity gate = Robolectric.buildActivity(FirstLaunchActivity.class).setup().get();
        // The gate hides its action bar.
        assertFalse(gate.getSupportActionBar().isShowing());

        gate.findViewById(R.id.card_view_privacy).performClick();
        Intent link = shadowOf(gate).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, link.getAction());
        assertEquals(Uri.parse("https://policy.example/privacy/"), link.getData());
        gate.findViewById(R.id.card_view_terms).performClick();
        assertEquals(Uri.parse("https://policy.example/terms"), shadowOf(gate).getNextStartedActivity().getData());

        gate.findViewById(R.id.start_aim).performClick();
        // Read with default true, so the check fails unless the start button really wrote false.
        assertFalse(data.getBoolean("isFirst", true));
        assertEquals(MainActivity.class.getName(), shadowOf(gate).getNextStartedActivity().getComponent().getClassName());
        assertTrue(gate.isFinishing());
    }

    @Test
    public void laterLaunchGoesStraightToTheMainScreen() {
        data.setBoolean("isFirst", false);
        // With the flag already false, the gate forwards during setup itself, with no click
        // needed.
        AppCompatActivity gate = Robolectric.buildActivity(FirstLaunchActivity.class).setup().get();
        assertEquals(MainActivity.class.getName(), shadowOf(gate).getNextStartedActivity().getComponent().getClassName());
        assertTrue(gate.isFinishing());
    }

    @Test
    public void previewShowsTheSavedCrosshairInItsColourAndButtonsOpenTheScreens() {
        data.setInteger(DataBinding.CURRENT_AIM, 7);
        data.setInteger(DataBinding.AIM_COLOR, Color.GREEN);
        MainActivity main = main();
        // The expected width belongs to the asset numbered 7, which shows that CURRENT_AIM chose
        // the file.
        assertEquals(107, main.binding.currentAimMain.getDrawable().getIntrinsicWidth());
        // This works because setColorFilter(int) builds a SRC_ATOP PorterDuffColorFilter, and the
        // filters are compared by value.
        assertEquals(new PorterDuffColorFilter(Color.GREEN, PorterDuff.Mode.SRC_ATOP), main.binding.currentAimMain.getColorFilter());
        assertEquals(Color.GREEN, ((ColorDrawable) main.binding.mainColor.getBackground()).getColor());

        main.binding.changeAim.performClick();
        assertEquals(AimActivity.class.getName(), nextStarted().getComponent().getClassName());
        main.binding.colorChange.performClick();
        assertEquals(ColorActivity.class.getName(), nextStarted().getComponent().getClassName());
        main.binding.ivSettings.performClick();
        assertEquals(SettingsActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void shareSendsTheTextThroughAChooser() {
        MainActivity main = main();
        main.binding.shareAction.performClick();
        Intent chooser = nextStarted();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals(main.getString(R.string.share_with_your_friends), chooser.getStringExtra(Intent.EXTRA_TITLE));
        // The chooser wraps the ACTION_SEND intent as its EXTRA_INTENT.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("text/plain", send.getType());
        assertEquals(main.getString(R.string.share_text), send.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void switchWithoutPermissionShowsTheDialogWhoseButtonOpensTheSystemScreen() {
        ShadowSettings.setCanDrawOverlays(false);
        MainActivity main = main();
        // The click turns the switch on, and the listener then turns it off again and opens the
        // dialog, so it ends unchecked and no service is started.
        main.binding.switchMain.performClick();
        assertFalse(main.binding.switchMain.isChecked());
        assertNull(shadowOf(app).getNextStartedService());

        // The latest dialog is the permission dialog the click has just shown.
        ShadowDialog.getLatestDialog().findViewById(R.id.permgo).performClick();
        Intent settings = nextStarted();
        assertEquals(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, settings.getAction());
        assertEquals(Uri.parse("package:" + app.getPackageName()), settings.getData());
    }

    @Test
    public void switchWithPermissionStartsTheServiceAndOffStopsIt() {
        ShadowSettings.setCanDrawOverlays(true);
        MainActivity main = main();
        ComponentName service = new ComponentName(app, AimService.class);
        // The first click turns the switch on and starts the service; the second turns it off and
        // stops it.
        main.binding.switchMain.performClick();
        assertEquals(service, shadowOf(app).getNextStartedService().getComponent());
        main.binding.switchMain.performClick();
        assertEquals(service, shadowOf(app).getNextStoppedService().getComponent());
    }

    @Test
    public void switchesShowTheStoredValuesAndMiniSettingsIsStored() {
        data.setBoolean(DataBinding.AIM_STATUS, true);
        MainActivity main = main();
        assertTrue(main.binding.switchMain.isChecked());
        // With nothing stored, MINI_SETTINGS defaults to on, and one click stores false.
        assertTrue(main.binding.autoStartMiniSettings.isChecked());
        main.binding.autoStartMiniSettings.performClick();
        assertFalse(data.getBoolean(DataBinding.MINI_SETTINGS, true));
    }

    @Test
    public void barsStoreShowAndRevertTheirValues() {
        data.setInteger(DataBinding.AIM_OPACITY, 100);
        MainActivity main = main();
        assertEquals(100, main.binding.seekbarOpacity.getProgress());
        assertEquals("100", main.binding.opacityText.getText().toString());

        SeekBar size = main.binding.seekbarSize;
        ShadowSeekBar bar = shadowOf(size);
        // Calls the listener directly with fromUser true, as a real drag would, and stores 150
        // with one counter bump.
        bar.getOnSeekBarChangeListener().onProgressChanged(size, 150, true);
        assertEquals(150, data.getInteger(DataBinding.AIM_SIZE, 80));
        assertEquals("150", main.binding.sizeText.getText().toString());
        assertEquals(1, data.getInteger(DataBinding.CHANGE_ATTACK, 0));

        // The revert sets the bar back to 80 and saves again, which adds a second bump.
        main.binding.sizeRevert.performClick();
        assertEquals(80, data.getInteger(DataBinding.AIM_SIZE, 0));
        assertEquals(80, size.getProgress());
        assertEquals("80", main.binding.sizeText.getText().toString());
        assertEquals(2, data.getInteger(DataBinding.CHANGE_ATTACK, 0));

        main.binding.rotationRevert.performClick();
        // The read default is -1, so 0 comes from a real write.
        assertEquals(0, data.getInteger(DataBinding.AIM_ROTATION, -1));
    }

    @Test
    public void arrowsMoveOnePixelAndCentreResets() {
        MainActivity main = main();
        main.binding.top.performClick();
        main.binding.right.performClick();
        assertEquals(-1, data.getInteger(DataBinding.CH_Y, 0));
        assertEquals(1, data.getInteger(DataBinding.CH_X, 0));
        main.binding.down.performClick();
        main.binding.left.performClick();
        main.binding.left.performClick();
        assertEquals(0, data.getInteger(DataBinding.CH_Y, 9));
        assertEquals(-1, data.getInteger(DataBinding.CH_X, 0));
        main.binding.centerGo.performClick();
        assertEquals(0, data.getInteger(DataBinding.CH_X, 9));
        assertEquals(6, data.getInteger(DataBinding.CHANGE_ATTACK, 0));
    }

    @Test
    public void backAsksBeforeExit() {
        MainActivity main = main();
        main.onBackPressed();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals(main.getString(R.string.do_you_want_to_exit_the_application),
                ((TextView) dialog.findViewById(R.id.textView)).getText().toString());
        dialog.findViewById(R.id.cancel).performClick();
        assertFalse(dialog.isShowing());
        assertFalse(main.isFinishing());

        // A second back press builds a new dialog, and its give-up button finishes the activity.
        main.onBackPressed();
        ShadowDialog.getLatestDialog().findViewById(R.id.give_up).performClick();
        assertTrue(main.isFinishing());
    }
}
