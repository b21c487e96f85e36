/*
 * Gives fragments two no-op hooks: initialize runs right after the framework's onCreate with the
 * same saved state, which may be null, and cleanup runs before the framework's onDestroy.
 */
package com.cylara.commonui.fragment;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

/**
 * Base of fragments that set themselves up in initialize, once created, and release what they
 * hold in cleanup, when destroyed.
 */
public abstract class BaseFragment extends Fragment {

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initialize(savedInstanceState);
    }

    @Override
    public void onDestroy() {
        cleanup();
        super.onDestroy();
    }

    protected void initialize(Bundle savedInstanceState) {
    }

    protected void cleanup() {
    }
}
