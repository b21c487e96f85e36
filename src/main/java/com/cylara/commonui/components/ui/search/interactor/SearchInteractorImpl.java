/*
 * Builds the search screen's feed request from the data source and wraps the resulting observable
 * in a DataStream for the view model to subscribe to.
 */
package com.cylara.commonui.components.ui.search.interactor;

import com.cylara.data.model.api.bff.BffRequest;
import com.cylara.data.model.api.bff.BffResponse;
import com.cylara.data.model.api.bff.Page;

import app.core.BaseHandler;

import app.data.DataManager;

import app.stream.DataStream;

import service.InteractorService;

public class SearchInteractorImpl extends BaseHandler implements SearchInteractor {

    public SearchInteractorImpl(DataManager dataSource, InteractorService interactor) {
        super(dataSource, interactor);
    }

    @Override
    public DataStream<BffResponse> fetchSearchFeed() {
        // Requests the search page type as a whole-page request with the featured-shows section
        // query, using the device id and day-zero flag from the data source; the other filters are
        // empty or null.
        return new DataStream<>(dataSource.fetchPageObservable(dataSource.getDeviceId(),
                BffRequest.Variables.PageType.SEARCH.toString(),
                BffRequest.Variables.RequestType.PAGE,
                dataSource.isDayZero(),
                Page.PageQuery.FEATURED_SHOWS_SECTION,
                BffRequest.Variables.SectionType.UNDEFINED,
                "", "", "", "", null, null, null));
    }
}
