/*
 * Builds the VOD player component for the mobile feature activity and lets code holding a
 * FragmentActivity reach that activity's component. createVodPlayerComponent passes its activity
 * and three view models to the private builder, which adds fixed view ids and a jitter range read
 * from EnvConfig.
 */
package app.jalrazo

import androidx.fragment.app.FragmentActivity
import app.di.factories.FullscreenModel
import app.di.factories.LiveModel
import app.di.factories.VideoPlayerViewModel
import app.jitter.JitterRange
import app.player.VodPlayerComponent
import com.cylara.app.feature.vodplayer.mobile.VodPlayerMobileComponent
import com.cylara.app.feature.vodplayer.mobile.VodPlayerMobileFeatureActivity
import config.EnvConfig

fun FragmentActivity.jalraZoComponent(): VodPlayerMobileComponent {
    // The unchecked cast throws ClassCastException when called on any activity that is not a
    // VodPlayerMobileFeatureActivity.
    return (this as VodPlayerMobileFeatureActivity).getComponent()
}

fun createVodPlayerComponent(
    activity: VodPlayerMobileFeatureActivity,
    endCardViewModel: VideoPlayerViewModel,
    playerViewModel: LiveModel,
    navViewModel: FullscreenModel
): VodPlayerComponent {
    return buildVodPlayerComponent(
        activity,
        endCardViewModel,
        playerViewModel,
        navViewModel
    )
}

private fun buildVodPlayerComponent(
    activity: VodPlayerMobileFeatureActivity,
    endCardViewModel: VideoPlayerViewModel,
    playerViewModel: LiveModel,
    navViewModel: FullscreenModel
): VodPlayerComponent {
    // Arguments are positional, so the null, the four view ids and the jitter range must stay in
    // the order the constructor expects; the range spans the environment's binge jitter minimum to
    // maximum.
    return VodPlayerComponent(
        activity,
        endCardViewModel,
        playerViewModel,
        navViewModel,
        null,
        ViewIds.videoViewContainer,
        ViewIds.endCardContainer,
        ViewIds.video_player_parent_frame_layout,
        ViewIds.videoView,
        JitterRange(
            EnvConfig.getInstance().getSleBingeJitterMin(),
            EnvConfig.getInstance().getSleBingeJitterMax()
        )
    )
}
