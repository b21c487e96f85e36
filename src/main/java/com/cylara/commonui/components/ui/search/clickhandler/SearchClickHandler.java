/*
 * Routes taps on search results to the view model's repository, choosing the destination by the
 * first usable part of the hit. Neither method uses the clicked view.
 */
package com.cylara.commonui.components.ui.search.clickhandler;

import android.view.View;

import com.cylara.commonui.components.ui.search.viewmodel.SearchViewModel;
import com.cylara.data.model.api.bff.SeriesItem;
import com.cylara.logic.model.AlgoliaHit;
import com.cylara.logic.model.AlgoliaHitMapper;
import com.cylara.logic.model.Video;

/**
 * Opens what a search hit names: a series its show page, a movie its movie page, a video the player
 * with the query it was found by; a featured show of the default collection opens its show page.
 */
public class SearchClickHandler {

    private final SearchViewModel viewModel;

    public SearchClickHandler(SearchViewModel viewModel) {
        this.viewModel = viewModel;
    }

    public void onHitClicked(View view, AlgoliaHit hit) {
        if (hit == null) {
            return;
        }
        // Order matters: a series with a url alias wins, then a movie with one; a series without
        // an alias falls through to the movie and video checks.
        if (hit.getSeries() != null && hit.getSeries().getUrlAlias() != null) {
            viewModel.getRepository().openDeepLink(hit.getSeries().getUrlAlias());
        } else if (hit.getMovie() != null && hit.getMovie().getUrlAlias() != null) {
            viewModel.getRepository().openMovie(hit.getMovie().getUrlAlias());
        } else if (hit.getVideo() != null) {
            Video video = AlgoliaHitMapper.getVideoFromHit(hit);
            // The video starts at position 0, with the view model's current query passed along and
            // the last argument true.
            viewModel.getRepository().playVideo(video.getGuid(), video.getTitle(), 0, 0, video.getDescription(),
                    null, viewModel.getQuery(), null, null, null, null, true);
        }
    }

    public void onItemClicked(View view, SeriesItem item) {
        // Items without a series tile are ignored.
        if (item != null && item.getSeriesTile() != null) {
            viewModel.getRepository().openDeepLink(item.getSeriesTile().getUrlAlias());
        }
    }
}
