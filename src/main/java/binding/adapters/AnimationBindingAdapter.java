/*
 * Fades an ImageView in over one second when the bound flag is false; a true flag leaves the view
 * untouched.
 */
package binding.adapters;

import android.view.animation.AlphaAnimation;
import android.view.animation.DecelerateInterpolator;
import android.widget.ImageView;

import androidx.databinding.BindingAdapter;

public class AnimationBindingAdapter {
    @BindingAdapter("animation")
    public static void setAnimation(ImageView imageView, boolean noAnimation) {
        if (!noAnimation) {
            // Alpha runs from fully transparent to opaque, decelerating so most of the change
            // happens early.
            AlphaAnimation animation1 = new AlphaAnimation(0f, 1f);
            animation1.setInterpolator(new DecelerateInterpolator());
            animation1.setDuration(1000);
            imageView.startAnimation(animation1);
        }
    }
}
