/*
 * Builds a ListView in code and fills it with display names from the view model's preferred or
 * full provider list, whichever its mode selects. The view model is created and subscribed in
 * onCreate and cleared in onDestroy; a data-loaded signal or the see-all button redraws the list,
 * and canGoBack lets the host use back to return from the full list.
 */
package com.cylara.commonui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.cylara.commonui.R;
import com.cylara.commonui.viewmodel.ProvidersViewModel;
import com.cylara.playback_auth_base.model.AuthMVPD;

import org.parceler.Parcels;

import java.util.ArrayList;
import java.util.List;

/**
 * The TV-provider list of the sign-in screen, from {@link ProvidersViewModel}: the preferred
 * providers, or the full list; a picked provider goes to the hosting {@link ProviderListener}.
 */
public class ProvidersFragment extends Fragment {

    public interface ProviderListener extends ProvidersViewModel.MvpdSelectionCallback {
    }

    private ProvidersViewModel viewModel;
    private ListView listView;
    private Button seeAll;

    public static ProvidersFragment newInstance() {
        return new ProvidersFragment();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Built directly rather than through a ViewModelProvider, so it lives and dies with this
        // fragment instance.
        viewModel = new ProvidersViewModel(requireContext());
        if (getArguments() != null) {
            // The video argument is optional; without it setVideo is never called.
            viewModel.setVideo(Parcels.unwrap(getArguments().getParcelable("video")));
        }
        // The hosting activity must implement ProviderListener; any other activity throws
        // ClassCastException here.
        viewModel.setCallback((ProviderListener) requireActivity());
        viewModel.subscribeHandlers();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        listView = new ListView(requireContext());
        listView.setOnItemClickListener((parent, view, position, id) -> {
            // Positions index shownProviders directly, which holds because showProviders builds
            // the adapter from that same list in the same order.
            AuthMVPD provider = shownProviders().get(position);
            // letter headers carry no id and pick nothing
            if (provider.getId() != null) viewModel.getMvpdItemSelectorHandler().post(provider);
        });
        // the full list, from the preferred providers
        seeAll = new Button(requireContext());
        seeAll.setText(R.string.providers_see_all);
        seeAll.setOnClickListener(v -> {
            viewModel.toggleViewsClicked();
            showProviders();
        });
        listView.addFooterView(seeAll);
        // Added to the view model's disposables so clearSubscriptions in onDestroy ends it; only a
        // true value redraws.
        viewModel.getCompositeDisposable().add(viewModel.isDataLoaded.subscribe(loaded -> {
            if (loaded) showProviders();
        }));
        return listView;
    }

    @Override
    public void onStart() {
        super.onStart();
        viewModel.onStart();
    }

    @Override
    public void onDestroy() {
        viewModel.clearSubscriptions();
        super.onDestroy();
    }

    /** Back leaves the list only from the preferred providers; from the full list it returns there. */
    public boolean canGoBack() {
        // Returns true when the host may handle back itself, including before onCreate; false
        // means this call consumed it by switching to the preferred list.
        if (viewModel == null || viewModel.isPreferredProvider()) {
            return true;
        }
        viewModel.setPreferredProvider(true);
        showProviders();
        return false;
    }

    private List<AuthMVPD> shownProviders() {
        List<AuthMVPD> providers = viewModel.isPreferredProvider() ? viewModel.getPreferredProviders() : viewModel.getProviders();
        // A null list from the view model is shown as empty.
        return providers != null ? providers : new ArrayList<>();
    }

    private void showProviders() {
        // Redraws are skipped until onCreateView has built the list.
        if (listView == null) return;
        List<String> names = new ArrayList<>();
        for (AuthMVPD provider : shownProviders()) {
            names.add(provider.getDisplayName());
        }
        listView.setAdapter(new ArrayAdapter<>(requireContext(), android.R.layout.simple_list_item_1, names));
        // See-all is hidden in the full list, where it has nothing left to open.
        seeAll.setVisibility(viewModel.isPreferredProvider() ? View.VISIBLE : View.GONE);
    }
}
