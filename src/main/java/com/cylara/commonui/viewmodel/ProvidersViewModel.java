/*
 * Loads the provider list for the sign-in picker and reports the chosen provider to a selection
 * callback. onStart calls init, which asks the providers repository for a personalized or fallback
 * list depending on a config flag, sorts the main list by name, and for the fallback list inserts
 * letter and "#" header entries; isDataLoaded and isLoading report progress to observers. After a
 * load, a stored last provider is reselected through the callback. Taps arrive through
 * mvpdItemSelectorHandler, which subscribeHandlers throttles before selectProvider reports them,
 * and the preferred-or-full view choice is kept in provider preferences.
 */
package com.cylara.commonui.viewmodel;

import android.content.Context;

import androidx.databinding.Bindable;
import androidx.lifecycle.MutableLiveData;

import com.cylara.logic.model.Video;
import com.cylara.playback_auth_base.model.AuthMVPD;

import logging.Logger;

import config.AppConfig2;

import mvpd.ProviderListType;
import mvpd.ProvidersRepository;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

import events.EventLiveData;

import io.reactivex.subjects.BehaviorSubject;

import app.stream.DataStream;

import utils.UiUtils;

import io.reactivex.functions.Consumer;

import org.parceler.Parcel;

import provider.MvpdNamesKt;
import provider.ProviderPreferences;

import settings.prefs.PreferenceStore;

import analytics.MParticleAnalytics;
import analytics.OmnitureManager;

@Parcel
public class ProvidersViewModel extends BaseViewModel {
    private static final String TAG = "MobileProvidersViewModel";
    List<String> listPermissionsNeeded;

    public interface MvpdSelectionCallback {
        void onProviderSelected(String providerId, String cookieId, boolean autoSelecting);
    }

    private List<AuthMVPD> preferredProviders;
    @Deprecated
    protected Context context;
    protected List<AuthMVPD> providers;
    protected MvpdSelectionCallback callback;

    protected void init() {
        Logger.info(TAG, "[init] #mvpd; no args", new Object[0]);
        OmnitureManager.INSTANCE.trackMvpdSelectorOpen();
        selectProviderScreen();
        ProviderListType type = AppConfig2.isPersonalizedProvidersEnabled() ? ProviderListType.PERSONALIZED : ProviderListType.FALLBACK;
        // doOnSubscribe marks the load as started before data arrives; both outcomes then set
        // isDataLoaded to true, while isLoading is cleared directly only on error and on success
        // by preSelectLastSelectedMvpd.
        ProvidersRepository.INSTANCE.getProviders("providersVM", false, type).doOnSubscribe(disposable -> {
            isDataLoaded.onNext(false);
            isLoading.setValue(true);
            Logger.verbose(TAG, "[init] #mvpd; #doOnSubscribe; no args", new Object[0]);
        }).subscribe(provMvpdPair -> {
            List<AuthMVPD> preferred = provMvpdPair.getPreferredProviders();
            // The sort runs in place, so the list returned by the repository is itself reordered.
            List<AuthMVPD> sorted = sortMvpdByName(provMvpdPair.getSortedProviders());

            Logger.verbose(TAG, "[init]  #mvpd; #succeed; preferred: %s,\nsorted: %s",
                    MvpdNamesKt.toMvpdNames(preferred), MvpdNamesKt.toMvpdNames(sorted));

            // A personalized list is shown just as sorted; only the fallback list gets header
            // entries.
            if (provMvpdPair.getListType() == ProviderListType.PERSONALIZED) {
                setPreferredProviders(preferred);
                setProviders(sorted);
            }
            else {
                setPreferredProviders(preferred);
                setProviders(includeProvidersHead(sorted));
            }
            isDataLoaded.onNext(true);
            preSelectLastSelectedMvpd();
        }, error -> {
            // On failure neither list is set, so the getters keep their earlier values, which are
            // null on a first load.
            Logger.error(TAG, "[init] #mvpd; failed: %s", error);
            isDataLoaded.onNext(true);
            isLoading.setValue(false);
        });
    }

    protected void selectProviderScreen() {
        Logger.info(TAG, "[selectProviderScreen] no args", new Object[0]);
        // Saves the stored view choice back unchanged each time the screen opens.
        setPreferredProvider(isPreferredProvider());
    }

