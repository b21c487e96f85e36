/*
 * Small view changes used by the binding adapters: a fade-in, and a margin update that can leave
 * single sides as they are.
 */
package app.view;

import android.view.View;
import android.view.ViewGroup;

/**
 * View helpers of the binding adapters (binding.adapters.ViewBindingAdapters).
 */
public final class ViewUtils {

    /** A margin passed as this value is left as it is. */
    private static final int UNCHANGED = -1223312312;

    private ViewUtils() {
    }

    /** Shows the view, fading it in from transparent over duration ms. */
    public static void fadeIn(View view, int duration) {
        // Cancelling first stops a running fade from overriding the reset alpha, so each call
        // restarts from 0.
        view.animate().cancel();
        view.setAlpha(0f);
        view.setVisibility(View.VISIBLE);
        // The animation starts by itself on a coming frame, and visibility stays VISIBLE
        // afterwards.
        view.animate().alpha(1f).setDuration(duration);
    }

    /** Sets the view's margins in pixels; a view whose parent takes no margins is left as it is. */
    public static void setMargins(View view, int left, int top, int right, int bottom) {
        if (!(view.getLayoutParams() instanceof ViewGroup.MarginLayoutParams)) {
            return;
        }
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        // Each side equal to UNCHANGED keeps its current margin; e.g. (UNCHANGED, 8, UNCHANGED, 8)
        // sets only the top and bottom to 8 px.
        params.setMargins(left != UNCHANGED ? left : params.leftMargin, top != UNCHANGED ? top : params.topMargin,
                right != UNCHANGED ? right : params.rightMargin, bottom != UNCHANGED ? bottom : params.bottomMargin);
        view.setLayoutParams(params);
    }
}
