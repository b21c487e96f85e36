/*
 * Binds a sign-up form layout to an AuthViewModel and keeps its checkboxes, email field, submit
 * button and seven included sub-layouts in step with observable values on the view model and its
 * AuthValidator. The constructor maps the inflated views into the base class fields, creates three
 * click callbacks and marks the whole binding dirty. Each observable source is registered under a
 * local field id from 0 to 18. A change routes through onFieldChange to a handler that ORs bit (1
 * << id) into mDirtyFlags, and executeBindings later takes those flags, re-reads only the sources
 * their masks select and pushes the values into the views. Three inverse listeners write checkbox
 * and email edits back into the validator, and onClick routes the three callbacks by source id;
 * until setViewModel is called, views only receive default values.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.cylara.commonui.components.ui.authentication.adapter.CheckboxBackgroundBindingAdapter;
import com.cylara.commonui.components.ui.authentication.adapter.ErrorBindingAdapter;
import com.cylara.commonui.components.ui.authentication.adapter.TextInputBindingAdapter;
import com.cylara.commonui.components.ui.authentication.helper.AuthData;
import com.cylara.commonui.components.ui.authentication.helper.AuthHandler;
import com.cylara.commonui.components.ui.authentication.helper.AuthScene;
import com.cylara.commonui.components.ui.authentication.helper.AuthValidator;
import com.cylara.commonui.components.ui.authentication.inputfield.InputFieldConfig;
import com.cylara.commonui.components.ui.authentication.viewmodel.AuthViewModel;
import com.cylara.commonui.components.ui.main.helper.ViewBindingAdapterKt;
import com.cylara.commonui.widgets.spannabletextview.AgreementSpannableTextView;

import com.cylara.commonui.BR;
import com.cylara.commonui.R;
import binding.adapters.FocusBindingAdapter;
import binding.adapters.ViewBindingAdapters;
import app.callback.AuthClickListener;

/**
 * Implements AuthClickListener.ClickListener so the three AuthClickListener instances built in the
 * constructor can call back into onClick with source ids 1, 2 and 3.
 */
