package com.cylara.commonui.components.ui.viewall;

import android.os.Bundle;

import com.cylara.commonui.components.base.fragment.BaseFragment;

/**
 * The view-all screen of one destination; its view model and analytics are injected on attach.
 */
public class ViewAllFragment extends BaseFragment {

    public static final String ARG_DESTINATION = "destination";

    ViewAllVM viewModel;

    ViewAllAnalytics analytics;

    public ViewAllFragment withDestination(String destination) {
        Bundle args = new Bundle();
        args.putString(ARG_DESTINATION, destination);
        setArguments(args);
        return this;
    }
}
