/*
 * Saves an email and password, or asks for a saved credential, through Smart Lock via
 * CredentialsManager. createIntent selects save mode; started without that flag, the activity
 * requests a credential instead. CredentialsManager is set up with this activity, and onConnected
 * then starts the save or the request. Results come back through resolveSaveResult or
 * handleCredentialRequestStatus. These launch system resolution screens under request codes that
 * onActivityResult routes back. mIsResolving and mIsRequesting survive recreation through the
 * saved instance state.
 */
package com.cylara.smartlock.activity;

import android.content.Context;
import android.content.Intent;
import android.content.IntentSender;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.auth.api.credentials.Credential;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Status;

import com.cylara.commonui.R;

import credentials.CredentialsManager;

public class SmartLockActivity extends AppCompatActivity implements GoogleApiClient.ConnectionCallbacks, GoogleApiClient.OnConnectionFailedListener {
    private static final String TAG = "SmartLockActivity";
    /**
     * True while a save resolution is showing; resolveSaveResult refuses to start another, and
     * onActivityResult clears it.
     */
    private boolean mIsResolving;
    /**
     * Set on the first request so a repeated onConnected, including one after recreation, does not
     * request a second time.
     */
    private boolean mIsRequesting;
    private boolean mIsStore;
    private String mEmail;
    private String mPassword;
    private ProgressBar mProgressBar;

    public interface SmartLockCallbacks {
    }

    private void closeActivity() {
        finish();
    }

    /**
     * Builds a save-mode launch; the activity stores these values once connected instead of
     * requesting a credential.
     */
    public static Intent createIntent(Context context, String email, String password) {
        Intent intent = new Intent(context, SmartLockActivity.class);
        intent.putExtra("isStoreCredentials", true);
        intent.putExtra("email", email);
        intent.putExtra("password", password);
        return intent;
    }

    private void readIntentExtras() {
        // Without extras, or with the flag false, mIsStore stays false and email and password stay
        // null, which puts the activity in request mode.
        if (getIntent().getExtras() != null) {
            mIsStore = getIntent().getBooleanExtra("isStoreCredentials", false);
            if (mIsStore) {
                mEmail = getIntent().getStringExtra("email");
                mPassword = getIntent().getStringExtra("password");
            }
        }
    }

    private void initProgressBar() {
        mProgressBar = findViewById(R.id.loadingSpinner);
    }

    private void initialize() {
        initProgressBar();
        readIntentExtras();
        CredentialsManager.getInstance().setUp(this);
    }

    public void handleCredentialRequestStatus(final Status status) {
        // Only RESOLUTION_REQUIRED shows the picker, under request code 3, which onActivityResult
        // reads; any other code counts as no credential. If the resolution intent cannot be sent,
        // the error is only logged.
        if (status.getStatusCode() == CommonStatusCodes.RESOLUTION_REQUIRED) {
            // Ask user to choose a credential
            try {
                status.startResolutionForResult(this, 3);
            } catch (final IntentSender.SendIntentException e) {
                Log.e(TAG, "STATUS: Failed to send resolution.", e);
            }
        } else {
            Log.e(TAG, "STATUS: Unsuccessful credential request.");
            onCredentialUnavailable();
        }
    }

    @Override
    public void onConnectionFailed(@NonNull ConnectionResult connectionResult) {
        onConnectionError("Error code: " + connectionResult.getErrorCode() + ", message: " + connectionResult.getErrorMessage());
    }

    /**
     * Shows the same save failure toast in either mode. finish only schedules the close, so hiding
     * the spinner afterwards still reaches the view.
     */
    public void onConnectionError(String message) {
        Log.d(TAG, "onConnectionFailed: " + message);
        Toast.makeText(this, "Save failed", Toast.LENGTH_SHORT).show();
        closeActivity();
        mProgressBar.setVisibility(View.GONE);
    }

