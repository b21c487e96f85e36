/*
 * Scales a view over 200 ms with a decelerating curve, or over 100 ms linearly with separate X and
 * Y factors, and requests a layout when each animation ends. Scaling is a draw-time transform that
 * leaves the view's measured size unchanged.
 */
package app.util;

import android.animation.Animator;
import android.view.View;
import android.view.animation.LinearInterpolator;

import androidx.interpolator.view.animation.LinearOutSlowInInterpolator;

public class ViewScaleAnimations {
    public static void scaleViewWithSlowOut(float scale, View view) {
        // Each call replaces any listener on the view's animator. Only onAnimationEnd does work;
        // onAnimationCancel is empty.
        view.animate().setDuration(200).scaleX(scale).scaleY(scale).setInterpolator(new LinearOutSlowInInterpolator()).setListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                view.requestLayout();
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        }).start();
    }

    public static void scaleViewLinear(float scaleX, float scaleY, View view) {
        // Same pattern as scaleViewWithSlowOut, with a linear interpolator so the scale changes at
        // a constant rate.
        view.animate().setDuration(100).scaleX(scaleX).scaleY(scaleY).setInterpolator(new LinearInterpolator()).setListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                view.requestLayout();
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        }).start();
    }

}
