/*
 * Builds the analytics payload for a piece of content from its details plus the current AppSession
 * user state. The extension toTrackingData copies fixed fields from ContentDetails and derives the
 * profile, login flag, subscription type and a trial-credit description from the session singleton
 * at call time, so the result reflects the session at that moment.
 */
package app.vod.validation

import com.cylara.cloudpathwrapper.AppComponent
import com.cylara.cloudpathwrapper.MParticleVodAnalyticsData
import content.ContentDetails
import app.session.AppSession

/**
 * A credit applies only when the trial gate is off, the user is signed in and the video is not
 * already free under the current TV authorization.
 */
private fun canUseTrialCredit(videoHasFreeAccessInCurrentTVAuth: Boolean): Boolean {
    val showAuthGate = AppComponent
        .getInstance()
        .authSettings
        .isTrialEnabled()
    val isAuthenticated = AppSession.getInstance().isAuthenticated

    return !showAuthGate && isAuthenticated && !videoHasFreeAccessInCurrentTVAuth
}

/**
 * Returns null without a GUID or when the lock state is unknown, "None" for a signed-out user, and
 * otherwise the credit count as text.
 */
private fun describeTrialCredits(videoGuid: String?, videoHasFreeAccessInCurrentTVAuth: Boolean?): String? {
    val hasMpxGuid = !videoGuid.isNullOrEmpty()

    return if (!hasMpxGuid || videoHasFreeAccessInCurrentTVAuth == null) {
        null
    } else if (!AppSession.getInstance().isAuthenticated) {
        "None"
    } else {
        countTrialCredits(videoGuid, videoHasFreeAccessInCurrentTVAuth).toString()
    }
}

/**
 * When a credit can be used, one is subtracted unless this GUID was already credited: 3 available
 * and a new video gives 2, an already credited one gives 3. Otherwise the available count is
 * reported as is, or 0 when there is no user or trial info.
 */
private fun countTrialCredits(videoGuid: String, videoHasFreeAccessInCurrentTVAuth: Boolean): Int = if (canUseTrialCredit(videoHasFreeAccessInCurrentTVAuth)) {
     AppSession.getInstance()
           .userInfo
           .getUserTrialInfo()!!
           .creditsAvailable!!.toInt()
           .minus(if (AppSession.isVideoAlreadyCredited(videoGuid)) 0 else 1)
   } else if (AppSession.getInstance()
                         .userInfo != null &&
                        AppSession.getInstance()
                                      .userInfo
                                      .getUserTrialInfo() != null) {
               AppSession.getInstance()
                         .userInfo
                         .getUserTrialInfo()!!
                         .creditsAvailable!!.toInt()
           } else {
             0
           }

/**
 * locked?.not() turns a locked item into no free access and a null lock into null, which makes the
 * trial-credit description null.
 */
fun ContentDetails.toTrackingData() = MParticleVodAnalyticsData(
    getProfileId(),
    isLoggedIn(),
    getSubscriptionType(),
    describeTrialCredits(mpxGuid, locked?.not()),
    sponsorName,
    contentPosition,
    customShelfPosition,
    customShelfTitle,
    customShelfType,
    smartTileLogic,
    smartTileTitle,
    smartTileScenario,
    mpxGuid,
    title,
    secondaryGenre
)

private fun isLoggedIn() = AppSession.getInstance().isAuthenticated

private fun getProfileId() = AppSession.getInstance().profileIdentifier

/**
 * Gives "Free" when either session access flag checked below is set, and "None" otherwise,
 * including when there is no trial info.
 */
private fun getSubscriptionType() = if (AppSession.getInstance().isPeacockAccessible ||
    (
        AppSession.getInstance().userInfo.getUserTrialInfo() != null &&
        AppSession.getInstance().userInfo.getUserTrialInfo()!!.hasPeacockAccount
        )
) {
  "Free"
} else {
  "None"
}
