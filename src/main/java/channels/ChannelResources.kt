/*
 * getResourceId is static for Java callers through JvmStatic and returns its argument unchanged,
 * so "abc" gives "abc".
 */
package channels

/**
 * The provider resource a channel's content is authorized under. The player authorizes a channel
 * by its resource id (VideoPlayer reads the channel from VideoPlayerData2.resourceId), and the
 * tree keeps no other table, so a channel's resource id is its own id.
 */
object ChannelResources {
    @JvmStatic
    fun getResourceId(channelId: String): String = channelId
}
