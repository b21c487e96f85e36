/*
 * Binds a sign-up form (email and password fields, a checkbox, an error summary, buttons and two
 * included layouts) to an AuthViewModel and its AuthValidator. Changes in observed LiveData and
 * ObservableBoolean values arrive through onFieldChange, which sets one bit per source in
 * mDirtyFlags. executeBindings then takes those bits, re-reads only the values they cover and
 * pushes them into the views. Edits flow back through three inverse listeners that write typed
 * text and the checkbox state into the validator, and five ClickListener callbacks route taps to
 * handleClick by number. setViewModel is the only variable entry point, and invalidateAll forces a
 * full pass that also attaches the listeners.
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
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.helper.widget.Flow;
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
import com.cylara.commonui.components.ui.authentication.adapter.PasswordBindingAdapter;
import com.cylara.commonui.components.ui.authentication.adapter.TextInputBindingAdapter;
import com.cylara.commonui.components.ui.authentication.helper.AuthAction;
import com.cylara.commonui.components.ui.authentication.helper.AuthData;
import com.cylara.commonui.components.ui.authentication.helper.AuthHandler;
import com.cylara.commonui.components.ui.authentication.helper.AuthScene;
import com.cylara.commonui.components.ui.authentication.helper.AuthValidator;
import com.cylara.commonui.components.ui.authentication.viewmodel.AuthViewModel;
import com.cylara.commonui.components.ui.main.helper.ViewBindingAdapterKt;
import com.cylara.commonui.widgets.spannabletextview.AgreementSpannableTextView;

import callback.ClickListener;
import binding.adapters.FocusBindingAdapter;
import com.cylara.commonui.BR;
import com.cylara.commonui.R;
import app.resources3.LayoutResources;
import summary.ErrorSummaryBindingAdapter;

import java.util.List;

/**
 * Implements ClickListener.Listener so the five ClickListener objects built in the constructor can
 * call handleClick with their own number; the views handed to the super constructor are the ones
 * the bindings below update.
 */
