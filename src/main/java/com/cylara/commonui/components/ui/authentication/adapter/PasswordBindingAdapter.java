/*
 * Data-binding adapters for a password field and its strength gauge. A clickable view flips the
 * field between masked and plain text; each switch reapplies one shared mask instance, the regular
 * font and one shared input filter, then swaps the show/hide label and icons. Gauge rows are
 * colored from validity and a post-submit flag, and several adapters speak status text only when
 * given an Announce status.
 */
package com.cylara.commonui.components.ui.authentication.adapter;

import android.graphics.Typeface;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.content.res.ResourcesCompat;
import androidx.databinding.BindingAdapter;

import com.cylara.commonui.components.ui.authentication.announcer.PasswordAnnouncerStatus;

import util.StringUtils;

import com.cylara.commonui.R;

public class PasswordBindingAdapter {
    /**
     * One instance shared by every bound field; a non-null transformation is how
     * togglePasswordVisibility tells that the field is masked.
     */
    private static final PasswordTransformationMethod passwordTransformation =
            new PasswordTransformationMethod();

    /**
     * Shared filter that drops any inserted chunk StringUtils.isValidInput rejects; see
     * filterPasswordInput.
     */
    private static final InputFilter passwordInputFilter =
            (source, start, end, dest, dstart, dend) -> filterPasswordInput(
                    source,
                    start,
                    end,
                    dest,
                    dstart,
                    dend);

    /**
     * togglePasswordVisibility binds the EditText; the view holding the attributes becomes the
     * click target.
     */
    @BindingAdapter({"togglePasswordVisibility", "showPassWordTextView", "showPassWordImageView", "hidePasswordImageView"})
    public static void bindPasswordToggle(View toggleView,
                                          EditText passwordInput,
                                          TextView showPasswordText,
                                          AppCompatImageView showPasswordImage,
                                          AppCompatImageView hidePasswordImage) {
        toggleView.setOnClickListener(view ->
                togglePasswordVisibility(passwordInput, showPasswordText, showPasswordImage, hidePasswordImage, view));
    }


    @BindingAdapter("gaugeAnnouncementChecked")
    public static void announceCheckedState(@NonNull TextView gaugeTextView,
                                            PasswordAnnouncerStatus checkStatus) {
        // A null or any non-Announce status makes the instanceof check fail, so nothing is spoken.
        if (checkStatus instanceof PasswordAnnouncerStatus.Announce) {
            boolean isChecked = ((PasswordAnnouncerStatus.Announce) checkStatus).getValue();
            String statusText = gaugeTextView.getResources()
                    .getString(isChecked ? R.string.checked : R.string.unchecked);
            // Speaks the state word then the gauge's own text, for example the checked string, a
            // space and the rule text.
            gaugeTextView.announceForAccessibility(statusText + " " + gaugeTextView.getText());
        }
    }

    @BindingAdapter("gaugeAnnouncementError")
    public static void announceErrorState(@NonNull TextView gaugeTextView,
                                          PasswordAnnouncerStatus checkStatus) {
        if (checkStatus instanceof PasswordAnnouncerStatus.Announce) {
            boolean isError = ((PasswordAnnouncerStatus.Announce) checkStatus).getValue();
            String statusText = gaugeTextView.getResources()
                    .getString(isError ? R.string.show_error : R.string.hide_error);
            gaugeTextView.announceForAccessibility(statusText + " " + gaugeTextView.getText());
        }
    }

    @BindingAdapter({"gaugeCheckImageView", "isGaugeValid", "postSubmitError"})
    public static void updateGaugeState(@NonNull TextView gaugeTextView,
                                        AppCompatImageView gaugeImageView,
                                        boolean isValid,
                                        boolean showErrorState) {
        // Both defaults are resource ids, resolved only when applied below; a valid rule always
        // keeps black text and the valid icon, whatever the error flag.
        int textColor = R.color.black;
        int imageRes = R.drawable.ic_valid;

        // Invalid after a submit error turns red; invalid before that uses the muted black45 color
        // and the plain invalid icon.
        if (showErrorState && !isValid) {
            textColor = R.color.identity_error_red;
            imageRes = R.drawable.ic_invalid_red;
        } else if (!isValid) {
            textColor = R.color.black45;
            imageRes = R.drawable.ic_invalid;
        }

        gaugeImageView.setImageResource(imageRes);
        gaugeTextView.setTextColor(gaugeTextView.getResources().getColor(textColor));
    }

