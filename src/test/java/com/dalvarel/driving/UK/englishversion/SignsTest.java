/*
 * Robolectric test of the Signs page. Tapping a category in the home grid opens CardPageView for
 * it, and that screen's pager holds one card per sign with the right text and drawable. The
 * focused card must sit at six times the adapter's base elevation and at a larger scale, while the
 * others stay at the base.
 */
package com.dalvarel.driving.UK.englishversion;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Signs: the category grid opens the category's cards, and the card in focus is raised. */
@RunWith(RobolectricTestRunner.class)
public class SignsTest {

    @Test
    public void categoryOpensItsCardsAndRaisesTheCardInFocus() {
        // Page 0 of the home pager is the signs grid.
        HomeActivity home = Screens.home(0).get();
        RecyclerView grid = home.findViewById(R.id.Rlistecard);
        assertEquals(6, grid.getAdapter().getItemCount());
        Screens.tap(grid, 1);
        Intent intent = shadowOf(home).getNextStartedActivity();
        assertEquals(CardPageView.class.getName(), intent.getComponent().getClassName());
        assertEquals("Signs giving orders", intent.getStringExtra("desc"));
        // Grid row 1 is the second category, passed as position 2.
        assertEquals(2, intent.getIntExtra("position", 0));

        CardPageView cards = Robolectric.buildActivity(CardPageView.class, intent).setup().get();
        Screens.idle();
        assertEquals("Signs giving orders", ((TextView) cards.findViewById(R.id.categoriecard)).getText().toString());
        ViewPager pager = cards.findViewById(R.id.caviewpager);
        CardPageViewAdapter adapter = (CardPageViewAdapter) pager.getAdapter();
        // Category 2 holds three signs, so the pager has three pages.
        assertEquals(3, adapter.getCount());
        String[] signs = {"Stop and give way", "No entry for vehicular traffic", "Maximum speed 30 mph"};
        int[] images = {R.drawable.sign_stop, R.drawable.sign_no_entry, R.drawable.sign_max_30};
        for (int i = 0; i < 3; i++) {
            CardView card = adapter.getCardViewAt(i);
            assertEquals(signs[i], ((TextView) card.findViewById(R.id.FtextSigne)).getText().toString());
            ImageView image = card.findViewById(R.id.FiamgeSigne);
            // Comparing constant states checks that each image came from the sign's own drawable,
            // which CardPageViewAdapter resolves by name.
            assertTrue(Screens.isDrawable(image.getDrawable(), images[i], image));
        }

        float base = adapter.getBaseElevation();
        // At rest on page 0, card 0 has focus 1, so its elevation is base + base × (factor − 1),
        // which here equals base × 6.
        assertEquals(base * 6, adapter.getCardViewAt(0).getCardElevation(), 0.01f);
        // Idling lets the pager settle on page 1 and report the scroll that moves focus to it.
        pager.setCurrentItem(1, false);
        Screens.idle();
        assertEquals(base * 6, adapter.getCardViewAt(1).getCardElevation(), 0.01f);
        // Cards 0 and 2 now have focus 0 and drop back to the base elevation.
        assertEquals(base, adapter.getCardViewAt(0).getCardElevation(), 0.01f);
        assertEquals(base, adapter.getCardViewAt(2).getCardElevation(), 0.01f);
        // This holds only if scaling is enabled on the transformer: the focused card scales to 1 +
        // 0.1 = 1.1, and the others stay at 1.
        assertTrue(adapter.getCardViewAt(1).getScaleX() > adapter.getCardViewAt(0).getScaleX());
    }
}
