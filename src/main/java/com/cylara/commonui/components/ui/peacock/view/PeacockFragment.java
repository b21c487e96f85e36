/*
 * Shows a Peacock notification call-to-action as a fragment added into peacock_container, with its
 * state held in a PeacockViewModel. The show method builds the fragment with the notification and
 * page analytics as serialized arguments and registers the caller's listener under the request
 * code. On creation the fragment lazily builds its Dagger component from entry-point dependencies,
 * obtains the view model through that component's factory, and feeds it the notification and
 * analytics from saved state or from arguments. The view observes the view model's dismiss flag to
 * post a fragment result, a back press goes to onNoThanksClicked, and request code 8 schedules a
 * refresh for the next resume.
 */
package com.cylara.commonui.components.ui.peacock.view;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.OnBackPressedCallback;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentResultListener;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProviders;

import com.cylara.commonui.components.ui.peacock.DaggerPeacockFeatureComponent;
import com.cylara.commonui.components.ui.peacock.PeacockFeatureComponent;
import com.cylara.commonui.components.ui.peacock.PeacockFeatureDependencies;
import com.cylara.commonui.components.ui.peacock.PeacockFeatureModule;
import com.cylara.commonui.components.ui.peacock.viewmodel.PeacockViewModel;
import com.cylara.data.model.api.bff.PageAnalytics;
import com.cylara.data.model.api.bff.PeacockNotification;

import com.cylara.commonui.R;
import app.resources3.LayoutResources;

import logging.Logger;

import databinding.PeacockNotificationCtaBinding;

import nd.HasViewModelFactory;
import nd.ViewModelFactory;

import entrypoints.ComponentEntryPoints;

import feature.FeatureComponentProvider;

/**
 * PeacockFragment class handles the view logic of the Peacock fragment UI.
 */
public class PeacockFragment extends Fragment implements FeatureComponentProvider, HasViewModelFactory {

    /**
     * Cached after the first getViewModel call, which onCreate triggers, so later lifecycle
     * methods reuse the same instance.
     */
    private PeacockViewModel viewModel;
    private PeacockFeatureComponent featureComponent;
    private PeacockNotificationCtaBinding binding;

    /**
     * Set by onActivityResult, then run once in onResume and cleared, so the refresh happens once
     * the fragment is resumed rather than during result delivery.
     */
    private Runnable pendingAction;

    private void refreshViewModel() {
        getViewModel().onWebViewClosed();
    }

    /**
     * Called for each dismiss-flag emission, and it returns quietly when the fragment is not
     * attached to an activity.
     */
    private void sendFragmentResult(Boolean result) {
        FragmentActivity activity = getActivity();
        if (activity == null) {
            return;
        }

        Bundle returnBundle = new Bundle();
        activity.getSupportFragmentManager().setFragmentResult("16", returnBundle);
    }

