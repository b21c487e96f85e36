/*
 * Keeps an image's original URL and its renditions of other sizes, and picks which one to load for
 * a target size.
 */
package com.cylara.logic.model;

import com.cylara.logic.jsonapi.Resource;

import java.util.ArrayList;
import java.util.List;

/**
 * An image with its renditions (the JSON:API "images" resource): the original URL and the
 * derivatives of other sizes.
 */
public class ImageDerivative extends Resource {

    private String image;
    /**
     * Starts empty, so getImageToFitSize can loop over a freshly built resource without a null
     * check.
     */
    private List<Image> derivatives = new ArrayList<>();

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public List<Image> getDerivatives() {
        return derivatives;
    }

    public void setDerivatives(List<Image> derivatives) {
        this.derivatives = derivatives;
    }

    /**
     * The smallest rendition that covers the given size, else the largest one, else the original
     * image; null when there is no image at all.
     */
    public Image getImageToFitSize(int width, int height) {
        Image best = null;
        Image largest = null;
        // One pass tracks the widest rendition and the narrowest one that covers both sizes; on
        // equal widths the first one seen is kept. Example: with renditions 320x180, 640x360 and
        // 1280x720, a request of 600x300 gives 640x360 and a request of 2000x1000 gives 1280x720.
        for (Image derivative : derivatives) {
            if (largest == null || derivative.getWidth() > largest.getWidth()) {
                largest = derivative;
            }
            if (derivative.getWidth() >= width && derivative.getHeight() >= height
                    && (best == null || derivative.getWidth() < best.getWidth())) {
                best = derivative;
            }
        }
        if (best != null) {
            return best;
        }
        if (largest != null) {
            return largest;
        }
        // With no renditions, wraps the original URL in an Image that reports the requested size,
        // not a measured one.
        return image != null ? new Image(image, width, height) : null;
    }
}
