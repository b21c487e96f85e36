package com.cylara.commonui.components.ui.main.interactor;

import core.Interactor;

/**
 * See {@link Interactor}
 */
public interface MainInteractor extends Interactor {

}
