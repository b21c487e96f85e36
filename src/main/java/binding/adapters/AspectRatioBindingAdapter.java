/*
 * Forces a view to a 16:9 shape after layout: a one-shot global-layout listener reads the laid-out
 * width and sets the layout height from it.
 */
package binding.adapters;

import android.view.View;
import android.view.ViewTreeObserver;

import androidx.databinding.BindingAdapter;

public class AspectRatioBindingAdapter {
    @BindingAdapter("forceAspect")
    public static void setForceAspect(View view, int height) {
        view.getViewTreeObserver().addOnGlobalLayoutListener(
                new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        // Removing the listener first makes it run once; requestLayout below
                        // starts another layout pass that would otherwise call it again.
                        view.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                        view.getLayoutParams().height = aspectHeight(view.getWidth());
                        view.invalidate();
                        view.requestLayout();
                    }
                }
        );
    }

    private static int aspectHeight(int width) {
        // Width divided by 16/9, truncated: 1920 gives 1080, and 1000 gives 562 (from 562.5).
        return (int)( width / ( 16f / 9f ) );
    }
}
