/*
 * Ties a master playlist to version twelve by passing its unparsed tags on to MasterPlaylist.
 */
package com.solroria.hlsparserj.v12

import com.solroria.hlsparserj.MasterPlaylist
import com.solroria.hlsparserj.PlaylistVersion
import com.solroria.hlsparserj.tags.UnparsedTag

/**
 * Adds no members, so all behaviour comes from MasterPlaylist.
 */
class MasterPlaylistV12(tags: List<UnparsedTag>) : MasterPlaylist(PlaylistVersion.TWELVE, tags) {

}
