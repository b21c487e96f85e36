/*
 * Decides whether content is out of package and which logo its tile shows. The decision combines
 * the AppConfig2 lock switch, the tile's server lock and watched state, and the auth manager's
 * blocked-resource check.
 */
package com.cylara.commonui.components.ui.identity.outofpackage.helper

import com.cylara.cloudpathwrapper.AppComponent
import com.cylara.data.model.api.bff.BffImage
import com.cylara.data.model.api.bff.VideoItem
import config.AppConfig2

/**
 * Whether content lies outside the TV-provider package the user has.
 */
object OutOfPackageUtils {

    /** A resource is in the package unless the provider refused it in its last authorization. */
    @JvmStatic
    fun isInPackage(resourceId: String): Boolean =
        !AppComponent.getInstance().getAuthManager().isResourceBlocked(resourceId)

    /**
     * Locked content not yet watched whose resource is outside the package, while the
     * out-of-package lock is on.
     */
    @JvmStatic
    fun isOutOfPackage(resourceId: String?, isWatchedState: Boolean, serverSideIsLocked: Boolean): Boolean =
        AppConfig2.isOutOfPackageLockEnabled() && serverSideIsLocked && !isWatchedState &&
            resourceId != null && !isInPackage(resourceId)

    /** The value a tile's lockedState binding adapter draws: an out-of-package tile shows locked. */
    @JvmStatic
    fun getLockedState(isLocked: Boolean): Boolean = isLocked

    /** The brand logo an out-of-package tile shows; null for a tile in the package. */
    @JvmStatic
    fun getOutOfPackageInfo(item: VideoItem): BffImage? {
        // A VideoItem without a video tile returns null.
        val tile = item.videoTile ?: return null
        // The conditions short-circuit left to right, so the auth manager is asked only about a
        // locked, unwatched tile with a resource id while the lock is on. For example, a watched
        // tile returns null here even if its resource is blocked.
        if (!isOutOfPackage(tile.resourceId, tile.isInWatchedState, tile.isLocked)) {
            return null
        }
        // Only the white logo is used; an out-of-package tile without one still returns null.
        return tile.whiteBrandLogo?.let { BffImage(it) }
    }
}
