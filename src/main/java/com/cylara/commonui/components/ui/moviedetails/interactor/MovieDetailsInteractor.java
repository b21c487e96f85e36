package com.cylara.commonui.components.ui.moviedetails.interactor;

import com.cylara.commonui.components.ui.bffcomponent.interactor.BffInteractor;

/**
 * Fetches the movie details page of one url alias.
 */
public interface MovieDetailsInteractor extends BffInteractor {
}
