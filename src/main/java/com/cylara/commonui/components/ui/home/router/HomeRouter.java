/*
 * Adds the live-screen route to the shared navigator; the home view model calls it whenever an On
 * Now tile emits an event.
 */
package com.cylara.commonui.components.ui.home.router;

import com.cylara.data.model.api.bff.PeacockNotification;
import com.cylara.data.model.api.bff.items.LiveId;

import app.navigation.Navigator;

public interface HomeRouter extends Navigator {

    /** Opens the live screen on the stream the id names (the live navigator's). */
    void navigateToLive(LiveId liveId, String shelfMachineName, PeacockNotification peacockNotification, String contentType, int itemPosition);
}
