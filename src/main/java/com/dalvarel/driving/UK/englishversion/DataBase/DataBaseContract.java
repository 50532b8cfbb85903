/*
 * Holds the table and column name strings for the Categorie, QUESTION and FLAGS tables, one nested
 * class per table. Each nested class implements BaseColumns, so it also carries _ID and _COUNT
 * next to its own ID column.
 */
package com.dalvarel.driving.UK.englishversion.DataBase;

import android.provider.BaseColumns;

public final class DataBaseContract {
	
    /**
     * The private constructor keeps the outer class from being instantiated, so only its static
     * nested classes are used.
     */
    private DataBaseContract() {}

    public static class Categorie implements BaseColumns {
    	public static final String TABLENAME="Categorie";
        public static final String Name = "Name";
       

        public static final String ID="ID";
        public static final String Image="Image";
    }
    public static class QUESTION implements BaseColumns{
    	public static final String TABLENAME="QUESTION";
    	
    	public static final String QUESTION="QUESTION";
    	public static final String ANSWER1="ANSWER1";
    	public static final String ANSWER2="ANSWER2";
    	public static final String ANSWER3="ANSWER3";
    	public static final String ANSWER4="ANSWER4";
    	public static final String RIGHTANSWER="RIGHTANSWER";
    	public static final String ID="ID";
    	public static final String IMAG="IMAG";
    	
    }
    public static class FLAGS implements BaseColumns{
    	public static final String TABLENAME="FLAGS";
    	
    	public static final String NAME="NAME";
    	public static final String DESC="DESC";
    	public static final String ID="ID";
    	public static final String CATEGORIE="CATEGORIE";
    }
 
}
