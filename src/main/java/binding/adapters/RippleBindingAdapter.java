/*
 * Puts a ripple drawable built from a bound color on a view's foreground: a bordered ripple or a
 * plain ripple on a FrameLayout, and a plain ripple on an ImageView.
 */
package binding.adapters;

import android.os.Build;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.databinding.BindingAdapter;

import app.util.RippleUtils;

public class RippleBindingAdapter {
    @BindingAdapter("customRippleCircle")
    public static void setCustomRippleCircle(FrameLayout frameLayout, int color) {
        // Below API 23 the foreground is left unchanged.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            frameLayout.setForeground(RippleUtils.createBorderedRipple(color));
        }
    }

    @BindingAdapter("customRippleColor")
    public static void setCustomRippleFrame(FrameLayout frameLayout, int color) {
        // FrameLayout has had setForeground since API 1, so this variant needs no version check.
        frameLayout.setForeground(RippleUtils.createRippleDrawable(color));
    }

    /**
     * Shares its attribute name with the FrameLayout variant; data binding picks between them by
     * the view's type.
     */
    @BindingAdapter("customRippleColor")
    public static void setCustomRippleImage(ImageView imageView, int color) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            imageView.setForeground(RippleUtils.createRippleDrawable(color));
        }
    }
}
