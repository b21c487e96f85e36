/*
 * Gives the no-credits screen the shared out-of-package navigation, adding nothing of its own.
 */
package com.cylara.commonui.components.ui.identity.outofpackage.nocredits.router;

import com.cylara.commonui.components.ui.identity.outofpackage.helper.OutOfPackageRouterImpl;

public class OutOfPackageNoCreditsRouterImpl extends OutOfPackageRouterImpl implements OutOfPackageNoCreditsRouter {
}
