/*
 * Brand landing page interactor that adds nothing to BffInteractor.
 */
package com.cylara.commonui.components.ui.brands.interactor;

import com.cylara.commonui.components.ui.bffcomponent.interactor.BffInteractor;

public interface BrandLandingInteractor extends BffInteractor {
}
