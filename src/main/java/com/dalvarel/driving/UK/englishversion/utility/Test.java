/*
 * Holds one test item: an id, an image id, a title, up to four option strings and an answer. Three
 * constructors fill different subsets, and any field a constructor leaves out stays null, or 0 for
 * ID, until its setter is called.
 */
package com.dalvarel.driving.UK.englishversion.utility;

public class  Test {
    private int ID ;
    private String IDimg;
    private String Q1,Q2,Q3,Q4;
    private String Answer ;
    private String Title;

    public int getID() {
        return ID;
    }

    public String getQ4() {
        return Q4;
    }

    public void setQ4(String q4) {
        Q4 = q4;
    }

    public void setID(int ID) {
        this.ID = ID;
    }

    public String getTitle() {
        return Title;
    }

    /**
     * Title comes third, after IDimg and before the options, so arguments must follow this order;
     * a swap compiles, since all are strings.
     */
    public Test(int ID, String IDimg, String title,String q1, String q2, String q3,String q4, String answer ) {
        this.ID = ID;
        this.IDimg = IDimg;
        Q1 = q1;
        Q2 = q2;
        Q3 = q3;
        Q4 = q4;
        Answer = answer;
        Title = title;
    }

    public void setTitle(String title) {
        Title = title;
    }

    /**
     * Leaves ID at 0 and Q4 and Answer null, so getAnswer returns null for items built this way.
     */
    public Test(String IDimg, String title,String q1, String q2, String q3 ) {
        this.IDimg = IDimg;
        Title = title;
        Q1 = q1;
        Q2 = q2;
        Q3 = q3;

    }

    /**
     * Sets the answer but not ID or Q4, which stay 0 and null.
     */
    public Test(String IDimg, String title,String q1, String q2, String q3 , String answer) {
        this.IDimg = IDimg;
        Title = title;
        Q1 = q1;
        Q2 = q2;
        Q3 = q3;
        Answer = answer;
    }

    public String getIDimg() {
        return IDimg;
    }

    public void setIDimg(String IDimg) {
        this.IDimg = IDimg;
    }

    public String getQ1() {
        return Q1;
    }

    public void setQ1(String q1) {
        Q1 = q1;
    }

    public String getQ2() {
        return Q2;
    }

    public void setQ2(String q2) {
        Q2 = q2;
    }

    public String getQ3() {
        return Q3;
    }

    public void setQ3(String q3) {
        Q3 = q3;
    }

    public String getAnswer() {
        return Answer;
    }

    public void setAnswer(String answer) {
        Answer = answer;
    }



}
