/*
 * Relays nested scrolls in both directions: as a parent it receives them from a descendant list,
 * and as a child it forwards them to its own scrolling parent through a
 * NestedScrollingChildHelper. Every NestedScrollingChild3 method delegates to that helper. The
 * parent-side overrides fix the order: the outer parent gets pre-scrolls and pre-flings first, the
 * coordinator's behaviours get the scroll and the fling itself, and whatever is left passes
 * outward.
 */
package com.cylara.commonui.components.customview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.NestedScrollingChild3;
import androidx.core.view.NestedScrollingChildHelper;

/**
 * Coordinator layout that is also a nested scrolling child: the nested scrolls of the list inside
 * it reach its own behaviours (the app bar) and then the scrolling parent it sits in.
 */
public class NestedCoordinatorLayout extends CoordinatorLayout implements NestedScrollingChild3 {

    /**
     * Holds the child-side state: whether nesting is enabled, and which ancestor accepted the
     * scroll for each of the touch and non-touch types.
     */
    private final NestedScrollingChildHelper helper = new NestedScrollingChildHelper(this);

    public NestedCoordinatorLayout(@NonNull Context context) {
        super(context);
        // This must be on in every constructor; otherwise the helper's startNestedScroll returns
        // false and no scroll reaches the outer parent.
        setNestedScrollingEnabled(true);
    }

    public NestedCoordinatorLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setNestedScrollingEnabled(true);
    }

    public NestedCoordinatorLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setNestedScrollingEnabled(true);
    }

    @Override
    public boolean onStartNestedScroll(@NonNull View child, @NonNull View target, int axes, int type) {
        // Super is asked first so the behaviours register for this scroll. The outer chain is then
        // started for the same axes and type. Accepting when either side does keeps the list
        // sending events even if only the outer parent wants them.
        boolean mine = super.onStartNestedScroll(child, target, axes, type);
        return startNestedScroll(axes, type) || mine;
    }

    @Override
    public void onNestedPreScroll(@NonNull View target, int dx, int dy, @NonNull int[] consumed, int type) {
        // The parent scrolls first, then this layout's behaviours take what is left.
        int[] parentConsumed = new int[2];
        dispatchNestedPreScroll(dx, dy, parentConsumed, null, type);
        // Example: the list asks for dy = 30 and the outer parent takes 10, so the behaviours are
        // offered 20. If they take all 20, consumed[1] ends at 30 and the list itself scrolls
        // nothing.
        super.onNestedPreScroll(target, dx - parentConsumed[0], dy - parentConsumed[1], consumed, type);
        // The parent's share is added only after super, because CoordinatorLayout sets consumed to
        // the behaviours' share rather than adding to it.
        consumed[0] += parentConsumed[0];
        consumed[1] += parentConsumed[1];
    }

    @Override
    public void onNestedScroll(@NonNull View target, int dxConsumed, int dyConsumed, int dxUnconsumed,
                               int dyUnconsumed, int type, @NonNull int[] consumed) {
        // The behaviours see the scroll first and record what they take in consumed, and only the
        // rest goes outward. Example: the list leaves 25 px unconsumed and the app bar takes 15,
        // so 10 go out as unconsumed.
        super.onNestedScroll(target, dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed, type, consumed);
        dispatchNestedScroll(dxConsumed, dyConsumed, dxUnconsumed - consumed[0], dyUnconsumed - consumed[1],
                null, type, consumed);
    }

    @Override
    public void onStopNestedScroll(@NonNull View target, int type) {
        // The behaviours end their scroll before the outer parent is released for the same type,
        // mirroring the start order.
        super.onStopNestedScroll(target, type);
        stopNestedScroll(type);
    }

    @Override
    public boolean onNestedPreFling(@NonNull View target, float velocityX, float velocityY) {
        // The outer parent may claim the pre-fling first. The behaviours are asked only if it
        // declines, because || stops at the first true.
        return dispatchNestedPreFling(velocityX, velocityY) || super.onNestedPreFling(target, velocityX, velocityY);
    }

    @Override
    public boolean onNestedFling(@NonNull View target, float velocityX, float velocityY, boolean consumed) {
        // For the fling itself the order flips: the behaviours go first. The outer parent is told
        // the fling was consumed if either the list or a behaviour used it, and the result is true
        // if either the parent or a behaviour took it.
        boolean mine = super.onNestedFling(target, velocityX, velocityY, consumed);
        return dispatchNestedFling(velocityX, velocityY, consumed || mine) || mine;
    }

    @Override
    public void setNestedScrollingEnabled(boolean enabled) {
        // All child-side calls from here on go straight to the helper. The overloads without a
        // type act on the touch type.
        helper.setNestedScrollingEnabled(enabled);
    }

    @Override
    public boolean isNestedScrollingEnabled() {
        return helper.isNestedScrollingEnabled();
    }

    @Override
    public boolean startNestedScroll(int axes) {
        return helper.startNestedScroll(axes);
    }

    @Override
    public boolean startNestedScroll(int axes, int type) {
        return helper.startNestedScroll(axes, type);
    }

    @Override
    public void stopNestedScroll() {
        helper.stopNestedScroll();
    }

    @Override
    public void stopNestedScroll(int type) {
        helper.stopNestedScroll(type);
    }

    @Override
    public boolean hasNestedScrollingParent() {
        return helper.hasNestedScrollingParent();
    }

    @Override
    public boolean hasNestedScrollingParent(int type) {
        return helper.hasNestedScrollingParent(type);
    }

    @Override
    public boolean dispatchNestedScroll(int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed,
                                        @Nullable int[] offsetInWindow) {
        return helper.dispatchNestedScroll(dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed, offsetInWindow);
    }

    @Override
    public boolean dispatchNestedScroll(int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed,
                                        @Nullable int[] offsetInWindow, int type) {
        return helper.dispatchNestedScroll(dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed, offsetInWindow, type);
    }

    @Override
    public void dispatchNestedScroll(int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed,
                                     @Nullable int[] offsetInWindow, int type, @NonNull int[] consumed) {
        helper.dispatchNestedScroll(dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed, offsetInWindow, type, consumed);
    }

    @Override
    public boolean dispatchNestedPreScroll(int dx, int dy, @Nullable int[] consumed, @Nullable int[] offsetInWindow) {
        return helper.dispatchNestedPreScroll(dx, dy, consumed, offsetInWindow);
    }

    @Override
    public boolean dispatchNestedPreScroll(int dx, int dy, @Nullable int[] consumed, @Nullable int[] offsetInWindow,
                                           int type) {
        return helper.dispatchNestedPreScroll(dx, dy, consumed, offsetInWindow, type);
    }

    @Override
    public boolean dispatchNestedFling(float velocityX, float velocityY, boolean consumed) {
        return helper.dispatchNestedFling(velocityX, velocityY, consumed);
    }

    @Override
    public boolean dispatchNestedPreFling(float velocityX, float velocityY) {
        return helper.dispatchNestedPreFling(velocityX, velocityY);
    }
}
