/*
 * Binds EditText focus: a true flag requests focus and asks the input method to show the soft
 * keyboard, and the listener attribute is passed straight through.
 */
package binding.adapters;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.databinding.BindingAdapter;

public class FocusBindingAdapter {
    @BindingAdapter("focus")
    public static void setFocus(EditText editText, boolean focus) {
        // A false flag does nothing; it neither clears focus nor hides the keyboard.
        if (focus) {
            editText.requestFocus();
            InputMethodManager imm = (InputMethodManager) editText.getContext().getSystemService(
                  Context.INPUT_METHOD_SERVICE);
            // SHOW_IMPLICIT marks the request as not explicitly made by the user, so the system
            // may decline it.
            imm.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT);
        }
    }

    @BindingAdapter("onFocusChangeListener")
    public static void setOnFocusChangeListener(EditText editText, View.OnFocusChangeListener listener) {
        editText.setOnFocusChangeListener(listener);
    }
}
