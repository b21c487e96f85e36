package com.cylara.commonui.components.ui.showdetails.interactor;

import com.cylara.commonui.components.ui.bffcomponent.interactor.BffInteractor;

/**
 * Fetches the show details page of one url alias.
 */
public interface ShowDetailsInteractor extends BffInteractor {
}
