/*
 * Fades a view in or out over the system's short animation time and forwards start and end
 * callbacks to an optional listener. fadeIn makes the view VISIBLE at alpha 0 before animating to
 * 1. fadeOut animates to 0 and only then sets GONE, so the view keeps its space until the fade
 * finishes. Cancel and repeat callbacks are not forwarded.
 */
package app.util;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

public class ViewFadeAnimations {
    public static void fadeIn(final View view, final AnimatorListenerAdapter listener) {
        // A view that is already VISIBLE is left alone even if its alpha is below 1. Calling
        // fadeIn while a fadeOut runs therefore does nothing, and the view still ends GONE.
        if(view == null || view.getVisibility() == View.VISIBLE) {
            return;
        }

        // Alpha is zeroed before the visibility change so the view never shows at full opacity for
        // a frame.
        view.setAlpha(0f);
        view.setVisibility(View.VISIBLE);

        // Animate the view to full opacity, forwarding start and end to the listener.
        view.animate()
                .alpha(1f)
                .setDuration(view.getResources().getInteger(android.R.integer.config_shortAnimTime))
                .setListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        if(listener != null) {
                            listener.onAnimationEnd(animation);
                        }
                    }

                    @Override
                    public void onAnimationStart(Animator animation) {
                        if(listener != null) {
                            listener.onAnimationStart(animation);
                        }
                    }
                });


    }


    public static void fadeOut( final View view,  final AnimatorListenerAdapter listener) {

        if (view == null){
            return;
        }

        // Alpha is forced to 1 first, so a fade-out always starts from full opacity, even on a
        // view that was already transparent.
        view.setAlpha(1f);

        // No start() is needed because ViewPropertyAnimator begins on the next frame. The listener
        // set here stays on the view's animator for later animate() calls until another one
        // replaces it.
        view.animate()
                .alpha(0f)
                .setDuration((view.getResources().getInteger(android.R.integer.config_shortAnimTime)))
                .setListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationStart(Animator animation) {

                        if(listener != null) {
                            listener.onAnimationStart(animation);
                        }
                    }

                    @Override
                    public void onAnimationEnd(Animator animation) {
                        // GONE is set before forwarding, so the listener sees the view already
                        // removed from layout.
                        view.setVisibility(View.GONE);

                        if(listener != null) {
                            listener.onAnimationEnd(animation);
                        }
                    }
                });
    }


}
