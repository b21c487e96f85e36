/*
 * A single static factory for the sign-in intent, for callers that have no colours or origin of
 * their own to pass.
 */
package com.cylara.commonui.components.ui.authentication.helper;

import android.content.Context;
import android.content.Intent;

import androidx.core.content.ContextCompat;

import com.cylara.commonui.R;
import com.cylara.commonui.components.ui.authentication.view.AuthActivity;

/**
 * Builds the intent that opens the sign-in screen on a given scene.
 */
public final class AuthActivityIntentHelper {

    private AuthActivityIntentHelper() {
    }

    public static Intent createIntent(Context context, AuthScene scene) {
        // The selected colour serves as both the accent and the button colour, and comingFrom is
        // null because this helper knows no origin.
        int color = ContextCompat.getColor(context, R.color.colorSelected);
        Intent intent = new Intent(context, AuthActivity.class);
        intent.putExtra(AuthActivity.EXTRA_AUTH_DATA, new AuthData(scene, null, color, color));
        return intent;
    }
}
