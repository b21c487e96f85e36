package app.util;

import androidx.annotation.NonNull;

import com.cylara.logic.model.Video;

/**
 * Whether a video needs a signed-in TV provider: its entitlement is "auth" (BffItemMapper and
 * EndCardBff set "auth" for a locked video, "free" otherwise).
 */
public final class AuthStateHelper {

    private AuthStateHelper() {
    }

    public static boolean requiresAuth(@NonNull Video video) {
        return "auth".equalsIgnoreCase(video.getEntitlement());
    }
}
