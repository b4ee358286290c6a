/*
 * Immutable holder for one video entry: a title, an image reference and a video address, set once
 * in the constructor and only read back through getters.
 */
package com.ralnovex.mahakalimaavideostatus.Model;

public class VideoModelClass {
    private final String videoTitle;
    private final String videoImage;
    private final String videoUrl;

    public VideoModelClass(String videoTitle, String videoImage, String videoUrl) {
        this.videoTitle = videoTitle;
        this.videoImage = videoImage;
        this.videoUrl = videoUrl;
    }

    public String getVideoTitle() {
        return videoTitle;
    }

    public String getVideoImage() {
        return videoImage;
    }

    public String getVideoUrl() {
        return videoUrl;
    }
}
