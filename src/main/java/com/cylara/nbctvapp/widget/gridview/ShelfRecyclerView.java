/*
 * A vertical shelf grid that ties image loading to scrolling, fades out items above the selected
 * one and logs focus traffic. Construction resets ImageLoadController and starts loading images
 * after the first global layout. Each scroll state is published through a LiveData and either
 * starts image loading when idle or pauses it while moving. Selection and child-layout listeners
 * set item alpha so items laid out above the selected or focused one are transparent while the
 * rest are opaque. The focus overrides call super, log under a tag taken from getTag(), and return
 * the result unchanged.
 */
package com.cylara.nbctvapp.widget.gridview;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import androidx.leanback.widget.OnChildLaidOutListener;
import androidx.leanback.widget.OnChildViewHolderSelectedListener;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import logging.Logger;

import app.imageload.ImageLoadController;

import app.common.GlideProvider;

public class ShelfRecyclerView extends GridRecyclerView {

    /**
     * Holds the last state given to onScrollStateChanged; LiveData.setValue must be called on the
     * main thread.
     */
    private final MutableLiveData<Integer> scrollState;

    public ShelfRecyclerView(Context context) {
        this(context, null);
    }

    public ShelfRecyclerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ShelfRecyclerView(Context context, AttributeSet attributes, int defStyle) {
        super(context, attributes, defStyle);
        scrollState = new MutableLiveData<>();
        // The reset comes before the first-layout listener is added, so loading restarts only
        // after this view has been laid out.
        ImageLoadController.resetToInitiatingView();
        runOnFirstLayout();
    }

