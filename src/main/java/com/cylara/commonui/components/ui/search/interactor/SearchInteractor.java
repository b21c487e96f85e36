/*
 * Declares the one call that the search screen uses to fetch its featured-shows feed as a stream.
 */
package com.cylara.commonui.components.ui.search.interactor;

import com.cylara.data.model.api.bff.BffResponse;

import core.Interactor;

import app.stream.DataStream;

public interface SearchInteractor extends Interactor {
    DataStream<BffResponse> fetchSearchFeed();
}
