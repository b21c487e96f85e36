/*
 * Fetches the pass configuration for a service provider asynchronously as soon as the object is
 * constructed, and reports the outcome only through the given callback. A 200 response yields a
 * Bundle holding the body under "Configuration", with its service provider URL set to the base URL
 * used. Other status codes and network failures dispatch an advanced status and call onFailure
 * with null.
 */
package com.adobe.adobepass.accessenabler.api.configuration;

import android.os.Bundle;

import androidx.annotation.NonNull;

import com.adobe.adobepass.accessenabler.api.AccessEnablerContext;
import com.adobe.adobepass.accessenabler.api.callback.AdvancedStatusDispatcher;
import com.adobe.adobepass.accessenabler.api.callback.PassCallback;
import com.adobe.adobepass.accessenabler.api.callback.model.AdvancedStatus;
import com.adobe.adobepass.accessenabler.models.PassConfiguration;
import com.adobe.adobepass.accessenabler.services.network.NetworkRetrofit;
import com.adobe.adobepass.accessenabler.utils.Log;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Configuration related calls
 */
class Configuration  {
    private final static String LOG_TAG = Configuration.class.getName();

    /**
     * Requests the configuration and reports the result to the callback.
     *
     * @param configBaseURL the URL to the Configuration service
     * @param serviceProviderId The registered Service Provider ID
     * @param callback The callback
     */
    Configuration(final String configBaseURL,
                  final String serviceProviderId, final PassCallback callback) {
        // A Retrofit client is built for the given base URL; the request carries a JSON Accept
        // header, any stored cookies and the application data map from the connectivity service.
        final ConfigurationServiceAPI api = NetworkRetrofit
                .getRetrofitClient(configBaseURL).create(ConfigurationServiceAPI.class);

        Map<String, String> headers = new HashMap<>();
        headers.put("Accept", "application/json");
        String cookies = AccessEnablerContext.getAccessEnablerNetworkService().getCookies();
        // The Cookie header is added only when cookies are non-empty, so a null or blank value
        // sends no header.
        if (cookies != null && !cookies.isEmpty()) {
            headers.put("Cookie", cookies);
        }
        Call<PassConfiguration> call =
                api.getConfiguration(serviceProviderId, headers,
                        AccessEnablerContext.getAccessEnablerConnectivity().getApplicationDataMap(false));
        call.enqueue(new Callback<PassConfiguration>() {
            @Override
            public void onResponse(@NonNull Call<PassConfiguration> call, @NonNull Response<PassConfiguration> response) {
                // Only 200 counts as success; for example, a 404 dispatches the status built by
                // CFG, with id CFG404 and level error.
                if (response.code() != 200) {
                    Log.w(LOG_TAG, "Configuration retrieval failed with HTTP status: " + response.code());
                    AdvancedStatusDispatcher.dispatchAdvanceStatus(AdvancedStatus.CFG(response.code()));
                    callback.onFailure(null);
                } else {
                    Bundle configurationResult = new Bundle();
                    // A 200 with no body still calls onSuccess, with an empty Bundle.
                    if (response.body() != null) {
                        PassConfiguration passConfig = response.body();
                        passConfig.setServiceProviderUrl(configBaseURL);
                        configurationResult.putSerializable("Configuration", passConfig);
                    }
                    callback.onSuccess(configurationResult);
                }
            }

            @Override
            public void onFailure(@NonNull Call<PassConfiguration> call, @NonNull Throwable t) {
                // Only IOExceptions, treated as network failures, dispatch SEC420; other
                // throwables are just logged, and both cases report onFailure with null.
                if (t instanceof IOException) {
                    Log.e(LOG_TAG, "Configuration retrieval failed because of network failure");
                    AdvancedStatusDispatcher.dispatchAdvanceStatus(AdvancedStatus.SEC420);
                } else {
                    Log.e(LOG_TAG, "Configuration retrieval failed because of: ", t);
                }
                callback.onFailure(null);
            }
        });
    }
}
