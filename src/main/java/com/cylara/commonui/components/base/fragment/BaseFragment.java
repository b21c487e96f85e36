/*
 * Every injected fragment extends this class, so no subclass calls the injector itself.
 */
package com.cylara.commonui.components.base.fragment;

import android.content.Context;

import androidx.fragment.app.Fragment;

import dagger.android.support.AndroidSupportInjection;

/**
 * Base of the app's injected fragments: the members are injected when the fragment attaches, so
 * they are set before onCreate, where BaseBindingFragment needs its view model factory.
 */
public abstract class BaseFragment extends Fragment {

    @Override
    public void onAttach(Context context) {
        // Injection runs before super.onAttach, so the members are already set when the
        // superclass's attach logic runs.
        AndroidSupportInjection.inject(this);
        super.onAttach(context);
    }
}
