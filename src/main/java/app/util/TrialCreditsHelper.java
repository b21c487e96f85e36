package app.util;

import com.cylara.authentication.dataaccess.model.UserInfo;
import com.cylara.cloudpathwrapper.AppComponent;
import com.cylara.logic.model.Video;

import app.session.AppSession;

public class TrialCreditsHelper {
    /**
     * Whether trial credits apply: no MVPD selected, trial enabled and no override.
     */
    private static boolean isTrialCreditsEnabled(boolean creditsOveride) {
        return !AppComponent.getInstance().getAuthManager().isMvpdSelected() && AppSession.getInstance().isTrialEnabled() && !creditsOveride;
    }

    /**
     * Example: 3 credits available and this guid not yet unlocked gives 2; an unlocked video keeps
     * 3. Credits must parse as an integer, or Integer.valueOf throws NumberFormatException.
     */
    public static int getTrialCreditsCount(String guid, boolean creditsOveride){
        int count=0;
        if (isTrialCreditsEnabled(creditsOveride)) {
            // This branch requires a non-null account and trial info; only the else branch checks
            // them.
            count = Integer.valueOf(AppSession.getInstance().getAccount().getUserTrialInfo().getCreditsAvailable());
            if(!AppSession.isVideoUnlocked(guid)) {
                count -= 1;
            }

        } else if (AppSession.getInstance().getAccount() != null && AppSession.getInstance().getAccount().getUserTrialInfo() != null){
            count = Integer.valueOf(AppSession.getInstance().getAccount().getUserTrialInfo().getCreditsAvailable());
        }
        return count;
    }

    /**
     * Credits text for menu item based on auth state.
     *
     * @return Returns String based on current trial state
     */
    public static String getTrialCreditsText(String guid, boolean creditsOveride) {
        // Returns "None" whenever the trial is off, regardless of the override.
        if(!AppSession.getInstance().isTrialEnabled()){
            return "None";
        } else {
            return String.valueOf(getTrialCreditsCount(guid, creditsOveride));
        }
    }

    /**
     * Checks whether a locked, non-clip video is gated by trial credits.
     */
    public static boolean isLockedByCredits(Video video) {
        final AppSession session = AppSession.getInstance();
        // All four conditions must hold: a locked non-clip video, no MVPD, the trial on and the
        // credit lock on.
        return (!video.isClip() && video.isLocked()) &&
                !AppComponent.getInstance().getAuthManager().isMvpdSelected() &&
                session.isTrialEnabled() &&
                session.isCreditLockEnabled();
    }

    /**
     * Checks whether the video is playable under the trial and the user has no trial credits left.
     */
    public static boolean isPlayableWithCredits(Video video) {
        // Evaluated left to right, so live videos and already-unlocked guids return false before
        // the entitlement check runs.
        return !video.isLive() &&
                !AppSession.isVideoUnlocked(video.getGuid()) &&
                AuthStateHelper.requiresAuth(video) &&
                AppSession.getInstance().isTrialEnabled() &&
                !video.isClip() &&  !hasTrialCredits();
    }

    /*
    Check if have credits available
     */
    public static boolean hasTrialCredits(){
        UserInfo info = AppSession.getInstance().getAccount().getUserTrialInfo();
        // Null info or null credits count as no credits. A non-numeric value throws
        // NumberFormatException.
        return  info != null && info.getCreditsAvailable() != null && Integer.valueOf(info.getCreditsAvailable()) > 0;
    }
}
