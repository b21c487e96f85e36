/*
 * AppBarLayout behavior that corrects the sign of fling velocity and decides when an upward fling
 * on a RecyclerView is reported to the app bar as consumed. onNestedPreScroll records the
 * direction of the last nested scroll in isScrollingDown and onNestedFling reads it, so a fling is
 * corrected against the pre-scroll that came before it.
 */
package com.cylara.commonui.behavior;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;

public final class FlingBehavior extends AppBarLayout.Behavior {

    private boolean isScrollingDown;

    public FlingBehavior() {
        super();
    }

    public FlingBehavior(final Context context, final AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void onNestedPreScroll(final CoordinatorLayout coordinatorLayout,
                                  final AppBarLayout child,
                                  final View target,
                                  final int dx,
                                  final int dy,
                                  final int[] consumed,
                                  final int type) {
        super.onNestedPreScroll(coordinatorLayout, child, target, dx, dy, consumed, type);
        // Positive dy means content moving towards its end; a dy of zero counts as not scrolling
        // down.
        isScrollingDown = dy > 0;
    }

    @Override
    public boolean onNestedFling(final CoordinatorLayout coordinatorLayout,
                                 final AppBarLayout child,
                                 final View target,
                                 final float velocityX,
                                 float velocityY,
                                 final boolean consumed) {
        // A fling pointing against the last pre-scroll has its sign flipped: for example velocityY
        // 1500 after dy -4 becomes -1500.
        if (velocityY > 0 && !isScrollingDown || velocityY < 0 && isScrollingDown) {
            velocityY *= -1;
        }

        boolean shouldStop = consumed;

        // For an upward fling on a RecyclerView the incoming consumed flag is discarded:
        // shouldStop becomes true only when the first attached child has an adapter position above
        // 0, that is the list is off its top item; position 0 or NO_POSITION (-1) leaves it false.
        if (target instanceof RecyclerView && velocityY < 0) {
            final RecyclerView targetRVLayout = (RecyclerView) target;
            shouldStop = false;
            final View firstChild = targetRVLayout.getChildAt(0);
            final int childAdapterPosition = targetRVLayout.getChildAdapterPosition(firstChild);
            if (childAdapterPosition > 0) {
                shouldStop = true;
            }
        }

        return super.onNestedFling(
                coordinatorLayout,
                child,
                target,
                velocityX,
                velocityY,
                shouldStop);
    }
}
