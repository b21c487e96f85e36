/*
 * Turns an incoming link intent into a new intent for either the onboarding or the main activity,
 * whose classes come from ActivityRouter's route config, and starts it from the given activity.
 */
package com.cylara.commonui.deeplinks;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.cylara.logic.managers.ActivityRouter;

import logging.Logger;

/**
 * Hands a deep link on to the main screen: the link and the launching extras go with the intent,
 * and the main screen opens what the link names; the content-preference link goes to onboarding.
 */
public final class DeepLinkRouter {

    private static final DeepLinkRouter INSTANCE = new DeepLinkRouter();

    private DeepLinkRouter() {
    }

    public static DeepLinkRouter getInstance() {
        return INSTANCE;
    }

    public void routeIntent(Intent intent, Activity activity) {
        Uri data = intent.getData();
        // The host comparison is exact and case-sensitive; an intent with no data skips this
        // branch and goes to the main activity with null data.
        if (data != null && "content-preference".equals(data.getHost())) {
            // OnboardActivity runs only its personalization step for this link, which it reads
            // from the "deeplink" extra.
            Intent onboarding = new Intent(activity, ActivityRouter.getInstance().getRouteConfig().getOnboardingActivity());
            // replaceExtras copies every incoming extra; the link is not set as data here, only
            // its host as the extra.
            onboarding.replaceExtras(intent);
            onboarding.putExtra("deeplink", data.getHost());
            activity.startActivity(onboarding);
            return;
        }
        Intent next = new Intent(activity, ActivityRouter.getInstance().getRouteConfig().getMainActivity());
        next.setData(intent.getData());
        next.replaceExtras(intent);
        // setFlags replaces any existing flags, leaving only SINGLE_TOP, so a main activity
        // already on top receives the intent instead of a new one being stacked.
        next.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        Logger.info("DeepLinkRouter", "[routeIntent] #deepLink; next: %s", next);
        activity.startActivity(next);
    }
}
