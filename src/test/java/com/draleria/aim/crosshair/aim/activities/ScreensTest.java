/*
 * Robolectric tests of the crosshair grid, the colour screen and the settings screen, all checked
 * against values stored through DataBuilder. The grid is read through its adapter instead of
 * laid-out children, so every cell reflects the stored state at the moment it is built. Settings
 * cards are checked both with targets resolving and, with activity checks on, with nothing able to
 * open them.
 */
package com.draleria.aim.crosshair.aim.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.net.Uri;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;

import com.draleria.aim.crosshair.aim.R;
import com.draleria.aim.crosshair.aim.data.DataBinding;
import com.draleria.aim.crosshair.aim.data.DataBuilder;
import com.skydoves.colorpickerview.ColorPickerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ScreensTest {

    private final DataBuilder data = new DataBuilder(RuntimeEnvironment.getApplication());

    /**
     * A null convertView makes the adapter build a fresh view, so highlights reflect the current
     * stored choice.
     */
    private static View cell(GridView grid, int position) {
        return grid.getAdapter().getView(position, null, grid);
    }

    private static ImageView image(View cell) {
        return cell.findViewById(R.id.item_aim);
    }

    @Test
    public void listHolds201CellsAndHighlights12WhenNothingIsSaved() {
        GridView grid = Robolectric.buildActivity(AimActivity.class).setup().get().findViewById(R.id.grid_aim);
        assertEquals(201, grid.getAdapter().getCount());
        assertNotNull(image(cell(grid, 11)).getBackground());
        assertNull(image(cell(grid, 10)).getBackground());
        assertEquals(101, image(cell(grid, 0)).getDrawable().getIntrinsicWidth());
        assertEquals(301, image(cell(grid, 200)).getDrawable().getIntrinsicWidth());
    }

    @Test
    public void tapSavesTheCrosshairBumpsTheCounterAndMovesTheHighlight() {
        GridView grid = Robolectric.buildActivity(AimActivity.class).setup().get().findViewById(R.id.grid_aim);
        // Tapping the cell's layout at position 4 stores 5 and bumps the counter once. Cells
        // fetched again afterwards show the highlight moved off position 11.
        cell(grid, 4).findViewById(R.id.item_ly).performClick();
        assertEquals(5, data.getInteger(DataBinding.CURRENT_AIM, 12));
        assertEquals(1, data.getInteger(DataBinding.CHANGE_ATTACK, 0));
        assertNotNull(image(cell(grid, 4)).getBackground());
        assertNull(image(cell(grid, 11)).getBackground());

        // The image also takes taps: position 8 stores 9 and makes the second bump.
        image(cell(grid, 8)).performClick();
        assertEquals(9, data.getInteger(DataBinding.CURRENT_AIM, 12));
        assertEquals(2, data.getInteger(DataBinding.CHANGE_ATTACK, 0));
    }

    @Test
    public void colourScreenPreviewsTheSavedCrosshairAndSavesThePickedColour() {
        data.setInteger(DataBinding.CURRENT_AIM, 30);
        data.setInteger(DataBinding.AIM_COLOR, Color.YELLOW);
        Activity screen = Robolectric.buildActivity(ColorActivity.class).setup().get();
        int[] previews = {R.id.aim1, R.id.aim2, R.id.aim3, R.id.aim4, R.id.aim5, R.id.aim6, R.id.aim7, R.id.aim8, R.id.aim9};
        for (int id : previews) {
            // All nine previews show asset 30, the saved crosshair.
            assertEquals(130, ((ImageView) screen.findViewById(id)).getDrawable().getIntrinsicWidth());
        }
        CardView card = screen.findViewById(R.id.color_view);
        assertEquals(Color.YELLOW, card.getCardBackgroundColor().getDefaultColor());
        // The counter is read after setup, so only the pick's own bump is checked, whatever setup
        // did.
        int counter = data.getInteger(DataBinding.CHANGE_ATTACK, 0);

        ColorPickerView picker = screen.findViewById(R.id.colorPicker);
        // Fires the picker's listener as a user pick. That stores the colour, repaints the card,
        // re-tints every preview and adds exactly one bump.
        picker.fireColorListener(Color.BLUE, true);
        assertEquals(Color.BLUE, data.getInteger(DataBinding.AIM_COLOR, 0));
        assertEquals(Color.BLUE, card.getCardBackgroundColor().getDefaultColor());
        assertEquals(counter + 1, data.getInteger(DataBinding.CHANGE_ATTACK, 0));
        for (int id : previews) {
            assertEquals(new PorterDuffColorFilter(Color.BLUE, PorterDuff.Mode.SRC_ATOP),
                    ((ImageView) screen.findViewById(id)).getColorFilter());
        }
    }

    /**
     * Returns the next started intent, or null when the click started nothing.
     */
    private static Intent click(Activity screen, int card) {
        screen.findViewById(card).performClick();
        return shadowOf(screen).getNextStartedActivity();
    }

    @Test
    public void settingsCardsOpenTheirLinksAndTheMailChooser() {
        Activity screen = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        assertEquals(Uri.parse("https://docs.example/privacy"), click(screen, R.id.privacy_mc).getData());
        assertEquals(Uri.parse("https://docs.example/licenses"), click(screen, R.id.license_mc).getData());
        assertEquals(Uri.parse("https://docs.example/terms"), click(screen, R.id.terms_mc).getData());
        // The pro card opens the store page for this app's own package.
        Intent store = click(screen, R.id.pro_mc);
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals(Uri.parse("market://details?id=" + screen.getPackageName()), store.getData());

        // Feedback goes through a chooser wrapping a mail intent with the message/rfc822 type.
        Intent chooser = click(screen, R.id.feedback_mc);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent mail = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("message/rfc822", mail.getType());
        assertEquals("feedback@mail.example", mail.getStringArrayExtra(Intent.EXTRA_EMAIL)[0]);
    }

    @Test
    public void cardsWithNothingToOpenThemShowAToast() {
        Activity screen = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        // With activity checks on, startActivity throws when nothing resolves. Each card must
        // catch that and show a toast instead, so there are three toasts and no started intent.
        shadowOf(screen.getApplication()).checkActivities(true);
        screen.findViewById(R.id.feedback_mc).performClick();
        assertEquals(1, ShadowToast.shownToastCount());
        screen.findViewById(R.id.pro_mc).performClick();
        assertEquals(2, ShadowToast.shownToastCount());
        screen.findViewById(R.id.privacy_mc).performClick();
        assertEquals(3, ShadowToast.shownToastCount());
        assertNull(shadowOf(screen).getNextStartedActivity());
    }
}
