/*
 * Decides from preferences, session and device state whether a video plays for free or sits behind
 * the premium lock. Both checks hinge on isVideoWindowOpen with opposite polarity:
 * canPlayFreeVideo needs it false and isPremiumLockedVideo needs it true. For the same state, at
 * most one of them holds, and canPlayVideo accepts either.
 */
package app.util;

import androidx.annotation.NonNull;

import com.cylara.logic.model.Video;

import device.DeviceInfo;
import app.session.AppSession;
import settings.prefs.PreferenceStore;

public class LiveStateHelper {
    private static boolean overrideFlag = false;

    public static boolean canPlayVideo(@NonNull Video video) {
        return canPlayFreeVideo(video) || isPremiumLockedVideo(video);
    }


    private static boolean isVideoWindowOpen(Video video) {
        // Live and non-live videos read separate preferences, so a value stored for one kind does
        // not affect the other.
        return video.isLive() ? PreferenceStore.isForkScreenShownFirstTimeLive() : PreferenceStore.isForkScreenShownFirstTimeVod();
    }


    public static boolean isPremiumLockedVideo(@NonNull Video video) {

        // Every condition must hold, so a live video is never premium locked, and a device
        // reported as restricted is always excluded.
        return (AuthStateHelper.requiresAuth(video)) &&
                !AppSession.getInstance().isTrialEnabled() &&
                isVideoWindowOpen(video) &&
                PreferenceStore.isNoTvProviderSelectedForVod() &&
                !PreferenceStore.isYesTvProviderSelectedForVod() &&
                !DeviceInfo.getInstance().isRestricted() &&
                !video.isLive();
    }

    public static boolean isFeatureEnabled(){
        return  true;
    }
    public static void setOverrideFlag(boolean bool){ overrideFlag = bool; }

    public static boolean canPlayFreeVideo(@NonNull Video video) {
        // Clips never qualify, and a video already unlocked in the session no longer counts as
        // free.
        return !isVideoWindowOpen(video) &&
                !AppSession.isVideoUnlocked(video.getGuid()) &&
                AuthStateHelper.requiresAuth(video) &&
                !DeviceInfo.getInstance().isRestricted() &&
                !video.isClip();
    }
}
