/*
 * Holds the screen's data through BffViewModel and follows a deep-linked brand choice fixed at
 * construction. bindData registers a callback on the loading flag. Each time the flag changes and
 * reads true, the callback searches the first section's grid for a tile whose machine name equals
 * the brand choice. On a match it passes the choice and tile to openBrandLandingByDeepLink on the
 * object getRepository() returns. loadData and showErrorMessage add analytics calls around the
 * base behaviour.
 */
package com.cylara.commonui.components.ui.networks.viewmodel;

import androidx.databinding.Observable;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.cylara.commonui.components.ui.bffcomponent.viewmodel.BffViewModel;
import com.cylara.commonui.components.ui.networks.analytics.NetworksAnalytics;
import com.cylara.commonui.components.ui.networks.interactor.NetworksInteractor;
import com.cylara.commonui.components.ui.networks.router.NetworksRouter;
import com.cylara.data.model.api.bff.BrandTile;
import com.cylara.data.model.api.bff.BrandTileItem;
import com.cylara.data.model.api.bff.GridSection;
import com.cylara.data.model.api.bff.Item;
import com.cylara.logic.analytics.AnalyticsErrorEvent;

import logging.Logger;

import java.util.List;

public class NetworksViewModel extends BffViewModel<NetworksRouter, NetworksInteractor, NetworksAnalytics> {

    /**
     * Machine name to look for; null or empty makes findBrandTile return null, so no navigation
     * happens.
     */
    private final String brandChoice;
    /**
     * Kept private so only this class can post values; observers get the read-only brandTiles view
     * of the same object.
     */
    private final MutableLiveData<List<BrandTile>> brandTilesLiveData = new MutableLiveData<>();
    public final LiveData<List<BrandTile>> brandTiles = brandTilesLiveData;

    public NetworksViewModel(NetworksInteractor interactor, NetworksRouter router, NetworksAnalytics analytics, String brandChoice) {
        super(interactor, router, analytics);

        Logger.info("NetworksViewModel", "/init/ #deepLink; brandChoice: '%s'", brandChoice);
        this.brandChoice = brandChoice;
    }

    /**
     * Scans every item and does not stop at a match, so with duplicates the last one wins. For
     * example, items named a, b, a and a choice of "a" return the third item. It needs the
     * sections value to be non-null and non-empty, section 0 to be a GridSection, and every item
     * to be a BrandTileItem with a non-null machine name; otherwise a cast or null dereference
     * throws.
     */
    private BrandTileItem findBrandTile(String brandChoice) {
        BrandTileItem brandTileItem = null;

        if (brandChoice != null && !brandChoice.isEmpty()) {
            // there are all brand tiles in 0 section (only one section is expected)
            List<Item> brandTileItemList = ((GridSection) getSections2().getValue().get(0)).getGridData().getItems();
            for (Item item : brandTileItemList) {
                BrandTileItem searchBrandTileItem = ((BrandTileItem) item);
                final BrandTile brandTile = searchBrandTileItem.getBrandTile();
                if (brandTile.getMachineName().equals(brandChoice)) {
                    brandTileItem = searchBrandTileItem;
                }
            }
        }

        return brandTileItem;
    }

    /**
     * The callback runs on every change of the loading flag, so each change that leaves it true
     * repeats the lookup and navigates again.
     */
    private void observeReadyState() {
        getLoading().addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                if (getLoading().get()) {
                    final BrandTileItem brandTileItem = findBrandTile(brandChoice);
                    // Skips navigation when no tile matched or the matched item carries no tile.
                    if (brandTileItem != null && brandTileItem.getBrandTile() != null) {
                        getRepository().openBrandLandingByDeepLink(brandChoice, brandTileItem.getBrandTile());
                    }
                }
            }
        });
    }

    @Override
    public void loadData() {
        Logger.info("NetworksViewModel", "[loadData] no args");
        // Records the load in analytics before the base class starts loading.
        getParams().trackLoadData();
        super.loadData();
    }

    @Override
    public void bindData() {
        super.bindData();

        // Registered after the base binding. Each call adds another callback, so bindData must run
        // once per instance or navigation fires once per registered callback.
        observeReadyState();
    }

    @Override
    protected void showErrorMessage(Throwable throwable, Object value) {
        super.showErrorMessage(throwable, value);

        // Runs after the base class has shown the message, and reports every error as a page error
        // with the generic code.
        getParams().trackError(throwable, AnalyticsErrorEvent.ErrorSource.PAGE, AnalyticsErrorEvent.ErrorCode.OTHER);
    }

}
