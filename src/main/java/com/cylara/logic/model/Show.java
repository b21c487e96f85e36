package com.cylara.logic.model;

import com.cylara.logic.jsonapi.Resource;

import org.parceler.Parcel;

/**
 * The show a video belongs to (the JSON:API "show" relation).
 */
@Parcel
public class Show extends Resource {

    String shortTitle;
    // A show counts as enabled unless the data says otherwise.
    boolean enabled = true;
    ImageDerivative image;

    public String getShortTitle() {
        return shortTitle;
    }

    public void setShortTitle(String shortTitle) {
        this.shortTitle = shortTitle;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public ImageDerivative getImage() {
        return image;
    }

    public void setImage(ImageDerivative image) {
        this.image = image;
    }

    /**
     * Whether the show has a top image to display.
     */
    public boolean hasTopValidTopShowImages() {
        return image != null && image.getImage() != null;
    }
}
