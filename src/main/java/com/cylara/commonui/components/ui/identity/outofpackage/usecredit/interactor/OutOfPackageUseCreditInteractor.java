package com.cylara.commonui.components.ui.identity.outofpackage.usecredit.interactor;

import core.Interactor;

/** Data access of the screen that offers a signed-in user to spend a credit. */
public interface OutOfPackageUseCreditInteractor extends Interactor {
}
