package com.cylara.commonui.components.ui.identity.outofpackage.nocredits.interactor;

import core.Interactor;

/** Data access of the screen shown to a signed-in user who has no credits left. */
public interface OutOfPackageNoCreditsInteractor extends Interactor {
}
