package com.cylara.commonui.components.ui.identity.outofpackage.usecredit.router;

import com.cylara.commonui.components.ui.identity.outofpackage.helper.OutOfPackageRouter;

/** Where the screen that offers a signed-in user to spend a credit leads. */
public interface OutOfPackageUseCreditRouter extends OutOfPackageRouter {
}
