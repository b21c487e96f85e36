/*
 * Keeps the base live navigator's behaviour and makes the three upcoming-item callbacks no-ops.
 */
package com.cylara.commonui.components.ui.home.router;

import app.cysanix.BaseLiveNavigator;
import viewall.ViewAllResultItem;

/**
 * The live navigator for the home screen: its On Now tiles open the live screen as a brand page's
 * do; home shows no upcoming modal.
 */
public class HomeRouterImpl extends BaseLiveNavigator implements HomeRouter {

    /**
     * Clicking, showing or dismissing an upcoming item does nothing here.
     */
    @Override
    public void onUpcomingItemClick(int itemPosition, ViewAllResultItem viewAllItem) {}

    @Override
    public void onUpcomingItemShown(int itemPosition, ViewAllResultItem viewAllItem) {}

    @Override
    public void onUpcomingItemDismissed(int itemPosition, ViewAllResultItem viewAllItem) {}
}
