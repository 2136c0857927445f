package com.sydetor.sevenminute.model.objectclass;

import java.io.Serializable;

/**
 * One tip: its image, title, one-line description and full text. Serializable, since TipActivity
 * hands it to TipDetailFragment in a Bundle.
 */
public class Tip implements Serializable {

    private int imageRes;
    private String title;
    private String description;
    private String content;

    public Tip(int imageRes, String title, String description, String content) {
        this.imageRes = imageRes;
        this.title = title;
        this.description = description;
        this.content = content;
    }

    public int getImageRes() {
        return imageRes;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public String getContent() {
        return content;
    }
}
