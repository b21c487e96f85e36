/*
 * Builds each object of the show-details screen from the arguments it receives; the Dagger Factory
 * classes in this package call these methods. The URL alias read from the activity's intent goes
 * into the interactor, and the interactor, router, analytics, EventBridge and
 * GradientBackgroundEvent all go into the view model.
 */
package com.cylara.commonui.components.ui.showdetails.inject;

import android.app.Application;

import app.data.DataManager;

import com.cylara.commonui.components.ui.main.helper.GradientBackgroundEvent;
import com.cylara.commonui.components.ui.showdetails.analytics.ShowDetailsAnalytics;
import com.cylara.commonui.components.ui.showdetails.analytics.ShowDetailsAnalyticsImpl;
import com.cylara.commonui.components.ui.showdetails.interactor.ShowDetailsInteractor;
import com.cylara.commonui.components.ui.showdetails.interactor.ShowDetailsInteractorImpl;
import com.cylara.commonui.components.ui.showdetails.router.ShowDetailsRouter;
import com.cylara.commonui.components.ui.showdetails.router.ShowDetailsRouterImpl;
import com.cylara.commonui.components.ui.showdetails.view.ShowDetailsActivity;
import com.cylara.commonui.components.ui.showdetails.viewmodel.ShowDetailsViewModel;

import service.InteractorService;

import util.StringUtils;

import playback.EventBridge;

public class ShowDetailsActivityModule {

	String provideUrlAlias(ShowDetailsActivity activity){
		// getStringExtra returns null when the intent has no urlAlias extra; StringUtils.orDefault
		// is handed an empty string as the fallback for that case.
		String urlAlias = activity.getIntent().getStringExtra("urlAlias");
		return StringUtils.orDefault(urlAlias, "");
	}

	ShowDetailsInteractor provideInteractor(DataManager dataManager, InteractorService source, String urlAlias) {
		return new ShowDetailsInteractorImpl(dataManager, source, urlAlias);
	}

	ShowDetailsRouter provideRouter() { return new ShowDetailsRouterImpl(); }

	GradientBackgroundEvent provideGradientBackgroundEvent() {
		return new GradientBackgroundEvent();
	}

	ShowDetailsAnalytics provideShowDetailsAnalytics(Application application) { return new ShowDetailsAnalyticsImpl(application); }

	/**
	 * The constructor takes event before options, the reverse of this method's parameter order.
	 */
	ShowDetailsViewModel provideViewModel(ShowDetailsInteractor interactor, ShowDetailsRouter router, ShowDetailsAnalytics analytics, EventBridge options, GradientBackgroundEvent event) {
		return new ShowDetailsViewModel(interactor, router, analytics, event, options);
	}


}
