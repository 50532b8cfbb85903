/*
 * Holds a card id, a category, a description and a numeric id. Several constructors fill different
 * subsets of these fields, and any field a constructor skips stays null or 0. The "Signe"
 * accessors are a second name for the same CardId field.
 */
package com.dalvarel.driving.UK.englishversion.utility;

public class FlagsSinge {
    private String CardId;
    private int Categorie;
    private String description;
    private int _ID;

    public String getCardId() {
        return CardId;
    }

    public void setCardId(String cardId) {
        CardId = cardId;
    }

    public int getCategorie() {
        return Categorie;
    }

    public void setCategorie(int categorie) {
        Categorie = categorie;
    }

    public int get_ID() {
        return _ID;
    }

    public void set_ID(int _ID) {
        this._ID = _ID;
    }

public FlagsSinge (int _ID,String cardId,String description,int categorie ) {
    this.description = description;
    CardId = cardId;
    Categorie=categorie;
    this._ID=_ID;
}
    /**
     * Sets only the description, so CardId stays null and Categorie and _ID stay 0.
     */
    public FlagsSinge(String description ){
        this.description=description;
    }
    public FlagsSinge(){

    }
    /**
     * The second argument is stored in CardId, the same field that setCardId writes.
     */
    public FlagsSinge(String description ,String signe ){
        this.description=description;
        this.CardId=signe;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    /**
     * Writes CardId, so a later getCardId returns this value too.
     */
    public void setSigne(String signe) {
        this.CardId = signe;
    }

    public String getDescription() {
        return description;
    }

    /**
     * Returns the same field as getCardId.
     */
    public String getSigneId() {
        return CardId;
    }
}
