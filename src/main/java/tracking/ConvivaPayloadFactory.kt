/*
 * Builds the payload from the item's data and the caller's state in one expression, with no side
 * effects.
 */
package tracking

import android.content.Context
import com.cylara.cloudpathwrapper.LiveVideoPlayerData
import com.cylara.cloudpathwrapper.VideoPlayerData2
import com.cylara.cpc.conviva.ConvivaPayload
import com.cylara.playback_auth_base.model.AuthMVPD

/** The Conviva session payload of an item about to play. */
object ConvivaPayloadFactory {
    /**
     * The title names the asset, else the video id; isLive is true only for LiveVideoPlayerData.
     * Tag values may be null, such as mvpd when no provider is chosen, and booleans are sent as
     * "true" or "false".
     */
    @JvmStatic
    fun create(
        context: Context,
        data: VideoPlayerData2,
        isMuted: Boolean,
        selectedMvpd: AuthMVPD?,
        isSignedIn: Boolean
    ): ConvivaPayload = ConvivaPayload(
        assetName = data.title ?: data.videoId,
        isLive = data is LiveVideoPlayerData,
        tags = mapOf(
            "channel" to data.channel,
            "streamType" to data.streamType,
            "mvpd" to selectedMvpd?.id,
            "muted" to isMuted.toString(),
            "signedIn" to isSignedIn.toString(),
            "appName" to context.packageName
        )
    )
}
