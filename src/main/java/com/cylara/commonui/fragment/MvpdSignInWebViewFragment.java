/*
 * Loads the provider's sign-in URL from the arguments in a WebView and watches its navigations. A
 * navigation to the redirect prefix is swallowed and starts completeAuthentication on the app's
 * auth manager, whose answer becomes onSignInSuccess or onSignInFailed; a main-frame load error
 * becomes onSignInCancelled. Every outcome goes to the listener set by newInstance and is skipped
 * when that listener is null.
 */
package com.cylara.commonui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.cylara.cloudpathwrapper.AppComponent;
import com.cylara.commonui.R;
import com.cylara.playback_auth_base.PlaybackAuthService;
import com.cylara.playback_auth_base.model.AuthMVPD;

import app.resources3.LayoutResources;

/**
 * The provider's sign-in page for the TV-provider sign-in screen, which its {@link SignInListener} hears from.
 * The page sends the browser to the sign-in service's redirect when the provider is done; the sign-in is then
 * completed with the service, which says whether it took.
 */
public class MvpdSignInWebViewFragment extends Fragment {

    /** Where the provider's page sends the browser once its sign-in is over. */
    static final String SIGN_IN_REDIRECT_URL = "adobepass://android.app";

    public interface SignInListener {
        void onSignInCancelled();

        void onSignInFailed();

        void onSignInSuccess(AuthMVPD mvpd);
    }

    private SignInListener listener;

    public static MvpdSignInWebViewFragment newInstance(String postUrl, SignInListener listener) {
        MvpdSignInWebViewFragment fragment = new MvpdSignInWebViewFragment();
        Bundle args = new Bundle();
        args.putString("postUrl", postUrl);
        fragment.setArguments(args);
        // The listener is kept only in this field, not in the arguments bundle; an instance
        // created without newInstance has none and its outcomes go unreported.
        fragment.listener = listener;
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View root = DataBindingUtil.inflate(inflater, LayoutResources.fragment_sign_in_web_view, container, false).getRoot();
        WebView webView = root.findViewById(R.id.webView);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                // Returning false lets the WebView load every other URL itself; the redirect is a
                // prefix match, so any path or query after it still counts, and returning true
                // keeps the WebView from loading it.
                if (!request.getUrl().toString().startsWith(SIGN_IN_REDIRECT_URL)) return false;
                completeSignIn();
                return true;
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                // a provider page that can't be shown sends the user back to the provider list
                if (request.isForMainFrame() && listener != null) listener.onSignInCancelled();
            }
        });
        // requireArguments throws IllegalStateException when the fragment has no arguments, so
        // create it through newInstance.
        webView.loadUrl(requireArguments().getString("postUrl"));
        return root;
    }

    private void completeSignIn() {
        AppComponent.getInstance().getAuthManager().completeAuthentication(new PlaybackAuthService.AuthCallback() {
            @Override
            public void onAuthenticated(@Nullable AuthMVPD authMVPD) {
                // authMVPD may be null even on success, so listeners must accept a null provider;
                // the text passed to onNotAuthenticated is dropped.
                if (listener != null) listener.onSignInSuccess(authMVPD);
            }

            @Override
            public void onNotAuthenticated(@NonNull String result) {
                if (listener != null) listener.onSignInFailed();
            }
        });
    }
}
