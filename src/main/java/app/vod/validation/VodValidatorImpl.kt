/*
 * Validates whether a content item may start playback, signalling each blocking case by throwing a
 * dedicated exception. Both validation entry points evaluate predicates in a fixed order and stop
 * at the first match, so an earlier check wins when several apply. The predicates combine content
 * flags with the rules in VodAccessRules and with session, auth-manager and config state.
 * validateWithActivation first tries a temp pass for SLE content whose start time has passed and
 * returns early when one is granted. Otherwise the temp pass is reset before the remaining checks
 * run.
 */
package app.vod.validation

import app.vod.player.ProfileState
import app.vod.update.Content
import app.vod.update.ContentMetadata
import channels.ChannelResources
import com.cylara.app.feature.vodplayer.domain.exception.SLETempPassPreviewNeededException
import com.cylara.app.feature.vodplayer.domain.exception.VodBrandOutPackageException
import com.cylara.app.feature.vodplayer.domain.exception.VodCreditScreenNeededException
import com.cylara.app.feature.vodplayer.domain.exception.VodForcedLockContentException
import com.cylara.app.feature.vodplayer.domain.exception.VodForkScreenNeededException
import com.cylara.app.feature.vodplayer.domain.exception.VodMvpdPickerNeededException
import com.cylara.app.feature.vodplayer.domain.exception.VodOutOfCreditException
import com.cylara.cloudpathwrapper.AppComponent
import config.AppConfig2
import device.DeviceInfo
import logging.Logger as FormattedLogger
import logging.Logger
import app.session.AppSession
import java.util.Date

class VodValidatorImpl : ProfileState {

  /**
   * Only ContentMetadata carries an air date; any other Content counts as not started. Date.after
   * is strict, so an air date equal to now is not yet reached.
   */
  private fun isStartTimeReached(vod: Content): Boolean {
    if (vod !is ContentMetadata) {
      return false
    }
    val currentDate = Date()
    val isDateReached = currentDate.after(vod.airDate())
    Logger.debug("Vod-Validator", "[checkStartTime] return value: $isDateReached")
    return isDateReached
  }

  /**
   * SLE and FER items are treated as records by every rule that takes an isRecord flag.
   */
  private fun isRecord(vod: Content) = vod.isSleContent || vod.isFer

  /**
   * Brand-out is checked before credits, fork screen, picker and credit screen, and only the first
   * hit is thrown. Unlike validateWithActivation, no temp pass, SLE preview or forced-lock check
   * runs here.
   */
  override fun validate(vod: Content) {
    if (isBrandOutPackage(vod)) throw VodBrandOutPackageException(vod)
    if (isOutOfCredit(vod)) throw VodOutOfCreditException(vod)
    if (isForkScreenNeeded(vod)) throw VodForkScreenNeededException(vod)
    if (isMvpdPickerNeeded(vod)) throw VodMvpdPickerNeededException(vod)
    if (isCreditScreenNeeded(vod)) throw VodCreditScreenNeededException(vod)
    Logger.debug("Vod-Validator", "[validate] #userInfo; completed")
  }

  /**
   * This uses the same gate as the temp-pass path. Passing it yields true only when the SLE
   * preview config has a temp-pass id for the item's genre; a null config or genre entry gives
   * false.
   */
  override fun isSlePreviewNeeded(vod: Content): Boolean {
    return if (vod.isSleContent && isMvpdPickerNeeded(vod) && isStartTimeReached(vod) &&
      !AppComponent.getInstance().isChannelEntitled(vod.channelId)
    ) {
      AppConfig2.getSlePreviewConfig()?.forGenre(vod.genre)?.tempPassId != null
    } else {
      false
    }
  }

  /**
   * Activation happens inside isTempPassAvailable, which also resets the temp pass when none is
   * granted; the result is only logged here.
   */
  override suspend fun activateTempPassIfNeeded(vod: Content) {
    val isValidToken = isTempPassAvailable(vod)
    if (isValidToken) {
      Logger.debug("Vod-Validator", "[activateTempPassIfNeeded] #tempPass; completed")
    }
  }

  override suspend fun validateWithActivation(vod: Content) {
    val isValidToken = isTempPassAvailable(vod)

    if (isValidToken) {
      Logger.debug("Vod-Validator", "[validate] #tempPass; completed")
      return
    }

    when {
      isBrandOutPackage(vod) -> throw VodBrandOutPackageException(vod)
      isOutOfCredit(vod) -> throw VodOutOfCreditException(vod)
      isForkScreenNeeded(vod) -> throw VodForkScreenNeededException(vod)
      // The SLE preview must come before the picker, because its own gate includes
      // isMvpdPickerNeeded and would otherwise never be reached.
      isSlePreviewNeeded(vod) -> throw SLETempPassPreviewNeededException(vod)
      isMvpdPickerNeeded(vod) -> throw VodMvpdPickerNeededException(vod)
      isCreditScreenNeeded(vod) -> throw VodCreditScreenNeededException(vod)
      // Forced lock is last, so it applies only when no brand-out, credit, fork, preview, picker
      // or credit-screen case matched.
      isForcedLockContent(vod) -> throw VodForcedLockContentException(vod)
      else -> {
        Logger.debug("Vod-Validator", "[validate] #userInfo; completed")
      }
    }
  }

