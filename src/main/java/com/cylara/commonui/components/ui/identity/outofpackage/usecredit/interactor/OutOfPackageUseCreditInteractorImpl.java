/*
 * Spend-a-credit interactor that only holds the data manager and interactor service it is built
 * with; both stay fixed for its lifetime.
 */
package com.cylara.commonui.components.ui.identity.outofpackage.usecredit.interactor;

import app.data.DataManager;
import service.InteractorService;

public class OutOfPackageUseCreditInteractorImpl implements OutOfPackageUseCreditInteractor {
    private final DataManager dataManager;
    private final InteractorService interactorService;

    public OutOfPackageUseCreditInteractorImpl(DataManager dataManager, InteractorService interactorService) {
        this.dataManager = dataManager;
        this.interactorService = interactorService;
    }
}
