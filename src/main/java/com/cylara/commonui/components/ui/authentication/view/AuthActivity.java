/*
 * Shows the sign-in flow's scenes. It subscribes to the view model's scene and action streams,
 * turns each scene into a fragment that replaces the auth container's content, and turns each
 * action into a provider sign-in, a link to open or a repeat of a social sign-in. The first
 * sign-up success waits for the Peacock account check, whose callbacks then show the success
 * scene. Finishing while signed in offers the e-mail sign-in's credentials to Smart Lock, and
 * onDestroy drops every stream subscription.
 */
package com.cylara.commonui.components.ui.authentication.view;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.ApiException;
import com.cylara.commonui.R;
import com.cylara.commonui.components.base.activity.BaseBindingActivity;
import com.cylara.commonui.components.ui.authentication.fragments.AuthErrorFragment;
import com.cylara.commonui.components.ui.authentication.fragments.AuthSuccessFragment;
import com.cylara.commonui.components.ui.authentication.fragments.PeacockSignUpFragment;
import com.cylara.commonui.components.ui.authentication.fragments.SignInWithEmailFragment;
import com.cylara.commonui.components.ui.authentication.fragments.SignUpFragment;
import com.cylara.commonui.components.ui.authentication.fragments.SignUpWithEmailFragment;
import com.cylara.commonui.components.ui.authentication.fragments.SocialSignInConfirmFragment;
import com.cylara.commonui.components.ui.authentication.helper.AuthAction;
import com.cylara.commonui.components.ui.authentication.helper.AuthScene;
import com.cylara.commonui.components.ui.authentication.helper.PeacockHandler;
import com.cylara.commonui.components.ui.authentication.helper.SmartLockData;
import com.cylara.commonui.components.ui.authentication.viewmodel.AuthViewModel;
import com.cylara.commonui.widgets.spannabletextview.AgreementSpannableTextView;
import com.cylara.logic.model.AuthMessage;
import com.cylara.smartlock.activity.SmartLockActivity;

import app.databinding.AuthActivityBinding;
import app.resources3.LayoutResources;
import app.session.AppSession;
import config.EnvConfig;
import io.reactivex.disposables.CompositeDisposable;
import social.ProviderSignIn;

/**
 * Hosts the sign-in and sign-up scenes: it opens on the scene its AuthData names and shows each
 * scene the view model switches to; the scene fragments share its AuthViewModel.
 */
