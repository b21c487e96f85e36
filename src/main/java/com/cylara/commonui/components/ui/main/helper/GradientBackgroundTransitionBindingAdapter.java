/*
 * Data-binding adapters that paint ViewGroup backgrounds as two-colour gradients, either set at
 * once or faded in from the previous gradient. Every bound view shares two static fields: the
 * gradientBackground target and the single pending timer in disposable. bindGradientBackground and
 * setGradientTransition write the target, and animateBackgroundTransition reads it. A focused view
 * schedules a 500 ms delayed callback on the main thread that tells its GradientBackgroundEvent
 * the new colours. bindTransitionBackgroundOnGradientChange uses its argument only as a non-null
 * trigger and animates toward the shared target.
 */
package com.cylara.commonui.components.ui.main.helper;

import android.graphics.Color;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.view.ViewGroup;

import androidx.databinding.BindingAdapter;

import logging.Logger;

import java.util.concurrent.TimeUnit;

import io.reactivex.Completable;

import io.reactivex.disposables.Disposable;

import io.reactivex.functions.Action;

public class GradientBackgroundTransitionBindingAdapter {
    /**
     * Only one delay is pending across every bound view, and it is disposed when a new focus
     * arrives, so rapid focus moves notify only the last focused view.
     */
    private static Disposable disposable;
    /**
     * Target of the next transition, with colours already resolved so neither is 0; it stays null
     * until the first focused bind or setGradientTransition call, and until then transitions do
     * nothing.
     */
    private static GradientBackground gradientBackground;

    private static int transparentColor = Color.parseColor("#00ffffff");
    private static int defaultColor = Color.parseColor("#1f2127");

    @BindingAdapter({"gradientBackgroundEvent", "gradientBackgroundIsFocused", "gradientBackgroundStartColor",
            "gradientBackgroundEndColor"})
    public static void bindGradientBackground(ViewGroup viewGroup,
                                              GradientBackgroundEvent gradientBackgroundEvent, boolean isFocused,
                                              int startColor, int endColor) {
        // A missing event or an unfocused bind leaves both the pending timer and the target
        // untouched.
        if (gradientBackgroundEvent != null && isFocused) {
            if (disposable != null) {
                disposable.dispose();
            }
            // The target is replaced at once, before the delay, so a transition started in the
            // meantime already uses the new colours.
            gradientBackground = new GradientBackground(resolveColor(startColor), resolveColor(endColor));

            // Example: focus A at 0 ms and focus B at 200 ms; A's timer is disposed, and only B's
            // callback runs, at 700 ms.
            disposable = Completable.timer(500L, TimeUnit.MILLISECONDS)
                    .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                    .subscribe(new Action() {
                        @Override
                        public void run() {
                            Logger.log("Gradient-Binder", "[bind] #gradient; view: %s, gradientBackgroundEvent: %s", viewGroup, gradientBackgroundEvent);
                            // Colours are resolved again from this bind's arguments rather than
                            // read from gradientBackground, so the callback reports this view's
                            // colours even if the shared target has since changed.
                            gradientBackgroundEvent.onGradientChanged(resolveColor(startColor), resolveColor(endColor));
                        }
                    });
        }
    }

    /**
     * Sets a fixed gradient with no animation and leaves the shared state alone; colours are used
     * as given, so 0 is not swapped for the default.
     */
    @BindingAdapter({"gradientStart", "gradientEnd"})
    public static void setGradientColors(
            ViewGroup viewGroup,
            int startColor,
            int endColor) {
        GradientDrawable gradientDrawable = new GradientDrawable(
                GradientDrawable.Orientation.TL_BR,
                new int[]{startColor, endColor}
        );
        gradientDrawable.setCornerRadius(0f);
        viewGroup.setBackground(gradientDrawable);
    }

    @BindingAdapter("transitionBackgroundOnGradientChangeNoEntryAnimation")
    public static void bindTransitionBackgroundOnGradientChange(
            ViewGroup viewGroup, GradientBackground ignoredGradientBackground) {
        // A null value leaves the background as it is.
        if (ignoredGradientBackground == null) {
            return;
        }
        animateBackgroundTransition(viewGroup);
    }

    /**
     * The end card's gradient: makes (start, end) the shared target gradient (0 falls back to the
     * default colour) and animates the layout's background from what it shows now to it.
     */
    @BindingAdapter({"gradientTransitionStart", "gradientTransitionEnd"})
    public static void setGradientTransition(androidx.leanback.widget.BrowseFrameLayout layout, int startColor, int endColor) {
        gradientBackground = new GradientBackground(resolveColor(startColor), resolveColor(endColor));
        animateBackgroundTransition(layout);
    }

    /**
     * Builds a two-frame, one-shot animation from the gradient now shown to the shared target and
     * installs it as the background; a null target or view returns early.
     */
    private static void animateBackgroundTransition(ViewGroup viewGroup) {
        if (gradientBackground == null || viewGroup == null) {
            return;
        }
        // With no earlier transition on this view, the fade starts from transparentColor.
        GradientDrawable previousGradient = new GradientDrawable(
                GradientDrawable.Orientation.BR_TL,
                new int[]{transparentColor, transparentColor});

        // Continue from the last frame of a running transition, if any
        Drawable drawableCurrentBackground = viewGroup.getBackground();
        if (drawableCurrentBackground instanceof AnimationDrawable) {
            // Frame 1 is the target of the earlier transition: each AnimationDrawable built here
            // has exactly two frames, the second a GradientDrawable, and the cast relies on that.
            previousGradient = (GradientDrawable) ((AnimationDrawable) viewGroup.getBackground()).getFrame(1);
        }

        // Both gradients use BR_TL, so the fade changes only colour, not direction.
        GradientDrawable currentGradient = new GradientDrawable(
                GradientDrawable.Orientation.BR_TL,
                new int[]{gradientBackground.getStartColor(),
                        gradientBackground.getEndColor()}
        );

        AnimationDrawable animationDrawable = new AnimationDrawable();
        animationDrawable.addFrame(previousGradient, 1);

        // The first frame lasts 1 ms, so the switch to the target starts almost at once and the
        // target then holds for 300 ms.
        animationDrawable.addFrame(currentGradient, 300);
        // One-shot stops on the target frame, which the next transition reads back as frame 1.
        animationDrawable.setOneShot(true);
        animationDrawable.setEnterFadeDuration(1);
        // The new frame fades in over 1 ms while the previous gradient fades out over 600 ms on
        // top of it, which gives the visible cross-fade.
        animationDrawable.setExitFadeDuration(600);
        viewGroup.setBackground(animationDrawable);
        animationDrawable.start();
    }

    // A colour of 0 means none was given, so the default is used
    private static int resolveColor(final int color) {
        return color == 0 ? defaultColor : color;
    }
}
