/*
 * Adds nothing to BffInteractor; it serves as the networks screen's interactor type.
 */
package com.cylara.commonui.components.ui.networks.interactor;

import com.cylara.commonui.components.ui.bffcomponent.interactor.BffInteractor;

public interface NetworksInteractor extends BffInteractor {
}
