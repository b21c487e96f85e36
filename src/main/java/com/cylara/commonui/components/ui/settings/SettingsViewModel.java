/*
 * Builds the settings screen's rows as one list and publishes it through LiveData for the fragment
 * to draw. Each row comes from the interactor's state at build time. The sign-in state picks the
 * header or the profile row and adds the delete row. The TV-provider name picks the link or the
 * unlink row, and the app config adds the developer row in debug builds. The sign-out and unlink
 * rows change that state and then rebuild the whole list, so those rows switch at once. Rows that
 * lead to another screen carry a key and a Bundle of arguments, and two helpers build the detail
 * and web-page ones.
 */
package com.cylara.commonui.components.ui.settings;

import android.content.Context;
import android.os.Bundle;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.cylara.commonui.R;
import com.cylara.commonui.components.ui.settings.analytics.SettingsAnalytics;
import com.cylara.commonui.components.ui.settings.interactor.SettingsInteractor;
import com.cylara.commonui.components.ui.settings.router.SettingsRouter;
import com.cylara.logic.dataaccess.config.AppConfig;

import java.util.ArrayList;
import java.util.List;

import app.ui.viewmodel.BaseViewModel;
import config.EnvConfig;

/**
 * The settings list: the header's sign-in and sign-up (signed out) or the profile with its sign-out
 * (signed in), language, the closed-caption style and playback details, linking a TV provider (or the linked one with its unlink), the
 * privacy policy and terms pages (in the web view), deleting the profile of a signed-in user, in
 * debug builds the developer settings, and the app's version.
 */
public class SettingsViewModel extends BaseViewModel<SettingsRouter, SettingsInteractor, SettingsAnalytics> {

    /**
     * Used only to resolve the string resources for row titles and page URLs.
     */
    private final Context context;
    /**
     * Holds the whole list; every rebuild replaces it rather than editing single rows.
     */
    private final MutableLiveData<List<SettingsItem>> settingsItemList = new MutableLiveData<>();

    public SettingsViewModel(SettingsInteractor interactor, SettingsRouter router, SettingsAnalytics analytics, Context context) {
        super(interactor, router, analytics);
        this.context = context;
    }

    public LiveData<List<SettingsItem>> getSettingsItemList() {
        return settingsItemList;
    }

    @Override
    public void bindData() {
        loadData();
    }

    @Override
    public void loadData() {
        List<SettingsItem> items = new ArrayList<>();
        if (getInteractor().isSignedIn()) {
            items.add(new SettingsItem(getInteractor().getEmail(), null, null, R.layout.list_item_settings_profile, view -> {
                getInteractor().signOut();
                // Rebuilds from the new session state, so the profile row turns back into the
                // sign-in header and the delete row goes.
                loadData();
            }));
        } else {
            items.add(new SettingsItem(null, null, null, R.layout.list_item_settings_header, null));
        }
        items.add(new SettingsItem(context.getString(R.string.settings_language), "language", new Bundle()));
        items.add(detail(R.string.settings_closed_captions, true));
        items.add(detail(R.string.settings_playback, false));
        String tvProvider = getInteractor().getTvProvider();
        if (tvProvider != null) {
            items.add(new SettingsItem(tvProvider, null, null, R.layout.list_item_settings_provider_unlink, view -> {
                getInteractor().unlinkTvProvider();
                // Rebuilds so the unlink row becomes the link row: once the auth manager is signed
                // out, getTvProvider returns null.
                loadData();
            }));
        } else {
            // Linking happens on another screen, so this row does not rebuild the list. The tapped
            // view is passed on because the interactor starts that screen from the view's
            // Activity.
            items.add(new SettingsItem(context.getString(R.string.settings_link_tv_provider), null, null,
                    R.layout.list_item_settings_provider_link, view -> getInteractor().linkTvProvider(view)));
        }
        items.add(page(R.string.settings_privacy_policy, R.string.privacy_policy_url));
        items.add(page(R.string.identity_agreement_terms, R.string.terms_of_use_url));
        if (getInteractor().isSignedIn()) {
            items.add(new SettingsItem(context.getString(R.string.settings_delete_profile), "delete_profile", new Bundle()));
        }
        if (AppConfig.getInstance().isDebugMode()) {
            items.add(new SettingsItem(context.getString(R.string.settings_dev_settings), "dev_settings", new Bundle()));
        }
        items.add(new SettingsItem(EnvConfig.getInstance().formatWithVersion(context.getString(R.string.settings_app_version)),
                null, null, R.layout.list_app_version_settings, null));
        // setValue must be called on the main thread; the click handlers that call loadData again
        // run there.
        settingsItemList.setValue(items);
    }

    /** The settings detail: the caption style editor when [captions], else the playback details. */
    private SettingsItem detail(int title, boolean captions) {
        Bundle arguments = new Bundle();
        arguments.putBoolean(SettingsDetailFragment.SHOW_DETAILS, captions);
        // Both detail rows share the settings_detail key and differ only by the SHOW_DETAILS flag:
        // true for captions, false for playback.
        return new SettingsItem(context.getString(title), "settings_detail", arguments);
    }

    private SettingsItem page(int title, int url) {
        Bundle arguments = new Bundle();
        arguments.putString("navigation_url", context.getString(url));
        // Both web rows share the web_view key and differ only by their title and the URL resolved
        // above.
        return new SettingsItem(context.getString(title), "web_view", arguments);
    }
}
