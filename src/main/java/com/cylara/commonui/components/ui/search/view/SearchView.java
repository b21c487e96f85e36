/*
 * Lets the search view model ask about device type and network and tell the screen to clear, show
 * results, show an error or scroll up.
 */
package com.cylara.commonui.components.ui.search.view;

/**
 * What the search view model asks of the screen it is attached to.
 */
public interface SearchView {
    boolean isTablet();

    boolean isPhone();

    boolean isNetworkAvailable();

    void onSearchCleared();

    void showResults();

    void showError();

    void scrollToTop();
}