public class AuthSignUpBinding extends SignUpBaseBinding implements AuthClickListener.ClickListener {
    /**
     * Describes which slots of the bindings array are filled by included layouts; filled once in
     * the static block and passed to mapBindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids that carry no binding tag to fixed slots 21 to 23, so mapBindings can still
     * place those views in the bindings array.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Reverse-direction listeners created in the instance initializer; executeBindings attaches
     * them only when bit 0x80000 (set by invalidateAll) is present.
     */
    private InverseBindingListener mCheckboxListener;
    private InverseBindingListener mEmailListener;
    private InverseBindingListener mTermsListener;
    /**
     * Pending-update bits, guarded by synchronized(this). Bit n (n from 0 to 18) means local field
     * id n changed, and bit 0x80000 means invalidateAll. The initial -1 is replaced by 0x80000
     * when the constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final LinearLayout mRootLayout;
    @Nullable
    private final AuthButtonLoadingBinding mLoadingContent;
    @Nullable
    private final View.OnClickListener mSignInCallback;
    @Nullable
    private final View.OnClickListener mSubmitCallback;
    @Nullable
    private final View.OnClickListener mClearEmailCallback;

    {
        // The instance initializer runs before the constructor body, so these listeners exist
        // before invalidateAll schedules the first binding pass. This one copies
        // agreementCheckBox's checked state into validator.getSocialEnabled(); executeBindings
        // reads that same observable back to check the box.
        this.mCheckboxListener = new InverseBindingListener() {
            @Override
            public void onChange() {
                boolean checked = AuthSignUpBinding.this.agreementCheckBox.isChecked();
                AuthViewModel viewModel = AuthSignUpBinding.this.viewModel;
                // The write happens only when the view model, its validator and the observable are
                // all non-null; otherwise the user's change is not stored anywhere.
                boolean targetPresent = false;
                if(viewModel != null) {
                    AuthValidator validator = viewModel.getValidator();
                    if(validator != null) {
                        ObservableBoolean observableBoolean = validator.getSocialEnabled();
                        if(observableBoolean != null) {
                            targetPresent = true;
                        }

                        if(targetPresent) {
                            observableBoolean.set(checked);
                        }
                    }
                }
            }
        };
        // On each text change, stores the email field's current text into
        // validator.getEmailValue() with setValue, which fires local field 3 and, through
        // executeBindings, writes the text back into emailInput.
        this.mEmailListener = new InverseBindingListener() {
            @Override
            public void onChange() {
                String textString = TextViewBindingAdapter.getTextString(AuthSignUpBinding.this.emailInput);
                AuthViewModel viewModel = AuthSignUpBinding.this.viewModel;
                boolean targetPresent = false;
                if(viewModel != null) {
                    AuthValidator validator = viewModel.getValidator();
                    if(validator != null) {
                        MutableLiveData<String> datum = validator.getEmailValue();
                        if(datum != null) {
                            targetPresent = true;
                        }

                        if(targetPresent) {
                            datum.setValue(textString);
                        }
                    }
                }
            }
        };
        // Copies secondAgreementCheckBox's checked state into
        // validator.getActionEnabledPassword(), the same observable executeBindings reads at local
        // field 8 to check that box.
        this.mTermsListener = new InverseBindingListener() {
            @Override
            public void onChange() {
                boolean checked = AuthSignUpBinding.this.secondAgreementCheckBox.isChecked();
                AuthViewModel viewModel = AuthSignUpBinding.this.viewModel;
                boolean targetPresent = false;
                if(viewModel != null) {
                    AuthValidator validator = viewModel.getValidator();
                    if(validator != null) {
                        ObservableBoolean observableBoolean = validator.getActionEnabledPassword();
                        if(observableBoolean != null) {
                            targetPresent = true;
                        }

                        if(targetPresent) {
                            observableBoolean.set(checked);
                        }
                    }
                }
            }
        };
    }

    static {
        // These three parallel arrays describe the seven included layouts. Entry i gives the
        // include's layout name, the bindings slot it lands in (14 to 20) and its layout resource,
        // so the arrays must keep the same length and order.
        String[] stringArray1 = new String[7];
        stringArray1[0] = "auth_sign_up_input_field";
        stringArray1[1] = "auth_sign_up_input_field";
        stringArray1[2] = "auth_sign_up_spinner_field";
        stringArray1[3] = "auth_sign_up_spinner_field";
        stringArray1[4] = "auth_sign_up_input_field";
        stringArray1[5] = "password_validator_input";
        stringArray1[6] = "auth_button_loading_content";
        int[] intArray1 = new int[7];
        intArray1[0] = 14;
        intArray1[1] = 15;
        intArray1[2] = 16;
        intArray1[3] = 17;
        intArray1[4] = 18;
        intArray1[5] = 19;
        intArray1[6] = 20;
        int[] intArray2 = new int[7];
        intArray2[0] = R.layout.auth_sign_up_input_field;
        intArray2[1] = R.layout.auth_sign_up_input_field;
        intArray2[2] = R.layout.auth_sign_up_spinner_field;
        intArray2[3] = R.layout.auth_sign_up_spinner_field;
        intArray2[4] = R.layout.auth_sign_up_input_field;
        intArray2[5] = R.layout.password_validator_input;
        intArray2[6] = R.layout.auth_button_loading_content;
        // Both this and the mapBindings call size the bindings array to 24 slots (0 to 23); slot
        // 23, already_have_account_text, is the highest one used.
        sIncludes = new ViewDataBinding.IncludedLayouts(24);
        // All seven includes are children of the view in slot 1, which the constructor casts to
        // ConstraintLayout.
        sIncludes.setIncludes(1, stringArray1, intArray1, intArray2);
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.required_text, 21);
        sViewsWithIds.put(R.id.sign_in_text, 22);
        sViewsWithIds.put(R.id.already_have_account_text, 23);
    }

    /**
     * mapBindings walks the inflated tree, fills a 24-slot array using sIncludes and
     * sViewsWithIds, and the private constructor takes it from there.
     */
    public AuthSignUpBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 24, sIncludes, sViewsWithIds));
    }

    private AuthSignUpBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 19 passed to super is the number of local observable field ids, matching cases 0 to
        // 18 in onFieldChange. Each cast must match the type the layout places at that slot;
        // otherwise construction throws ClassCastException.
        super(bindingComponent, root, 19, ((CheckBox)bindings[7]), ((AgreementSpannableTextView)bindings[8]), ((TextView)bindings[23]), ((SpinnerFieldBinding)bindings[16]), ((TextView)bindings[6]), ((TextInputLayout)bindings[3]), ((TextInputEditText)bindings[4]), ((InputFieldBinding)bindings[14]), ((SpinnerFieldBinding)bindings[17]), ((ConstraintLayout)bindings[1]), ((InputFieldBinding)bindings[15]), ((PasswordValidatorBinding)bindings[19]), ((TextView)bindings[21]), ((ConstraintLayout)bindings[22]), ((TextView)bindings[13]), ((AppCompatButton)bindings[11]), ((TextView)bindings[2]), ((MaterialButton)bindings[12]), ((AgreementSpannableTextView)bindings[10]), ((CheckBox)bindings[9]), ((TextView)bindings[5]), ((InputFieldBinding)bindings[18]));
        // Views that get the fade_out_tag string as their tag can be found by that tag elsewhere;
        // the other bound views get a null tag instead.
        this.agreementCheckBox.setTag(this.agreementCheckBox.getResources().getString(R.string.fade_out_tag));
        this.agreementText.setTag(this.agreementText.getResources().getString(R.string.fade_out_tag));
        // Registers the included binding as contained in this one, so its rebinds are driven from
        // this binding's pass.
        this.setContainedBinding(this.birthDateField);
        this.agreementErrorText.setTag(this.agreementErrorText.getResources().getString(R.string.fade_out_tag));
        this.emailLayout.setTag(this.emailLayout.getResources().getString(R.string.fade_out_tag));
        this.emailInput.setTag(null);
        this.setContainedBinding(this.firstNameField);
        this.setContainedBinding(this.genderField);
        this.formLayout.setTag(null);
        this.setContainedBinding(this.secondPageField);
        this.mRootLayout = ((LinearLayout)bindings[0]);
        this.mRootLayout.setTag(null);
        // Assigned before invalidateAll runs, because invalidateAll calls
        // mLoadingContent.invalidateAll and would fail on a null field.
        this.mLoadingContent = ((AuthButtonLoadingBinding)bindings[20]);
        this.setContainedBinding(this.mLoadingContent);
        this.setContainedBinding(this.passwordValidator);
        this.signInLink.setTag(null);
        this.submitButton.setTag(null);
        this.titleText.setTag(this.titleText.getResources().getString(R.string.fade_out_tag));
        this.secondaryButton.setTag(null);
        this.secondAgreementText.setTag(this.secondAgreementText.getResources().getString(R.string.fade_out_tag));
        this.secondAgreementCheckBox.setTag(this.secondAgreementCheckBox.getResources().getString(R.string.fade_out_tag));
        this.fieldErrorText.setTag(null);
        this.setContainedBinding(this.zipCodeField);
        // Stores this binding on the root view so it can later be looked up from that view.
        this.setRootTag(root);
        // The ids given here are the sourceId values onClick switches on.
        this.mSignInCallback = new AuthClickListener(this, 3);
        this.mSubmitCallback = new AuthClickListener(this, 2);
        this.mClearEmailCallback = new AuthClickListener(this, 1);
        // Runs last, after the callbacks exist, because the first binding pass (bit 0x80000)
        // attaches mSignInCallback and mSubmitCallback to their views.
        this.invalidateAll();
    }

    /**
     * Each onChange handler reacts only to BR._all, the whole-value notification, by ORing the bit
     * for its local id and returning true to request a rebind; any other property id returns
     * false. Here id 1 sets bit 0x2, which masks 0xc0006 and 0xc97df include, so the first
     * checkbox is rechecked.
     */
    private boolean onChangeAgreeChecked(ObservableBoolean agreementChecked, int fieldId) {
        if(fieldId == BR._all) {
            synchronized(this) {
                this.mDirtyFlags = (this.mDirtyFlags | 2L);
            }

            return true;
        }

        return false;
    }

    /**
     * Local field 11 maps to bit 0x800 (1 << 11), the same scheme as every handler here.
     */
    private boolean onChangeCountrySpinnerConfig(SpinnerFieldBinding binding, int fieldId) {
        if(fieldId == BR._all) {
            synchronized(this) {
                this.mDirtyFlags = (this.mDirtyFlags | 0x800L);
            }

            return true;
        }

        return false;
    }

    /**
     * Local field 3 maps to bit 0x8. For example, 0x8 & 0xc000c is non-zero, so emailInput's text
     * is rewritten, and 0x8 & 0xc040d is non-zero, so the end icon is recomputed.
     */
    private boolean onChangeEmailText(MutableLiveData<String> email, int fieldId) {
        if(fieldId == BR._all) {
            synchronized(this) {
                this.mDirtyFlags = (this.mDirtyFlags | 8L);
            }

            return true;
        }

        return false;
    }

    /**
     * Local field 15 maps to bit 0x8000, which only mask 0xc8004 includes, so just emailLayout's
     * error text is refreshed.
     */
    private boolean onChangeErrorMessage(MutableLiveData<String> errorMessage, int fieldId) {
        if(fieldId == BR._all) {
            synchronized(this) {
                this.mDirtyFlags = (this.mDirtyFlags | 0x8000L);
            }

            return true;
        }

        return false;
    }

    /**
     * Local field 12 maps to bit 0x1000. Masks 0xc1204 and 0xc1000 include it, so the loading flag
     * is re-read, the submit text is recomputed and mLoadingContent gets the new loading state.
     */
    private boolean onChangeHandlerFlag(ObservableBoolean handlerFlag, int fieldId) {
        if(fieldId == BR._all) {
            synchronized(this) {
                this.mDirtyFlags = (this.mDirtyFlags | 0x1000L);
            }

            return true;
        }

        return false;
    }

    /**
     * Local field 4 maps to bit 0x10, which mask 0xc0014 uses to refresh emailLayout's hint.
     */
    private boolean onChangeHintText(MutableLiveData<String> hintText, int fieldId) {
        if(fieldId == BR._all) {
            synchronized(this) {
                this.mDirtyFlags = (this.mDirtyFlags | 0x10L);
            }

            return true;
        }

        return false;
    }

    /**
     * Local field 9 maps to bit 0x200, which is part of mask 0xc1204 that recomputes the submit
     * button text.
     */
    private boolean onChangeLabelText(MutableLiveData<String> labelText, int fieldId) {
        if(fieldId == BR._all) {
            synchronized(this) {
                this.mDirtyFlags = (this.mDirtyFlags | 0x200L);
            }

            return true;
        }

        return false;
    }

    /**
     * Local field 5 maps to bit 0x20.
     */
    private boolean onChangeLoadingContent(PasswordValidatorBinding binding, int fieldId) {
        if(fieldId == BR._all) {
            synchronized(this) {
                this.mDirtyFlags = (this.mDirtyFlags | 0x20L);
            }

            return true;
        }

        return false;
    }

    /**
     * Local field 6 maps to bit 0x40, which mask 0xc0044 uses for the submit button's enabled
     * state and tint.
     */
    private boolean onChangeLoadingFlag(ObservableBoolean loadingFlag, int fieldId) {
        if(fieldId == BR._all) {
            synchronized(this) {
                this.mDirtyFlags = (this.mDirtyFlags | 0x40L);
            }

            return true;
        }

        return false;
    }

    /**
     * Local field 14 maps to bit 0x4000.
     */
    private boolean onChangeNameInputConfig(InputFieldBinding binding, int fieldId) {
        if(fieldId == BR._all) {
            synchronized(this) {
                this.mDirtyFlags = (this.mDirtyFlags | 0x4000L);
            }

            return true;
        }

        return false;
    }

    /**
     * Local field 8 maps to bit 0x100, which mask 0xc0104 uses to recheck the second checkbox and
     * repaint its background.
     */
    private boolean onChangePasswordChecked(ObservableBoolean passwordChecked, int fieldId) {
        if(fieldId == BR._all) {
            synchronized(this) {
                this.mDirtyFlags = (this.mDirtyFlags | 0x100L);
            }

            return true;
        }

        return false;
    }

    /**
     * Local field 16 maps to bit 0x10000.
     */
    private boolean onChangePasswordInputConfig(InputFieldBinding binding, int fieldId) {
        if(fieldId == BR._all) {
            synchronized(this) {
                this.mDirtyFlags = (this.mDirtyFlags | 0x10000L);
            }

            return true;
        }

        return false;
    }

    /**
     * Local field 17 maps to bit 0x20000.
     */
    private boolean onChangeSpinnerConfig(SpinnerFieldBinding binding, int fieldId) {
        if(fieldId == BR._all) {
            synchronized(this) {
                this.mDirtyFlags = (this.mDirtyFlags | 0x20000L);
            }

            return true;
        }

        return false;
    }

    /**
     * Local field 13 maps to bit 0x2000.
     */
    private boolean onChangeSpinnerVisibility(SpinnerFieldBinding binding, int fieldId) {
        if(fieldId == BR._all) {
            synchronized(this) {
                this.mDirtyFlags = (this.mDirtyFlags | 0x2000L);
            }

            return true;
        }

        return false;
    }

    /**
     * Local field 7 maps to bit 0x80, which mask 0xc0084 uses for the checkbox error drawables and
     * agreementErrorText.
     */
    private boolean onChangeSubmitEnabled(MutableLiveData<Boolean> submitEnabled, int fieldId) {
        if(fieldId == BR._all) {
            synchronized(this) {
                this.mDirtyFlags = (this.mDirtyFlags | 0x80L);
            }

            return true;
        }

        return false;
    }

    /**
     * Local field 10 maps to bit 0x400, which lies in mask 0xc040d, so email validity, the clear
     * icon and the end icon are recomputed.
     */
    private boolean onChangeTermsChecked(ObservableBoolean termsChecked, int fieldId) {
        if(fieldId == BR._all) {
            synchronized(this) {
                this.mDirtyFlags = (this.mDirtyFlags | 0x400L);
            }

            return true;
        }

        return false;
    }

    /**
     * Local field 0 maps to bit 0x1, which mask 0xc0005 uses to switch the first-page views
     * between visible and gone.
     */
    private boolean onChangeValidLiveData(MutableLiveData<Boolean> validLiveData, int fieldId) {
        if(fieldId == BR._all) {
            synchronized(this) {
                this.mDirtyFlags = (this.mDirtyFlags | 1L);
            }

            return true;
        }

        return false;
    }

    /**
     * Local field 2 maps to bit 0x4. Almost every mask in executeBindings includes 0x4, so a
     * change of the whole validator reruns nearly every section.
     */
    private boolean onChangeValidator(AuthValidator authValidator, int fieldId) {
        if(fieldId == BR._all) {
            synchronized(this) {
                this.mDirtyFlags = (this.mDirtyFlags | 4L);
            }

            return true;
        }

        return false;
    }

    /**
     * Local field 18 maps to bit 0x40000, the same bit setViewModel sets.
     */
    private boolean onChangeViewModel(AuthViewModel authViewModel, int fieldId) {
        if(fieldId == BR._all) {
            synchronized(this) {
                this.mDirtyFlags = (this.mDirtyFlags | 0x40000L);
            }

            return true;
        }

        return false;
    }

    /**
     * Registers the new view model under local id 18, replacing any earlier one. It then sets bit
     * 0x40000, which every mask contains through its 0xc0000 part, so the next pass recomputes
     * every section. With null, all views fall back to the default values.
     */
    public void setViewModel(@Nullable AuthViewModel viewModel) {
        updateRegistration(18, viewModel);
        this.viewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40000L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    // OnClickListener Listener
    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        // sourceId is the id given to each AuthClickListener in the constructor. Every case does
        // nothing while the view model is null.
        switch(sourceId) {
            // Clear-email icon: asks the validator to clear the email; the cleared value then
            // returns through local field 3.
            case 1: {
                // localize variables for thread safety
                AuthViewModel viewModel = this.viewModel;
                boolean viewModelNotNull = (viewModel) != (null);
                if (viewModelNotNull) {
                    AuthValidator validator = viewModel.getValidator();
                    if (validator != null) {
                        validator.clearEmail();
                    }
                }
                break;
            }
            // Submit: the clicked view is cast to Button, so mSubmitCallback may only be attached
            // to a Button. The button's current label, which executeBindings keeps equal to the
            // submit text, is what onSubmitClick receives.
            case 2: {
                // localize variables for thread safety
                AuthViewModel viewModel = this.viewModel;
                boolean viewModelNotNull = (viewModel) != (null);
                if(viewModelNotNull) {
                    TextView b = (Button) callbackArg_0;
                    if (b != null) {
                        b.getText();
                        if (b.getText() != null) {
                            b.getText().toString();
                            viewModel.onSubmitClick(b.getText().toString());
                        }
                    }
                }
                break;
            }
            // Sign-in link: switches the view model to the email sign-in scene.
            case 3: {
                // localize variables for thread safety
                AuthViewModel viewModel = this.viewModel;
                boolean viewModelNotNull = (viewModel) != (null);
                if(viewModelNotNull) {
                    viewModel.switchScene(AuthScene.SIGN_IN_WITH_EMAIL);
                }
                break;
            }
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        AuthViewModel viewModel = this.viewModel;
        float emailMarginTop = 0.0F;
        int buttonColor;
        String emailError;
        LiveData emailLiveData;
        int firstPageVisibility;
        AuthData authData;
        InputFieldConfig firstNameConfig;
        String submitText;
        boolean emailInvalid;
        boolean agreementError;
        String emailHint;
        AuthValidator validator;
        Boolean showingSecondPage;
        boolean emailValid;
        int fieldErrorVisibility;
        int primaryColor;
        View.OnFocusChangeListener emailFocusListener;
        InputFieldConfig birthDateConfig;
        boolean loading;
        InputFieldConfig zipCodeConfig;
        LiveData showingSecondPageLive;
        boolean agreementChecked;
        InputFieldConfig genderConfig;
        InputFieldConfig secondPageConfig;
        String email;
        boolean submitEnabled;
        int secondAgreementVisibility;
        boolean secondAgreementChecked;
        // The outer gate leaves out bits 5, 11, 13, 14, 16 and 17. For example, flags of only 0x20
        // give 0x20 & 0xc97df == 0, so the else branch below supplies defaults, and only the
        // included bindings are executed at the end.
        if((0xc97dfL & dirtyFlags) != 0L) {
            // loading is read first because getSubmitText(loading) needs it later. Registering the
            // handler's flag under id 12 makes a later toggle come back as bit 0x1000.
            if((dirtyFlags & 0xc1204L) != 0L) {
                AuthHandler handler;
                if(viewModel != null) {
                    handler = viewModel.getHandler();
                }
                else {
                    handler = null;
                }
                ObservableBoolean loadingObservable;
                if(handler != null) {
                    loadingObservable = handler.getLoading();
                }
                else {
                    loadingObservable = null;
                }
                updateRegistration(12, loadingObservable);
                if(loadingObservable != null) {
                    loading = loadingObservable.get();
                }
                else {
                    loading = false;
                }
            }
            else {
                loading = false;
            }
            // The validator is fetched and registered under id 2 whenever the gate passes,
            // whichever bit fired, so later sections can read from it.
            if(viewModel != null) {
                validator = viewModel.getValidator();
            }
            else {
                validator = null;
            }
            updateRegistration(2, validator);
            // A null or missing showingSecondPage value unboxes to false, which keeps the first
            // page visible (0, View.VISIBLE); true gives 8 (View.GONE).
            long secondPageFlags = dirtyFlags & 0xc0005L;
            if(secondPageFlags != 0L) {
                if(validator != null) {
                    showingSecondPageLive = validator.getShowingSecondPage();
                }
                else {
                    showingSecondPageLive = null;
                }
                updateLiveDataRegistration(0, showingSecondPageLive);
                if(showingSecondPageLive != null) {
                    showingSecondPage = (Boolean)showingSecondPageLive.getValue();
                }
                else {
                    showingSecondPage = null;
                }
                boolean isSecondPage = ViewDataBinding.safeUnbox(showingSecondPage);
                if(secondPageFlags != 0L) {
                    if(isSecondPage) {
                        dirtyFlags |= 0x800000L;
                    }
                    else {
                        dirtyFlags |= 0x400000L;
                    }
                }
                if(isSecondPage) {
                    firstPageVisibility = 8;
                }
                else {
                    firstPageVisibility = 0;
                }
            }
            else {
                showingSecondPageLive = null;
                showingSecondPage = null;
                firstPageVisibility = 0;
            }
            // Reads the same getSocialEnabled observable that mCheckboxListener writes, registered
            // under id 1 so programmatic changes also recheck the box.
            if((dirtyFlags & 0xc0006L) != 0L) {
                ObservableBoolean agreementObservable;
                if(validator != null) {
                    agreementObservable = validator.getSocialEnabled();
                }
                else {
                    agreementObservable = null;
                }
                updateRegistration(1, agreementObservable);
                if(agreementObservable != null) {
                    agreementChecked = agreementObservable.get();
                }
                else {
                    agreementChecked = false;
                }
            }
            else {
                agreementChecked = false;
            }
            // Field configs, the focus listener and the two flags are plain values with no
            // registration, so they are re-read only when the validator, the view model or
            // invalidateAll bits are set.
            long configFlags = dirtyFlags & 0xc0004L;
            if(configFlags != 0L) {
                boolean anyFieldError;
                boolean variation;
                if(validator != null) {
                    emailFocusListener = validator.getEmailFocusListener();
                    zipCodeConfig = validator.getZipCodeField();
                    genderConfig = validator.getGenderField();
                    firstNameConfig = validator.getFirstNameField();
                    birthDateConfig = validator.getBirthDateField();
                    anyFieldError = validator.hasVisibleFields();
                    variation = validator.isSecondPageVariant();
                    secondPageConfig = validator.getLastNameField();
                }
                else {
                    emailFocusListener = null;
                    zipCodeConfig = null;
                    genderConfig = null;
                    firstNameConfig = null;
                    birthDateConfig = null;
                    anyFieldError = false;
                    variation = false;
                    secondPageConfig = null;
                }
                if(configFlags != 0L) {
                    dirtyFlags |= anyFieldError ? 2097152L : 1048576L;
                }
                if((dirtyFlags & 0xc0004L) != 0L) {
                    dirtyFlags |= variation ? 536870912L : 268435456L;
                }
                // hasVisibleFields decides fieldErrorText: true gives 0 (visible), false gives 8
                // (gone).
                if(anyFieldError) {
                    fieldErrorVisibility = 0;
                }
                else {
                    fieldErrorVisibility = 8;
                }
                // getDimension returns pixels as a float; the second-page variant selects a
                // different top margin for emailLayout.
                emailMarginTop = this.emailLayout.getResources()
                        .getDimension(variation ? R.dimen.email_margin_top_with_variation : R.dimen.email_margin_top);
            }
            else {
                emailFocusListener = null;
                fieldErrorVisibility = 0;
                zipCodeConfig = null;
                genderConfig = null;
                firstNameConfig = null;
                birthDateConfig = null;
                secondPageConfig = null;
            }
            // Registered under id 3, which is also the id that mEmailListener's writes trigger.
            if((dirtyFlags & 0xc000cL) != 0L) {
                if(validator != null) {
                    emailLiveData = validator.getEmailValue();
                }
                else {
                    emailLiveData = null;
                }
                updateLiveDataRegistration(3, emailLiveData);
                if(emailLiveData != null) {
                    email = (String)emailLiveData.getValue();
                }
                else {
                    email = null;
                }
            }
            else {
                emailLiveData = null;
                email = null;
            }
            if((dirtyFlags & 0xc0014L) != 0L) {
                LiveData emailHintLive;
                if(validator != null) {
                    emailHintLive = validator.getEmailHint();
                }
                else {
                    emailHintLive = null;
                }
                updateLiveDataRegistration(4, emailHintLive);
                if(emailHintLive != null) {
                    emailHint = (String)emailHintLive.getValue();
                }
                else {
                    emailHint = null;
                }
            }
            else {
                emailHint = null;
            }
            // Besides reading the flag, this marks bit 0x200000000 when enabled or 0x100000000
            // when disabled; the first is checked later to fetch the button color.
            long submitEnabledFlags = dirtyFlags & 0xc0044L;
            if(submitEnabledFlags != 0L) {
                ObservableBoolean submitEnabledObservable;
                if(validator != null) {
                    submitEnabledObservable = validator.getActionEnabled();
                }
                else {
                    submitEnabledObservable = null;
                }
                updateRegistration(6, submitEnabledObservable);
                if(submitEnabledObservable != null) {
                    submitEnabled = submitEnabledObservable.get();
                }
                else {
                    submitEnabled = false;
                }
                if(submitEnabledFlags != 0L) {
                    if(submitEnabled) {
                        dirtyFlags |= 0x200000000L;
                    }
                    else {
                        dirtyFlags |= 0x100000000L;
                    }
                }
            }
            else {
                submitEnabled = false;
            }
            // A missing LiveData or null value unboxes to false, hiding agreementErrorText.
            if((dirtyFlags & 0xc0084L) != 0L) {
                LiveData agreementErrorLive;
                if(validator != null) {
                    agreementErrorLive = validator.getFormErrorVisible();
                }
                else {
                    agreementErrorLive = null;
                }
                updateLiveDataRegistration(7, agreementErrorLive);
                agreementError = ViewDataBinding.safeUnbox(agreementErrorLive != null ? (Boolean)agreementErrorLive.getValue() : null);
            }
            else {
                agreementError = false;
            }
            if((dirtyFlags & 0xc0104L) != 0L) {
                ObservableBoolean secondAgreementObservable;
                if(validator != null) {
                    secondAgreementObservable = validator.getActionEnabledPassword();
                }
                else {
                    secondAgreementObservable = null;
                }
                updateRegistration(8, secondAgreementObservable);
                if(secondAgreementObservable != null) {
                    secondAgreementChecked = secondAgreementObservable.get();
                }
                else {
                    secondAgreementChecked = false;
                }
            }
            else {
                secondAgreementChecked = false;
            }
            // getSubmitText may return a different LiveData for each loading value. Re-registering
            // under id 9 each time keeps only the current one observed.
            if((dirtyFlags & 0xc1204L) != 0L) {
                LiveData submitTextLive;
                if(validator != null) {
                    submitTextLive = validator.getSubmitText(loading);
                }
                else {
                    submitTextLive = null;
                }
                updateLiveDataRegistration(9, submitTextLive);
                if(submitTextLive != null) {
                    submitText = (String)submitTextLive.getValue();
                }
                else {
                    submitText = null;
                }
            }
            else {
                submitText = null;
            }
            // emailInvalid is the negation of emailValid. Bit 0x80000000 marks the invalid case so
            // the block after the gate measures the email text.
            long emailValidFlags = dirtyFlags & 0xc040dL;
            if(emailValidFlags != 0L) {
                ObservableBoolean emailValidObservable;
                if(validator != null) {
                    emailValidObservable = validator.getEmailValid();
                }
                else {
                    emailValidObservable = null;
                }
                updateRegistration(10, emailValidObservable);
                if(emailValidObservable != null) {
                    emailValid = emailValidObservable.get();
                }
                else {
                    emailValid = false;
                }
                emailInvalid = !emailValid;
                if(emailValidFlags != 0L) {
                    if(emailInvalid) {
                        dirtyFlags |= 0x80000000L;
                    }
                    else {
                        dirtyFlags |= 0x40000000L;
                    }
                }
            }
            else {
                emailValid = false;
                emailInvalid = false;
            }
            if((dirtyFlags & 0xc8004L) != 0L) {
                LiveData emailErrorLive;
                if(validator != null) {
                    emailErrorLive = validator.getFormError();
                }
                else {
                    emailErrorLive = null;
                }
                updateLiveDataRegistration(15, emailErrorLive);
                if(emailErrorLive != null) {
                    emailError = (String)emailErrorLive.getValue();
                }
                else {
                    emailError = null;
                }
            }
            else {
                emailError = null;
            }
            // isSecondAgreementHidden is not observed, so the second agreement's visibility
            // changes only on a view-model or invalidateAll pass; true gives 8 (gone).
            long viewModelFlags = dirtyFlags & 0xc0000L;
            if(viewModelFlags != 0L) {
                boolean secondAgreementHidden;
                if(viewModel != null) {
                    secondAgreementHidden = viewModel.isSecondAgreementHidden();
                }
                else {
                    secondAgreementHidden = false;
                }
                if(viewModelFlags != 0L) {
                    dirtyFlags |= secondAgreementHidden ? 134217728L : 67108864L;
                }
                if(secondAgreementHidden) {
                    secondAgreementVisibility = 8;
                }
                else {
                    secondAgreementVisibility = 0;
                }
            }
            else {
                secondAgreementVisibility = 0;
            }
            // A null AuthData gives accent color 0. buttonColor is read here only on view-model or
            // invalidateAll bits; otherwise it stays 0 until the block below refetches it.
            if((dirtyFlags & 0xc050fL) != 0L) {
                if(viewModel != null) {
                    authData = viewModel.getAuthData();
                }
                else {
                    authData = null;
                }
                primaryColor = authData != null ? authData.getAccentColor() : 0;
                if((dirtyFlags & 0xc0000L) != 0L && authData != null) {
                    buttonColor = authData.getButtonColor();
                }
                else {
                    buttonColor = 0;
                }
            }
            else {
                buttonColor = 0;
                authData = null;
                primaryColor = 0;
            }
        }
        else {
            // No gated bit is set, so every value takes its default; the apply sections below are
            // gated by the same masks and will not write these defaults.
            submitEnabled = false;
            firstNameConfig = null;
            agreementError = false;
            genderConfig = null;
            validator = null;
            birthDateConfig = null;
            emailFocusListener = null;
            agreementChecked = false;
            firstPageVisibility = 0;
            secondPageConfig = null;
            emailMarginTop = 0.0F;
            primaryColor = 0;
            secondAgreementChecked = false;
            emailLiveData = null;
            email = null;
            authData = null;
            showingSecondPageLive = null;
            showingSecondPage = null;
            submitText = null;
            loading = false;
            emailValid = false;
            emailError = null;
            emailHint = null;
            emailInvalid = false;
            zipCodeConfig = null;
            fieldErrorVisibility = 0;
            buttonColor = 0;
            secondAgreementVisibility = 0;
        }
        // hasEmailText is true only when the email is invalid and not empty. Re-reading here
        // matters when only bit 0x400 fired: mask 0xc000c skipped the email read, so without it
        // email would stay null and the length test would fail.
        boolean hasEmailText;
        if((dirtyFlags & 0x80000000L) != 0L) {
            LiveData emailSource = validator != null ? validator.getEmailValue() : emailLiveData;
            updateLiveDataRegistration(3, emailSource);
            if(emailSource != null) {
                email = (String)emailSource.getValue();
            }
            hasEmailText = (email != null ? email.length() : 0) > 0;
        }
        else {
            hasEmailText = false;
        }
        // When only bit 0x40 fired, the block at 846 left buttonColor at 0. This refetch is what
        // gives an enabled submit button its configured color.
        if((dirtyFlags & 0x200000000L) != 0L) {
            if(viewModel != null) {
                authData = viewModel.getAuthData();
            }
            if(authData != null) {
                buttonColor = authData.getButtonColor();
            }
        }
        // A valid email forces hasEmailText to false. For example, invalid email "a" has length 1
        // > 0, keeps it true and sets bit 0x2000000.
        long emailStateFlags = dirtyFlags & 0xc040dL;
        if(emailStateFlags != 0L) {
            if(!emailInvalid) {
                hasEmailText = false;
            }
            if(emailStateFlags != 0L) {
                if(hasEmailText) {
                    dirtyFlags |= 0x2000000L;
                }
                else {
                    dirtyFlags |= 0x1000000L;
                }
            }
        }
        else {
            hasEmailText = false;
        }
        int submitColor;
        // Enabled uses the AuthData button color; disabled uses the lightGrayButton color
        // resource.
        if((dirtyFlags & 0xc0044L) != 0L) {
            if(submitEnabled) {
                submitColor = buttonColor;
            }
            else {
                submitColor = ViewDataBinding.getColorFromResource(submitButton, R.color.lightGrayButton);
            }
        }
        else {
            submitColor = 0;
        }
        boolean clearIconVisible;
        if((dirtyFlags & 0x2000000L) != 0L) {
            LiveData secondPageSource = validator != null ? validator.getShowingSecondPage() : showingSecondPageLive;
            updateLiveDataRegistration(0, secondPageSource);
            boolean isSecondPage = ViewDataBinding.safeUnbox(secondPageSource != null ? (Boolean)secondPageSource.getValue() : showingSecondPage);
            if((dirtyFlags & 0xc0005L) != 0L) {
                dirtyFlags |= isSecondPage ? 8388608L : 4194304L;
            }
            clearIconVisible = !isSecondPage;
        }
        else {
            clearIconVisible = false;
        }
        long emailFlags = dirtyFlags & 0xc040dL;
        if(emailFlags == 0L || !hasEmailText) {
            clearIconVisible = false;
        }
        // Each apply section below uses the same mask that computed its value, so defaults from
        // skipped branches never reach the views.
        if((dirtyFlags & 0xc0006L) != 0L) {
            CompoundButtonBindingAdapter.setChecked(agreementCheckBox, agreementChecked);
            CheckboxBackgroundBindingAdapter.setCheckboxBackground(agreementCheckBox, agreementChecked, primaryColor);
        }
        if((dirtyFlags & 0xc0005L) != 0L) {
            agreementCheckBox.setVisibility(firstPageVisibility);
            agreementText.setVisibility(firstPageVisibility);
            this.emailLayout.setVisibility(firstPageVisibility);
            this.passwordValidator.getRoot().setVisibility(firstPageVisibility);
        }
        if((0xc0084L & dirtyFlags) != 0L) {
            ErrorBindingAdapter.setCheckboxErrorDrawable(agreementCheckBox, agreementError);
            ViewBindingAdapterKt.setVisible(agreementErrorText, agreementError);
            ErrorBindingAdapter.setCheckboxErrorDrawable(secondAgreementCheckBox, agreementError);
        }
        // Bit 0x80000 comes only from invalidateAll, so listeners and click callbacks are attached
        // once per full invalidation, and the title is forced visible.
        if((0x80000L & dirtyFlags) != 0L) {
            CompoundButtonBindingAdapter.setListeners(agreementCheckBox, null, mCheckboxListener);
            TextViewBindingAdapter.setTextWatcher(emailInput, null, null, null, mEmailListener);
            signInLink.setOnClickListener(this.mSignInCallback);
            submitButton.setOnClickListener(mSubmitCallback);
            ViewBindingAdapterKt.setVisible(titleText, true);
            CompoundButtonBindingAdapter.setListeners(secondAgreementCheckBox, null, mTermsListener);
        }
        // Pushes the field configs into the included bindings; they render them when
        // executeBindingsOn runs at the end of this pass.
        if((dirtyFlags & 0xc0004L) != 0L) {
            birthDateField.setInputFieldConfig(birthDateConfig);
            ViewBindingAdapters.setLayoutMarginTop(this.emailLayout, emailMarginTop);
            FocusBindingAdapter.setOnFocusChangeListener(emailInput, emailFocusListener);
            firstNameField.setInputFieldConfig(firstNameConfig);
            this.genderField.setInputFieldConfig(genderConfig);
            secondPageField.setInputFieldConfig(secondPageConfig);
            fieldErrorText.setVisibility(fieldErrorVisibility);
            zipCodeField.setInputFieldConfig(zipCodeConfig);
        }
        if((dirtyFlags & 0xc0014L) != 0L) {
            this.emailLayout.setHint(emailHint);
        }
        if((0xc8004L & dirtyFlags) != 0L) {
            this.emailLayout.setError(emailError);
        }
        // The end icon combines email validity, clear-icon visibility, the accent color, the
        // clear_email string and the clear-email callback (source id 1).
        if(emailFlags != 0L) {
            TextInputLayout layout = this.emailLayout;
            TextInputBindingAdapter.bindEndIcon(layout, emailValid, clearIconVisible, primaryColor, layout.getResources().getString(R.string.clear_email), mClearEmailCallback);
        }
        if((dirtyFlags & 0xc000cL) != 0L) {
            TextViewBindingAdapter.setText(emailInput, email);
        }
        if((0xc1000L & dirtyFlags) != 0L) {
            mLoadingContent.setIsLoading(loading);
        }
        if((dirtyFlags & 0xc0000L) != 0L) {
            this.passwordValidator.setViewModel(viewModel);
            secondAgreementText.setVisibility(secondAgreementVisibility);
            secondAgreementCheckBox.setVisibility(secondAgreementVisibility);
            // setBackgroundTintList exists only from API 21, so older builds keep the default
            // tint.
            if(ViewDataBinding.getBuildSdkInt() >= 21) {
                secondaryButton.setBackgroundTintList(Converters.convertColorToColorStateList(buttonColor));
            }
        }
        if((dirtyFlags & 0xc0044L) != 0L) {
            if(ViewDataBinding.getBuildSdkInt() >= 21) {
                submitButton.setBackgroundTintList(Converters.convertColorToColorStateList(submitColor));
            }
            // The enabled state follows getActionEnabled, the same flag that chose the tint above.
            submitButton.setEnabled(submitEnabled);
        }
        if((dirtyFlags & 0xc1204L) != 0L) {
            TextViewBindingAdapter.setText(submitButton, submitText);
        }
        if((dirtyFlags & 0xc0104L) != 0L) {
            CompoundButtonBindingAdapter.setChecked(secondAgreementCheckBox, secondAgreementChecked);
            CheckboxBackgroundBindingAdapter.setCheckboxBackground(secondAgreementCheckBox, secondAgreementChecked, primaryColor);
        }
        // Included bindings run after this binding has pushed their inputs (configs, view model,
        // loading state), so they show the new values in the same pass.
        ViewDataBinding.executeBindingsOn(firstNameField);
        ViewDataBinding.executeBindingsOn(secondPageField);
        ViewDataBinding.executeBindingsOn(birthDateField);
        ViewDataBinding.executeBindingsOn(this.genderField);
        ViewDataBinding.executeBindingsOn(zipCodeField);
        ViewDataBinding.executeBindingsOn(this.passwordValidator);
        ViewDataBinding.executeBindingsOn(mLoadingContent);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        if (firstNameField.hasPendingBindings()) {
            return true;
        }
        if (secondPageField.hasPendingBindings()) {
            return true;
        }
        if (birthDateField.hasPendingBindings()) {
            return true;
        }
        if (genderField.hasPendingBindings()) {
            return true;
        }
        if (zipCodeField.hasPendingBindings()) {
            return true;
        }
        if (passwordValidator.hasPendingBindings()) {
            return true;
        }
        if (mLoadingContent.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs: every mask contains 0x80000, so this one bit makes the next
            // pass redo everything, including attaching listeners.
            mDirtyFlags = 524288L;
        }
        firstNameField.invalidateAll();
        secondPageField.invalidateAll();
        birthDateField.invalidateAll();
        genderField.invalidateAll();
        zipCodeField.invalidateAll();
        passwordValidator.invalidateAll();
        mLoadingContent.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeValidLiveData((MutableLiveData<Boolean>) object, fieldId);
            case 1 :
                return onChangeAgreeChecked((ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeValidator((AuthValidator) object, fieldId);
            case 3 :
                return onChangeEmailText((MutableLiveData<String>) object, fieldId);
            case 4 :
                return onChangeHintText((MutableLiveData<String>) object, fieldId);
            case 5 :
                return onChangeLoadingContent((PasswordValidatorBinding) object, fieldId);
            case 6 :
                return onChangeLoadingFlag((ObservableBoolean) object, fieldId);
            case 7 :
                return onChangeSubmitEnabled((MutableLiveData<Boolean>) object, fieldId);
            case 8 :
                return onChangePasswordChecked((ObservableBoolean) object, fieldId);
            case 9 :
                return onChangeLabelText((MutableLiveData<String>) object, fieldId);
            case 10 :
                return onChangeTermsChecked((ObservableBoolean) object, fieldId);
            case 11 :
                return onChangeCountrySpinnerConfig((SpinnerFieldBinding) object, fieldId);
            case 12 :
                return onChangeHandlerFlag((ObservableBoolean) object, fieldId);
            case 13 :
                return onChangeSpinnerVisibility((SpinnerFieldBinding) object, fieldId);
            case 14 :
                return onChangeNameInputConfig((InputFieldBinding) object, fieldId);
            case 15 :
                return onChangeErrorMessage((MutableLiveData<String>) object, fieldId);
            case 16 :
                return onChangePasswordInputConfig((InputFieldBinding) object, fieldId);
            case 17 :
                return onChangeSpinnerConfig((SpinnerFieldBinding) object, fieldId);
            case 18 :
                return onChangeViewModel((AuthViewModel) object, fieldId);
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.firstNameField.setLifecycleOwner(lifecycleOwner);
        this.secondPageField.setLifecycleOwner(lifecycleOwner);
        this.birthDateField.setLifecycleOwner(lifecycleOwner);
        this.genderField.setLifecycleOwner(lifecycleOwner);
        this.zipCodeField.setLifecycleOwner(lifecycleOwner);
        this.passwordValidator.setLifecycleOwner(lifecycleOwner);
        this.mLoadingContent.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((AuthViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

}
