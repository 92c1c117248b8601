/*
 * Plain holder for one fact row: an id, the fact text, a year and a player value, each with a
 * getter and setter. FIFA_Facts builds these with the three-argument constructor and passes them
 * to MyDBHandler for insertion, and reads the text back through getFact.
 */
package com.sysalia.fifa.quiz.trivia.fifaworldcup.fifatrivia;

public class FIFA_Facts_GETSET {
    private int id;
    private String fact;
    private String fifayear;
    private String fifaplayer;

    public FIFA_Facts_GETSET() {
    }

    public FIFA_Facts_GETSET(int id, String fact, String fifayear, String fifaplayer) {
        this.id = id;
        this.fact = fact;
        this.fifayear = fifayear;
        this.fifaplayer = fifaplayer;
    }

    /**
     * Used before an id is known; id stays at the int default of 0 until setId runs.
     */
    public FIFA_Facts_GETSET(String fact, String fifayear, String fifaplayer) {
        this.fact = fact;
        this.fifayear = fifayear;
        this.fifaplayer = fifaplayer;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getFact() {
        return fact;
    }

    public void setFact(String fact) {
        this.fact = fact;
    }

    public String getFifayear() {
        return fifayear;
    }

    public void setFifayear(String fifayear) {
        this.fifayear = fifayear;
    }

    public String getFifaplayer() {
        return fifaplayer;
    }

    public void setFifaplayer(String fifaplayer) {
        this.fifaplayer = fifaplayer;
    }
}
