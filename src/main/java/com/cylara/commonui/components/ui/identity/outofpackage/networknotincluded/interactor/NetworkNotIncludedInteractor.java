package com.cylara.commonui.components.ui.identity.outofpackage.networknotincluded.interactor;

import core.Interactor;

/** Data access of the screen shown when the TV provider's package lacks the network. */
public interface NetworkNotIncludedInteractor extends Interactor {
}
