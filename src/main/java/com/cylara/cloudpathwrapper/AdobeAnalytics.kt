/*
 * Default analytics fields read through an OriginData delegate. Every field is open, so a subclass
 * can replace it, and fields with no source are the constant null.
 */
package com.cylara.cloudpathwrapper

import java.util.Date

/**
 * The Adobe video-analytics fields, read from the item's [delegate]; subclasses override them with
 * their own values. A field the origin data has no counterpart for is null here.
 */
open class AdobeAnalytics(private val delegate: OriginData?) {
    /**
     * With a null delegate, every delegated field is null too.
     */
    open val contentType: String? get() = delegate?.adobeContentType
    /**
     * Widened from Int, so 90000 becomes 90000L. The result is null when the duration or the
     * delegate is null.
     */
    open val videoLengthMs: Long? get() = delegate?.durationInMilliseconds?.toLong()
    open val tvAirDate: Date? get() = delegate?.airDate
    open val clipCategory: String? get() = delegate?.clipCategory
    open val dayPart: String? get() = delegate?.dayPart
    /**
     * Always null unless a subclass overrides it.
     */
    open val brandDomain: String? get() = null
    open val episodeNumber: String? get() = delegate?.episodeNumber
    open val network: String? get() = null
    open val platform: String? get() = delegate?.adobeVideoPlatform
    open val playerUrl: String? get() = null
    open val program: String? get() = delegate?.programTitle
    open val seasonNumber: String? get() = delegate?.seasonNumber
    open val mpxCustom1: String? get() = null
    open val mpxCustom2: String? get() = null
    open val title: String? get() = delegate?.title
    /**
     * Reads tmsId from the delegate, not titleTmsId.
     */
    open val tmsId: String? get() = delegate?.tmsId
    open val videoBroadCast: String? get() = null
    open val league: String? get() = null
    open val researchTitle: String? get() = null
    open val sport: String? get() = null
    open val language: String? get() = null
}
