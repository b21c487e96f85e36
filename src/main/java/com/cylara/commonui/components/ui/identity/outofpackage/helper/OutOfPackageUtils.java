package com.cylara.commonui.components.ui.identity.outofpackage.helper;

import com.cylara.cloudpathwrapper.AppComponent;

import config.AppConfig2;

/**
 * Whether content lies outside the TV-provider package the user has.
 */
public final class OutOfPackageUtils {

    private OutOfPackageUtils() {
    }

    /** A resource is in the package unless the provider refused it in its last authorization. */
    public static boolean isInPackage(String resourceId) {
        return !AppComponent.getInstance().getAuthManager().isResourceBlocked(resourceId);
    }

    /**
     * Locked content not yet watched whose resource is outside the package, while the
     * out-of-package lock is on.
     */
    public static boolean isOutOfPackage(String resourceId, boolean watched, boolean locked) {
        return AppConfig2.isOutOfPackageLockEnabled() && locked && !watched && resourceId != null && !isInPackage(resourceId);
    }
}
