/*
 * Opens the home screen on page 3 and checks that the video list has eight rows whose titles match
 * YouTubeContent.ITEMS in order. It then registers the YouTube package with the shadow package
 * manager and taps rows 2 and 4. Each tap must start an intent aimed at that package that carries
 * the row's video id, and no alert may appear. After the package is deleted, a tap must start
 * nothing and show an alert saying the app is missing. The package has to be installed before the
 * first taps and deleted before the last one.
 */
package com.dalvarel.driving.UK.englishversion;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dalvarel.driving.UK.englishversion.utility.YouTubeContent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

/** Videos: the list of titles, and a tap that plays through the YouTube app or says it is missing. */
@RunWith(RobolectricTestRunner.class)
public class VideosTest {

    @Test
    public void videosPlayInTheYouTubeAppOrShowWhyNot() {
        HomeActivity home = Screens.home(3).get();
        RecyclerView videos = home.findViewById(R.id.YlisteTest);
        assertEquals(8, videos.getAdapter().getItemCount());
        for (int i = 0; i < 8; i++) {
            // Scrolling first lays the row out; findViewByPosition returns null for a row that is
            // not laid out.
            videos.scrollToPosition(i);
            Screens.idle();
            TextView title = videos.getLayoutManager().findViewByPosition(i).findViewById(R.id.textView_title);
            assertEquals(YouTubeContent.ITEMS.get(i).title, title.getText().toString());
        }

        PackageInfo youtube = new PackageInfo();
        youtube.packageName = "com.google.android.youtube";
        // This is the same package name the play intents are later checked to target.
        shadowOf(home.getPackageManager()).installPackage(youtube);
        for (int i : new int[]{2, 4}) {
            Screens.tap(videos, i);
            Intent play = shadowOf(home).getNextStartedActivity();
            assertEquals("com.google.android.youtube", play.getPackage());
            assertEquals(YouTubeContent.ITEMS.get(i).id, play.getStringExtra("video_id"));
        }
        assertNull(ShadowAlertDialog.getLatestAlertDialog());

        shadowOf(home.getPackageManager()).deletePackage("com.google.android.youtube");
        Screens.tap(videos, 2);
        // getNextStartedActivity removes each intent it returns, so the two earlier intents are
        // already taken, and null means this tap started nothing.
        assertNull(shadowOf(home).getNextStartedActivity());
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        assertTrue(shadowOf(dialog).getMessage().toString().contains("YouTube app is missing"));
    }
}
