package com.cylara.commonui.components.ui.main.interactor;

import app.core.BaseHandler;
import app.data.DataManager;
import service.InteractorService;

/**
 * This class implement {@link MainInteractor}
 */
public class MainInteractorImpl extends BaseHandler implements MainInteractor {

    /**
     * All behaviour comes from BaseHandler; this class only fixes the data and scheduler
     * dependencies.
     */
    public MainInteractorImpl(DataManager manager, InteractorService scheduler) {
        super(manager, scheduler);
    }
}
