/*
 * Declares what a card source must supply: a base elevation, a card view for each position, and a
 * count.
 */
package com.dalvarel.driving.UK.englishversion.utility;

import androidx.cardview.widget.CardView;

public interface CardAdapter {
    public final static int MAX_ELEVATION_FACTOR = 6;
    public float getBaseElevation();
    public CardView getCardViewAt(int position);
    public int getCount();
}
