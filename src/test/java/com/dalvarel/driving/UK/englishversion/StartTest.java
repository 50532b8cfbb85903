/*
 * Starts the splash activity, waits until it launches another screen, and checks that the launched
 * screen is HomeActivity and that the splash is finishing. The test then builds HomeActivity from
 * that same intent and moves its pager through positions 0 to 3. At each position it checks the
 * tab strip's title and that the fragment found under the pager's tag has the expected class and
 * is resumed. The titles and fragment classes are paired by array index.
 */
package com.dalvarel.driving.UK.englishversion;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.PagerTabStrip;
import androidx.viewpager.widget.ViewPager;

import com.dalvarel.driving.UK.englishversion.Fragment.QandAnswerFragment;
import com.dalvarel.driving.UK.englishversion.Fragment.SigneFragment;
import com.dalvarel.driving.UK.englishversion.Fragment.TestFragment_card;
import com.dalvarel.driving.UK.englishversion.Fragment.YoutubeFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** The start: the splash screen hands over to the home screen, whose four pages have titles. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void splashOpensHomeWithFourTitledPages() throws Exception {
        ActivityController<SplashScrean> splash = Robolectric.buildActivity(SplashScrean.class).setup();
        Intent next = null;
        // Polls at most 100 times with a 100 ms sleep each, so the splash has about 10 seconds to
        // start the next screen before the null check below fails.
        for (int i = 0; i < 100 && next == null; i++) {
            Thread.sleep(100);
            Screens.idle();
            next = shadowOf(splash.get()).getNextStartedActivity();
        }
        assertNotNull("the splash screen opened nothing", next);
        assertEquals(HomeActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.get().isFinishing());

        // Building from the captured intent starts the home screen with whatever the splash put
        // into it.
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, next).setup().get();
        ViewPager pager = home.findViewById(R.id.homepager);
        // This relies on the tab strip being the pager's first child; if the layout moves it, the
        // cast fails.
        PagerTabStrip strip = (PagerTabStrip) pager.getChildAt(0);
        String[] titles = {"Signs", "Tests", "Q&A", "Videos"};
        Class<?>[] pages = {SigneFragment.class, TestFragment_card.class, QandAnswerFragment.class, YoutubeFragment.class};
        for (int i = 0; i < 4; i++) {
            // Passing false turns off smooth scrolling, so the page changes at once and not
            // through an animation.
            pager.setCurrentItem(i, false);
            Screens.idle();
            // The strip's middle text is the title of the page in view.
            assertEquals(titles[i], ((TextView) strip.getChildAt(1)).getText().toString());
            // The lookup relies on each page being tagged "android:switcher:", then the pager id,
            // then the position; if pages are named any other way, page is null here.
            Fragment page = home.getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.homepager + ":" + i);
            assertTrue(pages[i].isInstance(page));
            assertTrue(page.isResumed());
        }
        System.out.println("Started: SplashScrean handed over to HomeActivity, pages " + String.join(", ", titles));
    }
}
