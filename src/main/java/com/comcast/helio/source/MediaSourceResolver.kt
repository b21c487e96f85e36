/*
 * Turns a Media description into a Media3 MediaSource by checking its runtime type and handing it
 * to the build strategy factory for that format. The constructor takes one factory per format plus
 * one event listener. The init block wraps each factory call in a lambda that also passes that
 * listener, so every strategy built here reports to the same listener. resolve is the only entry
 * point: it picks a lambda, the lambda asks its factory for a strategy, and resolve returns the
 * result of buildMediaSource. Types with no matching branch are rejected with an exception.
 */
package com.comcast.helio.source

import androidx.media3.exoplayer.source.MediaSource
import com.comcast.helio.player.media.Media
import com.comcast.helio.source.cache.CachedBuildStrategyFactory
import com.comcast.helio.source.cache.CachedMedia
import com.comcast.helio.source.dash.DashBuildStrategyFactory
import com.comcast.helio.source.dash.DashCachedMedia
import com.comcast.helio.source.dash.DashManifestMedia
import com.comcast.helio.source.dash.DashOfflineMedia
import com.comcast.helio.source.dash.DashUrlMedia
import com.comcast.helio.source.dash.LivePrerollDashUrlMedia
import com.comcast.helio.source.hls.HlsBuildStrategyFactory
import com.comcast.helio.source.hls.HlsCachedMedia
import com.comcast.helio.source.hls.HlsOfflineMedia
import com.comcast.helio.source.hls.HlsUrlMedia
import com.comcast.helio.source.offline.OfflineBuildStrategyFactory
import com.comcast.helio.source.offline.OfflineMedia
import com.comcast.helio.source.progressive.ProgressiveBuildStrategyFactory
import com.comcast.helio.source.progressive.ProgressiveUrlMedia
import com.comcast.helio.source.smoothstreaming.SsBuildStrategyFactory
import com.comcast.helio.source.smoothstreaming.SsCachedMedia
import com.comcast.helio.source.smoothstreaming.SsOfflineMedia
import com.comcast.helio.source.smoothstreaming.SsUrlMedia

class MediaSourceResolver(
    private val mediaSourceEventListener: HelioMediaSourceEventListener,
    private val dashBuildStrategyFactory: DashBuildStrategyFactory,
    private val hlsBuildStrategyFactory: HlsBuildStrategyFactory,
    private val offlineBuildStrategyFactory: OfflineBuildStrategyFactory,
    private val cachedBuildStrategyFactory: CachedBuildStrategyFactory,
    private val progressiveBuildStrategyFactory: ProgressiveBuildStrategyFactory,
    private val ssBuildStrategyFactory: SsBuildStrategyFactory
) {

    /**
     * Each lambda is assigned once in init. For URL and manifest kinds it passes only the wrapped
     * media field to the factory, while the offline and cached kinds hand over the whole object.
     */
    private val createHlsMediaSource: (HlsUrlMedia) -> MediaSource
    private val createDashUrlMediaSource: (DashUrlMedia) -> MediaSource
    private val createLivePrerollDashUrlMediaSource: (LivePrerollDashUrlMedia) -> MediaSource
    private val createDashManifestMediaSource: (DashManifestMedia) -> MediaSource
    private val createOfflineMediaSource: (OfflineMedia) -> MediaSource
    private val createCachedMediaSource: (CachedMedia) -> MediaSource
    private val createProgressiveMediaSource: (ProgressiveUrlMedia) -> MediaSource
    private val createSmoothStreamingMediaSource: (SsUrlMedia) -> MediaSource

    init {
        createHlsMediaSource = {
            hlsBuildStrategyFactory.newUriBuildStrategy(it.media, mediaSourceEventListener).buildMediaSource()
        }
        createDashUrlMediaSource = {
            dashBuildStrategyFactory.newUrlBuildStrategy(it.media, mediaSourceEventListener).buildMediaSource()
        }
        // The live preroll variant also forwards its adBreakId and ad, so the DASH factory
        // receives ad context that the plain URL path does not.
        createLivePrerollDashUrlMediaSource = {
            dashBuildStrategyFactory.newLivePrerollUrlBuildStrategy(it.media, mediaSourceEventListener, it.adBreakId, it.ad).buildMediaSource()
        }
        createDashManifestMediaSource = {
            dashBuildStrategyFactory.newManifestBuildStrategy(it.media, mediaSourceEventListener).buildMediaSource()
        }
        // Offline and cached media are passed whole rather than through a media field. One factory
        // serves the HLS, DASH and Smooth Streaming variants alike.
        createOfflineMediaSource = {
            offlineBuildStrategyFactory.newUriBuildStrategy(it, mediaSourceEventListener).buildMediaSource()
        }
        createCachedMediaSource = {
            cachedBuildStrategyFactory.newUriBuildStrategy(it, mediaSourceEventListener).buildMediaSource()
        }
        createProgressiveMediaSource = {
            progressiveBuildStrategyFactory.newUrlBuildStrategy(it.media, mediaSourceEventListener).buildMediaSource()
        }
        createSmoothStreamingMediaSource = {
            ssBuildStrategyFactory.newUrlBuildStrategy(it.media, mediaSourceEventListener).buildMediaSource()
        }
    }

    /**
     * A new strategy is requested from the factory on every call, and the resolver keeps nothing
     * between calls.
     */
    fun resolve(media: Media): MediaSource {
        return when {
            media is HlsUrlMedia -> createHlsMediaSource(media)
            // when takes the first branch that matches. If a LivePrerollDashUrlMedia is also a
            // DashUrlMedia, keeping this check above the plain DASH check is what sends it down
            // the preroll path.
            media is LivePrerollDashUrlMedia -> createLivePrerollDashUrlMediaSource(media)
            media is DashUrlMedia -> createDashUrlMediaSource(media)
            media is DashManifestMedia -> createDashManifestMediaSource(media)
            media is ProgressiveUrlMedia -> createProgressiveMediaSource(media)
            media is SsUrlMedia -> createSmoothStreamingMediaSource(media)
            // Any of the three offline types reaches this shared branch, but only if it matched
            // none of the URL or manifest checks above. An HlsOfflineMedia, for example, goes to
            // createOfflineMediaSource.
            media is HlsOfflineMedia || media is DashOfflineMedia || media is SsOfflineMedia -> createOfflineMediaSource(media as OfflineMedia)
            media is HlsCachedMedia || media is DashCachedMedia || media is SsCachedMedia -> createCachedMediaSource(media as CachedMedia)
            else -> throw IllegalArgumentException("Media type not supported")
        }
    }
}
