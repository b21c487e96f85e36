package com.cylara.commonui.components.ui.main.view;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;

import androidx.annotation.Nullable;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.cylara.commonui.R;
import com.cylara.commonui.components.base.activity.ToolbarBindingActivity;
import com.cylara.commonui.components.ui.main.helper.KeyDownPressedEvent;
import com.cylara.commonui.components.ui.main.startup.StartupInitializers;
import com.cylara.commonui.components.ui.main.startup.StartupPhase;
import com.cylara.commonui.components.ui.main.viewmodel.MainViewModel;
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
        // A recreated activity keeps the screen its fragment manager restored.
        if (savedInstanceState == null) {
            startupInitializers.initialize();
            selectMenuItemByShortcut('\u0000');
            AppConfig.getInstance().navigate("home", this, R.id.contentFrame, new Bundle());
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The hosted screens observe the key and mark it handled; otherwise the default applies.
        return keyDownPressedEvent.postKeyDown(keyCode) || super.onKeyDown(keyCode, event);
    }

    /**
     * Checks the bottom menu item whose alphabetic shortcut is the given one ('\u0000' home,
     * '\u0002' live); the caller opens the screen itself.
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
