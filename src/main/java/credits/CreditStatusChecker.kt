package credits

import app.vod.validation.VodAccessRules
import com.cylara.logic.model.Video

/**
 * Which credit screen a locked video opens for a signed-in user without a TV provider, by the
 * access rules the player checks.
 */
object CreditStatusChecker {

    /** Credits are left, so one can be spent on the video. */
    @JvmStatic
    fun isUseCreditEligible(video: Video): Boolean =
        VodAccessRules.isClipCreditScreenNeeded(video.isClip, video.isLocked)

    /** No credits are left and the video is not unlocked yet. */
    @JvmStatic
    fun isNoCreditsRequired(video: Video): Boolean =
        VodAccessRules.isRecordBlocked(video.guid, video.isLive, video.isLocked, video.isClip, video.isRecordEvent)
}