    @BindingAdapter("isPasswordStrong")
    public static void setPasswordStrengthText(@NonNull TextView strengthTextView, boolean isStrong) {
        String strengthText = strengthTextView.getResources()
                .getString(isStrong ? R.string.password_strength_strong : R.string.password_strength_weak);
        strengthTextView.setText(strengthText);

        int textColor = strengthTextView.getResources()
                .getColor(isStrong ? R.color.password_validator_strong : R.color.password_validator_weak);
        strengthTextView.setTextColor(textColor);
    }

    /**
     * Utility Methods
     */
    private static boolean isShowingPassword(TextView textView) {
        // True when the label currently reads the show-password string, which updateToggleState
        // treats as the state to leave.
        return textView.getText().toString()
                .equals(textView.getResources().getString(R.string.identity_show_password));
    }

    private static void togglePasswordVisibility(EditText passwordInput,
                                                 TextView showPasswordText,
                                                 AppCompatImageView showPasswordImage,
                                                 AppCompatImageView hidePasswordImage,
                                                 View toggleView) {
        // A null transformation means the text is shown in plain form, so the mask is restored;
        // otherwise it is removed to reveal the text.
        if (passwordInput.getTransformationMethod() != null) {
            applyPasswordMethod(passwordInput, null);
        } else {
            applyPasswordMethod(passwordInput, passwordTransformation);
        }

        // The label and icons flip from the label's current text, not from the mask, so they stay
        // matched with the mask only if both start matched.
        updateToggleState(showPasswordText, showPasswordImage, hidePasswordImage);
    }

    private static CharSequence filterPasswordInput(CharSequence source,
                                                    int start,
                                                    int end,
                                                    Spanned dest,
                                                    int dstart,
                                                    int dend) {
        // Returning the empty string discards the whole inserted segment, such as an entire paste;
        // returning source keeps it as typed.
        if (!StringUtils.isValidInput(source)) {
            return "";
        }
        return source;
    }

    @BindingAdapter("passwordStrengthAnnounce")
    public static void announcePasswordStrength(@NonNull View view, PasswordAnnouncerStatus status) {
        if (status instanceof PasswordAnnouncerStatus.Announce) {
            boolean isStrong = ((PasswordAnnouncerStatus.Announce) status).getValue();

            String strengthText = view.getResources()
                    .getString(isStrong ? R.string.password_strength_strong : R.string.password_strength_weak);

            // Announces the strength label, a space and the strong or weak word.
            String announcement = view.getResources().getString(R.string.password_strength) + " " + strengthText;
            view.announceForAccessibility(announcement);
        }
    }

    @BindingAdapter("setCustomPasswordStyle")
    public static void applyCustomPasswordStyle(EditText passwordInput, boolean enableCustomStyle) {
        // Uses the same path as a toggle, so the initially bound field gets the mask, font and
        // filter.
        applyPasswordMethod(passwordInput, passwordTransformation);
    }

    private static void applyPasswordMethod(EditText passwordInput,
                                            PasswordTransformationMethod method) {
        passwordInput.setTransformationMethod(method);

        // The font is set on every mask change, so masked and plain text render in the same
        // regular font.
        Typeface fontFamily = ResourcesCompat.getFont(
                passwordInput.getContext(),
                R.font.sourcesanspro_regular);
        passwordInput.setTypeface(fontFamily);

        // Replaces the field's whole filter array with just the shared filter.
        passwordInput.setFilters(new InputFilter[]{passwordInputFilter});
        // Moves the cursor after the last character, for example to 8 for an 8-character entry.
        passwordInput.setSelection(passwordInput.length());
    }

    private static void updateToggleState(TextView showPasswordText,
                                          AppCompatImageView showPasswordImage,
                                          AppCompatImageView hidePasswordImage) {
        // Switching from the show label to the hide label also swaps which of the two icons is
        // visible, so exactly one icon shows.
        if (isShowingPassword(showPasswordText)) {
            showPasswordText.setText(R.string.identity_hide_password);
            showPasswordImage.setVisibility(View.GONE);
            hidePasswordImage.setVisibility(View.VISIBLE);
        } else {
            showPasswordText.setText(R.string.identity_show_password);
            showPasswordImage.setVisibility(View.VISIBLE);
            hidePasswordImage.setVisibility(View.GONE);
        }
    }
}
