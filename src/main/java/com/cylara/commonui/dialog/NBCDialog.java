package com.cylara.commonui.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.DialogFragment;

import app.resources3.LayoutResources;
import com.cylara.commonui.BR;

import util.StringUtils;

import com.cylara.logic.model.DialogData;

import common.CompatHelper;

/**
 * DialogFragment NBCDialog Fragment
 */

public class NBCDialog extends DialogFragment {

    private static final String ARG_DIALOG_DATA = "dialog_data";

    /**
     * Marked NonNull, but it stays null when the no-argument constructor is used without
     * arguments. Code that reads it must not assume a value.
     */
    @NonNull
    private DialogData dialogData;

    /**
     * Android uses this constructor to recreate the fragment. In that case dialogData is read back
     * from the arguments in onCreateView.
     */
    public NBCDialog() {
        //public constructor required by Android architecture
    }

    /**
     * dialogData is also put into the arguments, so it is carried over when Android recreates the
     * fragment.
     */
    public NBCDialog(@NonNull DialogData dialogData) {
        this.dialogData = dialogData;
        Bundle args = new Bundle();
        args.putSerializable(ARG_DIALOG_DATA, dialogData);
        setArguments(args);
    }

    /**
     * Builds the text for the resume log. It returns the literal "null" when the title is null or
     * empty, and a separate message when dialogData itself is missing.
     */
    private String describe() {
        if (dialogData != null) {
            return (StringUtils.isNullOrEmpty(dialogData.getTitle()) ? "null" : dialogData.getTitle());
        } else {
            return "dialog Data object is null";
        }
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        final Dialog dialog = super.onCreateDialog(savedInstanceState);
        // Requesting the feature must happen before the window's content is set. Doing it here,
        // before onCreateView, meets that rule.
        dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        return dialog;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        final ViewDataBinding binding = DataBindingUtil.inflate(inflater, LayoutResources.fragment_dialog_nbc, container, false);
        if (dialogData == null && getArguments() != null) {
            dialogData = (DialogData) getArguments().getSerializable(ARG_DIALOG_DATA);
        }
        binding.setVariable(BR.dialogData, dialogData);
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        // keeps a retained dialog from being dismissed along with its view
        if (getDialog() != null && getRetainInstance()) {
            // Clearing the dismiss message stops the retained dialog from sending its dismiss when
            // only the view is torn down.
            getDialog().setDismissMessage(null);
        }
        super.onDestroyView();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Logs the class name and the dialog description each time the dialog resumes.
        CompatHelper.getInstance().log(this.getClass().getName(), ":", describe());
    }

}
