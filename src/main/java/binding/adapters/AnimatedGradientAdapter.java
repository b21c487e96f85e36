/*
 * Cross-fades a view's background from whatever it shows now to a new two-color linear gradient
 * each time the bound colors or orientation are applied.
 */
package binding.adapters;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.TransitionDrawable;
import android.view.View;

import androidx.databinding.BindingAdapter;

/**
 * Data Binding adapter to animate the change background gradient from one to another
 */
public class AnimatedGradientAdapter {

    @BindingAdapter({"animatedGradientStart", "animatedGradientEnd", "gradientOrientation"})
    public static void setAnimatedGradient( View view, int startColor, int endColor, GradientDrawable.Orientation orientation) {
        // With no background the fade starts from transparent. On repeated binds the current
        // background is the previous TransitionDrawable, so it becomes the starting layer.
        Drawable currentBackground = view.getBackground() != null ? view.getBackground() : new ColorDrawable(Color.TRANSPARENT);
        GradientDrawable newGradient = new GradientDrawable(orientation, new int[] { startColor, endColor });
        TransitionDrawable td = new TransitionDrawable( new Drawable[] { currentBackground, newGradient });
        // Without cross-fading the first layer stays fully drawn under the gradient instead of
        // fading out.
        td.setCrossFadeEnabled(true);
        view.setBackground(td);
        td.startTransition(500);
    }
}
