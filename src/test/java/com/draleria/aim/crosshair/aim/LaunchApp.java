/*
 * Resolves a MAIN/LAUNCHER intent restricted to this package and loads the class named in the
 * match. It builds that activity with the same intent and walks its window depth-first, printing
 * each non-empty text.
 */
package com.draleria.aim.crosshair.aim;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The app's start under Robolectric, as a launcher does it: resolves the manifest's MAIN/LAUNCHER
 * activity, starts it to resumed and prints the screen's visible texts. Not part of the test run;
 * README gives its command.
 */
@RunWith(RobolectricTestRunner.class)
public class LaunchApp {

    @Test
    public void launch() throws Exception {
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        // resolveActivity returns null when no launcher entry matches, and the next line would
        // then fail on it.
        ResolveInfo info = RuntimeEnvironment.getApplication().getPackageManager()
                .resolveActivity(launcher, 0);
        // asSubclass throws ClassCastException if the manifest names a class that is not an
        // Activity.
        Class<? extends Activity> type = Class.forName(info.activityInfo.name).asSubclass(Activity.class);
        // setup() takes the activity through create, start and resume, so onResume's work is on
        // screen before printing.
        Activity activity = Robolectric.buildActivity(type, launcher).setup().get();
        System.out.println("On screen: " + activity.getClass().getName());
        print(activity.getWindow().getDecorView());
    }

    private static void print(View view) {
        // A hidden or gone view cuts off its whole subtree, so text under a hidden parent is never
        // printed.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Buttons and switches extend TextView, so their labels are printed too.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
