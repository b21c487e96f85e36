/*
 * The sign-in offer's router, which takes all its navigation unchanged from the shared
 * out-of-package router.
 */
package com.cylara.commonui.components.ui.identity.outofpackage.nbcauth.router;

import com.cylara.commonui.components.ui.identity.outofpackage.helper.OutOfPackageRouterImpl;

public class OutOfPackageNbcAuthRouterImpl extends OutOfPackageRouterImpl implements OutOfPackageNbcAuthRouter {
}
