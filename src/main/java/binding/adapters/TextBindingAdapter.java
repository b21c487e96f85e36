/*
 * Turns bound strings and numbers into TextView content and typefaces, building styled spans where
 * only part of the text is emphasised and formatting epoch seconds as a short US-style date.
 */
package binding.adapters;

import android.graphics.Typeface;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.StyleSpan;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;
import androidx.databinding.BindingAdapter;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import com.cylara.commonui.R;

import app.util.SpannableUtils;

public class TextBindingAdapter {

    @BindingAdapter("formatStringFromHtml")
    public static void setFormatStringFromHtml(TextView textView, String htmlText) {
        // A null string leaves the previous text in place.
        if (htmlText != null) {
            textView.setText(Html.fromHtml(htmlText));
        }
    }

    @BindingAdapter("setFont")
    public static void setTypefaceByWeight(TextView textView, boolean bold) {
        // A true flag selects the light face and false the extra-light one.
        textView.setTypeface(ResourcesCompat.getFont(textView.getContext(),
                bold ? R.font.sourcesanspro_light : R.font.sourcesanspro_extra_light));
    }

    @BindingAdapter(
            {"boldText", "fullText"}
    )
    public static void setBoldText(TextView view, String boldText, String fullText) {
        Typeface bold = ResourcesCompat.getFont(view.getContext(), R.font.sourcesanspro_light);
        Typeface regular = ResourcesCompat.getFont(view.getContext(), R.font.sourcesanspro_regular);
        // SpannableUtils applies the light face to the boldText portion and the regular face to
        // the rest of fullText.
        view.setText(SpannableUtils.buildStyledText(fullText, boldText, regular, bold));
    }

    @BindingAdapter(
            {"textWithSuffix", "boldAllCapsSuffix"}
    )

    public static void setTextWithSuffix(TextView view, String prefix, String suffix) {
        Typeface light = ResourcesCompat.getFont(view.getContext(), R.font.sourcesanspro_light);
        Typeface regular = ResourcesCompat.getFont(view.getContext(), R.font.sourcesanspro_regular);
        // Both prefix and suffix are dereferenced without checks, so neither may be null.
        SpannableString text = SpannableString.valueOf(prefix);
        text.setSpan(light, 0, prefix.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        SpannableString bold = SpannableString.valueOf(suffix.toUpperCase());
        bold.setSpan(new StyleSpan(Typeface.BOLD), 0, suffix.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        bold.setSpan(regular, 0, suffix.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        // The result is the prefix, one space, then the upper-cased bold suffix: "Season" and
        // "one" become "Season ONE".
        view.setText(text);
        view.append(" ");
        view.append(bold);
    }

    @BindingAdapter("unixTimeToDate")
    public static void setUnixTimeToDate(TextView textView, long ms) {
        // The input is in seconds, so it is scaled to milliseconds: 1700000000 becomes
        // 1700000000000.
        Date date = new Date(ms * 1000L);
        // SimpleDateFormat uses the device's default time zone, so the same input can show a
        // different day on different devices.
        String formattedDate = new SimpleDateFormat("MM/dd/yy", Locale.US).format(date);
        textView.setText(formattedDate);
    }
}
