/*
 * Navigator for the networks screen that can also open a brand's landing page from a deep-link
 * choice.
 */
package com.cylara.commonui.components.ui.networks.router;

import androidx.annotation.NonNull;

import com.cylara.data.model.api.bff.BrandTile;

import app.navigation.Navigator;

public interface NetworksRouter extends Navigator {
    void openBrandLandingByDeepLink(@NonNull String brandChoice, @NonNull BrandTile brandTile);
}
