/*
 * Sets up routing before the shared start-up runs. onCreate first registers the launcher's
 * activity routes, the fragment class for each screen route and the navigation helpers. It then
 * calls super.onCreate, which builds the Dagger graph through applicationInjector and stores it in
 * appComponent, and initManagers runs only after that. The class also serves as the AdapterFactory
 * for BFF pages, building a list adapter with one row type per kind of section.
 */
package com.cylara.nbcapp;

import androidx.recyclerview.widget.RecyclerView;

import com.cylara.commonui.NBCApplication;
import com.cylara.commonui.activity.DeepLinkActivity;
import com.cylara.commonui.components.ui.allshows.view.ShowsFragment;
import com.cylara.commonui.components.ui.bffcomponent.adapter.BffSectionShelfAdapter;
import com.cylara.commonui.components.ui.bffcomponent.view.selectableshelf.LinksSelectableGroupSectionTypeAdapter;
import com.cylara.commonui.components.ui.bffcomponent.viewmodel.BffViewModel;
import com.cylara.commonui.components.ui.deleteprofile.view.DeleteProfileFragment;
import com.cylara.commonui.components.ui.devsettings.DevSettings;
import com.cylara.commonui.components.ui.home.adapter.SlideshowSectionTypeAdapter;
import com.cylara.commonui.components.ui.home.view.HomeFragment;
import com.cylara.commonui.components.ui.language.view.LanguageFragment;
import com.cylara.commonui.components.ui.main.view.MainActivity;
import com.cylara.commonui.components.ui.networks.view.NetworksFragment;
import com.cylara.commonui.components.ui.onboarding.view.OnboardActivity;
import com.cylara.commonui.components.ui.player.live.view.LivePlayerFragment;
import com.cylara.commonui.components.ui.search.view.SearchFragment;
import com.cylara.commonui.components.ui.settings.SettingsDetailFragment;
import com.cylara.commonui.components.ui.settings.SettingsFragment;
import com.cylara.commonui.components.ui.webview.view.WebViewNavigationFragment;
import com.cylara.logic.dataaccess.config.AppConfig;
import com.cylara.data.model.api.bff.Section;
import com.cylara.logic.managers.ActivityRouter;
import com.cylara.showhome.mobile.ShowHomeMobileFeatureActivity;

import java.util.List;

import app.adapter.MessageSectionTypeAdapter;
import app.adapter2.ItemAdapter;
import app.di5.ActivityComponentsImpl;
import app.di5.AppComponent2;
import app.navigation2.NavigationImpl;
import dagger.android.AndroidInjector;
import dagger.android.support.DaggerApplication;
import factory.AdapterFactory;
import navigation.FragmentFactory;
import playback.EventBridge;

/**
 * The phone and tablet application: builds the app component that injects every activity and
 * fragment, names the activities the launcher routes to, then runs the start-up work of
 * NBCApplication.
 */
public class MobileApplication extends NBCApplication implements AdapterFactory {

    /**
     * Set only in applicationInjector, so it stays null until DaggerApplication's onCreate reaches
     * that call, and getAppComponent returns null if it is asked earlier.
     */
    private AppComponent2 appComponent;

    @Override
    public void onCreate() {
        // DeepLinkActivity reads these routes; the exit intent clears the stack back to it. The end
        // card opens a show through the intent provider.
        ActivityRouter.getInstance().init(new ActivityRouter.RouteConfig(
                        MainActivity.class, OnboardActivity.class, DeepLinkActivity.class),
                showUrlAlias -> ShowHomeMobileFeatureActivity.createIntent(this, showUrlAlias));
        // The main screen opens its home tab through this route.
        AppConfig.getInstance().setRoute("home", HomeFragment.class);
        // The settings screen and the screens its items open.
        AppConfig.getInstance().setRoute("settings", SettingsFragment.class);
        // Each route name is a string key stored in the shared AppConfig singleton; renaming one
        // here also means changing the name that its caller looks up.
        AppConfig.getInstance().setRoute("language", LanguageFragment.class);
        AppConfig.getInstance().setRoute("delete_profile", DeleteProfileFragment.class);
        AppConfig.getInstance().setRoute("web_view", WebViewNavigationFragment.class);
        AppConfig.getInstance().setRoute("dev_settings", DevSettings.class);
        AppConfig.getInstance().setRoute("settings_detail", SettingsDetailFragment.class);
        // The live player, which the watch deep link and the live shelves open.
        AppConfig.getInstance().setRoute("live", LivePlayerFragment.class);
        // The networks grid, which the networks link opens with the brand to show.
        AppConfig.getInstance().setRoute("networks", NetworksFragment.class);
        // All shows, which the shows link opens with the brand and category to pick.
        AppConfig.getInstance().setRoute("shows", ShowsFragment.class);
        // The search screen, which the main screen's bottom menu opens.
        AppConfig.getInstance().setRoute("search", SearchFragment.class);
        // The navigators build their feature intents and brand / view all screens through these.
        AppConfig.getInstance().setNavigation(new NavigationImpl(this), new FragmentFactory());
        // DaggerApplication injects this application here, through applicationInjector.
        super.onCreate();
        // Runs only after super.onCreate has returned, so appComponent is already built when it
        // starts.
        initManagers();
    }

    @Override
    protected AndroidInjector<? extends DaggerApplication> applicationInjector() {
        // DaggerApplication calls this from inside its own onCreate. The component it builds is
        // both returned for injection and kept so that getAppComponent can hand it out later.
        appComponent = ActivityComponentsImpl.builder().setApplication(this).build();
        return appComponent;
    }

    @Override
    public AppComponent2 getAppComponent() {
        return appComponent;
    }

    /**
     * The list of a BFF page (BffSectionsBindingAdapter): one row per section, by the section type
     * adapters of the tree (hero slideshow, shelves, links selectable groups, messages).
     */
    @Override
    public RecyclerView.Adapter<?> createAdapter(RecyclerView recyclerView, int position, List<? extends Section> sections,
            BffViewModel<?, ?, ?> viewModel, EventBridge playbackController) {
        // Builds a new adapter on every call, so the rows of one page never share adapter state
        // with another page.
        ItemAdapter<Section> adapter = new ItemAdapter<>();
        // The slideshow, shelf and links-group adapters all share the one viewModel passed in,
        // while the message adapter takes none.
        adapter.addItemType(new SlideshowSectionTypeAdapter(viewModel));
        adapter.addItemType(new BffSectionShelfAdapter(viewModel));
        adapter.addItemType(new LinksSelectableGroupSectionTypeAdapter(viewModel));
        adapter.addItemType(new MessageSectionTypeAdapter());
        // The unchecked cast only changes the static type from List<? extends Section> to the
        // List<Section> that replaceItems takes; no new list is built.
        adapter.replaceItems((List<Section>) sections);
        return adapter;
    }
}
