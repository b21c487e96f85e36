/*
 * Sets the same typeface on the paint when measuring and when drawing, so text is laid out with
 * the widths of the glyphs it is drawn with.
 */
package text;

import android.graphics.Typeface;
import android.text.TextPaint;
import android.text.style.MetricAffectingSpan;

import androidx.annotation.NonNull;

/**
 * Draws and measures the text it spans in the given typeface (SpannableUtils' styled text).
 */
public class CustomTypefaceSpan extends MetricAffectingSpan {

    /**
     * Fixed at construction.
     */
    private final Typeface typeface;

    public CustomTypefaceSpan(Typeface typeface) {
        this.typeface = typeface;
    }

    @Override
    public void updateDrawState(@NonNull TextPaint paint) {
        paint.setTypeface(typeface);
    }

    @Override
    public void updateMeasureState(@NonNull TextPaint paint) {
        paint.setTypeface(typeface);
    }
}
