package com.sysalia.fifa.quiz.trivia.fifaworldcup.fifatrivia;

/**
 * One app of AppData: its name, description, id and icon resource.
 */
public class DataModel {
    private String name;
    private String desc;
    private int id_;
    private int image;

    public DataModel(String name, String desc, int id_, int image) {
        this.name = name;
        this.desc = desc;
        this.id_ = id_;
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
