/*
 * Sets a button's enabled state and tints its background to match: the selected color when
 * enabled, the identity background color when disabled. AppCompatButton is tinted through its
 * support API on any API level, while a plain Button is tinted only on API 23 and above and keeps
 * its previous tint below that. The class also holds a password transformation that displays every
 * character as an asterisk.
 */
package binding.adapters;

import android.os.Build;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.widget.AppCompatButton;
import androidx.core.content.ContextCompat;
import androidx.databinding.BindingAdapter;

import com.cylara.commonui.R;

/**
 * BindingAdapter for button UI interface
 */
public class ButtonBindingAdapter2 {
    @BindingAdapter("buttonEnabled")
    public static void setButtonEnabled(Button button, boolean enabled) {
        button.setEnabled(enabled);
        if (button instanceof AppCompatButton) {
            AppCompatButton appCompatButton = (AppCompatButton) button;
            if (enabled) {
                appCompatButton.setSupportBackgroundTintList(ContextCompat.getColorStateList(button.getContext(), R.color.colorSelected));
            } else {

                appCompatButton.setSupportBackgroundTintList(ContextCompat.getColorStateList(button.getContext(), R.color.identity_background));
            }
        } else {
            // Resources.getColorStateList with a theme argument exists from API 23, which is why
            // this branch is gated.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                if (enabled) {
                    button.setBackgroundTintList(button.getContext().getResources().getColorStateList(R.color.colorSelected, button.getContext().getTheme()));
                } else {
                    button.setBackgroundTintList(button.getContext().getResources().getColorStateList(R.color.identity_background, button.getContext().getTheme()));
                }
            }
        }
    }

    /**
     * Replaces the displayed text with a sequence of the same length whose characters all read as
     * '*'.
     */
    private static class PasswordMaskTransformation extends PasswordTransformationMethod {

        @Override
        public CharSequence getTransformation(CharSequence source, View view) {
            return new MaskedSequence(source);
        }

        private class MaskedSequence implements CharSequence {

            private CharSequence source;

            public MaskedSequence(CharSequence source) {
                this.source = source;
            }

            @Override
            public char charAt(int index) {
                return '*';
            }

            @Override
            public int length() {
                // The length follows the source so cursor and selection positions still line up
                // with the real text.
                return source.length();
            }

            @Override
            public CharSequence subSequence(int start, int end) {
                // subSequence hands back the source's own characters; only charAt and length are
                // masked.
                return source.subSequence(start, end);
            }
        }
    }

    private static final PasswordMaskTransformation passwordMask = new PasswordMaskTransformation();
}
