/*
 * A single-method interface for asking which activity is visible.
 */
package com.cylara.base.feature;

import android.app.Activity;

/**
 * Gives the activity the user currently sees, or null when none is shown.
 */
public interface ActivityProvider {
    Activity getCurrentActivity();
}
