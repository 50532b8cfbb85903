package com.dalvarel.driving.UK.englishversion;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.dalvarel.driving.UK.englishversion.Fragment.QandAnswerFragment;
import com.dalvarel.driving.UK.englishversion.Fragment.SigneFragment;
import com.dalvarel.driving.UK.englishversion.Fragment.TestFragment_card;
import com.dalvarel.driving.UK.englishversion.Fragment.YoutubeFragment;

/**
 * The home screen: four titled pages, signs, tests, Q&A and videos, that the user switches
 * between.
 */
public class HomeActivity extends AppCompatActivity {
    private static final String[] TITLES = {"Signs", "Tests", "Q&A", "Videos"};
    /** The home screen that is showing, or null when there is none. */
    private static HomeActivity home;
    private ViewPager mViewPager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);
        mViewPager = findViewById(R.id.homepager);
        mViewPager.setAdapter(new HomePagerAdapter(getSupportFragmentManager()));
        // Set only after the pager has its adapter, so setAdapter never finds a home without one.
        home = this;
    }

    @Override
    protected void onDestroy() {
        // Clears the field only if this activity is still the one recorded, so a newer home
        // created before this one is destroyed stays reachable.
        if (home == this) {
            home = null;
        }
        super.onDestroy();
    }

    /**
     * Sets the home pager's adapter again, so its pages are laid out anew, on the page that was
     * showing. Does nothing when no home screen is showing.
     */
    public static void setAdapter() {
        if (home != null) {
            // Read before the new adapter is set, because setting one puts the pager back on page
            // 0.
            int page = home.mViewPager.getCurrentItem();
            home.mViewPager.setAdapter(home.new HomePagerAdapter(home.getSupportFragmentManager()));
            // false jumps straight to the page without scrolling from page 0.
            home.mViewPager.setCurrentItem(page, false);
        }
    }

    private class HomePagerAdapter extends FragmentPagerAdapter {
        HomePagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            // Positions follow TITLES; any position past 2 gives the videos page.
            switch (position) {
                case 0:
                    return new SigneFragment();
                case 1:
                    return TestFragment_card.getInstance();
                case 2:
                    return new QandAnswerFragment();
                default:
                    return new YoutubeFragment();
            }
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // The pager asks only for positions below getCount, which is TITLES.length, so the
            // index stays in range.
            return TITLES[position];
        }

        @Override
        public int getCount() {
            return TITLES.length;
        }
    }
}
