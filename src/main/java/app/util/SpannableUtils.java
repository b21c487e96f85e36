/*
 * Applies one typeface to a whole string and a second typeface to the first occurrence of a
 * substring.
 */
package app.util;

import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableStringBuilder;

import text.CustomTypefaceSpan;

public class SpannableUtils {
    public static SpannableStringBuilder buildStyledText(String text, String stringtoformat, Typeface typefaceBase, Typeface typefaceWord) {
        CustomTypefaceSpan span = new CustomTypefaceSpan(typefaceBase);
        CustomTypefaceSpan span2 = new CustomTypefaceSpan(typefaceWord);
        SpannableStringBuilder ssb = new SpannableStringBuilder(text);
        // stringtoformat must occur in text; otherwise indexOf gives -1 and the second setSpan
        // throws IndexOutOfBoundsException. Example: for "Hello World" with "World", the base span
        // covers 0–11 and the word span 6–11.
        int ssbIndex = text.indexOf(stringtoformat);
        ssb.setSpan(span, 0, text.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        ssb.setSpan(span2, ssbIndex, ssbIndex + (stringtoformat.length()), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        return ssb;
    }
}
