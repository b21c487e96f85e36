package com.cylara.commonui.components.ui.main.view;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;

import androidx.activity.OnBackPressedCallback;
import androidx.annotation.Nullable;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.cylara.commonui.R;
import com.cylara.commonui.activity.DeepLinkActivity;
import com.cylara.commonui.components.base.activity.ToolbarBindingActivity;
import com.cylara.commonui.components.ui.home.view.HomeFragment;
import com.cylara.commonui.components.ui.main.helper.KeyDownPressedEvent;
import com.cylara.commonui.components.ui.main.startup.StartupInitializers;
import com.cylara.commonui.components.ui.main.startup.StartupPhase;
import com.cylara.commonui.components.ui.main.viewmodel.MainViewModel;
import com.cylara.commonui.components.ui.watch.WatchDeeplinkResolverDialog;
import com.cylara.logic.dataaccess.config.AppConfig;

import app.databinding.MainActivityBinding;
import app.resources3.LayoutResources;
import service.InteractorService;

/**
 * The main screen: a toolbar, the content frame that the routers open the home, shows, networks,
 * search, settings and live screens in, and the bottom menu. It opens the home screen first and
 * hands key presses to the hosted screens through KeyDownPressedEvent.
 */
public class MainActivity extends ToolbarBindingActivity<MainActivityBinding, MainViewModel> {

    KeyDownPressedEvent keyDownPressedEvent;
    StartupInitializers startupInitializers;
    StartupPhase startupPhase;
    InteractorService appService;

    @Override
    public int getLayoutRes() {
        return LayoutResources.main_activity;
    }

    @Override
    protected Class<MainViewModel> getViewModelClass() {
        return MainViewModel.class;
    }

    @Override
    protected void onViewModelReady() {
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setSupportActionBar(binding.toolbar);
        binding.bottomNavigation.setOnItemSelectedListener(item -> {
            AppConfig.getInstance().navigate(routeOf(item), this, R.id.contentFrame, new Bundle(), false);
            return true;
        });
        // Back with no screen to return to leaves the app: the launcher under this screen takes
        // the exit intent and closes the task (else, resumed, it would route again).
        getOnBackPressedDispatcher().addCallback(this, new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                if (getSupportFragmentManager().getBackStackEntryCount() > 0) {
                    getSupportFragmentManager().popBackStack();
                } else {
                    startActivity(DeepLinkActivity.createExitIntent(MainActivity.this));
                }
            }
        });
        // A recreated activity keeps the screen its fragment manager restored.
        if (savedInstanceState == null) {
            startupInitializers.initialize();
            openLink(getIntent());
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        openLink(intent);
    }

    /**
     * Opens what the link names: its parts are the data's host and path segments
     * (scheme://part1/part2/part3) or the deep_link_part_N extras. "watch" resolves the pid in
     * part2, "live" opens the live screen, "networks" the networks grid, which opens the brand part2 names,
     * "shows" all shows, which picks the brand part2 and the category part3 name,
     * "show" opens home, which opens the show part2 names;
     * anything else opens home.
     */
    private void openLink(Intent intent) {
        Bundle args = intent.getExtras() != null ? new Bundle(intent.getExtras()) : new Bundle();
        Uri data = intent.getData();
        if (data != null && data.getHost() != null) {
            args.putString("deep_link_part_1", data.getHost());
            for (int index = 0; index < data.getPathSegments().size() && index < 2; index++) {
                args.putString("deep_link_part_" + (index + 2), data.getPathSegments().get(index));
            }
        }
        String part1 = args.getString("deep_link_part_1", "");
        String part2 = args.getString("deep_link_part_2", "");
        if ("watch".equals(part1)) {
            WatchDeeplinkResolverDialog.Companion.newInstance(part2).show(getSupportFragmentManager(), null);
        } else if ("live".equals(part1)) {
            selectMenuItemByShortcut('\u0002');
            AppConfig.getInstance().navigate("live", this, R.id.contentFrame, args, false);
        } else if ("networks".equals(part1)) {
            args.putString(HomeFragment.DEEPLINK_PAGE_VALUE, part2);
            AppConfig.getInstance().navigate("networks", this, R.id.contentFrame, args, false);
        } else if ("shows".equals(part1)) {
            selectMenuItemByShortcut('\u0001');
            AppConfig.getInstance().navigate("shows", this, R.id.contentFrame, args, false);
        } else {
            if ("show".equals(part1)) {
                args.putString(HomeFragment.DEEPLINK_PAGE_TYPE, part1);
                args.putString(HomeFragment.DEEPLINK_PAGE_VALUE, part2);
            }
            selectMenuItemByShortcut('\u0000');
            AppConfig.getInstance().navigate("home", this, R.id.contentFrame, args, false);
        }
    }

    /** The route of the screen a bottom menu item opens. */
    private static String routeOf(MenuItem item) {
        int id = item.getItemId();
        if (id == R.id.navigation_shows) {
            return "shows";
        } else if (id == R.id.navigation_live) {
            return "live";
        } else if (id == R.id.navigation_search) {
            return "search";
        } else if (id == R.id.navigation_settings) {
            return "settings";
        }
        return "home";
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The hosted screens observe the key and mark it handled; otherwise the default applies.
        return keyDownPressedEvent.postKeyDown(keyCode) || super.onKeyDown(keyCode, event);
    }

    /**
     * Checks the bottom menu item whose alphabetic shortcut is the given one ('\u0000' home,
     * '\u0001' shows, '\u0002' live); the caller opens the screen itself.
     */
    public void selectMenuItemByShortcut(char shortcut) {
        BottomNavigationView bottomNavigation = findViewById(R.id.bottom_navigation);
        if (bottomNavigation == null) {
            return;
        }
        Menu menu = bottomNavigation.getMenu();
        for (int index = 0; index < menu.size(); index++) {
            MenuItem item = menu.getItem(index);
            if (item.getAlphabeticShortcut() == shortcut) {
                item.setChecked(true);
                return;
            }
        }
    }
}
