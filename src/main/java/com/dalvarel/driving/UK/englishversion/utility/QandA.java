/*
 * Pairs a question string with a response string, both settable after construction.
 */
package com.dalvarel.driving.UK.englishversion.utility;

public  class QandA {
     /**
      * Package access lets other classes in this package read these fields without the getters.
      */
     String Question;
     String Reponse;

     public QandA (String question, String reponse){
        this.Question=question;
        this.Reponse=reponse;
    }


    public String getQuestion() {
        return Question;
    }

    public String getReponse() {
        return Reponse;
    }

    public void setQuestion(String question) {
        Question = question;
    }

    public void setReponse(String reponse) {
        Reponse = reponse;
    }
}
