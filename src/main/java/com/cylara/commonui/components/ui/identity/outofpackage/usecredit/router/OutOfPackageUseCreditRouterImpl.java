/*
 * Router that doubles as the playback store by turning store calls into navigation: saving a video
 * opens TV-provider sign-in for it, and clearing or resetting closes the screen.
 */
package com.cylara.commonui.components.ui.identity.outofpackage.usecredit.router;

import com.cylara.commonui.components.ui.identity.outofpackage.helper.OutOfPackageRouterImpl;
import com.cylara.logic.model.Video;

public class OutOfPackageUseCreditRouterImpl extends OutOfPackageRouterImpl implements OutOfPackageUseCreditRouter {
    @Override
    public void saveLastVideo(Video video) {
        openTvProviderSignIn(video);
    }

    /** Back to the player, which plays the video on the used token. */
    @Override
    public void clearPlayback() {
        close();
    }

    @Override
    public void resetState() {
        close();
    }
}
