/*
 * Creates RippleDrawables in a single color. createRippleDrawable uses a ColorDrawable, which
 * fills its bounds, as content, while createBorderedRipple uses an oval GradientDrawable. Neither
 * passes a mask, so the ripple is clipped to the content layer, giving a rectangular or an oval
 * ripple respectively.
 */
package app.util;

import android.annotation.TargetApi;
import android.content.res.ColorStateList;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.RippleDrawable;
import android.os.Build;

public class RippleUtils {

    private static ColorDrawable createColorDrawable(int color) {
        return new ColorDrawable(color);
    }

    private static GradientDrawable createGradientDrawable(int color) {
        GradientDrawable d = new GradientDrawable();
        d.setShape(GradientDrawable.OVAL);
        d.setColor(color);
        return d;
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public static RippleDrawable createRippleDrawable(int color) {
        ColorStateList colorStateList = createRippleColorStates(color);
        ColorDrawable colorDrawable = createColorDrawable(color);

        return new RippleDrawable(colorStateList, null, colorDrawable);
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    private static ColorStateList createRippleColorStates(int color) {
        // ColorStateList picks the first entry whose states match, so the empty array must stay
        // last as the catch-all. Because all five colors are equal, the ripple color is the same
        // in every state.
        int[][] states = new int[][]{
                new int[]{android.R.attr.state_pressed},
                new int[]{android.R.attr.state_focused},
                new int[]{android.R.attr.colorControlHighlight},
                new int[]{android.R.attr.state_activated},
                new int[]{}
        };
        int[] colors = new int[]{
                color,
                color,
                color,
                color,
                color
        };
        return new ColorStateList(states, colors);
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public static RippleDrawable createBorderedRipple(int color) {
        ColorStateList colorStateList = createRippleColorStates(color);
        GradientDrawable shapeDrawable = createGradientDrawable(color);
        // The oval takes the same color as the ripple, so the ripple shows against a filled circle
        // of that color.
        return new RippleDrawable(colorStateList, null, shapeDrawable);
    }



}
