package com.cylara.commonui.components.ui.main.interactor;

import com.cylara.commonui.components.base.interactor.AbstractInteractor;
import com.cylara.data.DataManager;
import com.cylara.utils.rx.SchedulerProvider;

/**
 * This class implement {@link MainInteractor}
 */
public class MainInteractorImpl extends AbstractInteractor implements MainInteractor {

    /**
     * All behaviour comes from AbstractInteractor; this class only fixes the data and scheduler
     * dependencies.
     */
    public MainInteractorImpl(DataManager manager, SchedulerProvider scheduler) {
        super(manager, scheduler);
    }
}
