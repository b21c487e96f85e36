/*
 * Declares the single callback by which the discovery screen reports a chosen item.
 */
package com.cylara.commonui.components.ui.discovery.interactor;

import com.cylara.data.model.api.bff.Item;

import core.Interactor;

public interface DiscoveryInteractor extends Interactor {
    void onItemSelected(final Item item);
}