  /**
   * Resetting the flag re-enables the brand-out and credit-screen checks, which both return false
   * while a token is marked used.
   */
  override fun clearTokenUsed() {
    AppSession.getInstance().profile.isTokenUsed = false
  }

  fun isCreditScreenNeeded(vod: Content): Boolean {
    val isLiveContent = vod.isLive()
    val isVideoInNbcUserProfile = AppSession.isVideoInUserProfile(vod.guid)
    val isCreditScreenNeeded =
      VodAccessRules.isClipCreditScreenNeeded(vod.isClip, vod.locked)
    val isTokenUsed = AppSession.getInstance().profile.isTokenUsed
    val shouldCheckCredits = isRecord(vod)

    FormattedLogger.debug(
      "Vod-Validator",
      "[isCreditScreenNeeded] #userInfo; isLive: %s, isVideoInNbcUserProfile: %s, isCreditScreenNeeded: %s, isTokenUsed: %s",
      isLiveContent,
      isVideoInNbcUserProfile,
      isCreditScreenNeeded,
      isTokenUsed
    )

    // Live items, items in the user's profile, records and sessions with a used token never get
    // the credit screen, even when the clip credit rule holds.
    return !isLiveContent &&
      !isVideoInNbcUserProfile &&
      isCreditScreenNeeded &&
      !isTokenUsed &&
      !shouldCheckCredits
  }

  fun isForcedLockContent(vod: Content): Boolean {
    val isLngTenPlay = vod.isLngTenPlay()
    val isNbcFullEpisode = vod.isFullEpisode()
    val isLockedVOD = vod.locked
    val loginUser = AppComponent.getInstance().authManager.isMvpdSelected
    // Either an MVPD selection or a signed-in session counts as authenticated for the config's
    // forced-lock decision.
    val isAuth = loginUser || AppSession.getInstance().isSignedIn()
    return AppConfig2.isForcedLockContent(
      isLngTenPlay, isNbcFullEpisode, isLockedVOD, isAuth
    )
  }

  fun isForkScreenNeeded(vod: Content): Boolean {
    return VodAccessRules.isLiveAccessBlocked(vod.guid, vod.isLive(), vod.locked, vod.isClip, isRecord(vod))
  }

  fun isMvpdPickerNeeded(vod: Content): Boolean {
    // An item already in the user's profile skips the picker; otherwise this is exactly the shared
    // paywall rule.
    return !AppSession.isVideoInUserProfile(vod.guid) &&
      VodAccessRules.isLockedContentBlocked(vod.isLive(), vod.locked, vod.isClip, isRecord(vod))
  }

  fun isOutOfCredit(vod: Content): Boolean {
    // isRecordBlocked already excludes live items; this also returns false while the device's
    // isSignInFailureButNotOutOfCredit flag is set.
    return !vod.isLive() &&
      VodAccessRules.isRecordBlocked(
        vod.guid, vod.isLive(),
        vod.locked, vod.isClip, isRecord(vod)
      ) &&
      !DeviceInfo.getInstance().isSignInFailureButNotOutOfCredit()
  }

  suspend fun isTempPassAvailable(vod: Content): Boolean {
    // Non-ContentMetadata returns false without resetting the temp pass, unlike both other false
    // paths.
    if (vod !is ContentMetadata) {
      return false
    }

    return when {
      // This is the same gate as isSlePreviewNeeded without the config lookup. The auth manager is
      // asked for a pass with the item's resource, title, rating, guid, genre and league.
      vod.isSleContent && isMvpdPickerNeeded(vod) && isStartTimeReached(vod) && !AppComponent.getInstance()
        .isChannelEntitled(vod.channelId) -> {
        val isTempPassAvailable = AppComponent.getInstance().authManager.isTempPassAvailable(
          vod.resourceId,
          vod.title,
          vod.rating,
          vod.guid,
          vod.genre,
          vod.league
        )

        if (isTempPassAvailable) {
          return true
        }

        // Temp pass could not be activated: reset it before falling back to the regular checks
        AppComponent.getInstance().authManager.resetTempPass(null)
        return false
      }

      else -> {
        // Content outside the gate resets the temp pass as well before returning false.
        AppComponent.getInstance().authManager.resetTempPass(null)
        return false
      }
    }
  }

  fun isBrandOutPackage(vod: Content): Boolean {
    val isBrandOutOrg = AppConfig2.isBrandOutOrg()
    // All seven conditions must hold: a brand-out org, a selected MVPD, an unentitled channel, a
    // channel resource that is not blocked, an item not in the profile, no used token, and a
    // locked item.
    return isBrandOutOrg && VodAccessRules.isAuthenticated() && !AppComponent.getInstance()
      .isChannelEntitled(vod.channelId) &&
      !VodAccessRules.isResourceBlocked(ChannelResources.getResourceId(vod.channelId)) &&
      !AppSession.isVideoInUserProfile(vod.guid) && !AppSession.getInstance().profile.isTokenUsed && vod.locked
  }

  override fun tempPassLogout() {
    AppComponent.getInstance().authManager.clearAuthSession()
  }
}
