package com.cylara.commonui.components.ui.identity.outofpackage.nbcauth.router;

import com.cylara.commonui.components.ui.identity.outofpackage.helper.OutOfPackageRouter;

/** Where the sign-in offer shown to a signed-out user leads. */
public interface OutOfPackageNbcAuthRouter extends OutOfPackageRouter {
}
