package com.cylara.commonui.fragment;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.cylara.playback_auth_base.model.AuthMVPD;

/**
 * The provider's sign-in page for the TV-provider sign-in screen, which its {@link SignInListener} hears from.
 */
public class MvpdSignInWebViewFragment extends Fragment {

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
        fragment.listener = listener;
        return fragment;
    }
}