    /**
     * Creates a new instance of PeacockFragment with the given parameters.
     *
     * @param notification The `PeacockNotification` object containing the notification data to be passed to the fragment.
     * @return A new instance of PeacockFragment with the provided data.
     */
    private static PeacockFragment newInstance(PeacockNotification notification, PageAnalytics pageAnalytics) {
        PeacockFragment fragment = new PeacockFragment();
        Bundle args = new Bundle();
        args.putSerializable("notification", notification);
        args.putSerializable("endcard_analytics", pageAnalytics);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * The listener is registered with the activity as lifecycle owner, so results are delivered
     * only while the activity is at least started. It is keyed by String.valueOf(requestCode), so
     * a request code of 16 becomes the key "16".
     */
    public static void show(FragmentActivity activity, int requestCode, PeacockNotification peacockNotification, PageAnalytics pageAnalytics, FragmentResultListener fragmentResultListener) {
        PeacockFragment peacockFragment = newInstance(peacockNotification, pageAnalytics);
        FragmentTransaction transaction = activity.getSupportFragmentManager().beginTransaction();
        transaction.setCustomAnimations(
                R.anim.fade_in_long,
                R.anim.fade_out_long
        );

        transaction.add(R.id.peacock_container, peacockFragment);
        transaction.commit();
        activity.getSupportFragmentManager().setFragmentResultListener(String.valueOf(requestCode), activity, fragmentResultListener);
    }


    @Override
    public PeacockFeatureComponent featureComponent() {
        // Built once per fragment instance and then reused, and requireContext throws if this runs
        // before the fragment is attached.
        if (featureComponent == null) {
            PeacockFeatureDependencies featureDependencies = ComponentEntryPoints.from(requireContext()).get(PeacockFeatureDependencies.class);

            featureComponent = DaggerPeacockFeatureComponent.builder()
                    .setDependencies(featureDependencies)
                    .setModule(new PeacockFeatureModule(requireContext()))
                    .build();
        }
        return featureComponent;
    }

    protected PeacockViewModel getViewModel() {
        if (viewModel == null) {
            // Scoped to this fragment's ViewModelStore, so the factory is consulted only when the
            // store has no PeacockViewModel yet.
            viewModel = ViewModelProviders.of(this, getViewModelFactory()).get(PeacockViewModel.class);
        }
        return viewModel;
    }

    @Override
    public ViewModelFactory getViewModelFactory() {
        return featureComponent().viewModelFactory();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Logger.log("PeacockFragment", "[onActivityResult] requestCode: %s, resultCode: %s", requestCode, resultCode);
        // Only request code 8 schedules a refresh, and all other codes are just logged.
        if (requestCode == 8) {
            pendingAction = this::refreshViewModel;
        }
    }

    /**
     * Lifecycle method called when the fragment is first attached to the context.
     *
     * @param context The context to which the fragment is attached.
     */
    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // The callback is bound to this fragment's lifecycle, so it is active only while the
        // fragment is at least started and is removed when the fragment is destroyed. Created
        // enabled, it consumes the back press instead of letting it fall through to the activity.
        requireActivity().getOnBackPressedDispatcher().addCallback(this, new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                getViewModel().onNoThanksClicked();
            }
        });
    }

    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Reload current fragment
        requireFragmentManager().beginTransaction().detach(this).attach(this).commit();
    }

    /**
     * Lifecycle method called when the fragment is created for the first time or recreated after configuration changes.
     *
     * @param savedInstanceState Bundle containing the fragment's previous state, if available.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Saved state takes precedence over the original arguments, and with neither present the
        // view model is given no notification at all.
        if (savedInstanceState != null) {
            getViewModel().setPeacockNotification((PeacockNotification) savedInstanceState.getSerializable("notification"));
            getViewModel().setPageAnalytics((PageAnalytics) savedInstanceState.getSerializable("endcard_analytics"));
        } else if (getArguments() != null) {
            getViewModel().setPeacockNotification((PeacockNotification) getArguments().getSerializable("notification"));
            getViewModel().setPageAnalytics((PageAnalytics) getArguments().getSerializable("endcard_analytics"));
        }

        getViewModel().onCtaClicked();

        if (getViewModel() == null) {
            throw new IllegalStateException("notification must not be null");
        }

    }

    /**
     * Lifecycle method responsible for creating and returning the root view of the fragment's UI.
     *
     * @param inflater           The LayoutInflater object to inflate views in the fragment.
     * @param container          The parent ViewGroup that the fragment's UI should be attached to.
     * @param savedInstanceState Bundle containing the fragment's previous state, if available.
     * @return The root view of the fragment's UI.
     */
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager attaches the returned root view
        // itself.
        binding = DataBindingUtil.inflate(inflater, LayoutResources.peacock_notification_cta, container, false);

        // Setting a lifecycle owner lets LiveData-backed binding expressions update the layout as
        // the view model changes.
        binding.setLifecycleOwner(this);
        binding.setViewModel(getViewModel());
        // This needs the view model to already hold a notification from onCreate, because a null
        // notification here throws when getPeacockNotificationData is called on it.
        binding.setPeacockNotificationData(getViewModel().getPeacockNotification().getPeacockNotificationData());

        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        Logger.log("PeacockFragment", "[onDestroyView] no args");
    }

    @Override
    public void onResume() {
        super.onResume();
        if (pendingAction != null) {
            pendingAction.run();
            pendingAction = null;
        }
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // Stores the view model's current notification under the same key that onCreate reads on
        // restore.
        outState.putSerializable("notification", getViewModel().getPeacockNotification());
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The observer is tied to the view lifecycle, so it is dropped in onDestroyView and added
        // again when the view is recreated, for example after the detach and attach in
        // onConfigurationChanged, without stacking duplicate observers.
        getViewModel().getDismissFlag().observe(getViewLifecycleOwner(), this::sendFragmentResult);
    }
}
