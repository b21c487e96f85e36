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

/**
 * The settings list: language, the privacy policy and terms pages (in the web view), deleting the
 * profile of a signed-in user and, in debug builds, the developer settings.
 */
public class SettingsViewModel extends BaseViewModel<SettingsRouter, SettingsInteractor, SettingsAnalytics> {

    private final Context context;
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
        items.add(new SettingsItem(context.getString(R.string.settings_language), "language", new Bundle()));
        items.add(page(R.string.settings_privacy_policy, R.string.privacy_policy_url));
        items.add(page(R.string.identity_agreement_terms, R.string.terms_of_use_url));
        if (getInteractor().isSignedIn()) {
            items.add(new SettingsItem(context.getString(R.string.settings_delete_profile), "delete_profile", new Bundle()));
        }
        if (AppConfig.getInstance().isDebugMode()) {
            items.add(new SettingsItem(context.getString(R.string.settings_dev_settings), "dev_settings", new Bundle()));
        }
        settingsItemList.setValue(items);
    }

    private SettingsItem page(int title, int url) {
        Bundle arguments = new Bundle();
        arguments.putString("navigation_url", context.getString(url));
        return new SettingsItem(context.getString(title), "web_view", arguments);
    }
}
