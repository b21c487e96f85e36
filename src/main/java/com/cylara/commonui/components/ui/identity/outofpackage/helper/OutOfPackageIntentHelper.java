/*
 * getIntent and getData form a round trip over two extras, so their keys must stay in step. The
 * video travels wrapped by Parceler, and the image type travels as a Serializable enum.
 */
package com.cylara.commonui.components.ui.identity.outofpackage.helper;

import android.content.Context;
import android.content.Intent;
import android.os.Parcelable;

import com.cylara.logic.model.Video;

import org.parceler.Parcels;

/**
 * Builds the intent that opens an out-of-package screen for a video and reads it back into the
 * screen's data.
 */
public final class OutOfPackageIntentHelper {
    private static final String EXTRA_VIDEO = "video";
    private static final String EXTRA_IMAGE_TYPE = "image_type";

    private OutOfPackageIntentHelper() {
    }

    public static Intent getIntent(Context context, Class<?> activityClass, Video video,
            OutOfPackageProviderImageType imageType) {
        Intent intent = new Intent(context, activityClass);
        intent.putExtra(EXTRA_VIDEO, Parcels.wrap(video));
        intent.putExtra(EXTRA_IMAGE_TYPE, imageType);
        return intent;
    }

    public static OutOfPackageData getData(Intent intent) {
        // If the video extra is missing, the data holds a null video. If the image type is missing
        // or null, it falls back to COLOR, so getTvProviderLogo then returns the colour logo.
        Parcelable video = intent.getParcelableExtra(EXTRA_VIDEO);
        OutOfPackageProviderImageType imageType =
                (OutOfPackageProviderImageType) intent.getSerializableExtra(EXTRA_IMAGE_TYPE);
        return new OutOfPackageData(video == null ? null : Parcels.<Video>unwrap(video),
                imageType == null ? OutOfPackageProviderImageType.COLOR : imageType);
    }
}
