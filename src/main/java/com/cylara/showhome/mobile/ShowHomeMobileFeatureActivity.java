package com.cylara.showhome.mobile;

import android.content.Context;
import android.content.Intent;

import dagger.android.support.DaggerAppCompatActivity;

/**
 * A show's home page, opened for the show's url alias (the "urlAlias" extra) from the navigators'
 * deep links; the app component injects it.
 */
public class ShowHomeMobileFeatureActivity extends DaggerAppCompatActivity {

    static final String EXTRA_URL_ALIAS = "urlAlias";

    public static Intent createIntent(Context context, String urlAlias) {
        return new Intent(context, ShowHomeMobileFeatureActivity.class).putExtra(EXTRA_URL_ALIAS, urlAlias);
    }
}
