package com.cylara.commonui.components.ui.identity.outofpackage.nbcauth.interactor;

import core.Interactor;

/** Data access of the sign-in offer shown to a signed-out user. */
public interface OutOfPackageNbcAuthInteractor extends Interactor {
}
