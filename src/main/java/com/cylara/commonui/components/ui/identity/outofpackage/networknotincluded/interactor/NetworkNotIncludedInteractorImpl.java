/*
 * Implements the network-not-included interactor by keeping the data manager and interactor
 * service given to its constructor; it adds no methods of its own.
 */
package com.cylara.commonui.components.ui.identity.outofpackage.networknotincluded.interactor;

import app.data.DataManager;
import service.InteractorService;

public class NetworkNotIncludedInteractorImpl implements NetworkNotIncludedInteractor {
    private final DataManager dataManager;
    private final InteractorService interactorService;

    public NetworkNotIncludedInteractorImpl(DataManager dataManager, InteractorService interactorService) {
        this.dataManager = dataManager;
        this.interactorService = interactorService;
    }
}
