/*
 * Scales a view uniformly to the given factor over 200 ms with a decelerating curve, but only
 * while the view is attached to a window; a detached view is left unchanged.
 */
package app.util;

import android.animation.Animator;
import android.view.View;

import androidx.core.view.ViewCompat;
import androidx.interpolator.view.animation.LinearOutSlowInInterpolator;

public class ViewScaler {
    public static void scaleViewAttached(float scale, final View view) {
        if (ViewCompat.isAttachedToWindow(view))
            view.animate().setDuration(200).scaleX(scale).scaleY(scale).setInterpolator(new LinearOutSlowInInterpolator()).setListener(new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(Animator animation) {

                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    // The view may be detached or in a layout pass by the time the animation ends
                    // or is cancelled. The layout request is therefore made only when the view is
                    // attached and not mid-layout, and end and cancel share this rule.
                    if(ViewCompat.isAttachedToWindow(view) && !view.isInLayout()) {
                        view.requestLayout();
                    }
                }

                @Override
                public void onAnimationCancel(Animator animation) {
                    if(ViewCompat.isAttachedToWindow(view) && !view.isInLayout()) {
                        view.requestLayout();
                    }
                }

                @Override
                public void onAnimationRepeat(Animator animation) {

                }
            }).start();
    }
}
