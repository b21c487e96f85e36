/*
 * Holds the state of one extra sign-up field and forwards each edit of its value to a Listener,
 * unless the field is unsubscribed or being reset. The validator reads isVisible, isOptional,
 * isValid and checkErrors, and sets the error through setError. The layout binds getValue,
 * getError and getHasError.
 */
package com.cylara.commonui.components.ui.authentication.inputfield;

import android.text.TextUtils;

import androidx.annotation.Nullable;
import androidx.databinding.ObservableBoolean;
import androidx.lifecycle.MutableLiveData;

import com.cylara.logic.model.FieldOptions;

/**
 * One extra field of the sign-up form (first name, birth year, ...): its options from the config,
 * its hint, the typed value and the error the validator's listener sets on it.
 */
public class InputFieldConfig {

    /** The validator's checks for this field. */
    public interface Listener {
        void onMissingValue();

        void onValueChanged(@Nullable String value);
    }

    private final FieldOptions options;
    private final String hint;
    private final Listener listener;
    private final int inputType;
    private final MutableLiveData<String> value = new MutableLiveData<>();
    private final MutableLiveData<String> error = new MutableLiveData<>();
    private final ObservableBoolean hasError = new ObservableBoolean(false);
    /**
     * True between setResetting(true) and setResetting(false); edits made in between reach no
     * listener.
     */
    private boolean resetting;
    private boolean subscribed = true;

    public InputFieldConfig(FieldOptions options, String hint, Listener listener, int inputType) {
        this.options = options;
        this.hint = hint;
        this.listener = listener;
        this.inputType = inputType;
        // The observer stays attached for the life of the value. A LiveData with nothing set yet
        // delivers nothing, so the first check runs on the first value that is set.
        value.observeForever(this::onValueChanged);
    }

    /**
     * Runs the validator's check on each edit while the form is subscribed; a reset of the form
     * checks nothing. A config built while the form is shown (a page switch) checks from the start.
     */
    private void onValueChanged(@Nullable String text) {
        if (subscribed && !resetting) {
            listener.onValueChanged(text);
        }
    }

    public void subscribe() {
        subscribed = true;
    }

    public void unsubscribe() {
        subscribed = false;
    }

    public MutableLiveData<String> getValue() {
        return value;
    }

    public MutableLiveData<String> getError() {
        return error;
    }

    public ObservableBoolean getHasError() {
        return hasError;
    }

    public String getHint() {
        return hint;
    }

    public int getInputType() {
        return inputType;
    }

    /**
     * With showError false the message is kept but hidden, and isValid ignores it: setError("x",
     * false) on a value "Ann" still gives isValid true.
     */
    public void setError(String message, boolean showError) {
        error.setValue(message);
        hasError.set(showError);
    }

    public void clearError() {
        setError("", false);
    }

    public void setResetting(boolean resetting) {
        this.resetting = resetting;
        // resetting is set before the value is emptied, so the empty value reaches onValueChanged
        // while it is true and no listener is told. The caller must call setResetting(false) for
        // checks to resume.
        if (resetting) {
            value.setValue("");
            setError("", false);
        }
    }

    public boolean isVisible() {
        // A field with no options is hidden and, below, optional, so checkErrors never flags it.
        return options != null && options.getVisible();
    }

    public boolean isOptional() {
        return options == null || !options.getRequired();
    }

    public boolean isValid() {
        // Empty or null text, or a shown error, makes the field invalid.
        return !TextUtils.isEmpty(value.getValue()) && !hasError.get();
    }

    /** Reports a missing value to the validator, which sets the field's error. */
    public void checkErrors() {
        if (isVisible() && !isOptional() && TextUtils.isEmpty(value.getValue())) {
            listener.onMissingValue();
        }
    }
}
