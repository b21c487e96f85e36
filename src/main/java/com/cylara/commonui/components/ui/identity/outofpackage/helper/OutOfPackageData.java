/*
 * Immutable holder built from the screen's intent. Its logo getters choose between the video's
 * white and colour brand logos.
 */
package com.cylara.commonui.components.ui.identity.outofpackage.helper;

import com.cylara.logic.model.Video;

/**
 * The locked video an out-of-package screen is about and the kind of logo it shows.
 */
public class OutOfPackageData {
    private final Video video;
    private final OutOfPackageProviderImageType imageType;

    public OutOfPackageData(Video video, OutOfPackageProviderImageType imageType) {
        this.video = video;
        this.imageType = imageType;
    }

    public Video getVideo() {
        return video;
    }

    public String getTvProviderLogo() {
        if (video == null) {
            return null;
        }
        // Any type other than WHITE, including null, picks the colour logo. getColorOverlay below
        // always uses the colour logo, whatever the type.
        return imageType == OutOfPackageProviderImageType.WHITE ? video.getWhiteBrandLogo() : video.getColorBrandLogo();
    }

    public String getColorOverlay() {
        return video == null ? null : video.getColorBrandLogo();
    }
}
