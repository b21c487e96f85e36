/*
 * Extends TabLayout for key and focus navigation by giving each added tab's view a key listener
 * and a focus listener that share the focus fields. focusSearch records the direction of each move
 * so that a focused tab can tell sideways moves from vertical ones. Sideways moves select the tab
 * gaining focus, while entering from above or below sends focus back to the remembered tab. The
 * selection indicator shows only while focus is within the tabs, and after each layout the tab
 * titles get the loaded font and a right margin. setTabsSize must be given the tab count for the
 * right-key handling on the last tab to work.
 */
package com.cylara.commonui.widgets;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.res.ResourcesCompat;

import com.google.android.material.tabs.TabLayout;

import com.cylara.commonui.R;

/**
 * TabLayout custom class that allows for setting the margins and text font-style of tabs.
 */
public class CustomTabLayout extends TabLayout {

    /**
     * The tab view that vertical entry returns to. It is set by the first tab to gain focus, by
     * sideways moves and by setSelectedIndex.
     */
    private ViewGroup focusedTabGroup;
    /**
     * Child index of focusedTabGroup, recomputed in updateTabTextColors. It is -1 if that view is
     * no longer in the strip.
     */
    private int focusedTabIndex = 0;
    /**
     * Only setTabsSize sets this. While it is 0, isLastTab would need position -1 and so is false.
     */
    private int tabCount = 0;
    private int currentTabPosition = 0;
    /**
     * Whether focus counts as inside the strip. It sets the indicator height and chooses the
     * branch in onTabFocusChanged.
     */
    private boolean focusWithin;
    /**
     * Indicator height from the attributes, kept so it can be restored after being set to 0.
     */
    private int indicatorHeight;
    /**
     * The last direction passed to focusSearch. It starts at 0, which the focus handler treats
     * like a sideways move.
     */
    private int lastFocusDirection;
    private Typeface tabTypeface;

    public CustomTabLayout(Context context) {
        this(context, null);
        loadTypeface();
    }

