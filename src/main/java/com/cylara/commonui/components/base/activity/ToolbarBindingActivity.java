/*
 * Gives hosted screens one place to restyle the activity's toolbar and bottom menu. Each setter
 * looks its view up by id at call time and does nothing when the current layout lacks it, so
 * callers need no null checks. The two injected fields are package-private so that
 * ToolbarRouterSetter can fill them from outside the class.
 */
package com.cylara.commonui.components.base.activity;

import lifecycle.RequestHelper;
import toolbar.ToolbarRouter;

import android.view.View;

import androidx.annotation.ColorInt;
import androidx.annotation.ColorRes;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.cylara.commonui.R;

import app.ui.viewmodel.BaseViewModel;

/**
 * A binding activity with a toolbar (R.id.toolbar) and a bottom menu (R.id.bottom_navigation) in
 * its layout, which the screens it hosts restyle: whether the toolbar scrolls away, its background,
 * its back arrow and transparency, and the bottom menu's colour.
 */
public abstract class ToolbarBindingActivity<B extends ViewDataBinding, V extends BaseViewModel>
        extends BaseBindingActivity<B, V> {

    /**
     * Both fields are package-private so ToolbarRouterSetter, in this same package, can assign
     * them.
     */
    RequestHelper requestHelper;
    ToolbarRouter toolbarRouter;

    /** The page a hosted pager opens on. */
    private int selectedPage;

    public int getSelectedPage() {
        return selectedPage;
    }

    /**
     * The toolbar is looked up on every call rather than cached, so a layout without R.id.toolbar
     * yields null and each caller skips its work.
     */
    private Toolbar getToolbar() {
        return findViewById(R.id.toolbar);
    }

    /** Lets the toolbar scroll off with the content, where it sits in an app bar. */
    public void setToolbarScrollable(boolean scrollable) {
        Toolbar toolbar = getToolbar();
        // Scroll flags exist only on AppBarLayout's layout params, so a toolbar placed anywhere
        // else is left as it is. SCROLL with ENTER_ALWAYS hides the toolbar as the content scrolls
        // and brings it back on any reverse scroll, while 0 pins it in place.
        if (toolbar != null && toolbar.getLayoutParams() instanceof AppBarLayout.LayoutParams) {
            ((AppBarLayout.LayoutParams) toolbar.getLayoutParams()).setScrollFlags(scrollable
                    ? AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL | AppBarLayout.LayoutParams.SCROLL_FLAG_ENTER_ALWAYS
                    : 0);
        }
    }

    public void setToolbarBackground(@ColorRes int colorRes) {
        Toolbar toolbar = getToolbar();
        if (toolbar != null) {
            // This takes a colour resource id, unlike setBottomNavBackgroundColor, which takes a
            // resolved colour int.
            toolbar.setBackgroundResource(colorRes);
        }
    }

    public void setToolbarAlpha(float alpha) {
        Toolbar toolbar = getToolbar();
        if (toolbar != null) {
            toolbar.setAlpha(alpha);
        }
    }

    /** Shows the back arrow, which goes back from the hosted screen. */
    public void showBackArrow() {
        Toolbar toolbar = getToolbar();
        if (toolbar != null) {
            toolbar.setNavigationIcon(androidx.appcompat.R.drawable.abc_ic_ab_back_material);
            // The tap goes through the back dispatcher, so registered back callbacks run just as
            // they would for the system back key.
            toolbar.setNavigationOnClickListener(view -> getOnBackPressedDispatcher().onBackPressed());
        }
    }

    public void setBottomNavBackgroundColor(@ColorInt int color) {
        View bottomNavigation = findViewById(R.id.bottom_navigation);
        if (bottomNavigation != null) {
            bottomNavigation.setBackgroundColor(color);
        }
    }
}
