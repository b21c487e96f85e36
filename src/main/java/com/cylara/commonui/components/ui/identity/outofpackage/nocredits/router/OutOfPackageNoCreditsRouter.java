package com.cylara.commonui.components.ui.identity.outofpackage.nocredits.router;

import com.cylara.commonui.components.ui.identity.outofpackage.helper.OutOfPackageRouter;

/** Where the screen shown to a signed-in user who has no credits left leads. */
public interface OutOfPackageNoCreditsRouter extends OutOfPackageRouter {
}
