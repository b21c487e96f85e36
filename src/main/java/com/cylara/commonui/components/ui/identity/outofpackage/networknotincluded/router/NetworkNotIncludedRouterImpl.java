/*
 * Network-not-included router, which inherits all navigation from the shared out-of-package router
 * without change.
 */
package com.cylara.commonui.components.ui.identity.outofpackage.networknotincluded.router;

import com.cylara.commonui.components.ui.identity.outofpackage.helper.OutOfPackageRouterImpl;

public class NetworkNotIncludedRouterImpl extends OutOfPackageRouterImpl implements NetworkNotIncludedRouter {
}
