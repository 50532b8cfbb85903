package com.dalvarel.driving.UK.englishversion.utility;

/**
 * A question paired with its answer text.
 */
public  class QandA {
     String Question;
     /**
      * Despite its name, this field holds the answer passed as reponse.
      */
     String Tnum;

     public QandA (String question, String reponse){
        this.Question=question;
        this.Tnum=reponse;
    }


    public String getQuestion() {
        return Question;
    }

    public String getReponse() {
        return Tnum;
    }

    public void setQuestion(String question) {
        Question = question;
    }

    public void setReponse(String reponse) {
        Tnum = reponse;
    }
}