    @Bindable
    public boolean isPreferredProvider() {
        return ProviderPreferences.isPreferredProvider();
    }

    public void setPreferredProvider(boolean isPreferredProvider) {
        Logger.info(TAG, "[setPreferredProvider] isPreferredProvider: %s", Boolean.valueOf(isPreferredProvider));
        ProviderPreferences.setPreferredProvider(isPreferredProvider);
    }

    public void selectProvider(AuthMVPD provider) {
        Logger.info(TAG, "[selectProvider] provider: %s", provider.getDisplayName());
        OmnitureManager.INSTANCE.trackPassSelected(provider.getDisplayName());
        if (this.callback != null) {
            // An empty cookie id and autoSelecting false mark a user pick; with no callback set,
            // the tap is only logged and tracked.
            this.callback.onProviderSelected(provider.getId(), "", false);
        }
    }

    public ProvidersViewModel(@Deprecated Context context) {
        // These are created here rather than at declaration; a BehaviorSubject replays the latest
        // load state to each new subscriber.
        this.mvpdItemSelectorHandler = new EventLiveData<>();
        this.isDataLoaded = BehaviorSubject.create();
        this.isLoading = new MutableLiveData<>();
        this.context = context;
    }

    public void subscribeHandlers() {
        // throttleFirst passes the first tap and drops any others for two seconds, so a double tap
        // selects once; the base class's CompositeDisposable holds the subscription, and
        // clearSubscriptions ends it.
        getCompositeDisposable().add(this.mvpdItemSelectorHandler.asObservable().throttleFirst(2, TimeUnit.SECONDS).subscribe(new Consumer<AuthMVPD>() {
            public void accept(AuthMVPD authMVPD) {
                ProvidersViewModel.this.selectProvider(authMVPD);
            }
        }));
    }

    public ProvidersViewModel() {
        // Delegates with a null Context, so the analytics calls that take this.context receive
        // null.
        this((Context) null);
    }

    @Override
    protected void finalize() throws Throwable {
        super.finalize();
    }

    public void onStart() {
        Logger.info(TAG, "[onStart] video: %s", this.video);
        init();
    }

    private Video video;
    private final EventLiveData<AuthMVPD> mvpdItemSelectorHandler;
    public BehaviorSubject<Boolean> isDataLoaded;
    public MutableLiveData<Boolean> isLoading;

    public void setCallback(MvpdSelectionCallback callback) {
        this.callback = callback;
    }

    @Bindable
    public List<AuthMVPD> getProviders() {
        // The list is sorted by name when loaded, so section headers keep their places here.
        return this.providers;
    }

    public void setProviders(List<AuthMVPD> providers) {
        this.providers = providers;
    }

    @Bindable
    public List<AuthMVPD> getPreferredProviders() {
        return this.preferredProviders;
    }

    public void setPreferredProviders(List<AuthMVPD> preferredProviders2) {
        this.preferredProviders = preferredProviders2;
    }

    public EventLiveData<AuthMVPD> getMvpdItemSelectorHandler() {
        return this.mvpdItemSelectorHandler;
    }

    public void setVideo(Video video2) {
        this.video = video2;
    }

    public void toggleViewsClicked() {
        Logger.info(TAG, "[toggleViewsClicked] no args", new Object[0]);
        toggleViews();
        if (isPreferredProvider()) {
            MParticleAnalytics.logPageLoadWithShow(this.context, "MVPD Picker", "Auth Funnel", getShowName(), getBrand());
        }
        else {
            MParticleAnalytics.logPageLoadWithShow(this.context, "MVPD Picker: Full List", "Auth Funnel", getShowName(), getBrand());
        }
    }

    private String getShowName() {
        if (this.video != null) {
            return this.video.getShowTitle();
        }
        return null;
    }

    private String getBrand() {
        if (this.video != null) {
            return this.video.getBrand();
        }
        return null;
    }

    protected void toggleViews() {
        Logger.info(TAG, "[toggleViews] no args", new Object[0]);
        setPreferredProvider(!isPreferredProvider());
    }

