package com.sydetor.sevenminute.model.objectclass;

/**
 * One exercise of a workout: its GIF asset URL, name, guide text and video id.
 */
public class Exercise {

    private String gifUrl;
    private String title;
    private String description;
    private String videoId;

    public Exercise(String gifUrl, String title, String description, String videoId) {
        this.gifUrl = gifUrl;
        this.title = title;
        this.description = description;
        this.videoId = videoId;
    }

    public String getGifUrl() {
        return gifUrl;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public String getVideoId() {
        return videoId;
    }
}
