/*
 * Answers whether a video needs provider sign-in, and keeps one video in a static field shared
 * across screens, where storeVideo replaces it and null clears it.
 */
package app.util;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cylara.logic.model.Video;

/**
 * Whether a video needs a signed-in TV provider: its entitlement is "auth" (BffItemMapper and
 * EndCardBff set "auth" for a locked video, "free" otherwise).
 */
public final class AuthStateHelper {

    /**
     * The video the user was about to watch when they spent their last credit or chose to link a
     * provider, kept to be resumed once they have access.
     */
    @Nullable
    private static Video storedVideo;

    private AuthStateHelper() {
    }

    public static boolean requiresAuth(@NonNull Video video) {
        // The literal comes first and case is ignored, so a null entitlement gives false.
        return "auth".equalsIgnoreCase(video.getEntitlement());
    }

    public static void storeVideo(@Nullable Video video) {
        storedVideo = video;
    }
}
