/*
 * Fixed answers for feature flags, all from static methods that keep no state except an empty
 * brand set. Only isNonProduction checks anything at runtime: EnvConfig's staging flag. The
 * forced-lock checks read FORCED_LOCK_BRANDS, and because that set is empty they return false for
 * every input. The lifecycle hooks have empty bodies, so they can be called in any order and any
 * number of times.
 */
package config;

import android.text.TextUtils;

import java.util.Collections;
import java.util.Set;

/**
 * The app's feature flags, read statically by the auth handlers, the BFF models and the player.
 * The remote config model that EnvConfig holds (com.cylara.config.model.AppConfig) carries none of
 * these flags, so each comes from a plain default here, and the user and refresh hooks have no
 * per-user evaluation to redo.
 */
public final class AppConfig2 {
    /** Default: no brand forces its full episodes to lock. */
    private static final Set<String> FORCED_LOCK_BRANDS = Collections.emptySet();

    private AppConfig2() {
    }

    /** Default: the social sign-in buttons are off. */
    public static boolean isSocialEnabled() {
        return false;
    }

    /** Default: the enhanced sign-up form (password rules) is off. */
    public static boolean isEnhancedFormEnabled() {
        return false;
    }

    /** Default: full-episode recommendations are on, so slideshows are not filtered. */
    public static boolean isFerEnabled() {
        return true;
    }

    /** Default: the personalized provider list is off; the fallback list is shown. */
    public static boolean isPersonalizedProvidersEnabled() {
        return false;
    }

    /** Default: the live player's play button is shown. */
    public static boolean isPlayButtonEnabled() {
        return true;
    }

    /** The staging environment is the non-production one. */
    public static boolean isNonProduction() {
        // Calls EnvConfig.getInstance() each time, so the answer follows the environment EnvConfig
        // holds at that moment.
        return EnvConfig.getInstance().isStaging();
    }

    /** Default: requests carry the real user id. */
    public static boolean isTestMode() {
        return false;
    }

    /** Default: this is the NBC app's build. */
    public static boolean isNbcBuild() {
        return true;
    }

    /** Default: out-of-package channels are not locked. */
    public static boolean isOutOfPackageLockEnabled() {
        return false;
    }

    /** Default: voting is off, so a vote call to action opens nothing. */
    public static boolean isVotingEnabled() {
        return false;
    }

    /** Default: votes open in the in-app web view. */
    public static boolean isVotingOpenedInBrowser() {
        return false;
    }

    /** Null while no voting page is configured. */
    public static String getVotingUrl() {
        return null;
    }

    /** Default: the organisation is not brand-out. */
    public static boolean isBrandOutOrg() {
        return false;
    }

    /**
     * True when the brand is configured to lock its full episodes for users who are not logged in.
     */
    public static boolean isForcedLock(String brand, boolean isFullEpisode, boolean isLocked, boolean isLoggedIn) {
        // Every clause must hold. For example, a logged-out user watching a full episode of brand
        // "x" gets true only if "x" is in the set. A null or empty brand gives false before the
        // set is checked.
        return !isLoggedIn && isFullEpisode && !TextUtils.isEmpty(brand) && FORCED_LOCK_BRANDS.contains(brand);
    }

    /** Whether the brand is one whose full episodes are forced to lock. */
    public static boolean isForcedLockBrand(String brand) {
        // Applies the same brand test without the user and episode conditions, so it answers for
        // the brand alone.
        return !TextUtils.isEmpty(brand) && FORCED_LOCK_BRANDS.contains(brand);
    }

    /** Null while no single-live-event preview temp pass is configured. */
    public static core.AppConfig.TempPassConfig getSlePreviewConfig() {
        return null;
    }

    /** The same rule for a VOD: a forced-lock brand (TenPlay) full episode while not authenticated. */
    public static boolean isForcedLockContent(boolean isBrandContent, boolean isFullEpisode, boolean isLocked, boolean isAuthenticated) {
        // Unlike isForcedLock, this check names no brand: any brand content qualifies once the set
        // holds at least one entry.
        return !isAuthenticated && isFullEpisode && isBrandContent && !FORCED_LOCK_BRANDS.isEmpty();
    }

    /** Default: the player shows no pause ads. */
    public static boolean isPauseAdEnabled() {
        return false;
    }

    /** A closed video session leaves no flag state to clear. */
    public static void onVideoSessionClosed() {
    }

    public static void onUserSignedIn(String id) {
    }

    public static void onUserConverted() {
    }

    /** Nothing remote supplies the flags, so a refresh keeps the defaults. */
    public static void refreshConfig() {
    }

    /** Clears the per-flow state when a playback flow closes. */
    public static void resetFlow() {
    }
}
