/*
 * Debounces a view by consuming any ACTION_DOWN that arrives within delayMs of the last accepted
 * one.
 */
package adapters;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import androidx.databinding.BindingAdapter;

/**
 * Binding adapter that drops a view's touches for a while after each accepted one, so a quick
 * second tap does not click twice.
 */
public class ClickDebounceAdapter {

    @BindingAdapter({"debounce", "debounceDelay"})
    public static void applyDebounce(View view, boolean debounce, int delayMs) {
        if (!debounce) {
            // Turning debounce off clears the view's touch listener, whatever set it.
            view.setOnTouchListener(null);
            return;
        }
        // Starting at Long.MIN_VALUE / 2 lets the first tap always pass, because now minus this
        // value stays positive. Starting at Long.MIN_VALUE itself would overflow into a negative
        // gap, and the first tap would be dropped.
        final long[] lastDown = {Long.MIN_VALUE / 2};
        view.setOnTouchListener((v, event) -> {
            if (event.getActionMasked() != MotionEvent.ACTION_DOWN) {
                return false;
            }
            long now = SystemClock.uptimeMillis();
            // Example with delayMs 500: downs at 1000 and 1300 give a gap of 300, which is under
            // 500, so the second down is consumed. lastDown stays 1000, so the window is measured
            // from the last accepted tap.
            if (now - lastDown[0] < delayMs) {
                return true;
            }
            lastDown[0] = now;
            return false;
        });
    }
}
