/*
 * Two static adapters that layouts use through the summaryText attribute and the summaryVisible
 * and summaryFadeDuration pair.
 */
package summary;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.BindingAdapter;

/**
 * The form's error summary: the text a screen reader reads for it, and whether it shows.
 */
public class ErrorSummaryBindingAdapter {

    @BindingAdapter("summaryText")
    public static void setSummaryText(View summary, @Nullable String text) {
        summary.setContentDescription(text);
    }

    /** Shows the summary, fading it in over [fadeDuration] ms, or hides it. */
    @BindingAdapter({"summaryVisible", "summaryFadeDuration"})
    public static void setSummaryVisibility(View summary, @Nullable Boolean visible, int fadeDuration) {
        // A null value counts as hidden.
        if (visible != null && visible) {
            summary.setVisibility(View.VISIBLE);
            // Reset to transparent first, so each show fades in from 0 even when the summary is
            // already visible; with fadeDuration 300 it reaches full opacity after 300 ms.
            summary.setAlpha(0f);
            summary.animate().alpha(1f).setDuration(fadeDuration).start();
        } else {
            // GONE also frees the summary's space in the layout.
            summary.setVisibility(View.GONE);
        }
    }
}