public class AuthActivity extends BaseBindingActivity<AuthActivityBinding, AuthViewModel>
        implements AgreementSpannableTextView.AgreementSpannableTextViewCallback, AuthView,
        SignUpWithEmailFragment.SignUpWithEmailCallbacks, PeacockHandler {

    /** The intent extra that holds the AuthData the screen is opened with. */
    public static final String EXTRA_AUTH_DATA = "auth_activity_data";

    /**
     * Request code that ties the Google sign-in intent to its answer in onActivityResult.
     */
    private static final int REQUEST_GOOGLE_SIGN_IN = 9001;

    /**
     * Holds the subscriptions to the view model's scene and action streams; onDestroy clears them.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();
    /**
     * True when the activity is re-created from saved state; then the opening scene isn't switched
     * to again.
     */
    private boolean restored;
    /**
     * Set once the Peacock check has run in this activity, so the next SIGN_UP_SUCCESS goes
     * straight to the success fragment instead of checking again.
     */
    private boolean peacockChecked;
    /**
     * Whether the Peacock account was created; it is passed to the success fragment.
     */
    private boolean peacockCreated;

    @Override
    public int getLayoutRes() {
        return LayoutResources.auth_activity;
    }

    @NonNull
    @Override
    protected Class<AuthViewModel> getViewModelClass() {
        return AuthViewModel.class;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // Set before super.onCreate, so it is already in place if the base class reaches
        // onViewModelReady from there.
        restored = savedInstanceState != null;
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onViewModelReady() {
        // The handler's scene stream carries switchScene's scenes and the e-mail sign-in's
        // results. The social streams carry the providers' scenes, which the view model applies
        // before they arrive here.
        disposables.add(viewModel.getHandler().getAuthScenes().asObservable().subscribe(this::showScene));
        disposables.add(viewModel.getHandler().getAuthActions().asObservable().subscribe(this::onAuthAction));
        disposables.add(viewModel.getSocialScenes().subscribe(this::showScene));
        disposables.add(viewModel.getSocialActions().subscribe(this::onAuthAction));
        // After a restart the fragment manager brings back the scene that was shown.
        if (!restored) {
            viewModel.switchScene(viewModel.getAuthData().getScene());
        }
    }

    private void showScene(AuthScene scene) {
        Fragment fragment;
        // Each scene builds a new fragment. Error scenes from different providers share one error
        // fragment per error type.
        switch (scene) {
            case SIGN_IN_WITH_EMAIL:
                fragment = new SignInWithEmailFragment();
                break;
            case SIGN_UP:
                fragment = new SignUpFragment();
                break;
            case SIGN_UP_WITH_EMAIL:
            case SIGN_UP_WITH_EMAIL_FIRST_PAGE:
                fragment = new SignUpWithEmailFragment();
                break;
            case SIGN_UP_WITH_EMAIL_TWO_PAGE:
                fragment = new SignUpWithEmailFragment(true);
                break;
            case AUTH_WITH_GOOGLE_EMAIL_CONFIRMATION:
                fragment = socialConfirm(AuthAction.SIGN_IN_GOOGLE);
                break;
            case AUTH_WITH_FACEBOOK_EMAIL_CONFIRMATION:
                fragment = socialConfirm(AuthAction.SIGN_IN_FACEBOOK);
                break;
            case AUTH_WITH_APPLE_EMAIL_CONFIRMATION:
                fragment = socialConfirm(AuthAction.SIGN_IN_APPLE);
                break;
            // The e-mail has an account of its own: the button goes on with the e-mail sign-in, for
            // which this scene holds no password field; no identity call links a provider's token.
            case AUTH_WITH_GOOGLE_EMAIL_SIGN_IN_CONFIRMATION:
            case AUTH_WITH_FACEBOOK_EMAIL_SIGN_IN_CONFIRMATION:
            case AUTH_WITH_APPLE_EMAIL_SIGN_IN_CONFIRMATION:
                fragment = socialConfirm(AuthAction.SIGN_IN_EMAIL);
                break;
            case SIGN_UP_ERROR_BAD_REQUEST:
            case AUTH_WITH_GOOGLE_ERROR_BAD_REQUEST:
            case AUTH_WITH_FACEBOOK_ERROR_BAD_REQUEST:
                fragment = AuthErrorFragment.newInstance(AuthMessage.AuthType.BAD_REQUEST);
                break;
            case SIGN_UP_ERROR_FORBIDDEN:
            case AUTH_WITH_GOOGLE_ERROR_FORBIDDEN:
            case AUTH_WITH_FACEBOOK_ERROR_FORBIDDEN:
                fragment = AuthErrorFragment.newInstance(AuthMessage.AuthType.UNAUTHORIZED);
                break;
            case SIGN_UP_ERROR_CONFLICT:
            case AUTH_WITH_GOOGLE_ERROR_CONFLICT:
            case AUTH_WITH_FACEBOOK_ERROR_CONFLICT:
            case AUTH_WITH_APPLE_EMAIL_ERROR_CONFLICT:
            case AUTH_WITH_APPLE_ID_ERROR_CONFLICT:
                fragment = AuthErrorFragment.newInstance(AuthMessage.AuthType.CONFLICT);
                break;
            case SIGN_UP_ERROR_GENERAL:
            case AUTH_WITH_GOOGLE_ERROR_INTERNAL_ERROR:
            case AUTH_WITH_GOOGLE_ERROR_NOT_FOUND:
            case AUTH_WITH_FACEBOOK_ERROR_INTERNAL_ERROR:
            case AUTH_WITH_FACEBOOK_ERROR_NOT_FOUND:
                fragment = AuthErrorFragment.newInstance(AuthMessage.AuthType.GENERAL_ERROR);
                break;
            case PEACOCK_SIGN_UP:
                fragment = PeacockSignUpFragment.newInstance(false);
                break;
            default:
                // Any other scene that isn't a success scene leaves the screen as it is.
                if (!scene.isAuthSuccessScene()) {
                    return;
                }
                // A new account goes through the Peacock account step before its success scene.
                if (scene == AuthScene.SIGN_UP_SUCCESS && !peacockChecked) {
                    peacockChecked = true;
                    viewModel.getValidator().checkPeacockSignUp(AppSession.getInstance().getMail(), false, false, this);
                    return;
                }
                // Reached by the other success scenes, and by SIGN_UP_SUCCESS after the check.
                // peacockCreated is false unless onFinished reported success.
                fragment = AuthSuccessFragment.newInstance(false, peacockCreated);
        }
        // replace drops the previous scene's fragment, so the container holds one scene at a time.
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.auth_container, fragment)
                .commit();
    }

    /** The confirmation of a social sign-in, showing the provider's e-mail; its button goes on with [action]. */
    private Fragment socialConfirm(AuthAction action) {
        // The e-mail is the one signInWithProvider stored from the last provider answer. The
        // activity takes the agreement link clicks and opens the terms or privacy page.
        SocialSignInConfirmFragment fragment = SocialSignInConfirmFragment.newInstance(action, viewModel.getSocialEmail());
        fragment.setAgreementCallback(this);
        return fragment;
    }

    private void onAuthAction(AuthAction action) {
        // Actions not matched here are ignored.
        if (action == AuthAction.RESET_PASSWORD) {
            viewModel.getRepository().openUrl(EnvConfig.getInstance().getResetPasswordUrl());
        } else if (action == AuthAction.SIGN_IN_GOOGLE) {
            GoogleSignInOptions options = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN).requestEmail().build();
            // The account comes back in onActivityResult under REQUEST_GOOGLE_SIGN_IN.
            startActivityForResult(GoogleSignIn.getClient(this, options).getSignInIntent(), REQUEST_GOOGLE_SIGN_IN);
        } else if (action == AuthAction.SIGN_IN_FACEBOOK || action == AuthAction.SIGN_IN_APPLE) {
            // Facebook and Apple answer through a callback instead. The view model ignores a null
            // token, so a cancelled sign-in changes nothing.
            ProviderSignIn.signIn(action == AuthAction.SIGN_IN_FACEBOOK ? "facebook" : "apple",
                    (token, email) -> viewModel.signInWithProvider(action, token, email));
        } else if (action == AuthAction.NBC_AUTH_WITH_GOOGLE_AFTER_REGISTRATION) {
            // Repeats the social sign-in with the token kept from the provider's earlier answer,
            // marked as following a registration.
            viewModel.socialSignIn(AuthAction.SIGN_IN_GOOGLE, true);
        } else if (action == AuthAction.NBC_AUTH_WITH_APPLE_AFTER_REGISTRATION) {
            viewModel.socialSignIn(AuthAction.SIGN_IN_APPLE, true);
        }
    }

    /** Google's sign-in answers with the account; a cancelled or failed one leaves the scene as it is. */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Other request codes are left to the base class, which was already called above.
        if (requestCode == REQUEST_GOOGLE_SIGN_IN) {
            try {
                GoogleSignInAccount account = GoogleSignIn.getSignedInAccountFromIntent(data).getResult(ApiException.class);
                // getResult throws ApiException when the task failed, so this call is skipped.
                viewModel.signInWithProvider(AuthAction.SIGN_IN_GOOGLE, account.getIdToken(), account.getEmail());
            } catch (ApiException e) {
                // No account: nothing to sign in with.
            }
        }
    }

    /** The e-mail sign-up form's submit button creates the account. */
    @Override
    public void onSignUpRequested() {
        // No button text is passed; the view model checks the form and creates the account.
        viewModel.onSubmitClick(null);
    }

    @Override
    public void onShowSignUp() {
        // Shows the Peacock sign-up form directly, without going through the view model's scene
        // switch.
        showScene(AuthScene.PEACOCK_SIGN_UP);
    }

    @Override
    public void onFinished(boolean success) {
        // Must be set before SIGN_UP_SUCCESS is shown, because showScene reads it for the success
        // fragment.
        peacockCreated = success;
        showScene(AuthScene.SIGN_UP_SUCCESS);
    }

    @Override
    public void onSignUpFailed() {
        // The view model fires signUpFailure, which the Peacock form shows as its error.
        viewModel.onPeacockSignUpFailed();
    }

    /** The Peacock sign-up form's button creates the Peacock account through the profile service. */
    @Override
    public void onPeacockSignUpClick() {
        // This activity is passed as the handler that hears the result.
        viewModel.getValidator().peacockSignUp(this);
    }

    @Override
    public void onTermsOfUseClicked() {
        viewModel.getRepository().openUrl(EnvConfig.getInstance().getTermsOfUseUrl());
    }

    @Override
    public void onPrivacyPolicyClicked() {
        viewModel.getRepository().openUrl(EnvConfig.getInstance().getPrivacyPolicyUrl());
    }

    /** Leaving signed in with the e-mail sign-in's credentials: Smart Lock offers to save them. */
    @Override
    public void finish() {
        // The view model can still be null if the screen finishes before it was made.
        SmartLockData credentials = viewModel != null ? viewModel.getSmartLockData() : null;
        // Credentials are offered only when some were stored and the session is signed in.
        if (credentials != null && credentials.hasCredentials() && AppSession.getInstance().isSignedIn()) {
            startActivity(SmartLockActivity.createIntent(this, credentials.getUsername(), credentials.getPassword()));
            // Cleared after the offer, so a later finish doesn't offer them again.
            credentials.clear();
        }
        super.finish();
    }

    @Override
    protected void onDestroy() {
        // Stops the view model's streams from calling showScene and onAuthAction on a destroyed
        // activity.
        disposables.clear();
        super.onDestroy();
    }
}
