package com.cylara.commonui.components.ui.identity.outofpackage.usecredit.router;

import com.cylara.commonui.components.ui.identity.outofpackage.helper.OutOfPackageRouterImpl;

public class OutOfPackageUseCreditRouterImpl extends OutOfPackageRouterImpl implements OutOfPackageUseCreditRouter {
}
