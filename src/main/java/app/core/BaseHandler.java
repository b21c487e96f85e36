/*
 * Abstract base that keeps the data manager and interactor service passed to its constructor in
 * protected final fields for subclasses to use.
 */
package app.core;

import app.data.DataManager;
import core.Interactor;
import service.InteractorService;

public abstract class BaseHandler implements Interactor {

    protected final DataManager dataSource;
    protected final InteractorService interactorService;

    public BaseHandler(DataManager dataSource, InteractorService interactorService) {
        this.dataSource = dataSource;
        this.interactorService = interactorService;
    }
}
