/*
 * Has no setters: the three-argument constructor fills it, and ImageDerivative uses that form for
 * its fallback rendition. The no-argument constructor leaves url null and both sizes 0.
 */
package com.cylara.logic.model;

/**
 * One rendition of an image: its URL and size.
 */
public class Image {

    private String url;
    private int width;
    private int height;

    public Image() {
    }

    public Image(String url, int width, int height) {
        this.url = url;
        this.width = width;
        this.height = height;
    }

    /**
     * The URL to load for a view of the given width: this rendition's URL.
     */
    public String getUri(int width) {
        return url;
    }

    public String getUrl() {
        return url;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }
}
