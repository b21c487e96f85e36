/*
 * Adds the home page kind to the BFF interactor; HomeInteractorImpl returns its constructor value.
 */
package com.cylara.commonui.components.ui.home.interactor;

import com.cylara.commonui.components.ui.bffcomponent.interactor.BffInteractor;
import com.cylara.commonui.components.ui.home.helper.HomePageType;

public interface HomeInteractor extends BffInteractor {
    HomePageType getHomePageType();
}
