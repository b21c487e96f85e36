package com.cylara.commonui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.DialogFragment;

import com.cylara.commonui.BR;
import com.cylara.commonui.viewmodel.CaptionStyleViewModel;

import app.resources3.LayoutResources;

/**
 * The caption colour picker: fragment_color_picker_dialog bound to the caption style view model,
 * whose selectColor takes the pick and dismisses the dialog.
 */
public class SettingsColorDialogFragment extends DialogFragment {

    private static final String EDITING_TEXT = "editing_text";

    private CaptionStyleViewModel viewModel;

    public static SettingsColorDialogFragment newInstance(CaptionStyleViewModel viewModel, boolean editingText) {
        SettingsColorDialogFragment fragment = new SettingsColorDialogFragment();
        fragment.viewModel = viewModel;
        Bundle arguments = new Bundle();
        arguments.putBoolean(EDITING_TEXT, editingText);
        fragment.setArguments(arguments);
        return fragment;
    }

    /**
     * Whether the pick goes to the text colour, else the background; kept in the arguments, so a
     * dialog the system restores without its view model still knows it.
     */
    public boolean isEditingText() {
        return requireArguments().getBoolean(EDITING_TEXT);
    }

    public void setViewModel(CaptionStyleViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState) {
        ViewDataBinding binding = DataBindingUtil.inflate(inflater, LayoutResources.fragment_color_picker_dialog,
                container, false);
        binding.setVariable(BR.viewModel, viewModel);
        return binding.getRoot();
    }
}