    @Override
    public void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Request code 1 is the save resolution started in resolveSaveResult; the activity
        // finishes whatever the result.
        if (requestCode == 1) {
            // Result from attempting to save a credential
            if (resultCode == RESULT_OK) {
                Log.d(TAG, "SAVE: OK");
                Toast.makeText(this, "Credentials saved", Toast.LENGTH_SHORT).show();
            } else {
                Log.e(TAG, "SAVE: Canceled by user");
            }
            finish();
        } else if (requestCode == 3) {
            // Result from reading a saved credential
            if (resultCode == RESULT_OK) {
                // The chosen credential arrives in the result intent under Credential.EXTRA_KEY.
                final Credential credential = data.getParcelableExtra(Credential.EXTRA_KEY);
                onCredentialRetrieved(credential);
            } else {
                onCredentialUnavailable();
            }

        }

        // Cleared for every request code, so a later save resolution is allowed again.
        mIsResolving = false;
    }

    public void onCredentialRetrieved(final Credential credential) {
        CredentialsManager.getInstance().getCallbacks();
        credential.getId();
        credential.getPassword();
        // always ends in a NullPointerException
        throw null;
    }

    public void onCredentialUnavailable() {
        CredentialsManager.getInstance().getCallbacks();
        // always ends in a NullPointerException
        throw null;
    }

    @Override
    public void onConnected(@Nullable Bundle bundle) {
        Log.d(TAG, "onConnected");

        // Save mode saves on each connection; request mode asks only once, guarded by
        // mIsRequesting.
        if (mIsStore) {
            mProgressBar.setVisibility(View.VISIBLE);
            CredentialsManager.getInstance().saveCredentials(this, mEmail, mPassword);
        } else {
            if (!mIsRequesting) {
                mIsRequesting = true;
                CredentialsManager.getInstance().requestCredentials(this);
            }
        }
    }

    @Override
    public void onConnectionSuspended(int result) {
        Log.d(TAG, "onConnectionSuspended: " + result);
    }

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(app.resources3.LayoutResources.activity_smart_lock);
        initialize();

        // restore instance state
        if (savedInstanceState != null) {
            // Restored after initialize, so values from before recreation replace the defaults;
            // the keys match those written in onSaveInstanceState.
            mIsResolving = savedInstanceState.getBoolean("is_resolving");
            mIsRequesting = savedInstanceState.getBoolean("is_requesting");
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pause and resume are forwarded to the CredentialsManager singleton in step with the
        // activity lifecycle.
        CredentialsManager.getInstance().pause();
    }

    @Override
    public void onResume() {
        super.onResume();
        CredentialsManager.getInstance().resume();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        outState.putBoolean("is_resolving", mIsResolving);
        outState.putBoolean("is_requesting", mIsRequesting);
        super.onSaveInstanceState(outState);
    }

    public void resolveSaveResult(Status status) {
        mProgressBar.setVisibility(View.VISIBLE);
        // Blocks a second resolution while one is showing; the new status is dropped.
        if (mIsResolving) {
            Log.w(TAG, "resolveResult: already resolving.");
            return;
        }

        if (status.hasResolution()) {
            // Try to resolve the save request.
            try {
                // mIsResolving is set only after the resolution starts, so a failed send leaves it
                // false.
                status.startResolutionForResult(SmartLockActivity.this, 1);
                mIsResolving = true;
            } catch (IntentSender.SendIntentException e) {
                // Could not resolve the request
                Log.e(TAG, "STATUS: Failed to send resolution.", e);
                Toast.makeText(this, "Save failed. " + e.getMessage(), Toast.LENGTH_SHORT).show();
                closeActivity();
            }
        } else {
            // Request has no resolution
            if (status.getStatusMessage() != null) {
                Log.e(TAG, "STATUS: " + status.getStatusMessage());
                Toast.makeText(this, status.getStatusMessage(), Toast.LENGTH_LONG).show();
            }
            closeActivity();
        }

        mProgressBar.setVisibility(View.GONE);
    }
}
