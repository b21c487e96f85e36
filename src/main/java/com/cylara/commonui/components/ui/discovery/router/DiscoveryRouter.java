/*
 * Declares the navigation the discovery screen needs: opening a video story with its
 * call-to-action and position, and closing itself.
 */
package com.cylara.commonui.components.ui.discovery.router;

import com.cylara.data.model.api.bff.CTA;
import com.cylara.data.model.api.bff.VideoStoryItem;

import app.navigation.Navigator;

public interface DiscoveryRouter extends Navigator {
    void navigateToVideoStory(VideoStoryItem item, CTA cta, int position);
    void dismiss();
}
