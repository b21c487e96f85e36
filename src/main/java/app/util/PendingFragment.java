/*
 * Pairs a fragment with the index of the tab it belongs to; both values are fixed at construction.
 */
package app.util;

import androidx.fragment.app.Fragment;

public class PendingFragment {
    private final int tabIndex;
    private final Fragment fragment;

    public PendingFragment(int tabIndex, Fragment fragment) {
        this.tabIndex = tabIndex;
        this.fragment = fragment;
    }

    public int getTabIndex() {
        return tabIndex;
    }

    public Fragment getFragment() {
        return fragment;
    }
}
