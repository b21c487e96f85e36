/*
 * Gives subclasses two hooks on top of the activity lifecycle. init runs in onCreate after the
 * superclass call and receives the saved state. onCloudPathInitialised runs in onPostCreate, after
 * onStart and state restore. Both hooks do nothing by default, and onAuthComplete simply finishes
 * the activity.
 */
package com.cylara.commonui.activity;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

/**
 * An activity under the app's toolbar; the caption style screen opens its colour dialog in its
 * fragment manager. Subclasses set themselves up in {@link #init} and build their views in
 * {@link #onCloudPathInitialised} once creation is done.
 */
public abstract class ToolBarActivity extends AppCompatActivity {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        init(savedInstanceState);
    }

    @Override
    protected void onPostCreate(@Nullable Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        onCloudPathInitialised();
    }

    protected void init(Bundle savedInstanceState) {
    }

    protected void onCloudPathInitialised() {
    }

    protected abstract int getLayoutId();

    /** The toolbar's home button goes back. */
    protected void setupActionBar() {
        // getSupportActionBar is null when the theme provides no action bar and none was set, so
        // the up button is enabled only when one exists.
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }
    }

    /** True once the activity is finishing or destroyed: no fragment may be shown then. */
    protected boolean isStateInvalid() {
        return isFinishing() || isDestroyed();
    }

    protected void onAuthComplete() {
        finish();
    }
}
