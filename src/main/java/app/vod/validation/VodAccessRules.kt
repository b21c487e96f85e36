/*
 * Decides whether a content item must be blocked, and which blocking case applies. Each decision
 * is built from three sources: the auth manager's MVPD selection, the session's sign-in and credit
 * state, and stored preference flags. Most public checks build on the private paywall rule and
 * narrow it with extra conditions, such as whether the video is in the user's profile, whether the
 * fork screen was shown before, or whether the user is signed in. Each call reads state fresh from
 * the singletons, so results follow sign-in and provider changes immediately.
 */
package app.vod.validation

import com.cylara.cloudpathwrapper.AppComponent
import device.DeviceInfo
import logging.Logger as FormattedLogger
import app.session.AppSession
import settings.prefs.PreferenceStore

object VodAccessRules {

  /**
   * A live item is blocked whenever no MVPD is selected. A locked non-clip item without an MVPD is
   * also blocked when the user is signed out, has no trial credits, or the item is a record.
   * Example: a locked VOD with no MVPD, a signed-in user with 3 credits and no record flag gives
   * false.
   */
  private fun isPaywallRequired(isLive: Boolean, isLocked: Boolean, isClip: Boolean, isRecord: Boolean): Boolean {
    val isLiveBlocked = isLive && !AppComponent.getInstance().authManager.isMvpdSelected
    return isLiveBlocked ||
      isLocked && !AppComponent.getInstance().authManager.isMvpdSelected && !isClip &&
      (!AppSession.getInstance().isSignedIn() || !hasTrialCredits() || isLive || isRecord)
  }

  fun isLockedContentBlocked(isLive: Boolean, isLocked: Boolean, isClip: Boolean, isRecord: Boolean): Boolean {
    return isPaywallRequired(isLive, isLocked, isClip, isRecord)
  }

  fun isAuthenticated(): Boolean {
    return AppComponent.getInstance().authManager.isMvpdSelected
  }

  /**
   * Null trial info or a null credit count means no credits; otherwise the count must be above
   * zero, so 0 gives false.
   */
  fun hasTrialCredits(): Boolean {
    val userTrialInfo = AppSession.getInstance().profile.userTrialInfo
    return userTrialInfo != null && userTrialInfo.creditsAvailable != null &&
      Integer.valueOf(userTrialInfo.creditsAvailable) > 0
  }

  fun isResourceBlocked(resourceId: String): Boolean {
    return AppComponent.getInstance().authManager.isResourceBlocked(resourceId)
  }

  /**
   * This reads the session's hasCredits rather than the trial-credit count that the paywall rule
   * uses.
   */
  fun isClipCreditScreenNeeded(isClip: Boolean, isLocked: Boolean): Boolean {
    val isAuthenticated = AppComponent.getInstance().authManager.isMvpdSelected
    val isSignedIn = AppSession.getInstance().isSignedIn()
    val userHasCredits = AppSession.getInstance().hasCredits()

    return evaluateCreditScreenNeeded(isAuthenticated, isSignedIn, userHasCredits, isClip, isLocked)
  }

  fun isRecordBlocked(
    guid: String,
    isLive: Boolean,
    isLocked: Boolean,
    isClip: Boolean,
    isRecord: Boolean
  ): Boolean {
    // Example: a signed-in user, a locked VOD not in the profile, no MVPD and zero trial credits
    // gives true; any live or record item gives false.
    return isTrialBlocked(guid, isLive, isLocked, isClip, isRecord)
  }

  private fun evaluateCreditScreenNeeded(
    isAuthenticated: Boolean,
    isSignedIn: Boolean,
    userHasCredits: Boolean,
    isClip: Boolean,
    isLocked: Boolean
  ): Boolean {
    FormattedLogger.debug(
      "Vod-Validator",
      "[isCreditScreenNeeded] #userInfo; isClip: %s, isLocked: %s, isAuthenticated: %s, isSignedIn: %s, userHasCredits: %s",
      isClip,
      isLocked,
      isAuthenticated,
      isSignedIn,
      userHasCredits
    )
    // True only for a locked non-clip item when the user is signed in with credits and has no MVPD
    // selected.
    return !isClip && isLocked && !isAuthenticated && isSignedIn && userHasCredits
  }

  /**
   * Requires the fork-screen flag to be already set, a stored choice of no TV provider and a
   * signed-out user. The final !isLive means only the VOD flag is ever decisive.
   */
  fun isMvpdPickerRequired(isLive: Boolean, isLocked: Boolean, isClip: Boolean, isRecord: Boolean): Boolean {
    return isPaywallRequired(isLive, isLocked, isClip, isRecord) && !AppSession.getInstance().isSignedIn() &&
      isLiveOrVodAccessible(isLive) &&
      PreferenceStore.isNoTvProviderSelectedForVod() &&
      !PreferenceStore.isYesTvProviderSelectedForVod() &&
      !DeviceInfo.getInstance().isSignInFailureButNotOutOfCredit() && !isLive
  }

  /**
   * Record items never trigger this, and neither does anything once the onboarding MVPD choice is
   * confirmed.
   */
  fun isLiveAccessBlocked(guid: String, isLive: Boolean, isLocked: Boolean, isClip: Boolean, isRecord: Boolean): Boolean {
    return (isGuidBlocked(guid, isLive, isLocked, isClip, isRecord) || isMvpdPickerRequired(isLive, isLocked, isClip, isRecord)) &&
      !PreferenceStore.isOnboardingMvpdConfirmed() && !isRecord
  }

  /**
   * This is the opposite of the picker rule on the fork-screen flag: it fires only while that flag
   * is unset, so for the same arguments at most one of the two holds.
   */
  fun isGuidBlocked(guid: String, isLive: Boolean, isLocked: Boolean, isClip: Boolean, isRecord: Boolean): Boolean {
    val alreadyShownForkScreen = isLiveOrVodAccessible(isLive)

    return !alreadyShownForkScreen && !AppSession.isVideoInUserProfile(guid)
      && isPaywallRequired(isLive, isLocked, isClip, isRecord)
      && !DeviceInfo.getInstance().isSignInFailureButNotOutOfCredit() && !isClip
  }

  /**
   * Picks the live or the VOD preference that marks whether the fork screen was shown the first
   * time.
   */
  private fun isLiveOrVodAccessible(isLive: Boolean): Boolean {
    return if (isLive) {
      PreferenceStore.isForkScreenShownFirstTimeLive()
    } else {
      PreferenceStore.isForkScreenShownFirstTimeVod()
    }
  }

  /**
   * Requires a signed-in user with no trial credits; live, record, clip and in-profile items are
   * excluded.
   */
  private fun isTrialBlocked(guid: String, isLive: Boolean, isLocked: Boolean, isClip: Boolean, isRecord: Boolean): Boolean {
    return !isLive && !isRecord && !AppSession.isVideoInUserProfile(guid) && isPaywallRequired(isLive, isLocked, isClip, isRecord) &&
      AppSession.getInstance().isSignedIn() && !isClip && !hasTrialCredits()
  }
}
