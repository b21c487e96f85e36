/*
 * Background action that stores a downloaded item's bookmark in the offline database and then
 * signals completion.
 */
package com.sky.core.player.sdk.bookmark

import com.sky.core.player.sdk.common.Completable
import com.sky.core.player.sdk.common.downloads.Bookmark
import com.sky.core.player.sdk.common.downloads.DownloadItem
import com.sky.core.player.sdk.db.OfflineInfo

internal class SetDownloadBookmarkAction(private val position: Long, private val service: BookmarkService, private val completable: Completable<Unit, BookmarkException>, private val item: DownloadItem) : Function0<Unit> {
    override fun invoke() = saveOfflineBookmark()

    private fun saveOfflineBookmark() {
        // The save time is read from the service's injected clock when the action runs.
        val bookmark = Bookmark(position, service.clock.currentTimeMillis())
        // onComplete is reached only if this write returns without throwing.
        service.databases.offlineDb.offlineInfoDao().createOrUpdate(OfflineInfo(item.contentId, bookmark.time.toInt(), bookmark.saveTime, item.metaData))
        completable.onComplete(Unit)
    }
}
