/*
 * isNetworkAvailable answers from the active network that the system connectivity service reports.
 * It returns false when the context, the service or the active network is missing, or when that
 * network is not connected. An instance keeps the context and the Listener it is given at
 * construction.
 */
package com.cylara.logic.network;

import android.content.Context;
import android.net.ConnectivityManager;

/**
 * Tells whether the device has a network connection; the player and search check it before they
 * go online. NetworkModule builds one per app context.
 */
public class NetworkManager {

    /** Told when the connection comes or goes. */
    public interface Listener {
        void onNetworkChanged(boolean available);
    }

    private final Context context;
    private final Listener listener;

    public NetworkManager(Context context, Listener listener) {
        this.context = context;
        this.listener = listener;
    }

    @SuppressWarnings("deprecation")
    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager manager = context == null ? null
                : (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        android.net.NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }
}
