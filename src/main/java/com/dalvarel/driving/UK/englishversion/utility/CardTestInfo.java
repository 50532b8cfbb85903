/*
 * Holds a number, a float and an open flag for one card; the constructors and setters write these
 * fields and the getters read them back.
 */
package com.dalvarel.driving.UK.englishversion.utility;

public class CardTestInfo {
    private int Tnum;
    private float Tratingbar ;
    /**
     * Starts false, so the two-argument constructor leaves the card closed unless setTopen is
     * called later.
     */
    private boolean Topen =false;

    public CardTestInfo(int tnum, float tratingbar){
        this.Tnum=tnum;
        this.Tratingbar=tratingbar;
    }

    public CardTestInfo(int tnum, float tratingbar, boolean topen) {
        this.Tnum = tnum;
        this.Tratingbar = tratingbar;
        this.Topen = topen;
    }

    public int getTnum() {
        return Tnum;
    }

    public void setTnum(int tnum) {
        Tnum = tnum;
    }

    public float getTratingbar() {
        return Tratingbar;
    }

    public void setTratingbar(float tratingbar) {
        Tratingbar = tratingbar;
    }

    public boolean isTopen() {
        return Topen;
    }

    public void setTopen(boolean topen) {
        Topen = topen;
    }
}
