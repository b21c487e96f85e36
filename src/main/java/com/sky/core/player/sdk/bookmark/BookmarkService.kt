/*
 * Routes a bookmark save by session type: streamed OVP items go to the OVP service, downloaded
 * items are written to the offline database through the thread scope's background runner, and raw
 * items save nothing. The caller's Completable gets the result, either through the OVP success and
 * error handler wrappers or directly from the download action.
 */
package com.sky.core.player.sdk.bookmark

import com.sky.core.player.sdk.common.Completable
import com.sky.core.player.sdk.common.ovp.PlaybackType
import com.sky.core.player.sdk.data.DownloadSessionItem
import com.sky.core.player.sdk.data.OvpSessionItem
import com.sky.core.player.sdk.data.RawSessionItem
import com.sky.core.player.sdk.data.SessionItem
import com.sky.core.player.sdk.data.SessionMetadata
import com.sky.core.player.sdk.db.SdkDatabases
import com.sky.core.player.sdk.ovpService.OVPService
import com.sky.core.player.sdk.time.Clock
import com.sky.core.player.sdk.util.ThreadScope
import org.kodein.di.DIAware
import org.kodein.di.instance

/**
 * Dependencies are resolved lazily from the injector on first use; clock and databases are
 * internal so SetDownloadBookmarkAction can read them through the service.
 */
internal class BookmarkService(injector: DIAware) {
    private val threadScope: ThreadScope by injector.instance()
    private val ovpService: OVPService by injector.instance()
    internal val clock: Clock by injector.instance()
    internal val databases: SdkDatabases by injector.instance()

    fun setBookmark(
        sessionItem: SessionItem,
        sessionMetadata: SessionMetadata,
        position: Long,
        completable: Completable<Unit, BookmarkException>
    ) {
        when (sessionItem) {
            is OvpSessionItem -> setOvpBookmark(sessionItem, sessionMetadata, position, completable)
            is DownloadSessionItem -> setDownloadBookmark(sessionItem, position, completable)
            is RawSessionItem -> {}
        }
    }

    private fun setOvpBookmark(item: OvpSessionItem, metadata: SessionMetadata, position: Long, completable: Completable<Unit, BookmarkException>) {
        // Only VOD and FullEventReplay assets are bookmarked; any other playback type returns
        // without calling the service.
        when (item.assetType) {
            PlaybackType.VOD, PlaybackType.FullEventReplay -> {
                // Wraps the caller's completable so an OVP success reaches it as Unit and an
                // OvpException reaches it as a BookmarkException.
                ovpService.setBookmark(item, metadata, position, Completable(OvpBookmarkSuccessHandler(completable), OvpBookmarkErrorHandler(completable)))
            }
            else -> {}
        }
    }

    private fun setDownloadBookmark(item: DownloadSessionItem, position: Long, completable: Completable<Unit, BookmarkException>) {
        threadScope.runInBackgroundBlocking(
            SetDownloadBookmarkAction(position, this, completable, item.item)
        )
    }
}
