package com.cylara.commonui.components.ui.identity.outofpackage.usecredit.router;

import com.cylara.commonui.components.ui.identity.outofpackage.helper.OutOfPackageRouter;

import app.playback.PlaybackStore;

/**
 * Where the screen that offers a signed-in user to spend a credit leads; as the credit view model's
 * PlaybackStore, the player under it keeps the playback state.
 */
public interface OutOfPackageUseCreditRouter extends OutOfPackageRouter, PlaybackStore {
}
