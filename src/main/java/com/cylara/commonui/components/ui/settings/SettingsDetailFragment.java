/*
 * Inflates the settings detail layout and gives its binding a caption style view model, playback
 * preferences and the SHOW_DETAILS flag from the arguments before returning the root.
 */
package com.cylara.commonui.components.ui.settings;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.cylara.commonui.R;
import com.cylara.commonui.viewmodel.CaptionStyleViewModel;

import app.cta2.VideoPlaybackPreferences;
import app.databinding.SettingsDrawerBinding;

/**
 * The settings detail (activity_settings_detail, bound by SettingsDrawerBinding): the closed-caption
 * style editor when its arguments' SHOW_DETAILS is true, else the playback details.
 */
public class SettingsDetailFragment extends Fragment {

    /**
     * Argument key read in onCreateView.
     */
    public static final String SHOW_DETAILS = "show_details";

    private SettingsDrawerBinding binding;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.activity_settings_detail, container, false);
        binding.setViewModel(new CaptionStyleViewModel(requireActivity()));
        binding.setPlaybackConfig(new VideoPlaybackPreferences());
        // requireArguments throws when the fragment has no arguments; a missing key reads as
        // false.
        binding.setShowDetails(requireArguments().getBoolean(SHOW_DETAILS));
        // The view lifecycle owner lets LiveData used in the layout update it while the view
        // exists.
        binding.setLifecycleOwner(getViewLifecycleOwner());
        return binding.getRoot();
    }

    /**
     * Null until onCreateView has run.
     */
    public SettingsDrawerBinding getBinding() {
        return binding;
    }
}
