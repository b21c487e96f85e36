/*
 * Initializes Firebase by hand inside a ProcessPhoenix restart process, using a content provider's
 * onCreate as the hook. onCreate checks for a context, refuses to run outside a phoenix process,
 * then calls FirebaseApp.initializeApp and logs whether an app came back. The five data methods
 * hold no data and only return 0 or null.
 */
package com.cylara.nbcapp.firebase;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.common.internal.Preconditions;
import com.google.firebase.FirebaseApp;
import com.jakewharton.processphoenix.ProcessPhoenix;

/**
 * This provider manually initializes FirebaseApp
 **/
public class PhoenixFirebaseInitProvider extends ContentProvider {

    public PhoenixFirebaseInitProvider() {
    }

    @Override
    public int delete(@NonNull Uri uri, @Nullable String selection,
                      @Nullable String[] selectionArgs) {
        return 0;
    }

    @Nullable
    @Override
    public String getType(@NonNull Uri uri) {
        return null;
    }

    @Nullable
    @Override
    public Uri insert(@NonNull Uri uri, @Nullable ContentValues values) {
        return null;
    }

    @Override
    public boolean onCreate() {
        Context context = getContext();
        // Stops here if the provider has no context yet, before any process check or Firebase call
        // is made.
        Preconditions.checkNotNull(context);

        // The exception leaves onCreate, so this provider must only run in the phoenix process; in
        // any other process it breaks provider creation.
        if (!ProcessPhoenix.isPhoenixProcess(context)) {
            throw new IllegalStateException(
                    String.format("currentPid(%d) is not a phoenix process", android.os.Process.myPid()));
        }

        // A null result means Firebase found no default options, so only a log line follows and
        // nothing is thrown.
        if (FirebaseApp.initializeApp(context) == null) {
            Log.i("PhoenixFirebaseProvider", "PhoenixFirebaseApp initialization unsuccessful");
        } else {
            Log.i("PhoenixFirebaseProvider", "PhoenixFirebaseApp initialization successful");
        }
        return false;
    }

    @Nullable
    @Override
    public Cursor query(@NonNull Uri uri, @Nullable String[] projection,
                        @Nullable String selection, @Nullable String[] selectionArgs,
                        @Nullable String sortOrder) {
        return null;
    }

    @Override
    public int update(@NonNull Uri uri, @Nullable ContentValues values,
                      @Nullable String selection, @Nullable String[] selectionArgs) {
        return 0;
    }
}
