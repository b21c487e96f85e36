/*
 * Inflates the delete-profile layout, wires its button to the view model and reacts to the view
 * model's LiveData. On success it records the event and opens the home route; on failure it shows
 * an error and lets the user try again. Both fields are used in onViewCreated, so injection must
 * have set them before then.
 */
package com.cylara.commonui.components.ui.deleteprofile.view;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cylara.commonui.R;
import com.cylara.commonui.components.base.fragment.BaseFragment;
import com.cylara.commonui.components.ui.deleteprofile.analytics.DeleteProfileAnalytics;
import com.cylara.commonui.components.ui.deleteprofile.viewmodal.DeleteProfileViewModel;
import com.cylara.logic.dataaccess.config.AppConfig;

/**
 * Delete-profile screen: tells what deleting means and deletes the signed-in user's profile on
 * request; once it is gone the main screen opens home, signed out.
 */
public class DeleteProfileFragment extends BaseFragment {

    /**
     * Set by DeleteProfileFragment_MembersInjector when the fragment attaches.
     */
    DeleteProfileAnalytics analytics;
    DeleteProfileViewModel viewModel;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.delete_profile_fragment, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        TextView message = view.findViewById(R.id.delete_profile_message);
        View deleteButton = view.findViewById(R.id.delete_profile_button);
        deleteButton.setOnClickListener(button -> {
            // The button is disabled before the request so a second tap cannot start another
            // deletion while the first is pending. It is enabled again only on failure.
            deleteButton.setEnabled(false);
            viewModel.deleteProfile();
        });
        // Bound to the view lifecycle, so the observer is dropped with the view and registered
        // again on the next onViewCreated.
        viewModel.getProfileDeleted().observe(getViewLifecycleOwner(), deleted -> {
            if (deleted) {
                analytics.trackProfileDeleted();
                AppConfig.getInstance().navigate("home", requireActivity(), R.id.contentFrame, new Bundle(), false);
            } else {
                message.setText(R.string.delete_profile_failed);
                deleteButton.setEnabled(true);
            }
        });
    }
}