    private void runOnFirstLayout() {
        getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // Removing the listener first makes it run only for the first layout pass.
                getViewTreeObserver().removeOnGlobalLayoutListener(this);
                ImageLoadController.startLoadingImages();
            }
        });
    }

    /**
     * Maps View focus constants to names for log lines; any other value gives FOCUS_UNKNOWN.
     */
    private static String directionName(int direction) {
        switch (direction) {
            case FOCUS_BACKWARD:
                return "FOCUS_BACKWARD";
            case FOCUS_DOWN:
                return "FOCUS_DOWN";
            case FOCUS_FORWARD:
                return "FOCUS_FORWARD";
            case FOCUS_LEFT:
                return "FOCUS_LEFT";
            case FOCUS_RIGHT:
                return "FOCUS_RIGHT";
            case FOCUS_UP:
                return "FOCUS_UP";
            default:
                return "FOCUS_UNKNOWN";
        }
    }

    private void fadeIn(View child) {
        // An already opaque child is skipped, so repeated selections do not restart its animation.
        if (child.getAlpha() < 1f) {
            child
                    .animate()
                    .alpha(1f)
                    .setDuration(200)
                    .start();
        }
    }

    private void fadeOut(View child) {
        // Likewise a fully transparent child is left alone.
        if (child.getAlpha() > 0f) {
            child.animate()
                    .alpha(0f)
                    .setDuration(200)
                    .start();
        }
    }

    private String logTag() {
        // A tag set on each shelf lets log lines tell shelves apart; without one the class name is
        // used.
        Object tag = getTag();
        return tag == null ? "ShelfRecyclerView" : tag.toString();
    }

    @Override
    public void clearChildFocus(View child) {
        super.clearChildFocus(child);
        Logger.log(logTag(), "[clearChildFocus] child: %s", child);
    }

    @Override
    public void clearFocus() {
        super.clearFocus();
        Logger.log(logTag(), "[clearFocus] no args");
    }

    @Override
    public View findFocus() {
        View found = super.findFocus();
        Logger.log(logTag(), "[findFocus] found: %s", found);
        return found;
    }

    @Override
    public View focusSearch(int direction) {
        View view = super.focusSearch(direction);
        Logger.log(logTag(), "[focusSearch] direction: %s, found: %s", directionName(direction), view);
        return view;
    }

    @Override
    public View focusSearch(View focused, int direction) {
        View view = super.focusSearch(focused, direction);
        Logger.log(logTag(), "[focusSearch] direction: %s, focused: %s, found: %s", directionName(direction), focused, view);
        return view;
    }

    public LiveData<Integer> getScrollStateChangeLiveData() {
        return scrollState;
    }

    @Override
    protected void initAttributes(Context context, AttributeSet attributes) {
        super.initAttributes(context, attributes);
        setOnChildViewHolderSelectedListener(new OnChildViewHolderSelectedListener() {
            @Override
            public void onChildViewHolderSelected(RecyclerView parent, ViewHolder child, int position, int subposition) {
                Logger.log(logTag(), "[onChildViewHolderSelected] position: %s, subposition: %s", position, subposition);
                super.onChildViewHolderSelected(parent, child, position, subposition);
                // A null holder means nothing is selected, so every item keeps its current alpha.
                if (child == null) return;
                View currentView = child.itemView;
                // This is the layout manager's child index, not the adapter position; it stays 0
                // if the selected view is not attached, and then child 0 fades in and the rest
                // turn opaque.
                int childViewIndex = 0;
                for (int i = 0; i < parent.getLayoutManager().getChildCount(); i++) {
                    if (parent.getLayoutManager().getChildAt(i) == currentView) {
                        childViewIndex = i;
                    }
                }
                // Example: with five attached children and the selected one at index 2, children 0
                // and 1 fade out, child 2 fades in, and 3 and 4 become opaque at once without
                // animation.
                for (int i = 0; i < parent.getLayoutManager().getChildCount(); i++) {
                    View nextView = parent.getLayoutManager().getChildAt(i);
                    if (i < childViewIndex) {
                        fadeOut(nextView);
                    } else if (i == childViewIndex) {
                        fadeIn(nextView);
                    } else {
                        nextView.setAlpha(1f);
                    }
                }
            }

            @Override
            public void onChildViewHolderSelectedAndPositioned(RecyclerView parent, ViewHolder child, int position, int subposition) {
                Logger.log(logTag(), "[onChildViewHolderSelectedAndPositioned] position: %s, subposition: %s, child: %s", position, subposition, child);
                super.onChildViewHolderSelectedAndPositioned(parent, child, position, subposition);
            }
        });
        setOnChildLaidOutListener(new OnChildLaidOutListener() {
            @Override
            public void onChildLaidOut(ViewGroup parent, View view, int position, long id) {
                Logger.log(logTag(), "[onChildLaidOut] position: %s, id: %s, view: %s", position, id, view);
                // getFocusedChild is the direct child holding focus; a newly laid-out child whose
                // y is above it starts transparent to match the faded rows, and with no focused
                // child every child is opaque.
                if (getFocusedChild() != null && getFocusedChild().getY() > view.getY()) {
                    view.setAlpha(0f);
                } else {
                    view.setAlpha(1f);
                }
            }
        });
    }

    @Override
    public void onScrollStateChanged(int state) {
        super.onScrollStateChanged(state);
        // Every state is published, including repeats of the same value.
        scrollState.setValue(state);
        if (state == RecyclerView.SCROLL_STATE_IDLE) {
            ImageLoadController.startLoadingImages();
        } else {
            // Pausing happens only when the loader reported by GlideProvider is not already
            // paused, while starting happens on every idle state.
            if (!GlideProvider.getGlide(getContext()).isPaused()) {
                ImageLoadController.pauseLoadingImages();
            }
        }
    }

    @Override
    public void requestChildFocus(View child, View focused) {
        super.requestChildFocus(child, focused);
        Logger.log(logTag(), "[requestChildFocus] child: %s, focused: %s", child, focused);
    }

    @Override
    public boolean requestFocus(int direction, Rect previouslyFocusedRect) {
        boolean focusRequested = super.requestFocus(direction, previouslyFocusedRect);
        Logger.log(logTag(), "[requestFocus] direction: %s, focusRequested: %s, previouslyFocusedRect: %s", directionName(direction), focusRequested, previouslyFocusedRect);
        return focusRequested;
    }

    @Override
    public boolean restoreDefaultFocus() {
        boolean defaultFocusRestored = super.restoreDefaultFocus();
        Logger.log(logTag(), "[restoreDefaultFocus] defaultFocusRestored: %s", defaultFocusRestored);
        return defaultFocusRestored;
    }

    /**
     * Aligns the selected item's top edge, at 0 percent, a fixed xOffset pixels from the grid's
     * top edge; for example 120 keeps the selected row 120 px below the top as focus moves.
     */
    public void setSelectionPosition(int xOffset) {
        setWindowAlignment(WINDOW_ALIGN_LOW_EDGE);
        setWindowAlignmentOffsetPercent(0);
        setItemAlignmentOffsetPercent(0);
        setWindowAlignmentOffset(xOffset);
    }
}
