/*
 * Static setters fill ToolbarBindingActivity's package-private fields; they can only reach those
 * fields because this class shares that package.
 */
package com.cylara.commonui.components.base.activity;

import lifecycle.RequestHelper;
import toolbar.ToolbarRouter;

/**
 * Sets ToolbarBindingActivity's package-private injected fields from the component.
 */
public final class ToolbarRouterSetter {

    private ToolbarRouterSetter() {
    }

    /**
     * Assigns requestHelper; the toolbar router is set by injectToolbarRouter.
     */
    public static void injectRouter(ToolbarBindingActivity<?, ?> activity, RequestHelper requestHelper) {
        activity.requestHelper = requestHelper;
    }

    public static void injectToolbarRouter(ToolbarBindingActivity<?, ?> activity, ToolbarRouter toolbarRouter) {
        activity.toolbarRouter = toolbarRouter;
    }
}
