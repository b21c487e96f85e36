/*
 * loadPage builds the page request from the four abstract hooks plus the session's user id and
 * DataManager's day-zero flag. fetchPage adds the threading on top of loadPage. fetchSection
 * bypasses the hooks and goes straight to DataManager with data the caller supplies.
 */
package com.cylara.commonui.components.ui.bffcomponent.interactor;

import com.cylara.data.model.api.bff.BffRequest;
import com.cylara.data.model.api.bff.Page;
import com.cylara.data.model.api.bff.Section;

import java.util.Map;

import app.data.DataManager;
import app.stream.DataStream;
import service.InteractorService;
import app.session.AppSession;

/**
 * Fetches the page that its subclass names (query, page name, request type and section type) for
 * the signed-in user, working on the service's subscribe scheduler and delivering on its observe
 * scheduler.
 */
public abstract class BffInteractorImpl implements BffInteractor {
    protected final DataManager dataManager;
    protected final InteractorService interactorService;

    public BffInteractorImpl(DataManager dataManager, InteractorService interactorService) {
        this.dataManager = dataManager;
        this.interactorService = interactorService;
    }

    public abstract Page.PageQuery getProvider();

    public abstract String getPageTypeName();

    public abstract BffRequest.Variables.RequestType getPageType();

    /**
     * Every hook is called again on each loadPage, so the values it returns can change between
     * loads.
     */
    public abstract BffRequest.Variables.SectionType getBonanzaPageType();

    /**
     * The page of the response, without scheduling.
     */
    public DataStream<Page> loadPage() {
        // The user id and the day-zero flag are read when loadPage is called, not when the stream
        // is subscribed. A stream built earlier therefore keeps the values from that moment.
        return new DataStream<>(dataManager.fetchPageObservable(AppSession.getInstance().getUserId(), getPageTypeName(), getPageType(),
                        dataManager.isDayZero(), getProvider(), getBonanzaPageType(),
                        null, null, null, null, null, null, null)
                .map(response -> response.getData().getPage()));
    }

    @Override
    public DataStream<Page> fetchPage() {
        // subscribeOn runs the request on the service's subscribe scheduler, and observeOn
        // delivers the page on its observe scheduler. loadPage on its own applies neither.
        return new DataStream<>(loadPage()
                .subscribeOn(interactorService.subscribeScheduler())
                .observeOn(interactorService.observeScheduler()));
    }

    @Override
    public DataStream<Section> fetchSection(String queryName, Map<String, Object> variables, String sectionType, boolean isDayZero) {
        // No subclass hook or session value is used here, and the caller's isDayZero replaces
        // DataManager's own flag.
        return new DataStream<>(dataManager.fetchComponentObservable(queryName, variables, sectionType, isDayZero)
                .map(response -> response.getData().getSection())
                .subscribeOn(interactorService.subscribeScheduler())
                .observeOn(interactorService.observeScheduler()));
    }
}
