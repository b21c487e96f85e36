package com.cylara.commonui.fragment;

import androidx.fragment.app.Fragment;

import provider.ProviderPreferences;

/**
 * The TV-provider list of the sign-in screen; a picked provider goes to its {@link ProviderListener}.
 */
public class ProvidersFragment extends Fragment {

    public interface ProviderListener {
        void onProviderSelected(String id, String postUrl, boolean isOmniture);
    }

    public static ProvidersFragment newInstance() {
        return new ProvidersFragment();
    }

    /** Back leaves the list only from the preferred providers; from the full list it returns there. */
    public boolean canGoBack() {
        if (ProviderPreferences.isPreferredProvider()) {
            return true;
        }
        ProviderPreferences.setPreferredProvider(true);
        return false;
    }
}
