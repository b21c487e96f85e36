package common;

import android.content.Context;
import android.provider.Settings;

import com.cylara.logic.jsonapi.Resource;

/**
 * Helpers for the user-data (JSON:API) resources.
 */
public final class ResourceJson {

    private ResourceJson() {
    }

    /** The id user data is kept under when no account is signed in: the device's Android id. */
    public static String getFallbackId(Context context) {
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    /** Whether a related resource was given: a resource that is absent has no value. */
    public static boolean hasValue(Resource resource) {
        return resource != null;
    }
}
