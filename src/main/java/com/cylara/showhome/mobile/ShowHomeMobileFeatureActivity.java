/*
 * createIntent is the class's one method. The intent it returns targets the show details activity
 * rather than this class, and it carries the alias under EXTRA_URL_ALIAS.
 */
package com.cylara.showhome.mobile;

import android.content.Context;
import android.content.Intent;

import com.cylara.commonui.components.ui.showdetails.view.ShowDetailsActivity;

import dagger.android.support.DaggerAppCompatActivity;

/**
 * A show's home page, opened for the show's url alias (the "urlAlias" extra) from the navigators'
 * deep links; the app component injects it.
 */
public class ShowHomeMobileFeatureActivity extends DaggerAppCompatActivity {

    /**
     * Package-private, so classes in this package can use the same constant to read the extra.
     */
    static final String EXTRA_URL_ALIAS = "urlAlias";

    /**
     * The show's page is the show details screen, which reads the same extra: show home's own
     * content (its feature component) is not in this build.
     */
    public static Intent createIntent(Context context, String urlAlias) {
        return new Intent(context, ShowDetailsActivity.class).putExtra(EXTRA_URL_ALIAS, urlAlias);
    }
}
