/*
 * Builds one sign page for each FlagsSinge when the adapter is constructed, finding each sign's
 * drawable by its name, and serves those pages to a ViewPager. As a CardAdapter it also gives a
 * page listener such as ShadowTransformer each page's CardView and one fixed base elevation.
 * instantiateItem overwrites the list entry with whatever fragment the manager hands back, so
 * getCardViewAt reads the card that is actually attached.
 */
package com.dalvarel.driving.UK.englishversion;

import android.content.Context;
import android.view.ViewGroup;

import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.dalvarel.driving.UK.englishversion.Fragment.CardSigneFragment;
import com.dalvarel.driving.UK.englishversion.utility.CardAdapter;
import com.dalvarel.driving.UK.englishversion.utility.FlagsSinge;

import java.util.ArrayList;

/**
 * One CardSigneFragment page for each sign, with the sign's drawable and description.
 */
public class CardPageViewAdapter extends FragmentPagerAdapter implements CardAdapter {
    /**
     * Index i holds page i, and the list's size is the page count.
     */
    private final ArrayList<CardSigneFragment> mFragments = new ArrayList<>();
    private final float mBaseElevation;

    public CardPageViewAdapter(FragmentManager fm, float baseElevation, ArrayList<FlagsSinge> cards, Context context) {
        super(fm);
        mBaseElevation = baseElevation;
        for (FlagsSinge card : cards) {
            // The sign's name is the name of its drawable.
            int image = context.getResources().getIdentifier(card.getSigneId(), "drawable", context.getPackageName());
            // getIdentifier returns 0 when no drawable has that name, so a misnamed sign still
            // gets a page but with resource id 0.
            mFragments.add((CardSigneFragment) CardSigneFragment.getInstance(image, card.getDescription()));
        }
    }

    @Override
    public Fragment getItem(int position) {
        return mFragments.get(position);
    }

    /** Keeps the fragment that the pager really shows, which may be one restored by the manager. */
    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        Object fragment = super.instantiateItem(container, position);
        // After re-creation the manager can return a restored fragment instead of the one built in
        // the constructor. Without this set, getCardViewAt would reach a fragment that is not on
        // screen.
        mFragments.set(position, (CardSigneFragment) fragment);
        return fragment;
    }

    @Override
    public float getBaseElevation() {
        return mBaseElevation;
    }

    @Override
    public CardView getCardViewAt(int position) {
        // ShadowTransformer skips a null card, so a page whose view does not exist yet is left
        // alone.
        return mFragments.get(position).getCardView();
    }

    @Override
    public int getCount() {
        return mFragments.size();
    }
}
