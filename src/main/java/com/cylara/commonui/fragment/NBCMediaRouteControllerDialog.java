/*
 * Passes the context and theme id straight to MediaRouteControllerDialog, adding no behaviour of
 * its own, so all styling comes from that theme.
 */
package com.cylara.commonui.fragment;

import android.content.Context;

import androidx.mediarouter.app.MediaRouteControllerDialog;

/**
 * The cast route's controller dialog, in the theme {@link NBCMediaRouteControllerDialogFragment} gives it.
 */
public class NBCMediaRouteControllerDialog extends MediaRouteControllerDialog {

    public NBCMediaRouteControllerDialog(Context context, int theme) {
        super(context, theme);
    }
}
