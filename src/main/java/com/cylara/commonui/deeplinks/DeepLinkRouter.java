package com.cylara.commonui.deeplinks;

import android.app.Activity;
import android.content.Intent;

import com.cylara.logic.managers.ActivityRouter;

import logging.Logger;

/**
 * Hands a deep link on to the main screen: the link and the launching extras go with the intent,
 * and the main screen opens what the link names.
 */
public final class DeepLinkRouter {

    private static final DeepLinkRouter INSTANCE = new DeepLinkRouter();

    private DeepLinkRouter() {
    }

    public static DeepLinkRouter getInstance() {
        return INSTANCE;
    }

    public void routeIntent(Intent intent, Activity activity) {
        Intent next = new Intent(activity, ActivityRouter.getInstance().getRouteConfig().getMainActivity());
        next.setData(intent.getData());
        next.replaceExtras(intent);
        next.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        Logger.info("DeepLinkRouter", "[routeIntent] #deepLink; next: %s", next);
        activity.startActivity(next);
    }
}