    public CustomTabLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
        loadTypeface();
    }

    public CustomTabLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Without attributes, indicatorHeight stays 0 and the indicator is not touched here.
        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.TabLayout, defStyleAttr, R.style.Widget_Design_TabLayout);
            indicatorHeight = a.getDimensionPixelSize(R.styleable.TabLayout_tabIndicatorHeight, 0);
            // focusWithin is still false at this point, so the indicator is set to 0 until a tab
            // gains focus.
            updateIndicatorHeight();
        }
        loadTypeface();
    }

    @Override
    public void addTab(@NonNull Tab tab) {
        // The tab's view is in the strip only after super.addTab, and setOnTabFocusChangedListener
        // looks it up there.
        super.addTab(tab);
        setOnTabFocusChangedListener(tab);
    }

    @Override
    public void addTab(@NonNull Tab tab, boolean setSelected) {
        super.addTab(tab, setSelected);
        setOnTabFocusChangedListener(tab);
    }

    @Override
    public View focusSearch(View focused, int direction) {
        // Recorded before super moves focus, so the focus listener of the tab that then gains
        // focus sees where the move came from.
        lastFocusDirection = direction;
        return super.focusSearch(focused, direction);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        // Runs after every layout, so tab views added since the last pass also get the font and
        // margin.
        styleTabTexts();
    }

    /*
     * Sets the typeface of all text items to source sans pro
     */
    private void styleTabTexts() {
        // Child 0 is assumed to be the strip holding one ViewGroup per tab.
        ViewGroup vg = (ViewGroup) getChildAt(0);
        int tabsCount = vg.getChildCount();

        for (int j = 0; j < tabsCount; j++) {
            ViewGroup vgTab = (ViewGroup) vg.getChildAt(j);
            int tabChildsCount = vgTab.getChildCount();

            for (int i = 0; i < tabChildsCount; i++) {
                View tabViewChild = vgTab.getChildAt(i);
                if (tabViewChild instanceof TextView) {
                    // The margin is set on the tab view rather than its text, giving each tab a
                    // right gap of show_detail_tab_right_margin.
                    ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) vgTab.getLayoutParams();
                    lp.setMargins(0, 0, getResources().getDimensionPixelSize(R.dimen.show_detail_tab_right_margin), 0);
                    ((TextView) tabViewChild).setTypeface(tabTypeface, Typeface.NORMAL);
                }
            }
        }
    }


    /*
     * Handles the TAB focused/non-focused states
     */
    private void onTabFocusChanged(Tab tab, ViewGroup vg, boolean hasFocus) {
        // Inside the strip, focus moves between tabs. Outside it, any focus event, gained or lost,
        // is redirected to the remembered tab.
        if (focusWithin) {
            if (hasFocus) {
                currentTabPosition = tab.getPosition();
                // if no tab is remembered yet, the one gaining focus becomes the focused tab
                if (focusedTabGroup == null) focusedTabGroup = vg;
                // change focused tab
                if (!focusedTabGroup.equals(vg)) {
                    // A sideways move, or no recorded direction, makes the tab gaining focus both
                    // remembered and selected.
                    if (lastFocusDirection == View.FOCUS_LEFT || lastFocusDirection == View.FOCUS_RIGHT || lastFocusDirection == 0) {
                        focusedTabGroup = vg;
                        tab.select();
                    } else {
                        // Entering from above or below returns focus to the remembered tab. That
                        // tab's own focus event then finds vg equal to focusedTabGroup and changes
                        // nothing.
                        focusedTabGroup.requestFocus();
                    }
                }
                // Treats the current state as sideways until the next focusSearch, so a re-entrant
                // event from requestFocus and the text colours follow the selected tab.
                lastFocusDirection = View.FOCUS_LEFT;
                setHasFocusedChild(true);
            } else {
                if (lastFocusDirection == View.FOCUS_UP || lastFocusDirection == View.FOCUS_DOWN) {
                    // Leaving vertically hides the indicator until setHasFocusedChild(true) runs
                    // again.
                    setSelectedTabIndicatorHeight(0);
                }
            }
        } else {
            if (focusedTabGroup == null) {
                // If no tab has been remembered yet, the tab in this event is used.
                focusedTabGroup = vg;
            }
            focusedTabGroup.requestFocus();
            setHasFocusedChild(true);
        }
        // Runs for every focus change, whether focus is gained or lost.
        updateTabTextColors(tab, focusWithin, hasFocus);
    }


    private void loadTypeface() {
        tabTypeface = ResourcesCompat.getFont(getContext(), R.font.sourcesanspro_light);
    }

    private boolean isLastTab() {
        // currentTabPosition changes only when a tab gains focus while focusWithin is true.
        return currentTabPosition == (tabCount - 1);
    }

    private boolean onTabKey(View v, int keyCode, KeyEvent event) {
        // For example, after setTabsSize(4), right on position 3 is consumed and focusWithin is
        // cleared without changing the indicator. The key action is not checked, so this applies
        // to both key down and key up.
        if (isLastTab()) {
            if (keyCode == KeyEvent.KEYCODE_DPAD_RIGHT) {
                focusWithin = false;
                return true;
            }
        }
        // Any other key marks focus as within the strip, and returning false lets the normal key
        // handling continue.
        setHasFocusedChild(true);
        return false;
    }

    private void onTabFocus(Tab tab, ViewGroup vg, View v, boolean b) {
        onTabFocusChanged(tab, vg, b);
    }

    /*
     * Show/Hide Tablayout indicator based if show content is in focus or not
     */
    private void updateIndicatorHeight () {
        if(focusWithin) {
            setSelectedTabIndicatorHeight(indicatorHeight);
        } else {
            setSelectedTabIndicatorHeight(0);
        }
    }

    /*
    * Changes the TAB title color to focused
    */
    private void updateTabTextColors(Tab tab, boolean containerHasFocus, boolean isFocused) {
        ViewGroup vg = (ViewGroup) getChildAt(0);
        int tabsCount = vg.getChildCount();
        // indexOfChild returns -1 for a view that is not in the strip, and then no tab matches on
        // downward moves.
        if (focusedTabGroup != null) focusedTabIndex = vg.indexOfChild(focusedTabGroup);

        for (int j = 0; j < tabsCount; j++) {
            ViewGroup vgTab = (ViewGroup) vg.getChildAt(j);
            int tabChildsCount = vgTab.getChildCount();

            for (int i = 0; i < tabChildsCount; i++) {
                View tabViewChild = vgTab.getChildAt(i);
                if (tabViewChild instanceof TextView) {
                    // Coming down, the focusedTabIndex tab is highlighted, otherwise the selected
                    // one; focusedTabIndex follows the remembered tab. Others get the dimmed
                    // white.
                    if (((focusedTabIndex == j
                            && lastFocusDirection == View.FOCUS_DOWN))
                            || ((tab.parent.getSelectedTabPosition() == j)
                            && lastFocusDirection != View.FOCUS_DOWN)) {
                        // Black text only when focus is within the strip and this event is a tab
                        // gaining focus. Otherwise the highlighted tab stays white.
                        if (containerHasFocus && isFocused) {
                            ((TextView) tabViewChild).setTextColor(getResources().getColor(R.color.nav_focused_black));
                        } else {
                            ((TextView) tabViewChild).setTextColor(getResources().getColor(R.color.white));
                        }
                    } else {
                        ((TextView) tabViewChild).setTextColor(getResources().getColor(R.color.white50));
                    }
                }
            }
        }
    }

    private void setOnTabFocusChangedListener(Tab tabBeingSelected) {
        ViewGroup vg = (ViewGroup) getChildAt(0);
        // Uses the tab's position at the moment it is added, so the view at that index must be the
        // tab's own. Both listeners replace any set earlier on that view.
        ViewGroup vgTab = (ViewGroup) vg.getChildAt(tabBeingSelected.getPosition());
        vgTab.setOnKeyListener(this::onTabKey);
        vgTab.setOnFocusChangeListener((v, b) -> onTabFocus(tabBeingSelected, vgTab, v, b));
    }

    public void setHasFocusedChild(boolean focused) {
        focusWithin = focused;
        updateIndicatorHeight();
    }

    public void setSelectedIndex(int index) {
        Tab tab = getTabAt(index);
        // An index out of range gives null from getTabAt and changes nothing.
        if (tab != null) {
            tab.select();
            ViewGroup vg = (ViewGroup) getChildAt(0);
            // Remembered here so that a later vertical entry returns focus to this tab.
            focusedTabGroup = (ViewGroup) vg.getChildAt(tab.getPosition());
        }
    }

    public void setTabsSize(int size) {
        // Must equal the number of tabs for isLastTab to recognise the last one.
        tabCount = size;
    }
}
