/*
 * Opens the brand landing screen for a deep link. It does nothing unless the referenced activity
 * reports as resumed. It then builds a brand fragment from the tile's machine name, display title
 * and gradient colours through the app-wide fragment factory, and swaps it into the content frame.
 */
package com.cylara.commonui.components.ui.networks.router;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.cylara.data.model.api.bff.BrandTile;

import logging.Logger;

import app.navigation.BaseNavigator;

import app.lifecycle.ActivityStateChecker;

import com.cylara.commonui.R;

import com.cylara.logic.dataaccess.config.AppConfig;

public class NetworksRouterImpl extends BaseNavigator implements NetworksRouter {

    @Override
    public void openBrandLandingByDeepLink(@NonNull String brandChoice, @NonNull BrandTile brandTile) {
        // Returns before any fragment work when the activity is not resumed, so no transaction is
        // committed while the activity is paused or stopped; committing after state is saved would
        // throw.
        if (!ActivityStateChecker.isActivityResumed(getActivityRef())) {
            return;
        }

        Logger.log("NetworksRouter", "[openBrandLandingByDeepLink] #deepLink; brandChoice: %s, brandTile: %s", brandChoice, brandTile);

        // getActivityRef() must hold a FragmentActivity, or this cast throws.
        FragmentManager fragmentManager = ((FragmentActivity) getActivityRef().get()).getSupportFragmentManager();
        Fragment fragment = AppConfig.getInstance()
                .getFragmentFactory()
                .createBrandFragment(brandTile.getMachineName(), brandTile.getDisplayTitle(), brandTile.getGradientStart(), brandTile.getGradientEnd(), false);

        // Replace drops whatever fragment was in contentFrame. The transaction is not added to the
        // back stack, so Back does not return to the replaced fragment.
        fragmentManager.beginTransaction().replace(R.id.contentFrame, fragment).commit();
    }
}
