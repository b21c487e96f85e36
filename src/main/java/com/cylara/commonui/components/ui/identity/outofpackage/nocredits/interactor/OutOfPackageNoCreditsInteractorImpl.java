/*
 * Implements the no-credits interactor by keeping the data manager and interactor service given to
 * its constructor; it declares no methods beyond the interface.
 */
package com.cylara.commonui.components.ui.identity.outofpackage.nocredits.interactor;

import app.data.DataManager;
import service.InteractorService;

public class OutOfPackageNoCreditsInteractorImpl implements OutOfPackageNoCreditsInteractor {
    private final DataManager dataManager;
    private final InteractorService interactorService;

    public OutOfPackageNoCreditsInteractorImpl(DataManager dataManager, InteractorService interactorService) {
        this.dataManager = dataManager;
        this.interactorService = interactorService;
    }
}
