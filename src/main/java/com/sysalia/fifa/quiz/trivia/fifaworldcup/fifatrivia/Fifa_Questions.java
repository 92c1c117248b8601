/*
 * Plain holder for one multiple-choice question: an int id, the question text, four option
 * strings, an answer string and a level string, each with a getter and setter.
 */
package com.sysalia.fifa.quiz.trivia.fifaworldcup.fifatrivia;

public class Fifa_Questions {
    /**
     * Set only by the eight-argument constructor or setId; the other two constructors leave it at
     * 0.
     */
    private int id;
    private String Question;
    private String Opt1;
    private String Opt2;
    private String Opt3;
    private String Opt4;
    /**
     * Stored as a separate string; nothing in this class checks that it matches one of the four
     * options.
     */
    private String Ans;
    /**
     * Free text; no range or allowed set of values is enforced here.
     */
    private String Level;

    /**
     * Leaves every String field null and id at 0, so each getter returns null until its setter
     * runs.
     */
    public Fifa_Questions() {
    }

    public Fifa_Questions(int id, String question, String opt1, String opt2, String opt3, String opt4, String ans, String level) {
        this.id = id;
        Question = question;
        Opt1 = opt1;
        Opt2 = opt2;
        Opt3 = opt3;
        Opt4 = opt4;
        Ans = ans;
        Level = level;
    }

    /**
     * Same as the eight-argument form but without an id, for a question that has not been given
     * one yet.
     */
    public Fifa_Questions(String question, String opt1, String opt2, String opt3, String opt4, String ans, String level) {
        Question = question;
        Opt1 = opt1;
        Opt2 = opt2;
        Opt3 = opt3;
        Opt4 = opt4;
        Ans = ans;
        Level = level;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getQuestion() {
        return Question;
    }

    public void setQuestion(String question) {
        Question = question;
    }

    public String getOpt1() {
        return Opt1;
    }

    public void setOpt1(String opt1) {
        Opt1 = opt1;
    }

    public String getOpt2() {
        return Opt2;
    }

    public void setOpt2(String opt2) {
        Opt2 = opt2;
    }

    public String getOpt3() {
        return Opt3;
    }

    public void setOpt3(String opt3) {
        Opt3 = opt3;
    }

    public String getOpt4() {
        return Opt4;
    }

    public void setOpt4(String opt4) {
        Opt4 = opt4;
    }

    public String getAns() {
        return Ans;
    }

    public void setAns(String ans) {
        Ans = ans;
    }

    public String getLevel() {
        return Level;
    }

    public void setLevel(String level) {
        Level = level;
    }
}
