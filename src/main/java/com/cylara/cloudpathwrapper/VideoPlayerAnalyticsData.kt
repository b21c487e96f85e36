/*
 * Groups origin data with one non-null payload each for Adobe, Comscore, Conviva, Nielsen and
 * mParticle in a single immutable value.
 */
package com.cylara.cloudpathwrapper

data class VideoPlayerAnalyticsData(
    val origin: OriginData,
    val adobe: AdobeAnalytics,
    val comscore: ComscoreAnalytics,
    val conviva: ConvivaAnalyticsData,
    val nielsen: NielsenAnalytics,
    val mParticleVideoPlayer: AnalyticsVideoPlayer
)
