/*
 * Supplies a load error's message, its button text and the manage-account URL the button opens,
 * read from EnvConfig on each call.
 */
package com.cylara.app.feature.webview.ui.common.bridge;

import android.net.Uri;

import androidx.annotation.StringRes;

import com.cylara.commonui.R;

import config.EnvConfig;

/**
 * Call to action of a load error in the NBC build: a message and a button that opens the
 * manage-my-account page; a stored target (ascTarget) opens that target's page.
 */
public final class BridgeErrorMessages {

    private BridgeErrorMessages() {
    }

    public static String getDefaultIntentUrl() {
        return EnvConfig.getInstance().getManageMyAccountUrl();
    }

    public static String getIntentUrl(int target) {
        // appendQueryParameter adds target after any query already present; for example, a target
        // of 7 gives the base URL with target=7 appended.
        return Uri.parse(getDefaultIntentUrl()).buildUpon()
                .appendQueryParameter("target", String.valueOf(target)).build().toString();
    }

    @StringRes
    public static int getMessageRes() {
        return R.string.manage_account_error_message;
    }

    @StringRes
    public static int getButtonTextRes() {
        return R.string.manage_account_error_button;
    }
}
