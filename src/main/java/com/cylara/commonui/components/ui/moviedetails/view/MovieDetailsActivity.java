/*
 * Movie details screen that supplies its layout resource and view model class to the generic
 * toolbar binding activity. It adds no behaviour of its own once the view model is ready.
 */
package com.cylara.commonui.components.ui.moviedetails.view;

import com.cylara.commonui.components.base.activity.ToolbarBindingActivity;
import com.cylara.commonui.components.ui.moviedetails.viewmodel.MovieDetailsViewModel;

import app.resources3.LayoutResources;

import app.databinding.MovieDetailsActivityBinding;

public class MovieDetailsActivity extends ToolbarBindingActivity<MovieDetailsActivityBinding, MovieDetailsViewModel> {

    @Override
    public int getLayoutRes() {
        return LayoutResources.movie_details_activity;
    }

    @Override
    protected Class<MovieDetailsViewModel> getViewModelClass() {
        return MovieDetailsViewModel.class;
    }

    @Override
    protected void onViewModelReady() {

    }
}
