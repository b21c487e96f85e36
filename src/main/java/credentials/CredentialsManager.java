/*
 * A singleton that holds one GoogleApiClient for the Smart Lock activity. Call setUp first, from
 * the activity, then call resume and pause in step with the activity's lifecycle. Save and request
 * results go back to the activity passed in. setUp replaces any earlier client, so the most
 * recently set-up activity owns the connection.
 */
package credentials;

import com.google.android.gms.auth.api.Auth;
import com.google.android.gms.auth.api.credentials.Credential;
import com.google.android.gms.auth.api.credentials.CredentialRequest;
import com.google.android.gms.common.api.GoogleApiClient;
import com.cylara.smartlock.activity.SmartLockActivity;

/**
 * Saves and reads the user's sign-in credentials with Smart Lock for the Smart Lock activity, which
 * receives the client's connection callbacks and the results.
 */
public final class CredentialsManager {
    private static final CredentialsManager INSTANCE = new CredentialsManager();

    private GoogleApiClient client;
    private SmartLockActivity.SmartLockCallbacks callbacks;

    private CredentialsManager() {
    }

    public static CredentialsManager getInstance() {
        return INSTANCE;
    }

    /** Builds the credentials client for the activity; it connects while the activity is resumed. */
    public void setUp(SmartLockActivity activity) {
        client = new GoogleApiClient.Builder(activity)
                .addConnectionCallbacks(activity)
                .addOnConnectionFailedListener(activity)
                .addApi(Auth.CREDENTIALS_API)
                .build();
    }

    public SmartLockActivity.SmartLockCallbacks getCallbacks() {
        return callbacks;
    }

    public void saveCredentials(SmartLockActivity activity, String email, String password) {
        Credential credential = new Credential.Builder(email).setPassword(password).build();
        // Needs the client built by setUp. The outcome of the save, whether it succeeded or not,
        // goes to resolveSaveResult.
        Auth.CredentialsApi.save(client, credential).setResultCallback(activity::resolveSaveResult);
    }

    public void requestCredentials(SmartLockActivity activity) {
        CredentialRequest request = new CredentialRequest.Builder().setPasswordLoginSupported(true).build();
        Auth.CredentialsApi.request(client, request).setResultCallback(result -> {
            // A retrieved credential is handed to the activity, and any failure status goes to
            // handleCredentialRequestStatus to decide what happens next.
            if (result.getStatus().isSuccess()) {
                activity.onCredentialRetrieved(result.getCredential());
            } else {
                activity.handleCredentialRequestStatus(result.getStatus());
            }
        });
    }

    public void pause() {
        // Both lifecycle calls do nothing until setUp has built a client.
        if (client != null) {
            client.disconnect();
        }
    }

    public void resume() {
        if (client != null) {
            client.connect();
        }
    }
}
