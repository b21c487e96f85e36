/*
 * Wraps one image URL string as a value, so equality, hash and text all come from that string
 * alone, which may be null.
 */
package com.cylara.data.model.api.bff;

import java.io.Serializable;

/**
 * An image of the BFF payload. The payload carries the URL as a plain string, which
 * BffImageTypeAdapter wraps.
 */
public class BffImage implements Serializable {
    private String imageUrl;

    public BffImage() {
    }

    public BffImage(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        BffImage that = (BffImage) o;
        // Two images with null URLs are equal, and hashCode gives 0 for both, which keeps equals
        // and hashCode consistent.
        return imageUrl != null ? imageUrl.equals(that.imageUrl) : that.imageUrl == null;
    }

    @Override
    public int hashCode() {
        return imageUrl != null ? imageUrl.hashCode() : 0;
    }

    @Override
    public String toString() {
        return "BffImage{imageUrl='" + imageUrl + "'}";
    }
}
