/*
 * Builds the agreement text once in the constructor by formatting the identity_agreement string
 * with the two link labels, then gives each label a click handler. LinkMovementMethod is what
 * delivers taps to those spans. The handlers read spansEnabled and callback at tap time, so both
 * can change later without rebuilding the text.
 */
package com.cylara.commonui.widgets.spannabletextview;

import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import com.cylara.commonui.R;

/**
 * The sign-in form's agreement line, whose "Terms of Use" and "Privacy Policy" parts are links
 * handed to the host's callback while the spans are enabled.
 */
public class AgreementSpannableTextView extends AppCompatTextView {

    /** Opens the documents the agreement names. */
    public interface AgreementSpannableTextViewCallback {
        void onTermsOfUseClicked();

        void onPrivacyPolicyClicked();
    }

    @Nullable
    private AgreementSpannableTextViewCallback callback;
    private boolean spansEnabled = true;

    /**
     * The only constructor takes attributes, as layout inflation supplies them.
     */
    public AgreementSpannableTextView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setMovementMethod(LinkMovementMethod.getInstance());
        updateText();
    }

    public void setCallback(@Nullable AgreementSpannableTextViewCallback callback) {
        this.callback = callback;
    }

    public void setSpansEnabled(@Nullable Boolean enabled) {
        // Null counts as enabled, so an unset binding value leaves the links working.
        spansEnabled = enabled == null || enabled;
    }

    private void updateText() {
        String terms = getResources().getString(R.string.identity_agreement_terms);
        String privacy = getResources().getString(R.string.identity_agreement_privacy);
        String text = getResources().getString(R.string.identity_agreement, terms, privacy);
        SpannableString spannable = new SpannableString(text);
        // indexOf finds the first occurrence; the formatted text must contain both labels, since a
        // missing one gives -1 and setSpan rejects a negative start.
        int termsStart = text.indexOf(terms);
        spannable.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                // Taps do nothing while spans are disabled or no callback is set, though the label
                // is still drawn as a link.
                if (spansEnabled && callback != null) {
                    callback.onTermsOfUseClicked();
                }
            }
        }, termsStart, termsStart + terms.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        int privacyStart = text.indexOf(privacy);
        spannable.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                if (spansEnabled && callback != null) {
                    callback.onPrivacyPolicyClicked();
                }
            }
        }, privacyStart, privacyStart + privacy.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        setText(spannable);
    }
}