    public DataStream<Boolean> getIsDataLoaded() {
        // Wraps the subject in a new DataStream on each call.
        return new DataStream<>(this.isDataLoaded);
    }

    private void preSelectLastSelectedMvpd() {
        Logger.info(TAG, "[preSelectLastSelectedMvpd] lastSelectedMvpd: %s, callback: %s", PreferenceStore.getLastSelectedMvpd(), this.callback);
        // With no stored provider or no callback, loading ends at once; otherwise the callback
        // fires right away with autoSelecting true, and isLoading is cleared only after the delay
        // of 600 passed to UiUtils.postDelayed.
        if (PreferenceStore.getLastSelectedMvpd() == null || this.callback == null) {
            this.isLoading.setValue(false);
            return;
        }
        UiUtils.postDelayed(600, () -> {
            Logger.verbose(TAG, "[preSelectLastSelectedMvpd] #delay;", new Object[0]);
            isLoading.setValue(false);
        });
        this.callback.onProviderSelected(PreferenceStore.getLastSelectedMvpd(), "", true);
    }

    /**
     * Builds the display list with header rows: entries first pass through setNumbersToEnd, then
     * each new first letter gets a header entry holding that letter, and the first digit-led name
     * after a letter gets a "#" header. For example, sorted names 1Net, Alpha, Cable become A,
     * Alpha, C, Cable, #, 1Net.
     */
    protected List<AuthMVPD> includeProvidersHead(List<AuthMVPD> providers) {
        Logger.info(TAG, "[includeProvidersHead] providers: %s", kotlin.collections.CollectionsKt.map(providers, AuthMVPD::getDisplayName));
        List<AuthMVPD> providersHead = new ArrayList<>();
        // Holds the previous entry's uppercased first letter so a header is added only when it
        // changes; it starts empty so the first letter-led name gets a header.
        String lastFirstLetter = "";
        for (AuthMVPD mvpd : setNumbersToEnd(providers)) {
            String firstLetter = mvpd.getDisplayName().substring(0, 1).toUpperCase();
            if (Character.isDigit(firstLetter.charAt(0)) && !Character.isDigit(lastFirstLetter.charAt(0))) {
                AuthMVPD auth = new AuthMVPD();
                auth.setDisplayName("#");
                providersHead.add(auth);
                Logger.verbose(TAG, "[includeProvidersHead] #; firstLetter: %s", firstLetter);
            }
            if (!lastFirstLetter.equals(firstLetter) && !Character.isDigit(firstLetter.charAt(0))) {
                AuthMVPD auth2 = new AuthMVPD();
                auth2.setDisplayName(firstLetter);
                providersHead.add(auth2);
                Logger.verbose(TAG, "[includeProvidersHead] firstLetter: %s", firstLetter);
            }
            providersHead.add(mvpd);
            lastFirstLetter = firstLetter;
        }
        Logger.verbose(TAG, "[includeProvidersHead] providersHead: %s", kotlin.collections.CollectionsKt.map(providersHead, AuthMVPD::getDisplayName));
        return providersHead;
    }

    private List<AuthMVPD> setNumbersToEnd(List<AuthMVPD> providers) {
        // Moves the leading run of digit-led names, which sort ahead of letters, to the end of the
        // same list in their original order; the loop stops at the first letter-led name, so
        // digit-led names further on stay where they are.
        List<AuthMVPD> numbers = new ArrayList<>();
        for (int i = 0; i < providers.size(); i++) {
            AuthMVPD provider = providers.get(i);
            if (!Character.isDigit(provider.getDisplayName().charAt(0))) {
                break;
            }
            providers.remove(i);
            numbers.add(provider);
            // the next entry has moved into the removed slot
            i--;
        }
        providers.addAll(numbers);
        return providers;
    }

    private List<AuthMVPD> sortMvpdByName(List<AuthMVPD> mvpdList){
        // compareToIgnoreCase orders names regardless of case, and Collections.sort is stable, so
        // names equal apart from case keep their incoming order.
        Collections.sort(mvpdList, (o1, o2) -> o1.getDisplayName().compareToIgnoreCase(o2.getDisplayName()));
        return mvpdList;
    }
}
