/*
 * Drives a three-step sign-in screen whose tabs are choosing a provider, verifying the account and
 * watching episodes. The Context constructor builds the tabs from string resources with the first
 * one selected, the select methods move the selected flag, and finishAuthentication logs a success
 * event from the session's auth data before moving to the last tab. Authentication state lives in
 * a LiveData that starts false; the remaining methods log analytics events or open the how-to
 * screen through the stored Context.
 */
package com.cylara.commonui.viewmodel;

import android.content.Context;
import android.content.Intent;

import androidx.databinding.Bindable;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.cylara.authentication.dataaccess.model.NBCAuthData;
import com.cylara.commonui.activity.HowToSignActivity;
import com.cylara.logic.model.TabItem;

import logging.Logger;

import java.util.ArrayList;
import java.util.List;

import analytics.MParticleAnalytics;

import com.cylara.commonui.BR;
import com.cylara.commonui.R;

import app.session.AppSession;

public class AuthenticationViewModel extends BaseViewModel {

    /**
     * Starts at false so isAuthenticated reads false before any setAuthenticated call.
     */
    private MutableLiveData<Boolean> authenticated = new MutableLiveData<>(false);

    private Context context;
    private List<TabItem> tabs;

    public AuthenticationViewModel(Context context) {
        this.context = context;
        initTabs();
    }

    private void initTabs() {
        List<TabItem> tabItems = new ArrayList<>();
        // The int and boolean are passed through to TabItem unchanged; only this first tab starts
        // selected.
        tabItems.add(new TabItem(context.getString(R.string.providers_select_provider), 1, true));
        tabItems.add(new TabItem(context.getString(R.string.providers_verify_account), 2, false));
        tabItems.add(new TabItem(context.getString(R.string.providers_wathch_episodes), 3, false));

        // Goes through setTabs so bound views are notified through BR.tabs.
        setTabs(tabItems);
    }

    @Bindable
    public TabItem getProvidersTab() {
        // Indexes 0, 1 and 2 follow the order initTabs adds the tabs; these getters need the list
        // built by the Context constructor, since the no-argument constructor leaves tabs unset.
        return tabs.get(0);
    }

    public void selectProvidersTab() {
        Logger.info("AuthenticationViewModel", "[selectProvidersTab] #mvpd; no args", new Object[0]);
        selectTab(0);
    }

    @Bindable
    public TabItem getSignInTab() {
        return tabs.get(1);
    }

    @Bindable
    public TabItem getWatchVideoTab() {
        return tabs.get(2);
    }

    public void selectSignInTab() {
        Logger.info("AuthenticationViewModel", "[selectSignInTab] #mvpd; no args", new Object[0]);
        selectTab(1);
    }

    public void selectWatchVideoTab() {
        Logger.info("AuthenticationViewModel", "[selectWatchVideoTab] #mvpd; no args", new Object[0]);
        selectTab(2);
    }

    private void selectTab(int tabIndex) {
        Logger.info("AuthenticationViewModel", "[selectTab] #mvpd; index: %s", Integer.valueOf(tabIndex));
        // Visits every tab and sets selected only where the index matches, so the previous
        // selection is cleared in the same pass; an index past the end leaves no tab selected.
        int i = 0;
        while (i < tabs.size()) {
            tabs.get(i).setSelected(i == tabIndex);
            i++;
        }
    }

    public void setTabs(List<TabItem> tabs) {
        Logger.info("AuthenticationViewModel", "[selectProvidersTab] #mvpd; tabs: %s", tabs);
        this.tabs = tabs;
        notifyPropertyChanged(BR.tabs);
    }

    public LiveData<Boolean> getAuthenticated() {
        return authenticated;
    }

    public boolean isAuthenticated() {
        // A null LiveData value counts as not authenticated.
        return authenticated != null && authenticated.getValue() != null && authenticated.getValue();
    }

    public void setAuthenticated(boolean authenticated) {
        // MutableLiveData.setValue has to be called on the main thread.
        this.authenticated.setValue(authenticated);
    }

    public void finishAuthentication(String adobeUpstreamId, String hbaStatus, String maxRating, String language, String mvpdExpireDate) {
        Logger.info("AuthenticationViewModel", "[finishAuthentication] #mvpd; adobeUpstreamId: %s, hbaStatus: %s, maxRating: %s, language: %s, mvpdExpireDate: %s",  adobeUpstreamId, hbaStatus, maxRating, language, mvpdExpireDate);
        // Show, season, video id and brand come from the session's current auth data and are sent
        // together with the caller's provider details and the session id.
        NBCAuthData nbcAuthData = AppSession.getInstance().getAuthData();
        String amsId = AppSession.getInstance().getAmsId(context);
        MParticleAnalytics.logAuthenticationSuccess(context, nbcAuthData.getShow(), nbcAuthData.getSeason(), nbcAuthData.getVideoId(), nbcAuthData.getPageBrand(), adobeUpstreamId, hbaStatus, maxRating, language, mvpdExpireDate, amsId);

        // Moves the tab selection to the third step once the event is logged.
        selectWatchVideoTab();
    }

    public void showMeHow() {
        Logger.info("AuthenticationViewModel", "[showMeHow] #mvpd; no args", new Object[0]);
        Intent intent = new Intent(context, HowToSignActivity.class);
        context.startActivity(intent);
    }

    public void watchVideo(){
        NBCAuthData nbcAuthData = AppSession.getInstance().getAuthData();
        // a "Live" video id is reported as no video id
        String videoId = nbcAuthData.getVideoId() == null || nbcAuthData.getVideoId().equals("Live") ?  null : nbcAuthData.getVideoId();
        MParticleAnalytics.logMvpdPageAbandoned(context, nbcAuthData.getShow(), String.valueOf(nbcAuthData.getSeason()), videoId, nbcAuthData.getPageBrand());
    }

    public void skip(){
        // Sends the fixed label "Skip" with the mandatory sign-up event.
        MParticleAnalytics.logSignUpMandatory(context, "Skip");
    }

    /**
     * Leaves context and tabs unset, so an instance built this way can only use the authentication
     * LiveData.
     */
    public AuthenticationViewModel() {}

}
