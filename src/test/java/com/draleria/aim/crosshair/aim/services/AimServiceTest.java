/*
 * Drives AimService through a ServiceController and moves the main looper's clock forward to run
 * its posted ticks. It inspects the views added to the shadow window manager: the crosshair
 * overlay as an ImageView, and the floating panel found by root_container. The overlay first
 * appears on a tick, not at start. Stored changes made between ticks show up only on the next
 * tick, as a new overlay view.
 */
package com.draleria.aim.crosshair.aim.services;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.content.Context;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.os.Looper;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.draleria.aim.crosshair.aim.R;
import com.draleria.aim.crosshair.aim.activities.MainActivity;
import com.draleria.aim.crosshair.aim.data.DataBinding;
import com.draleria.aim.crosshair.aim.data.DataBuilder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowWindowManagerImpl;

import java.time.Duration;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AimServiceTest {

    private final Application app = RuntimeEnvironment.getApplication();
    private final DataBuilder data = new DataBuilder(app);

    /**
     * Runs onCreate and then onStartCommand, with flags 0 and startId 1.
     */
    private ServiceController<AimService> start() {
        return Robolectric.buildService(AimService.class).create().startCommand(0, 1);
    }

    /**
     * Advances the looper's clock and runs every task that falls due within that time. Repeated
     * calls add up.
     */
    private static void idle(long milliseconds) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(milliseconds));
    }

    private List<View> windows() {
        ShadowWindowManagerImpl manager = Shadow.extract(app.getSystemService(Context.WINDOW_SERVICE));
        return manager.getViews();
    }

    /**
     * Fails if two ImageView windows are present, so a redraw that adds without removing is
     * caught. Returns null before the first tick.
     */
    private ImageView overlay() {
        ImageView found = null;
        for (View view : windows()) {
            if (view instanceof ImageView) {
                assertNull("one overlay at a time", found);
                found = (ImageView) view;
            }
        }
        return found;
    }

    /**
     * Returns null when the panel was never added or has been closed.
     */
    private View panel() {
        for (View view : windows()) {
            if (view.getId() == R.id.root_container) {
                return view;
            }
        }
        return null;
    }

    /**
     * Looks the button up in the current panel, so the panel must still be open.
     */
    private View press(int id) {
        View button = panel().findViewById(id);
        button.performClick();
        return button;
    }

    /**
     * Sends a synthetic event at (0, 0) with zero times and no meta state; only the action matters
     * to the buttons.
     */
    private static void touch(View view, int action) {
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, 0, 0, 0));
    }

    @Test
    public void startedServiceNotifiesAndDrawsTheStoredCrosshairOnTheFirstTick() {
        // Turning mini settings off leaves the overlay as the only window. Stored size, offsets,
        // colour, rotation and opacity should then appear as its params, tint, rotation and image
        // alpha.
        data.setBoolean(DataBinding.MINI_SETTINGS, false);
        data.setInteger(DataBinding.AIM_SIZE, 120);
        data.setInteger(DataBinding.CH_X, 5);
        data.setInteger(DataBinding.CH_Y, -7);
        data.setInteger(DataBinding.AIM_COLOR, Color.GREEN);
        data.setInteger(DataBinding.AIM_ROTATION, 45);
        data.setInteger(DataBinding.AIM_OPACITY, 100);
        AimService service = start().get();

        assertEquals(177, shadowOf(service).getLastForegroundNotificationId());
        Notification notification = shadowOf(service).getLastForegroundNotification();
        assertEquals(MainActivity.class.getName(),
                shadowOf(notification.contentIntent).getSavedIntent().getComponent().getClassName());
        assertTrue(data.getBoolean(DataBinding.AIM_STATUS, false));
        // Starting alone posts the work; nothing is drawn until the looper runs.
        assertNull(overlay());

        idle(50);
        ImageView overlay = overlay();
        assertEquals("no panel", 1, windows().size());
        WindowManager.LayoutParams params = (WindowManager.LayoutParams) overlay.getLayoutParams();
        assertEquals(120, params.width);
        assertEquals(120, params.height);
        // With CENTER gravity, x and y are offsets from the screen centre, so the stored 5 and -7
        // appear unchanged.
        assertEquals(5, params.x);
        assertEquals(-7, params.y);
        assertEquals(Gravity.CENTER, params.gravity);
        assertEquals(WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY, params.type);
        assertTrue((params.flags & WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE) != 0);
        assertEquals(new PorterDuffColorFilter(Color.GREEN, PorterDuff.Mode.SRC_ATOP), overlay.getColorFilter());
        assertEquals(45f, overlay.getRotation(), 0f);
        assertEquals(100, overlay.getImageAlpha());
        // No crosshair is stored, so this is the width of the default asset 12.
        assertEquals(112, overlay.getDrawable().getIntrinsicWidth());
    }

    @Test
    public void panelTapUpIsDrawnOnePixelHigherOnTheNextTick() {
        start();
        idle(50);
        ImageView first = overlay();
        // The tap writes CH_Y at once, but the overlay on screen stays the same view until the
        // next tick.
        press(R.id.move_up);
        assertEquals(-1, data.getInteger(DataBinding.CH_Y, 0));
        assertEquals(first, overlay());

        idle(50);
        ImageView moved = overlay();
        // The redraw swaps in a new view instead of updating the old one.
        assertFalse(first == moved);
        assertEquals(-1, ((WindowManager.LayoutParams) moved.getLayoutParams()).y);

        press(R.id.move_center);
        idle(50);
        assertEquals(0, ((WindowManager.LayoutParams) overlay().getLayoutParams()).y);
    }

    @Test
    public void growAndShrinkChangeTheSizeAndItsTextTurnsRedAtZero() {
        start();
        TextView size = panel().findViewById(R.id.crosshair_size);
        assertEquals("80", size.getText().toString());
        press(R.id.crosshair_grow);
        assertEquals(81, data.getInteger(DataBinding.AIM_SIZE, 80));
        assertEquals("81", size.getText().toString());

        data.setInteger(DataBinding.AIM_SIZE, 1);
        press(R.id.crosshair_shrink);
        assertEquals(0, data.getInteger(DataBinding.AIM_SIZE, 80));
        assertEquals(Color.WHITE, size.getCurrentTextColor());
        press(R.id.crosshair_shrink);
        assertEquals(0, data.getInteger(DataBinding.AIM_SIZE, 80));
        assertEquals(Color.RED, size.getCurrentTextColor());
    }

    @Test
    public void holdingRepeatsTenPixelStepsUntilRelease() {
        start();
        View right = panel().findViewById(R.id.move_right);
        touch(right, MotionEvent.ACTION_DOWN);
        idle(200);
        assertEquals(10, data.getInteger(DataBinding.CH_X, 0));
        idle(50);
        assertEquals(20, data.getInteger(DataBinding.CH_X, 0));
        touch(right, MotionEvent.ACTION_UP);
        idle(500);
        // The release is also a tap: one more pixel, then nothing.
        assertEquals(21, data.getInteger(DataBinding.CH_X, 0));
    }

    @Test
    public void holdingShrinkStepsByThreeThenByOneDownToZero() {
        data.setInteger(DataBinding.AIM_SIZE, 5);
        start();
        View shrink = panel().findViewById(R.id.crosshair_shrink);
        TextView size = panel().findViewById(R.id.crosshair_size);
        touch(shrink, MotionEvent.ACTION_DOWN);
        idle(200);
        assertEquals(2, data.getInteger(DataBinding.AIM_SIZE, 80));
        idle(100);
        assertEquals(0, data.getInteger(DataBinding.AIM_SIZE, 80));
        assertEquals(Color.WHITE, size.getCurrentTextColor());
        idle(50);
        assertEquals(Color.RED, size.getCurrentTextColor());
        touch(shrink, MotionEvent.ACTION_UP);
    }

    @Test
    public void cancelClosesThePanelAndKeepsTheOverlay() {
        start();
        idle(50);
        // Cancel removes only the panel window and leaves the overlay in place.
        press(R.id.cancel_bttn);
        assertNull(panel());
        assertEquals(1, windows().size());
    }

    @Test
    public void destroyRemovesTheWindowsClearsTheStatusAndEndsTheTicks() {
        ServiceController<AimService> controller = start();
        idle(50);
        // Two windows here: the overlay and the panel, which is on by default.
        assertEquals(2, windows().size());
        controller.destroy();
        assertTrue(windows().isEmpty());
        assertFalse(data.getBoolean(DataBinding.AIM_STATUS, true));

        // Changing the counter and idling after destroy adds no window, which shows the ticks have
        // stopped.
        data.setInteger(DataBinding.CHANGE_ATTACK, 99);
        idle(200);
        assertTrue(windows().isEmpty());
    }
}
