/*
 * Implements the sign-in offer's interactor by keeping the data manager and interactor service
 * passed to its constructor; it declares no methods of its own beyond the interface.
 */
package com.cylara.commonui.components.ui.identity.outofpackage.nbcauth.interactor;

import app.data.DataManager;
import service.InteractorService;

public class OutOfPackageNbcAuthInteractorImpl implements OutOfPackageNbcAuthInteractor {
    private final DataManager dataManager;
    private final InteractorService interactorService;

    public OutOfPackageNbcAuthInteractorImpl(DataManager dataManager, InteractorService interactorService) {
        this.dataManager = dataManager;
        this.interactorService = interactorService;
    }
}
