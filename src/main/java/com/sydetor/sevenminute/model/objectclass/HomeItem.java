package com.sydetor.sevenminute.model.objectclass;

/**
 * A workout row of HomeAdapter: background image, title and description.
 */
public class HomeItem {

    private int imageRes;
    private String title;
    private String description;

    public int getImageRes() {
        return imageRes;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }
}
