/*
 * Two ad id holders, one per source, each kept in its own static field that Java can read. The
 * Google id is filled asynchronously after execute(); the Amazon id is filled synchronously when
 * its method is called. Until then, or after every lookup has failed, the fields read null.
 */
package com.cylara.cpc.cloudpathshared

import android.content.Context
import android.os.AsyncTask
import android.provider.Settings
import com.google.android.gms.ads.identifier.AdvertisingIdClient
import logging.Logger

/** The device's advertising id, read from Google Play services for ad tracking. */
class GoogleAdvertisingId(private val context: Context) : AsyncTask<Void, Void, String?>() {

    @Deprecated("AsyncTask")
    override fun doInBackground(vararg params: Void?): String? = try {
        AdvertisingIdClient.getAdvertisingIdInfo(context).id
    } catch (e: Exception) {
        Logger.warn("AdvertisingId", "[GoogleAdvertisingId] unavailable: %s", e)
        null
    }

    @Deprecated("AsyncTask")
    override fun onPostExecute(result: String?) {
        // Runs on the main thread. A null result keeps any earlier id.
        if (result != null) advertisingId = result
    }

    companion object {
        @JvmStatic
        var advertisingId: String? = null
            private set
    }
}

/** The advertising id of Amazon devices, from their secure settings. */
class AmazonAdvertisingId {
    fun GetAmazonAdvertisingId(context: Context?) {
        val resolver = context?.contentResolver ?: return
        try {
            // The id is read only while tracking isn't limited (0, also the default when the
            // setting is missing). Otherwise the stored id stays as it was.
            if (Settings.Secure.getInt(resolver, "limit_ad_tracking", 0) == 0) {
                Settings.Secure.getString(resolver, "advertising_id")?.let { advertisingId = it }
            }
        } catch (e: Exception) {
            Logger.warn("AdvertisingId", "[AmazonAdvertisingId] unavailable: %s", e)
        }
    }

    companion object {
        @JvmStatic
        var advertisingId: String? = null
            private set
    }
}
