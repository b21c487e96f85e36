/*
 * Routes the discovery screen's story taps through BaseNavigator and closes the screen by
 * finishing its activity.
 */
package com.cylara.commonui.components.ui.discovery.router;

import androidx.fragment.app.FragmentActivity;

import com.cylara.data.model.api.bff.CTA;
import com.cylara.data.model.api.bff.CtaLink;
import com.cylara.data.model.api.bff.VideoStoryItem;

import app.navigation.BaseNavigator;

/**
 * Opens a story's call to action: a video plays by its id, anything else opens as a deep link (the
 * show's url alias where it has one).
 */
public class DiscoveryRouterImpl extends BaseNavigator implements DiscoveryRouter {

    @Override
    public void navigateToVideoStory(VideoStoryItem item, CTA cta, int position) {
        CtaLink link = cta != null ? cta.getCtaLink() : null;
        // With no call to action or no link, the tap does nothing.
        if (link == null) {
            return;
        }
        // A VIDEO link without a destination is treated like any other link and goes to the deep
        // link branch.
        if (link.getDestinationType() == CtaLink.DestinationType.VIDEO && link.getDestination() != null) {
            openFeature(link.getDestination(), "", 0, "", 0, "", "");
        } else {
            openDeepLink(link.getUrlAlias() != null ? link.getUrlAlias() : link.getDestination());
        }
    }

    @Override
    public void dismiss() {
        FragmentActivity activity = getActivityRef().get();
        // The activity reference can be empty, so finish runs only while an activity is held.
        if (activity != null) {
            activity.finish();
        }
    }
}
