/*
 * Data-binding adapters that show form error state: a swapped checkbox drawable, a colored summary
 * header with a pluralised count, a rebuilt numbered list of messages, and a TextInputLayout error
 * flag. Header text is announced only when it changes, and the list is read as one combined
 * content description.
 */
package com.cylara.commonui.components.ui.authentication.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.res.ResourcesCompat;
import androidx.databinding.BindingAdapter;

import com.google.android.material.textfield.TextInputLayout;

import java.util.List;

import com.cylara.commonui.R;

public class ErrorBindingAdapter {
    @BindingAdapter("setErrorBackground")
    public static void setCheckboxErrorDrawable(CheckBox checkBox, boolean showError) {
        // Swaps only the button drawable, so checked state and text stay as they are.
        int drawableId = showError ? R.drawable.auth_flow_checkbox_error : R.drawable.auth_flow_checkbox;
        checkBox.setButtonDrawable(drawableId);
    }

    /**
     * The three attributes bind, in order, the title TextView, the error count and the visibility
     * flag; the host view is the header layout.
     */
    @BindingAdapter({"errorsHeaderTitle", "errorsCount", "errorsHeaderVisible"})
    public static void updateErrorSummaryHeader(LinearLayout errorHeaderLayout, TextView errorTextView, int count, boolean shouldShow) {
        if (shouldShow) {
            errorHeaderLayout.setVisibility(View.VISIBLE);
            String title;
            int errorBgColor;
            if (count > 0) {
                // The count serves both as the plural quantity and as the format argument, so a
                // count of 3 picks the plural form for 3 and inserts 3.
                title = errorTextView.getResources().getQuantityString(R.plurals.identity_error_summary_title, count, count);
                setTextAndAnnounce(errorTextView, title);
                errorTextView.setTextColor(errorTextView.getResources().getColor(R.color.identity_error_red));
                errorHeaderLayout.setVisibility(View.VISIBLE);
                errorBgColor = errorTextView.getResources().getColor(R.color.identity_peacock_error_bg);
            } else {
                title = errorTextView.getResources().getString(R.string.identity_error_summary_title_ready);
                setTextAndAnnounce(errorTextView, title);
                errorTextView.setTextColor(errorTextView.getResources().getColor(R.color.identity_error_none));
                errorBgColor = errorTextView.getResources().getColor(R.color.identity_peacock_bg);
            }
            errorHeaderLayout.setBackgroundColor(errorBgColor);
        } else {
            errorHeaderLayout.setVisibility(View.GONE);
        }
    }

    @BindingAdapter("showErrorSummary")
    public static void showErrorSummaryList(LinearLayout linearLayout, @Nullable List<String> strings) {
        // Views are cleared first so each new binding replaces the previous list instead of
        // appending to it.
        linearLayout.removeAllViews();
        int i = 1;
        if (strings != null && !strings.isEmpty()) {
            TextView header = createErrorTextView(linearLayout.getContext());
            Typeface typeface = ResourcesCompat.getFont(linearLayout.getContext(), R.font.sourcesanspro_semibold);
            header.setTypeface(typeface);

            String headerText = linearLayout.getResources().getQuantityString(
                    R.plurals.identity_error_summary_title,
                    strings.size(),
                    strings.size());

            header.setText(headerText);
            linearLayout.addView(header);
            StringBuilder cdBuilder = new StringBuilder(headerText).append("\n");

            for (String string : strings) {
                TextView item = createErrorTextView(linearLayout.getContext());
                // Numbers start at 1, so ["A", "B"] becomes "1. A" and "2. B" below the header.
                String itemText = String.format("%d. %s", i, string);

                item.setText(itemText);
                linearLayout.addView(item);
                cdBuilder.append(itemText).append("\n");

                i++;
            }

            // The combined text, header then each item on its own line, lets a screen reader read
            // the whole list as one block.
            linearLayout.setContentDescription(cdBuilder);
            linearLayout.setVisibility(View.VISIBLE);
        } else {
            linearLayout.setVisibility(View.GONE);
            linearLayout.setContentDescription(null);
        }
    }

    @BindingAdapter("setError")
    public static void setInputErrorState(TextInputLayout inputLayout, boolean showError) {
        // When true the layout shows the literal text "Error"; when false the text is emptied and
        // the error area is then disabled.
        inputLayout.setError(showError ? "Error" : "");
        inputLayout.setErrorEnabled(showError);
    }

    private static TextView createErrorTextView(@NonNull Context context) {
        TextView textView = new TextView(context);
        // -1 is MATCH_PARENT for both width and height.
        textView.setLayoutParams(new LinearLayout.LayoutParams(-1, -1));

        Typeface regularFont = ResourcesCompat.getFont(context, R.font.sourcesanspro_regular);
        textView.setTypeface(regularFont);

        textView.setTextColor(context.getResources().getColor(R.color.identity_error_red));
        return textView;
    }

    private static void setTextAndAnnounce(TextView textView, @NonNull String newText) {
        // Compared before setText, so rebinding the same title is not announced again.
        if (!newText.contentEquals(textView.getText())) {
            textView.announceForAccessibility(newText);
        }
        textView.setText(newText);
    }
}
