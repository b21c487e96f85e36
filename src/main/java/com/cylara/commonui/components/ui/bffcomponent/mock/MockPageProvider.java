/*
 * Looks up a page by key in the assets' mock folder and parses it with the injected Gson. A key
 * with no asset behind it is logged at debug level and yields null rather than throwing.
 */
package com.cylara.commonui.components.ui.bffcomponent.mock;

import android.content.Context;

import androidx.annotation.Nullable;

import com.cylara.data.model.api.bff.Page;
import com.google.gson.Gson;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;

import logging.Logger;

import service.InteractorService;

/**
 * Reads a BFF page kept as JSON in the app's assets (mock/<key>.json) with the app's Gson, for the
 * interactors that may show a mock page instead of the BFF one.
 */
public class MockPageProvider {
    private static final String TAG = "MockPageProvider";

    private final Context context;
    private final Gson gson;

    public MockPageProvider(Context context, InteractorService interactorService, Gson gson) {
        this.context = context;
        this.gson = gson;
    }

    /**
     * Returns null for an empty key or when no asset holds that page.
     */
    @Nullable
    public Page getPage(@Nullable String key) {
        if (key == null || key.isEmpty()) {
            return null;
        }
        // For example, the key "home" opens mock/home.json. Try-with-resources closes the reader
        // on success and on failure alike.
        try (Reader reader = new InputStreamReader(context.getAssets().open("mock/" + key + ".json"))) {
            return gson.fromJson(reader, Page.class);
        } catch (IOException e) {
            // Only IOException is caught here, so malformed JSON propagates as Gson's unchecked
            // exception.
            Logger.debug(TAG, "[getPage] no mock page: %s", key);
            return null;
        }
    }
}
