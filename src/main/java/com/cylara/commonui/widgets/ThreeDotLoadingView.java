/*
 * Draws three dots in equal cells across the view and brightens the one litDot names while the
 * animator runs. The animator counts from 0 to 3 over 900 ms and repeats forever, so each dot
 * stays lit for about 300 ms; stopping cancels it and dims every dot.
 */
package com.cylara.commonui.widgets;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;

import androidx.databinding.BindingAdapter;

/**
 * Loading indicator of three dots; while animating, the dots light up one after the other.
 * Bindings start and stop it through app:loading and app:animating.
 */
public class ThreeDotLoadingView extends View {

    private static final int DOTS = 3;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final ValueAnimator animator = ValueAnimator.ofInt(0, DOTS);
    /**
     * -1 means no dot is lit, as before the first start or after a stop.
     */
    private int litDot = -1;

    public ThreeDotLoadingView(Context context) {
        this(context, null);
    }

    public ThreeDotLoadingView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ThreeDotLoadingView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        paint.setColor(Color.WHITE);
        animator.setDuration(900);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.setInterpolator(new LinearInterpolator());
        animator.addUpdateListener(animation -> {
            // The value reaches 3 only at the end of each cycle, so it is clamped to the last dot
            // instead of lighting nothing.
            litDot = Math.min((int) animation.getAnimatedValue(), DOTS - 1);
            invalidate();
        });
    }

    @BindingAdapter("loading")
    public static void setLoading(ThreeDotLoadingView view, boolean loading) {
        view.setAnimating(loading);
    }

    @BindingAdapter("animating")
    public static void setAnimating(ThreeDotLoadingView view, boolean animating) {
        view.setAnimating(animating);
    }

    public void setAnimating(boolean animating) {
        // Asking to animate while already running does nothing, so repeated binding updates don't
        // restart the cycle.
        if (animating && !animator.isStarted()) {
            animator.start();
        } else if (!animating) {
            animator.cancel();
            litDot = -1;
            invalidate();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // Cancelled on detach so the animator stops invalidating a view that is gone; after
        // reattaching it runs again only on the next setAnimating(true).
        animator.cancel();
        super.onDetachedFromWindow();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float cell = (float) getWidth() / DOTS;
        // A quarter of the smaller of cell width and height: a 90×20 view gives cells of 30,
        // radius 5 and centres at 15, 45 and 75.
        float radius = Math.min(cell, getHeight()) / 4f;
        for (int i = 0; i < DOTS; i++) {
            paint.setAlpha(i == litDot ? 255 : 90);
            canvas.drawCircle(cell * i + cell / 2f, getHeight() / 2f, radius, paint);
        }
    }
}
