package com.cylara.commonui.components.ui.identity.outofpackage.networknotincluded.router;

import com.cylara.commonui.components.ui.identity.outofpackage.helper.OutOfPackageRouter;

/** Where the screen shown when the TV provider's package lacks the network leads. */
public interface NetworkNotIncludedRouter extends OutOfPackageRouter {
}
