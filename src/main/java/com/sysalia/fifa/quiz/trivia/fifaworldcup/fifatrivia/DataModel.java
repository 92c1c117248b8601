package com.sysalia.fifa.quiz.trivia.fifaworldcup.fifatrivia;

/**
 * One app of AppData: its name, description and icon resource.
 */
public class DataModel {
    private String name;
    private String desc;
    private int image;

    public DataModel(String name, String desc, int image) {
        this.name = name;
        this.desc = desc;
        this.image = image;
    }

    public String getName() {
        return name;
    }

    public String getDesc() {
        return desc;
    }

    public int getImage() {
        return image;
    }
}
