/*
 * Ties a media playlist to version twelve by passing its unparsed tags on to MediaPlaylist.
 */
package com.solroria.hlsparserj.v12

import com.solroria.hlsparserj.MediaPlaylist
import com.solroria.hlsparserj.PlaylistVersion
import com.solroria.hlsparserj.tags.UnparsedTag

/**
 * Adds no members, so all behaviour comes from MediaPlaylist.
 */
class MediaPlaylistV12(tags: List<UnparsedTag>) : MediaPlaylist(PlaylistVersion.TWELVE, tags) {

}
