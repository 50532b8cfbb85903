package com.dalvarel.driving.UK.englishversion.utility;

import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.viewpager.widget.ViewPager;

/**
 * Raises the card in focus as the pager scrolls: its elevation goes from the adapter's base
 * towards base x MAX_ELEVATION_FACTOR and, with scaling enabled, it shows slightly larger than its
 * neighbours, which sit at the base elevation and size.
 */
public class ShadowTransformer implements ViewPager.OnPageChangeListener, ViewPager.PageTransformer {
    private static final float SCALE_GAIN = 0.1f;

    private final CardAdapter mAdapter;
    private boolean mScalingEnabled;

    /**
     * Registers itself on the pager, so creating it is enough to get scroll callbacks. Scaling
     * stays off until enableScaling(true).
     */
    public ShadowTransformer(ViewPager viewPager, CardAdapter adapter) {
        viewPager.addOnPageChangeListener(this);
        mAdapter = adapter;
    }

    public void enableScaling(boolean enable) {
        mScalingEnabled = enable;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        // Every card is set on every scroll, so cards away from focus go back to the base.
        for (int i = 0; i < mAdapter.getCount(); i++) {
            // The card leaving focus has 1 - offset of it, the card coming in has offset.
            float focus = i == position ? 1 - positionOffset : i == position + 1 ? positionOffset : 0;
            CardView card = mAdapter.getCardViewAt(i);
            if (card != null) {
                float base = mAdapter.getBaseElevation();
                // Focus 1 gives base x MAX_ELEVATION_FACTOR and focus 0 gives base.
                card.setCardElevation(base + base * (CardAdapter.MAX_ELEVATION_FACTOR - 1) * focus);
                // With scaling on, focus 1 gives 1.1 and focus 0.5 gives 1.05.
                float scale = mScalingEnabled ? 1 + SCALE_GAIN * focus : 1;
                card.setScaleX(scale);
                card.setScaleY(scale);
            }
        }
    }

    /** The cards are raised and scaled in onPageScrolled, so the pages themselves stay put. */
    @Override
    public void transformPage(View page, float position) {
    }

    @Override
    public void onPageSelected(int position) {
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
