package com.cylara.commonui.components.ui.authentication.view;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.cylara.commonui.R;
import com.cylara.commonui.components.base.activity.BaseBindingActivity;
import com.cylara.commonui.components.ui.authentication.fragments.AuthErrorFragment;
import com.cylara.commonui.components.ui.authentication.fragments.AuthSuccessFragment;
import com.cylara.commonui.components.ui.authentication.fragments.PeacockSignUpFragment;
import com.cylara.commonui.components.ui.authentication.fragments.SignInWithEmailFragment;
import com.cylara.commonui.components.ui.authentication.fragments.SignUpFragment;
import com.cylara.commonui.components.ui.authentication.fragments.SignUpWithEmailFragment;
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

/**
 * Hosts the sign-in and sign-up scenes: it opens on the scene its AuthData names and shows each
 * scene the view model switches to; the scene fragments share its AuthViewModel.
 */
public class AuthActivity extends BaseBindingActivity<AuthActivityBinding, AuthViewModel>
        implements AgreementSpannableTextView.AgreementSpannableTextViewCallback, AuthView,
        SignUpWithEmailFragment.SignUpWithEmailCallbacks, PeacockHandler {

    /** The intent extra that holds the AuthData the screen is opened with. */
    public static final String EXTRA_AUTH_DATA = "auth_activity_data";

    private final CompositeDisposable disposables = new CompositeDisposable();
    private boolean restored;
    private boolean peacockChecked;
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
        restored = savedInstanceState != null;
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onViewModelReady() {
        disposables.add(viewModel.getHandler().getAuthScenes().asObservable().subscribe(this::showScene));
        disposables.add(viewModel.getHandler().getAuthActions().asObservable().subscribe(this::onAuthAction));
        // After a restart the fragment manager brings back the scene that was shown.
        if (!restored) {
            viewModel.switchScene(viewModel.getAuthData().getScene());
        }
    }

    private void showScene(AuthScene scene) {
        Fragment fragment;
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
            case SIGN_UP_ERROR_BAD_REQUEST:
                fragment = AuthErrorFragment.newInstance(AuthMessage.AuthType.BAD_REQUEST);
                break;
            case SIGN_UP_ERROR_FORBIDDEN:
                fragment = AuthErrorFragment.newInstance(AuthMessage.AuthType.UNAUTHORIZED);
                break;
            case SIGN_UP_ERROR_CONFLICT:
                fragment = AuthErrorFragment.newInstance(AuthMessage.AuthType.CONFLICT);
                break;
            case SIGN_UP_ERROR_GENERAL:
                fragment = AuthErrorFragment.newInstance(AuthMessage.AuthType.GENERAL_ERROR);
                break;
            case PEACOCK_SIGN_UP:
                fragment = PeacockSignUpFragment.newInstance(false);
                break;
            default:
                if (!scene.isAuthSuccessScene()) {
                    return;
                }
                // A new account goes through the Peacock account step before its success scene.
                if (scene == AuthScene.SIGN_UP_SUCCESS && !peacockChecked) {
                    peacockChecked = true;
                    viewModel.getValidator().checkPeacockSignUp(AppSession.getInstance().getMail(), false, false, this);
                    return;
                }
                fragment = AuthSuccessFragment.newInstance(false, peacockCreated);
        }
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.auth_container, fragment)
                .commit();
    }

    private void onAuthAction(AuthAction action) {
        if (action == AuthAction.RESET_PASSWORD) {
            viewModel.getRepository().openUrl(EnvConfig.getInstance().getResetPasswordUrl());
        }
    }

    /** The e-mail sign-up form's submit button creates the account. */
    @Override
    public void onSignUpRequested() {
        viewModel.onSubmitClick(null);
    }

    @Override
    public void onShowSignUp() {
        showScene(AuthScene.PEACOCK_SIGN_UP);
    }

    @Override
    public void onFinished(boolean success) {
        peacockCreated = success;
        showScene(AuthScene.SIGN_UP_SUCCESS);
    }

    @Override
    public void onSignUpFailed() {
        viewModel.onPeacockSignUpFailed();
    }

    /** The Peacock sign-up form's button creates the Peacock account through the profile service. */
    @Override
    public void onPeacockSignUpClick() {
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
        SmartLockData credentials = viewModel != null ? viewModel.getSmartLockData() : null;
        if (credentials != null && credentials.hasCredentials() && AppSession.getInstance().isSignedIn()) {
            startActivity(SmartLockActivity.createIntent(this, credentials.getUsername(), credentials.getPassword()));
            credentials.clear();
        }
        super.finish();
    }

    @Override
    protected void onDestroy() {
        disposables.clear();
        super.onDestroy();
    }
}
