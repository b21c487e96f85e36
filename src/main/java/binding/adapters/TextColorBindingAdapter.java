/*
 * Sets a TextView's text color by parsing the primary light color string of a bound color model,
 * leaving the color unchanged when the model is null.
 */
package binding.adapters;

import android.widget.TextView;

import androidx.databinding.BindingAdapter;

import com.cylara.logic.model.Color;

public class TextColorBindingAdapter {
    @BindingAdapter("viewTextColor")
    public static void setViewTextColor(TextView textView, Color color) {
        if (color != null) {
             textView.setTextColor(android.graphics.Color.parseColor(color.light.primary));
        }
    }
}
