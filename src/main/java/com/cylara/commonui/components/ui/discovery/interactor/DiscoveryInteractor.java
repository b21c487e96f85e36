package com.cylara.commonui.components.ui.discovery.interactor;

import com.cylara.data.model.api.bff.Item;

import core.BaseInteractor;

public interface DiscoveryInteractor extends BaseInteractor {
    /**
     * Called with the tapped story item; implementations map it to a video.
     */
    void onItemSelected(final Item item);
}
