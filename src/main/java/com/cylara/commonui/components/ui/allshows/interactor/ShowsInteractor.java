/*
 * Declares the loading operations of the all-shows screen on top of BffInteractor. Each method
 * returns a Single that emits one ShowsData or an error. The implementation merges the paginated,
 * category and group results into the ShowsData passed as parentShowsData, so loadShows is
 * expected to supply that object first.
 */
package com.cylara.commonui.components.ui.allshows.interactor;

import com.cylara.commonui.components.ui.bffcomponent.interactor.BffInteractor;
import com.cylara.data.model.api.bff.shows.ShowsData;

import java.util.Map;

import io.reactivex.Single;

public interface ShowsInteractor extends BffInteractor {
    /**
     * pageValue, variableMap and sectionIdParameter are passed straight to the data layer.
     * clearCache asks it to bypass cached results.
     */
    Single<ShowsData> loadPaginatedShows(String pageValue, Map<String, Object> variableMap, String sectionIdParameter, ShowsData parentShowsData, boolean clearCache);

    Single<ShowsData> loadShowsForCategories(String itemSelectableGroup, Map<String, Object> itemSelectableGroupParams, String sectionIdParameter, ShowsData parentShowsData, boolean clearCache);

    Single<ShowsData> loadShows();

    /**
     * The lookup is keyed by itemIdValue together with the current session's user id.
     */
    Single<ShowsData> loadShowsByGroup(String itemIdValue, ShowsData parentShowsData,boolean clearComponentCache);
}