public class AuthSignUpBindingImpl extends AuthSignUpBaseBinding
        implements ClickListener.Listener {

    /**
     * Layouts included in this one, filled once in the static block and shared by every instance.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids that carry no binding expression to a fixed slot in the bindings array, so
     * mapBindings still stores those views for the super constructor.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // 28 is the size of the bindings array: slots 0 to 14 hold views with expressions, 15 and
        // 16 the two includes, and 17 to 27 the id-only views listed below. Both includes sit
        // inside the view at slot 1; the private constructor casts slot 15 to
        // AuthButtonLoadingBinding and slot 16 to AuthSocialButtonsBinding.
        sIncludes = new ViewDataBinding.IncludedLayouts(28);
        sIncludes.setIncludes(1, new String[]{"auth_button_loading_content", "auth_social_buttons"},
                new int[]{15, 16},
                new int[]{LayoutResources.auth_button_loading_content,
                        LayoutResources.auth_social_buttons});
        // Each entry pairs an id with a slot; a slot changed here must also change in the casts of
        // the private constructor, or a view is cast to the wrong type.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.flow, 17);
        sViewsWithIds.put(R.id.sign_up_email_text, 18);
        sViewsWithIds.put(R.id.required_text, 19);
        sViewsWithIds.put(R.id.show_password_textview, 20);
        sViewsWithIds.put(R.id.ic_show_password, 21);
        sViewsWithIds.put(R.id.ic_dont_show_password, 22);
        sViewsWithIds.put(R.id.reset_password_container, 23);
        sViewsWithIds.put(R.id.forgot_password, 24);
        sViewsWithIds.put(R.id.dont_have_an_nbc_profile_container,
                25);
        sViewsWithIds.put(R.id.already_have_account_text, 26);
        sViewsWithIds.put(R.id.no_facebook_support_container, 27);
    }

    // views
    @NonNull
    private final LinearLayout mboundView0;
    // variables
    @Nullable
    private final AuthButtonLoadingBinding mboundView15;
    /**
     * Click handlers made in the constructor, one for each number from 1 to 5; each passes its
     * number to handleClick. 1 and 2 go to the email and password end icons through bindEndIcon, 3
     * to signUpButton, 4 to resetPasswordButton and 5 to signUpText.
     */
    @Nullable
    private final View.OnClickListener mCallback3;
    @Nullable
    private final View.OnClickListener mCallback1;
    @Nullable
    private final View.OnClickListener mCallback5;
    @Nullable
    private final View.OnClickListener mCallback2;
    @Nullable
    private final View.OnClickListener mCallback4;
    // listeners
    private InverseBindingListener emailandroidTextAttrChanged =
            new InverseBindingListener() {
                // Runs on each text change in emailEditText once the full-rebind block has
                // attached the text watcher. It reads the viewModel field when it fires, so a view
                // model set later is used without attaching the watcher again; a null view model,
                // validator or LiveData drops the typed text.
                @Override
                public void onChange() {
                    // Inverse of viewModel.getValidator().getEmailValue()
                    String callbackArg_0 =
                            TextViewBindingAdapter.getTextString(
                                    emailEditText);
                    AuthViewModel viewModel =
                            AuthSignUpBindingImpl.this.viewModel;
                    if (viewModel != null) {
                        AuthValidator validator = viewModel.getValidator();
                        if (validator != null) {
                            MutableLiveData<String> email = validator.getEmailValue();
                            if (email != null) {
                                email.setValue(callbackArg_0);
                            }
                        }
                    }
                }
            };
    private InverseBindingListener passwordandroidTextAttrChanged =
            new InverseBindingListener() {
                // Same path as the email listener, writing passwordEditText's text into
                // getPasswordValue. Because that LiveData is also observed at slot 1, the write
                // sets bit 0x2 and the next pass sets the same text back through
                // TextViewBindingAdapter.setText, which leaves the field untouched when the text
                // is unchanged.
                @Override
                public void onChange() {
                    // Inverse of viewModel.getValidator().getPasswordValue()
                    String callbackArg_0 =
                            TextViewBindingAdapter.getTextString(
                                    passwordEditText);
                    AuthViewModel viewModel =
                            AuthSignUpBindingImpl.this.viewModel;
                    if (viewModel != null) {
                        AuthValidator validator = viewModel.getValidator();
                        if (validator != null) {
                            MutableLiveData<String> password = validator.getPasswordValue();
                            if (password != null) {
                                password.setValue(callbackArg_0);
                            }
                        }
                    }
                }
            };
    private InverseBindingListener rememberMeCheckBoxandroidCheckedAttrChanged =
            new InverseBindingListener() {
                // Copies the checkbox state into the validator's getSocialEnabled field.
                // executeBindings reads that same field back at slot 11 to set the check and its
                // background. A null view model, validator or field leaves the click unrecorded.
                @Override
                public void onChange() {
                    // Inverse of viewModel.getValidator().getSocialEnabled()
                    boolean callbackArg_0 = rememberMeCheckBox.isChecked();
                    AuthViewModel viewModel =
                            AuthSignUpBindingImpl.this.viewModel;
                    if (viewModel != null) {
                        AuthValidator validator = viewModel.getValidator();
                        if (validator != null) {
                            ObservableBoolean rememberMe = validator.getSocialEnabled();
                            if (rememberMe != null) {
                                rememberMe.set(callbackArg_0);
                            }
                        }
                    }
                }
            };
    /**
     * Bits 0x1 to 0x20000 match localFieldId 0 to 17 (1 shifted left by the id). 0x40000 means a
     * full rebind, and 0x80000 to 0x1000000 are set only inside executeBindings to pick branches.
     * The field starts at -1, with all bits set, until the constructor's invalidateAll replaces it
     * with 0x40000.
     */
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the inflated root once and fills a 28-slot array from the binding tags,
     * the id table and the include table; the private constructor takes that array.
     */
    public AuthSignUpBindingImpl(@Nullable DataBindingComponent bindingComponent,
                                 @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 28, sIncludes,
                sViewsWithIds));
    }

    private AuthSignUpBindingImpl(DataBindingComponent bindingComponent,
                                  View root, Object[] bindings) {
        // 18 is the number of local field ids, 0 to 17, that onFieldChange and the
        // updateRegistration calls use. Each cast must match the view type the layout placed at
        // that slot, or construction fails with a ClassCastException.
        super(bindingComponent, root, 18,
                (TextView) bindings[26],
                (TextView) bindings[8],
                (ConstraintLayout) bindings[25],
                (TextInputLayout) bindings[3],
                (TextInputEditText) bindings[4],
                (LinearLayout) bindings[2],
                (Flow) bindings[17],
                (TextView) bindings[24],
                (AppCompatImageView) bindings[22],
                (AppCompatImageView) bindings[21],
                (ConstraintLayout) bindings[1],
                (LinearLayout) bindings[27],
                (TextInputLayout) bindings[5],
                (AppCompatEditText) bindings[6],
                (TextView) bindings[19],
                (TextView) bindings[13],
                (LinearLayout) bindings[23],
                (LinearLayout) bindings[7],
                (TextView) bindings[20],
                (AppCompatButton) bindings[11],
                (MaterialButton) bindings[12],
                (TextView) bindings[14],
                (TextView) bindings[18],
                (AuthSocialButtonsBinding) bindings[16],
                (AgreementSpannableTextView) bindings[10],
                (CheckBox) bindings[9]
        );
        // Views with binding expressions get their binding tag cleared now that mapBindings has
        // read it.
        this.bottomText.setTag(null);
        // This view and several others get the fade_out_tag string resource as their tag instead
        // of a cleared tag.
        this.emailLayout.setTag(this.emailLayout.getResources().getString(
                R.string.fade_out_tag));
        this.emailEditText.setTag(null);
        this.errorSummary.setTag(this.errorSummary.getResources().getString(
                R.string.fade_out_tag));
        this.flow3.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The loading include is kept in a private field. Like socialButtonsBinding, it is
        // registered with setContainedBinding so its rebind requests go through this binding.
        this.mboundView15 = (AuthButtonLoadingBinding) bindings[15];
        setContainedBinding(this.mboundView15);
        this.passwordLayout.setTag(this.passwordLayout.getResources().getString(
                R.string.fade_out_tag));
        this.passwordEditText.setTag(null);
        this.resetPasswordButton.setTag(null);
        this.showPasswordsection.setTag(this.showPasswordsection.getResources().getString(
                R.string.fade_out_tag));
        this.signUpButton.setTag(null);
        this.signUpButton1.setTag(null);
        this.signUpText.setTag(null);
        setContainedBinding(this.socialButtonsBinding);
        this.termsTextView.setTag(this.termsTextView.getResources().getString(
                R.string.fade_out_tag));
        this.rememberMeCheckBox.setTag(this.rememberMeCheckBox.getResources().getString(
                R.string.fade_out_tag));
        // Stores this binding on the root view so it can be looked up from the view.
        setRootTag(root);
        // listeners
        mCallback3 = new ClickListener(this, 3);
        mCallback1 = new ClickListener(this, 1);
        mCallback5 = new ClickListener(this, 5);
        mCallback2 = new ClickListener(this, 2);
        mCallback4 = new ClickListener(this, 4);
        // Sets only the full-rebind bit and requests a pass, so the first executeBindings reads
        // every value and attaches the listeners.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // The lock guards mDirtyFlags only; both includes are asked outside it and keep their own
        // flags.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView15.hasPendingBindings()) {
            return true;
        }
        if (socialButtonsBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Plain assignment, not OR. The single 0x40000 bit is part of every mask tested in
            // executeBindings, so it alone makes every block run. Both includes are invalidated
            // too before a pass is requested.
            mDirtyFlags = 0x40000L;
        }
        mboundView15.invalidateAll();
        socialButtonsBinding.invalidateAll();
        requestRebind();
    }

    /**
     * Passes the owner on to both includes, so the LiveData they observe follows the same
     * lifecycle as the LiveData observed here.
     */
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView15.setLifecycleOwner(lifecycleOwner);
        socialButtonsBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration or updateLiveDataRegistration when
        // the source was registered, and each case marks that slot's bit. An id outside 0 to 17
        // returns false, so no rebind is scheduled.
        switch (localFieldId) {
            case 0:
                return onChangeValidatorErrorSummaryVisible(
                        (LiveData<Boolean>) object, fieldId);
            case 1:
                return onChangeValidatorPassword((MutableLiveData<String>) object, fieldId);
            case 2:
                return onChangeViewModelValidator((AuthValidator) object, fieldId);
            case 3:
                return onChangeValidatorEmail((MutableLiveData<String>) object, fieldId);
            case 4:
                return onChangeValidatorEmailHint((MutableLiveData<String>) object, fieldId);
            case 5:
                return onChangeValidatorRememberMeError((MutableLiveData<Boolean>) object, fieldId);
            case 6:
                return onChangeValidatorPasswordHasError((ObservableBoolean) object, fieldId);
            case 7:
                return onChangeValidatorErrors((MutableLiveData<List<String>>) object, fieldId);
            case 8:
                return onChangeViewModelIsloading((LiveData<Boolean>) object, fieldId);
            case 9:
                return onChangeValidatorPasswordHint((MutableLiveData<String>) object, fieldId);
            case 10:
                return onChangeValidatorPasswordError((MutableLiveData<String>) object, fieldId);
            case 11:
                return onChangeValidatorRememberMe((ObservableBoolean) object, fieldId);
            case 12:
                return onChangeValidatorEmailHasError((ObservableBoolean) object, fieldId);
            case 13:
                return onChangeHandlerLoading((ObservableBoolean) object, fieldId);
            case 14:
                return onChangeValidatorEmailError((MutableLiveData<String>) object, fieldId);
            case 15:
                return onChangeValidatorErrorSummaryText((LiveData<String>) object, fieldId);
            case 16:
                return onChangeSocialButtonsBinding((AuthSocialButtonsBinding) object, fieldId);
            case 17:
                return onChangeViewModel((AuthViewModel) object, fieldId);
        }
        return false;
    }

    /**
     * Like each handler below, it sets its bit only for BR._all, which is the id LiveData and
     * ObservableBoolean changes arrive with; any other fieldId returns false and leaves the flags
     * alone. For example, a new errorSummaryVisible value sets 0x1, and the next pass re-runs the
     * blocks whose masks contain 0x1.
     */
    private boolean onChangeValidatorErrorSummaryVisible(LiveData<Boolean> ViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeValidatorPassword(MutableLiveData<String> ViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelValidator(AuthValidator ViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeValidatorEmail(MutableLiveData<String> ViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeValidatorEmailHint(MutableLiveData<String> ViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeValidatorRememberMeError(MutableLiveData<Boolean> ViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeValidatorPasswordHasError(ObservableBoolean ViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeValidatorErrors(MutableLiveData<List<String>> ViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsloading(LiveData<Boolean> ViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeValidatorPasswordHint(MutableLiveData<String> ViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeValidatorPasswordError(MutableLiveData<String> ViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeValidatorRememberMe(ObservableBoolean ViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeValidatorEmailHasError(ObservableBoolean ViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHandlerLoading(ObservableBoolean ViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeValidatorEmailError(MutableLiveData<String> ViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeValidatorErrorSummaryText(LiveData<String> ViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSocialButtonsBinding(AuthSocialButtonsBinding SocialButtonsBinding, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Registered at slot 17 by setViewModel. 0x20000 is in every value mask of executeBindings, so
     * a change of the view model itself makes each value be read again.
     */
    private boolean onChangeViewModel(AuthViewModel ViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Called by the ClickListener fields with the number they were built with; callbackArg_0 is
     * the clicked view. Each case reads the current viewModel field and does nothing when it is
     * null, so taps before setViewModel are ignored.
     */
    @Override
    public final void handleClick(int viewId, View callbackArg_0) {
        switch (viewId) {
            // 1: the email field's end icon clears the email through the validator.
            case 1: {
                AuthViewModel viewModel =
                        AuthSignUpBindingImpl.this.viewModel;
                if (viewModel != null) {
                    AuthValidator validator = viewModel.getValidator();
                    if (validator != null) {
                        validator.clearEmail();
                    }
                }
                break;
            }
            // 2: the password field's end icon clears the password through the validator.
            case 2: {
                AuthViewModel viewModel =
                        AuthSignUpBindingImpl.this.viewModel;
                if (viewModel != null) {
                    AuthValidator validator = viewModel.getValidator();
                    if (validator != null) {
                        validator.clearPassword();
                    }
                }
                break;
            }
            // 3: signUpButton. The text the button shows when clicked is passed to signIn along
            // with AuthAction.SIGN_IN_EMAIL. While loading, executeBindings has set that text to
            // the empty-text string resource.
            case 3: {
                AuthViewModel viewModel =
                        AuthSignUpBindingImpl.this.viewModel;
                if (viewModel != null) {
                    // The cast requires the clicked view to be a Button; signUpButton is an
                    // AppCompatButton, which extends Button.
                    Button callbackArg_01 = (Button) callbackArg_0;
                    if (callbackArg_01 != null) {
                        CharSequence callbackArg_01GetText = callbackArg_01.getText();
                        if (callbackArg_01GetText != null) {
                            viewModel.signIn(callbackArg_01GetText.toString(), AuthAction.SIGN_IN_EMAIL);
                        }
                    }
                }
                break;
            }
            // 4: resetPasswordButton starts the RESET_PASSWORD action on the view model.
            case 4: {
                AuthViewModel viewModel =
                        AuthSignUpBindingImpl.this.viewModel;
                if (viewModel != null) {
                    viewModel.startAction(AuthAction.RESET_PASSWORD);
                }
                break;
            }
            // 5: signUpText asks the view model to switch to the SIGN_UP scene.
            case 5: {
                AuthViewModel viewModel =
                        AuthSignUpBindingImpl.this.viewModel;
                if (viewModel != null) {
                    viewModel.switchScene(AuthScene.SIGN_UP);
                }
                break;
            }
        }
    }

    /**
     * Runs when the framework rebinds, after onFieldChange, setViewModel or invalidateAll have set
     * bits and requested a pass.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Copies and clears the bits under the lock. A change that arrives during the pass then
        // sets a fresh bit and schedules another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every local below is assigned in each branch because Java needs it definitely assigned
        // before the view updates. A value whose mask is not hit gets null, false or 0, and the
        // view block guarded by that same mask is skipped too.
        AuthViewModel viewModel = AuthSignUpBindingImpl.this.viewModel;
        boolean emailNoError;
        boolean passwordNoError;
        int accentColor;
        String passwordHint;
        String passwordError;
        View.OnFocusChangeListener passwordFocusListener;
        boolean rememberMeError;
        List<String> errors;
        boolean passwordHasError;
        int buttonColor;
        boolean emailHasError;
        boolean loading;
        AuthValidator validator;
        String errorSummaryText;
        String signInButtonText;
        LiveData<String> passwordData;
        TextView.OnEditorActionListener passwordEditorActionListener;
        View.OnFocusChangeListener emailFocusListener;
        String emailError;
        String emailHint;
        Boolean errorSummaryVisible;
        String password;
        LiveData<String> emailData;
        String email;
        boolean notLoading;
        boolean rememberMe;
        // 0x6ffff covers source bits 0x1 to 0x8000 plus the view model and full-rebind bits; if
        // none is set, every value keeps its default.
        if ((dirtyFlags & 0x6ffffL) != 0) {
            // Handler loading, at slot 13, drives both the loading include and the button text.
            // updateRegistration moves the slot-13 observation to the handler's current field, or
            // drops it when the field is null, so a replaced handler is watched from this pass on.
            long loadingFlags = dirtyFlags & 0x62000L;
            if (loadingFlags != 0) {
                AuthHandler handler = viewModel != null ? viewModel.getHandler() : null;
                ObservableBoolean handlerLoading = handler != null ? handler.getLoading() : null;
                updateRegistration(13, handlerLoading);
                loading = handlerLoading != null ? handlerLoading.get() : false;
                boolean notHandlerLoading = !loading;
                if (loadingFlags != 0) {
                    dirtyFlags |= notHandlerLoading ? 0x100000L : 0x80000L;
                }
                // the sign-in button shows no text while loading
                if (notHandlerLoading) {
                    signInButtonText = this.signUpButton.getResources().getString(
                            R.string.identity_registration_sign_in_email_button);
                } else {
                    signInButtonText = this.signUpButton.getResources().getString(
                            R.string.identity_registration_empty_text);
                }
            } else {
                loading = false;
                signInButtonText = null;
            }
            // 0x6deff holds every validator-backed bit and leaves out isLoading (0x100) and
            // handler loading (0x2000), which come from the view model. Registering the validator
            // at slot 2 means a replaced validator makes each of its values be read again, because
            // 0x4 is in each mask below.
            if ((dirtyFlags & 0x6deffL) != 0) {
                validator = viewModel != null ? viewModel.getValidator() : null;
                updateRegistration(2, validator);
                if ((dirtyFlags & 0x60005L) != 0) {
                    LiveData<Boolean> errorSummaryVisibleData =
                            validator != null ? validator.isErrorSummaryVisible() : null;
                    updateLiveDataRegistration(0, errorSummaryVisibleData);
                    errorSummaryVisible = errorSummaryVisibleData != null
                            ? errorSummaryVisibleData.getValue() : null;
                } else {
                    errorSummaryVisible = null;
                }
                // The three listeners come from plain getters and are not observed, so they are
                // refreshed only when the validator, view model or full-rebind bit is set.
                if ((dirtyFlags & 0x60004L) != 0 && validator != null) {
                    emailFocusListener = validator.getEmailFocusListener();
                    passwordEditorActionListener = validator.getEditorActionListener();
                    passwordFocusListener = validator.getPasswordFocusListener();
                } else {
                    emailFocusListener = null;
                    passwordEditorActionListener = null;
                    passwordFocusListener = null;
                }
                // Each mask pairs the value's own bit with the validator bit. 0x60006 runs when
                // the password text changed (0x2) or the validator changed (0x4), and it moves
                // slot 1 to the current LiveData.
                if ((dirtyFlags & 0x60006L) != 0) {
                    passwordData = validator != null ? validator.getPasswordValue() : null;
                    updateLiveDataRegistration(1, passwordData);
                    password = passwordData != null ? passwordData.getValue() : null;
                } else {
                    passwordData = null;
                    password = null;
                }
                if ((dirtyFlags & 0x6000cL) != 0) {
                    emailData = validator != null ? validator.getEmailValue() : null;
                    updateLiveDataRegistration(3, emailData);
                    email = emailData != null ? emailData.getValue() : null;
                } else {
                    emailData = null;
                    email = null;
                }
                if ((dirtyFlags & 0x60014L) != 0) {
                    LiveData<String> emailHintData = validator != null ? validator.getEmailHint() : null;
                    updateLiveDataRegistration(4, emailHintData);
                    emailHint = emailHintData != null ? emailHintData.getValue() : null;
                } else {
                    emailHint = null;
                }
                if ((dirtyFlags & 0x60024L) != 0) {
                    LiveData<Boolean> rememberMeErrorData =
                            validator != null ? validator.getFormErrorVisible() : null;
                    updateLiveDataRegistration(5, rememberMeErrorData);
                    // safeUnbox turns a null LiveData or null value into false, so the checkbox
                    // error stays hidden until the validator holds true.
                    rememberMeError = ViewDataBinding.safeUnbox(
                            rememberMeErrorData != null ? rememberMeErrorData.getValue() : null);
                } else {
                    rememberMeError = false;
                }
                // The password error flag is observed at slot 6. When it is false, bit 0x400000 is
                // set so that the block after the main section measures the password for the clear
                // icon.
                long passwordHasErrorFlags = dirtyFlags & 0x60046L;
                if (passwordHasErrorFlags != 0) {
                    ObservableBoolean passwordHasErrorField =
                            validator != null ? validator.getPasswordHasError() : null;
                    updateRegistration(6, passwordHasErrorField);
                    passwordHasError = passwordHasErrorField != null ? passwordHasErrorField.get() : false;
                    passwordNoError = !passwordHasError;
                    if (passwordHasErrorFlags != 0) {
                        if (passwordNoError) {
                            dirtyFlags |= 0x400000L;
                        } else {
                            dirtyFlags |= 0x200000L;
                        }
                    }
                } else {
                    passwordHasError = false;
                    passwordNoError = false;
                }
                if ((dirtyFlags & 0x60084L) != 0) {
                    LiveData<List<String>> errorsData = validator != null ? validator.getErrorSummary() : null;
                    updateLiveDataRegistration(7, errorsData);
                    errors = errorsData != null ? errorsData.getValue() : null;
                } else {
                    errors = null;
                }
                if ((dirtyFlags & 0x60204L) != 0) {
                    LiveData<String> passwordHintData = validator != null ? validator.getPasswordHint() : null;
                    updateLiveDataRegistration(9, passwordHintData);
                    passwordHint = passwordHintData != null ? passwordHintData.getValue() : null;
                } else {
                    passwordHint = null;
                }
                if ((dirtyFlags & 0x60404L) != 0) {
                    LiveData<String> passwordErrorData = validator != null ? validator.getPasswordError() : null;
                    updateLiveDataRegistration(10, passwordErrorData);
                    passwordError = passwordErrorData != null ? passwordErrorData.getValue() : null;
                } else {
                    passwordError = null;
                }
                if ((dirtyFlags & 0x60804L) != 0) {
                    ObservableBoolean rememberMeField = validator != null ? validator.getSocialEnabled() : null;
                    updateRegistration(11, rememberMeField);
                    rememberMe = rememberMeField != null ? rememberMeField.get() : false;
                } else {
                    rememberMe = false;
                }
                // 0x6100c contains the email text bit 0x8 as well as the error bit 0x1000, so
                // typing in the email field recomputes the clear icon. For example, the text going
                // from empty to one character with no error sets 0x1000000, and the icon is turned
                // on.
                long emailHasErrorFlags = dirtyFlags & 0x6100cL;
                if (emailHasErrorFlags != 0) {
                    ObservableBoolean emailHasErrorField =
                            validator != null ? validator.getEmailHasError() : null;
                    updateRegistration(12, emailHasErrorField);
                    emailHasError = emailHasErrorField != null ? emailHasErrorField.get() : false;
                    emailNoError = !emailHasError;
                    if (emailHasErrorFlags != 0) {
                        if (emailNoError) {
                            dirtyFlags |= 0x1000000L;
                        } else {
                            dirtyFlags |= 0x800000L;
                        }
                    }
                } else {
                    emailHasError = false;
                    emailNoError = false;
                }
                // The email field's error text comes from getFormError, observed at slot 14.
                if ((dirtyFlags & 0x64004L) != 0) {
                    LiveData<String> emailErrorData = validator != null ? validator.getFormError() : null;
                    updateLiveDataRegistration(14, emailErrorData);
                    emailError = emailErrorData != null ? emailErrorData.getValue() : null;
                } else {
                    emailError = null;
                }
                if ((dirtyFlags & 0x68004L) != 0) {
                    LiveData<String> errorSummaryTextData =
                            validator != null ? validator.getErrorSummaryText() : null;
                    updateLiveDataRegistration(15, errorSummaryTextData);
                    errorSummaryText = errorSummaryTextData != null ? errorSummaryTextData.getValue() : null;
                } else {
                    errorSummaryText = null;
                }
            } else {
                // No validator-backed bit is set, so all validator values take defaults and their
                // view blocks are skipped by the same masks.
                emailHasError = false;
                passwordNoError = false;
                emailNoError = false;
                emailError = null;
                passwordData = null;
                validator = null;
                emailHint = null;
                rememberMeError = false;
                emailFocusListener = null;
                emailData = null;
                passwordEditorActionListener = null;
                passwordFocusListener = null;
                password = null;
                email = null;
                passwordHasError = false;
                errorSummaryText = null;
                errors = null;
                errorSummaryVisible = null;
                rememberMe = false;
                passwordHint = null;
                passwordError = null;
            }
            // isLoading is read from the view model, not the validator, so it sits outside the
            // validator block.
            if ((dirtyFlags & 0x60100L) != 0) {
                LiveData<Boolean> isLoadingData = viewModel != null ? viewModel.isLoading() : null;
                updateLiveDataRegistration(8, isLoadingData);
                // A null LiveData or null value counts as not loading, so notLoading is true and
                // the terms text and checkbox stay visible; the value true gives false and hides
                // both.
                notLoading = ViewDataBinding.safeUnbox(Boolean.valueOf(!ViewDataBinding.safeUnbox(
                        isLoadingData != null ? isLoadingData.getValue() : null)));
            } else {
                notLoading = false;
            }
            // 0x6184e is the union of the three masks whose blocks use accentColor: email icon
            // 0x6100c, password icon 0x60046 and checkbox 0x60804. The color is therefore read
            // whenever one of those blocks runs, and a null AuthData gives 0.
            if ((dirtyFlags & 0x6184eL) != 0) {
                AuthData authData = viewModel != null ? viewModel.getAuthData() : null;
                accentColor = authData != null ? authData.getAccentColor() : 0;
                // buttonColor is used only under 0x60000, the same mask as the tint block below.
                // AuthData is not observed, so a color change inside it shows only after a new
                // view model or invalidateAll.
                if ((dirtyFlags & 0x60000L) != 0 && authData != null) {
                    buttonColor = authData.getButtonColor();
                } else {
                    buttonColor = 0;
                }
            } else {
                buttonColor = 0;
                accentColor = 0;
            }
        } else {
            passwordFocusListener = null;
            rememberMeError = false;
            emailHasError = false;
            validator = null;
            passwordData = null;
            emailNoError = false;
            emailHint = null;
            passwordEditorActionListener = null;
            errorSummaryText = null;
            errorSummaryVisible = null;
            errors = null;
            emailError = null;
            emailFocusListener = null;
            emailData = null;
            notLoading = false;
            password = null;
            email = null;
            signInButtonText = null;
            passwordHasError = false;
            loading = false;
            buttonColor = 0;
            passwordNoError = false;
            accentColor = 0;
            rememberMe = false;
            passwordHint = null;
            passwordError = null;
        }
        // the clear icon shows only for a non-empty field without an error
        boolean showPasswordClear;
        // Runs only when this pass found no password error and set 0x400000.
        if ((dirtyFlags & 0x400000L) != 0) {
            if (validator != null) {
                // Reads the password again because its own block may have been skipped. If only
                // the error flag changed (0x40), mask 0x60006 missed and password is still null
                // here, which would hide the icon for a non-empty field.
                passwordData = validator.getPasswordValue();
            }
            updateLiveDataRegistration(1, passwordData);
            if (passwordData != null) {
                password = passwordData.getValue();
            }
            // Any length above zero allows the icon: "abc" gives 3 and true, while an empty or
            // null value gives false.
            showPasswordClear = (password != null ? password.length() : 0) > 0;
        } else {
            showPasswordClear = false;
        }
        boolean showEmailClear;
        // The same re-read for the email, needed when only the error bit 0x1000 changed and mask
        // 0x6000c skipped the email block.
        if ((dirtyFlags & 0x1000000L) != 0) {
            if (validator != null) {
                emailData = validator.getEmailValue();
            }
            updateLiveDataRegistration(3, emailData);
            if (emailData != null) {
                email = emailData.getValue();
            }
            showEmailClear = (email != null ? email.length() : 0) > 0;
        } else {
            showEmailClear = false;
        }
        // The icon is turned off if no password-layout bit is set in this pass or an error is
        // present; the error state itself reaches bindEndIcon separately as passwordHasError.
        long passwordLayoutFlags = dirtyFlags & 0x60046L;
        if (passwordLayoutFlags == 0 || !passwordNoError) {
            showPasswordClear = false;
        }
        long emailLayoutFlags = dirtyFlags & 0x6100cL;
        if (emailLayoutFlags == 0 || !emailNoError) {
            showEmailClear = false;
        }
        // getFormErrorVisible drives both bottomText's visibility and the checkbox error drawable,
        // so the two change together.
        if ((dirtyFlags & 0x60024L) != 0) {
            ViewBindingAdapterKt.setVisible(this.bottomText, rememberMeError);
            ErrorBindingAdapter.setCheckboxErrorDrawable(this.rememberMeCheckBox, rememberMeError);
        }
        if ((dirtyFlags & 0x60014L) != 0) {
            this.emailLayout.setHint(emailHint);
        }
        if ((dirtyFlags & 0x64004L) != 0) {
            this.emailLayout.setError(emailError);
        }
        // mCallback1 makes the email icon run handleClick case 1. The clear_email string goes with
        // it, while the password icon below gets null in that position.
        if (emailLayoutFlags != 0) {
            TextInputBindingAdapter.bindEndIcon(this.emailLayout, emailHasError, showEmailClear, accentColor,
                    this.emailLayout.getResources().getString(R.string.clear_email), mCallback1);
        }
        // On the first pass this runs before the full-rebind block attaches the watcher, so the
        // initial value is not echoed back into the LiveData.
        if ((dirtyFlags & 0x6000cL) != 0) {
            TextViewBindingAdapter.setText(this.emailEditText, email);
        }
        if ((dirtyFlags & 0x60004L) != 0) {
            FocusBindingAdapter.setOnFocusChangeListener(this.emailEditText, emailFocusListener);
            this.passwordEditText.setOnEditorActionListener(passwordEditorActionListener);
            FocusBindingAdapter.setOnFocusChangeListener(this.passwordEditText, passwordFocusListener);
        }
        // Only a full rebind (0x40000) attaches the text watchers, click listeners and password
        // toggle. A new view model does not repeat this, and that works because every listener
        // reads the current viewModel field when it fires.
        if ((dirtyFlags & 0x40000L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.emailEditText, null, null, null, emailandroidTextAttrChanged);
            // applyCustomPasswordStyle and bindPasswordToggle take fixed arguments and run once
            // per full rebind.
            PasswordBindingAdapter.applyCustomPasswordStyle(this.passwordEditText, true);
            TextViewBindingAdapter.setTextWatcher(this.passwordEditText, null, null, null, passwordandroidTextAttrChanged);
            this.resetPasswordButton.setOnClickListener(mCallback4);
            PasswordBindingAdapter.bindPasswordToggle(this.showPasswordsection, this.passwordEditText, this.showPasswordTextView, this.ic_show_password, this.ic_dont_show_password);
            this.signUpButton.setOnClickListener(mCallback3);
            this.signUpText.setOnClickListener(mCallback5);
            // The checkbox gets only the inverse listener, with null for a plain change listener;
            // that listener writes its state to getSocialEnabled.
            CompoundButtonBindingAdapter.setListeners(this.rememberMeCheckBox, null, rememberMeCheckBoxandroidCheckedAttrChanged);
        }
        if ((dirtyFlags & 0x68004L) != 0) {
            ErrorSummaryBindingAdapter.setSummaryText(this.errorSummary, errorSummaryText);
        }
        if ((dirtyFlags & 0x60084L) != 0) {
            ErrorBindingAdapter.showErrorSummaryList(this.errorSummary, errors);
        }
        if ((dirtyFlags & 0x60005L) != 0) {
            ErrorSummaryBindingAdapter.setSummaryVisibility(this.errorSummary, errorSummaryVisible, 0);
        }
        // The loading state reaches the included loading layout and the button text in the same
        // block, so they switch together.
        if ((dirtyFlags & 0x62000L) != 0) {
            this.mboundView15.setIsLoading(loading);
            TextViewBindingAdapter.setText(this.signUpButton, signInButtonText);
        }
        if ((dirtyFlags & 0x60204L) != 0) {
            this.passwordLayout.setHint(passwordHint);
        }
        if ((dirtyFlags & 0x60404L) != 0) {
            this.passwordLayout.setError(passwordError);
        }
        // bindEndIcon gets both the error flag and showPasswordClear. With no error and an empty
        // field, both are false.
        if (passwordLayoutFlags != 0) {
            TextInputBindingAdapter.bindEndIcon(this.passwordLayout, passwordHasError, showPasswordClear, accentColor, null, mCallback2);
        }
        if ((dirtyFlags & 0x60006L) != 0) {
            TextViewBindingAdapter.setText(this.passwordEditText, password);
        }
        // The button tint and the social include's view model follow only a view model replacement
        // or a full rebind.
        if ((dirtyFlags & 0x60000L) != 0) {
            // setBackgroundTintList on View needs API 21, so the tint is not applied on older
            // devices.
            if (ViewDataBinding.getBuildSdkInt() >= 21) {
                this.signUpButton.setBackgroundTintList(Converters.convertColorToColorStateList(buttonColor));
                this.signUpButton1.setBackgroundTintList(Converters.convertColorToColorStateList(buttonColor));
            }
            this.socialButtonsBinding.setViewModel(viewModel);
        }
        if ((dirtyFlags & 0x60100L) != 0) {
            ViewBindingAdapterKt.setVisible(this.termsTextView, notLoading);
            ViewBindingAdapterKt.setVisible(this.rememberMeCheckBox, notLoading);
        }
        // The check state and the checkbox background both follow getSocialEnabled; the background
        // also uses accentColor.
        if ((dirtyFlags & 0x60804L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.rememberMeCheckBox, rememberMe);
            CheckboxBackgroundBindingAdapter.setCheckboxBackground(this.rememberMeCheckBox, rememberMe, accentColor);
        }
        // Runs the pending work of the two includes after this binding's own updates, so values
        // set on them in this pass, such as setIsLoading, are applied in the same pass.
        ViewDataBinding.executeBindingsOn(mboundView15);
        ViewDataBinding.executeBindingsOn(socialButtonsBinding);
    }

    /**
     * The slot-17 registration moves to the new object before the field is replaced. Bit 0x20000
     * then makes the next pass read every value from it. A null argument drops the observation and
     * leaves the views with null, false or 0 values.
     */
    @Override
    public void setViewModel(@Nullable AuthViewModel Variable) {
        updateRegistration(17, Variable);
        this.viewModel = Variable;
        synchronized (this) {
            mDirtyFlags |= 0x20000L;
        }
        // notifyPropertyChanged reports the new variable to observers of this binding;
        // requestRebind schedules executeBindings.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Generic setter keyed by BR ids. Only BR.viewModel is accepted; any other id returns false
     * and changes nothing.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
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
