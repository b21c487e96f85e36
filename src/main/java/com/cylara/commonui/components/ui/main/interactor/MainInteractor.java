package com.cylara.commonui.components.ui.main.interactor;

import com.cylara.commonui.components.base.interactor.Interactor;

/**
 * See {@link Interactor}
 */
public interface MainInteractor extends Interactor {

}
