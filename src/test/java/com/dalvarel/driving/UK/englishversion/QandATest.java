/*
 * Robolectric test of the Q&A page. Tapping a topic row opens Web_View_page_Avtivity with that
 * topic's title and asset page, and recreating that activity must not stack a second page
 * fragment.
 */
package com.dalvarel.driving.UK.englishversion;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** Q&A: each topic opens its own page, with its title, from the assets. */
@RunWith(RobolectricTestRunner.class)
public class QandATest {

    @Test
    public void topicsOpenTheirOwnPages() throws Exception {
        // Page 2 of the home pager is Q&A.
        HomeActivity home = Screens.home(2).get();
        RecyclerView topics = home.findViewById(R.id.recycleviwe_Qand_answer);
        assertEquals(6, topics.getAdapter().getItemCount());
        int[] rows = {1, 4};
        // Titles are compared exactly, including the leading space in the first.
        String[] titles = {" Points table", "The most important guidance in the practical"};
        for (int i = 0; i < rows.length; i++) {
            Screens.tap(topics, rows[i]);
            Intent intent = shadowOf(home).getNextStartedActivity();
            assertEquals(Web_View_page_Avtivity.class.getName(), intent.getComponent().getClassName());
            Web_View_page_Avtivity page = Robolectric.buildActivity(Web_View_page_Avtivity.class, intent).setup().get();
            assertEquals(titles[i], ((TextView) page.findViewById(R.id.titre)).getText().toString());
            // Row r loads qa/(r + 1).html, so row 1 loads qa/2.html and row 4 loads qa/5.html.
            String asset = "qa/" + (rows[i] + 1) + ".html";
            assertEquals("file:///android_asset/" + asset,
                    shadowOf((WebView) page.findViewById(R.id.webview)).getLastLoadedUrl());
            // Opening the asset throws if the file is missing, which proves the loaded URL points
            // at a real page.
            page.getAssets().open(asset).close();
        }
        // Turning the device keeps one page, not two stacked.
        Intent intent = new Intent().putExtra("position", 3).putExtra("titre", "Topic");
        ActivityController<Web_View_page_Avtivity> page = Robolectric.buildActivity(Web_View_page_Avtivity.class, intent).setup();
        // recreate() destroys and rebuilds the activity with its saved state, as a rotation does.
        // The manager restores the old fragment, so adding one more would make two.
        page.recreate();
        assertEquals(1, page.get().getSupportFragmentManager().getFragments().size());
    }
}
