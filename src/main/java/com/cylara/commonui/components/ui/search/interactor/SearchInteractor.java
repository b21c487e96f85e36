package com.cylara.commonui.components.ui.search.interactor;

import com.cylara.data.model.api.bff.BffResponse;

import base.BaseInteractor;

import reactive.DataStream;

/**
 * Supplies the data shown on the search screen before any query is typed.
 */
public interface SearchInteractor extends BaseInteractor {
    DataStream<BffResponse> fetchSearchFeed();
}
