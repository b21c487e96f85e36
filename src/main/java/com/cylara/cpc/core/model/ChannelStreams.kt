/*
 * The four stream subclasses add no fields. Only their type tells which slot of a channel an entry
 * fills, so all stream handling can work on ChannelStream alone.
 */
package com.cylara.cpc.core.model

/** A channel's stream entries in the player configuration: the stream's url and its player module. */
open class ChannelStream {
    var url: String? = null
    var playerModule: String? = null
}

class Live : ChannelStream()

class VOD : ChannelStream()

class ExternalVOD : ChannelStream()

class CPEventPlayer : ChannelStream()

/** The channel's ad ids the player modules pass to the ad server. */
class ChannelAdIds {
    var csId: String? = null
    var sfId: String? = null
    var prof: String? = null
    var afId: String? = null
}

/** The caption look the player applies. */
class ClosedCaptionsFormat {
    var fontSize: String? = null
    var fontColor: String? = null
    var backgroundColor: String? = null
}
