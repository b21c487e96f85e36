/*
 * Process-wide holder of the signed-in identity: a lazily built singleton whose identity fields
 * live in shared preferences and whose trial profile lives in memory in one auth-data object.
 * Sign-in and sign-up both end in startSession, which stores the token and e-mail, fetches the
 * profile, and only then stores the IDM id, so isSignedIn turns true at the end of that chain. The
 * auth repository is built on first use and reused, and every network answer comes back through
 * callbacks. Many getters are aliases that return the same value or the same object.
 */
package app.session;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.annotation.Nullable;

import com.cylara.authentication.dataaccess.model.AuthError;
import com.cylara.authentication.dataaccess.model.DecrementEpisodeResponse;
import com.cylara.authentication.dataaccess.model.NBCAuthData;
import com.cylara.authentication.dataaccess.model.SignInToken;
import com.cylara.authentication.dataaccess.model.SignUpResponse;
import com.cylara.authentication.dataaccess.model.UserInfo;


import auth.AuthCallbacks;
import auth.AuthRepository;
import config.EnvConfig;
import configuration.AppConfig2;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import logging.Logger;
import okhttp3.OkHttpClient;
import settings.prefs.PreferenceStore;

/**
 * The signed-in identity (IDM) user. E-mail, IDM id and session token live in the app's
 * preferences under the keys AppPreferences writes and PlaybackPrefs reads, so a sign-in outlasts
 * the process; the trial profile (credits and the videos they unlocked) is kept in the auth data
 * and refreshed from the identity service. Sign-in, sign-up and sign-out go through the auth
 * repository (auth/AuthRepositoryImpl).
 */
public class AppSession {
    private static final String TAG = "AppSession";
    /**
     * Renaming a key loses the value stored under the old name, so users signed in before the
     * change would appear signed out.
     */
    private static final String KEY_EMAIL = "NBC_USER_EMAIL_V2";
    private static final String KEY_IDM_ID = "NBC_USER_IDM_ID_V2";
    private static final String KEY_TOKEN = "NBC_USER_TOKEN_V2";
    private static final String KEY_SIGN_UP_DATE = "NBC_USER_SIGN_UP_DATE";
    private static final String KEY_EMAIL_VALID_DATE = "NBC_USER_EMAIL_VALID_DATE";

    /**
     * Created on the first getInstance call and never reset, so the in-memory trial profile lasts
     * as long as the process.
     */
    private static AppSession instance;

    /**
     * The only in-memory state, holding the trial profile and auth type; unlike the preference
     * values it is lost when the process dies.
     */
    private final NBCAuthData authData = new NBCAuthData();
    /**
     * Null until repository() first runs; after that the same instance serves every call.
     */
    private AuthCallbacks repository;

    /** Told of every sign-in and sign-up outcome. */
    public interface AuthListener {
        void onSignInComplete(String idpType, String idpName);

        void onSignInError(AuthError authError);

        void onSignUpComplete(UserInfo userInfo);

        void onSignUpError(AuthError authError);

        void onSignUpFailed();

        void onProfileConverted();
    }

    /** Told when a new session starts, before the sign-in is reported complete. */
    public interface SessionListener {
        /**
         * A listener opts in by implementing both this and AuthListener; startSession checks the
         * type at run time.
         */
        void onSessionStart();
    }

    /** Called once the session holds the user; timeInMillis is when the sync started. */
    public interface SyncCallback {
        void onSynced(long timeInMillis);
    }

    /**
     * Synchronized so two threads racing on first use still get one instance.
     */
    public static synchronized AppSession getInstance() {
        if (instance == null) {
            instance = new AppSession();
        }
        return instance;
    }

    public static AppSession getSession() {
        return getInstance();
    }

    /** A video the user has unlocked with a trial credit. */
    public static boolean isVideoUnlocked(String guid) {
        // Reads only the in-memory profile, so it answers false until a profile has been fetched
        // in this process, even for a video credited earlier.
        UserInfo info = getInstance().authData.getUserTrialInfo();
        return info != null && info.isVideoCredited(guid);
    }

    /**
     * Same answer as isVideoUnlocked, and so is isVideoInUserProfile below.
     */
    public static boolean isVideoAlreadyCredited(String guid) {
        return isVideoUnlocked(guid);
    }

    public static boolean isVideoInUserProfile(String guid) {
        return isVideoUnlocked(guid);
    }

    /** Access through a linked TV provider or a credit already spent on the video. */
    public static boolean hasAccessTo(String guid) {
        // The provider link is checked first, and when it is true the profile is not consulted.
        // Example: a linked provider with no profile gives true; no link and no profile gives
        // false.
        return getInstance().isProviderLinked() || isVideoInUserProfile(guid);
    }

    /**
     * read() and isProviderLinked() check this for null before use.
     */
    private SharedPreferences prefs() {
        return PreferenceStore.getPreferences();
    }

    @Nullable
    private String read(String key) {
        String value = prefs() == null ? null : prefs().getString(key, null);
        // An empty stored value is treated the same as a missing one, so every getter returns
        // either null or non-empty text.
        return value == null || value.isEmpty() ? null : value;
    }

    private void write(String key, @Nullable String value) {
        // Android treats putString with a null value as removing the key, which is how signOut and
        // startSession clear entries; apply writes to disk in the background.
        prefs().edit().putString(key, value).apply();
    }

    /**
     * Synchronized so concurrent first calls share one repository, which is handed its own
     * OkHttpClient, the io scheduler and the Android main-thread scheduler.
     */
    private synchronized AuthCallbacks repository() {
        if (repository == null) {
            EnvConfig env = EnvConfig.getInstance();
            repository = new AuthRepository(new AppConfig2(env), env.getIdmBrandSource(), new OkHttpClient(),
                    Schedulers.io(), AndroidSchedulers.mainThread());
        }
        return repository;
    }

    @Nullable
    public String getUserId() {
        return read(KEY_IDM_ID);
    }

    @Nullable
    public String getMail() {
        return read(KEY_EMAIL);
    }

    @Nullable
    public String getToken() {
        return read(KEY_TOKEN);
    }

    /**
     * The profile identifier and the AMS id below are both the stored IDM id.
     */
    public String getProfileIdentifier() {
        return getUserId();
    }

    public String getAmsId(Context context) {
        return getUserId();
    }

    /** No identity user has signed in on this device yet. */
    public boolean isNewUser() {
        // Only the IDM id decides this; a stored e-mail or token alone does not make a user old.
        return getUserId() == null;
    }

    public boolean isSignedIn() {
        // Both the IDM id and the token must be stored. syncUser writes only the id and e-mail, so
        // after it this stays false unless a token is already present.
        return getUserId() != null && getToken() != null;
    }

    public boolean isAuthenticated() {
        return isSignedIn();
    }

    public boolean isLoggedIn() {
        return isSignedIn();
    }

    public String getUserStatus() {
        // Example: signed in gives "Free" whatever the trial or account state; otherwise
        // "Unknown".
        return isSignedIn() ? "Free" : "Unknown";
    }

    public boolean isProviderLinked() {
        // Checks that the preferences exist before asking for the link flag.
        return PreferenceStore.getPreferences() != null && PreferenceStore.isTvProviderLinked();
    }

    /** The trial applies to a signed-in user whose profile carries a credit count. */
    public boolean isTrialEnabled() {
        UserInfo info = authData.getUserTrialInfo();
        // A profile with a null episode count means no trial, while a count of 0 still counts as
        // trial enabled; hasCredits separates the two.
        return isSignedIn() && info != null && info.getEpisodeCount() != null;
    }

    /** Locked videos need a credit while the trial applies. */
    public boolean isCreditLockEnabled() {
        return isTrialEnabled();
    }

    public boolean hasCredits() {
        UserInfo info = authData.getUserTrialInfo();
        // Example: a count of 3 gives true; 0, null or no profile gives false. Unlike
        // isTrialEnabled, this ignores sign-in state.
        return info != null && info.getEpisodeCount() != null && info.getEpisodeCount() > 0;
    }

    public boolean isPeacockAccessible() {
        UserInfo info = authData.getUserTrialInfo();
        // Reads the profile's account flag, and gives false when no profile is held.
        return info != null && info.getHasPeacockAccount();
    }

    public boolean isPeacockAuthenticated(Context context) {
        // Needs both a stored sign-in and the profile's account flag.
        return isSignedIn() && isPeacockAccessible();
    }

    /**
     * The account's registration date as analytics report it. Neither the IDM profile nor the
     * Peacock profile the app reads carries one, so both give "None".
     */
    public String getRegistrationDate(Context context) {
        return "None";
    }

    public String getPeacockRegistrationDate(Context context) {
        return "None";
    }

    /**
     * Same answer as the account-access check above.
     */
    public boolean isSubscribed() {
        return isPeacockAccessible();
    }

    /**
     * This and the four getters below all return the one shared auth-data object, so a change made
     * through any of them is seen by all.
     */
    public NBCAuthData getAuthData() {
        return authData;
    }

    public NBCAuthData getAuthInfo() {
        return authData;
    }

    public NBCAuthData getAccount() {
        return authData;
    }

    public NBCAuthData getProfile() {
        return authData;
    }

    public NBCAuthData getUserInfo() {
        return authData;
    }

    @Nullable
    public UserInfo getUser() {
        // Null until a profile is fetched or set, and null again after signOut.
        return authData.getUserTrialInfo();
    }

    /**
     * Both manager getters return this session object itself.
     */
    public AppSession getProfileManager() {
        return this;
    }

    public AppSession getAuthManager() {
        return this;
    }

    /**
     * Replaces the in-memory profile directly, with no network call; passing null makes the trial
     * and credit checks false.
     */
    public void setUserTrialInfo(UserInfo userInfo) {
        authData.setUserTrialInfo(userInfo);
    }

    /** Reloads the trial profile; without force a profile already held is kept. */
    public void refreshNBCProfile(boolean force) {
        // Example: when signed out, nothing happens; when signed in with a profile and force
        // false, the profile is kept; when signed in with force true, the profile is always
        // fetched again.
        if (!isSignedIn() || (!force && authData.getUserTrialInfo() != null)) {
            return;
        }
        // With no callback, the result only updates the in-memory profile, and a failure is only
        // logged.
        requestUserInfo(null);
    }

    public void setSignUpDate(String date) {
        prefs().edit().putString(KEY_SIGN_UP_DATE, date).apply();
    }

    public void setEmailValidDate(String date) {
        prefs().edit().putString(KEY_EMAIL_VALID_DATE, date).apply();
    }

    /** Reads the user's profile with the session token and keeps it as the trial profile. */
    public void requestUserInfo(@Nullable AuthCallbacks.Callback<UserInfo> callback) {
        String token = getToken();
        // Without a token the callback gets a 401 error at once and no request is sent.
        if (token == null) {
            if (callback != null) {
                callback.onError(new AuthError(401, "Unauthorized", "No session"));
            }
            return;
        }
        repository().requestUserInfo(token, new AuthCallbacks.Callback<UserInfo>() {
            @Override
            public void onSuccess(UserInfo value) {
                // The profile is stored before the caller's callback runs, so the callback can
                // already read it through getUser().
                authData.setUserTrialInfo(value);
                if (callback != null) {
                    callback.onSuccess(value);
                }
            }

            @Override
            public void onError(AuthError error) {
                // Failures are logged even when a callback is also told.
                Logger.error(TAG, "[requestUserInfo] #userInfo; failed: %s", error);
                if (callback != null) {
                    callback.onError(error);
                }
            }
        });
    }

    /**
     * Spends a trial credit on the video: the identity service lowers the episode count and adds
     * the guid to the episodes, and the profile it returns becomes the trial profile; then done runs.
     */
    public void decrementEpisodeCount(String guid, Runnable done) {
        UserInfo info = authData.getUserTrialInfo();
        // Sends the profile's revision and IDM id along with the token, so a profile must already
        // be held when this is called.
        repository().decrementEpisodeCount(getToken(), info.getRev(), info.getIdmID(), guid,
                new AuthCallbacks.Callback<DecrementEpisodeResponse>() {
                    @Override
                    public void onSuccess(DecrementEpisodeResponse value) {
                        // Only a success answer replaces the profile; any other answer leaves the
                        // old one in place.
                        if (value instanceof DecrementEpisodeResponse.Success) {
                            authData.setUserTrialInfo(((DecrementEpisodeResponse.Success) value).getUserInfo());
                        }
                        // done runs after success and error alike; to learn whether the credit was
                        // spent, check the profile afterwards.
                        done.run();
                    }

                    @Override
                    public void onError(AuthError error) {
                        Logger.error(TAG, "[decrementEpisodeCount] #userInfo; failed: %s", error);
                        done.run();
                    }
                });
    }

    /** Takes a user whose sign-in happened elsewhere (social sign-in) into the session. */
    public void syncUser(String email, String idmId, SyncCallback callback) {
        // The timestamp is taken before the writes and handed to the callback.
        long startTime = System.currentTimeMillis();
        write(KEY_EMAIL, email);
        write(KEY_IDM_ID, idmId);
        // The callback runs synchronously after the two writes; no token is written and no profile
        // is fetched.
        callback.onSynced(startTime);
    }

    /**
     * The overload is picked by its third argument: a SyncCallback means sync only, while an
     * AuthListener means a real sign-in.
     */
    public void signIn(String email, String idmId, SyncCallback callback) {
        syncUser(email, idmId, callback);
    }

    /**
     * E-mail sign-in: the token is kept, the profile read, then the listener hears the session
     * start and the completed sign-in; any failure reaches onSignInError.
     */
    public void signIn(String email, String password, AuthListener listener) {
        // Passes false, where signInNewAccount passes true for a new account.
        repository().signIn(email, password, false, new AuthCallbacks.Callback<SignInToken>() {
            @Override
            public void onSuccess(SignInToken value) {
                startSession(email, value, listener, () -> listener.onSignInComplete("email", "NBC"));
            }

            @Override
            public void onError(AuthError error) {
                // The e-mail is attached to the error before the listener sees it.
                error.setUserEmail(email);
                listener.onSignInError(error);
            }
        });
    }

    /**
     * E-mail sign-up: the account is created, then signed in; the listener hears
     * onSignUpComplete with the new profile, onSignUpFailed when the service refused without an
     * error, or onSignUpError.
     */
    public void signUp(String email, String password, String givenName, String sn, String birthYear,
                       String gender, String serviceZip, AuthListener listener) {
        repository().createUser(email, password, givenName, sn, birthYear, gender, serviceZip,
                new AuthCallbacks.Callback<SignUpResponse>() {
                    @Override
                    public void onSuccess(SignUpResponse value) {
                        // A refusal without an error skips the sign-in and calls onSignUpFailed.
                        if (!value.isSuccessful()) {
                            listener.onSignUpFailed();
                            return;
                        }
                        // The e-mail serves as both the username and the stored e-mail.
                        signInNewAccount(email, password, email, listener);
                    }

                    @Override
                    public void onError(AuthError error) {
                        error.setUserEmail(email);
                        listener.onSignUpError(error);
                    }
                });
    }

    /**
     * A Facebook sign-in that creates the account: the identity service opens it for the token's
     * e-mail, then the listener hears onSignUpComplete, or onSignUpError.
     */
    public void signUpWithFacebook(String facebookToken, String email, AuthListener listener) {
        // The token is passed as the username with a null password, and the given e-mail is the
        // one stored.
        signInNewAccount(facebookToken, null, email, listener);
    }

    /** Signs a new account in (a null password: the username is a Facebook token). */
    private void signInNewAccount(String username, String password, String email, AuthListener listener) {
        repository().signIn(username, password, true, new AuthCallbacks.Callback<SignInToken>() {
            @Override
            public void onSuccess(SignInToken token) {
                // The extra true routes a profile-fetch failure to onSignUpError, and completion
                // hands over the profile just fetched.
                startSession(email, token, listener, () -> listener.onSignUpComplete(getUser()), true);
            }

            @Override
            public void onError(AuthError error) {
                error.setUserEmail(email);
                listener.onSignUpError(error);
            }
        });
    }

    private void startSession(String email, SignInToken token, AuthListener listener, Runnable complete) {
        // Defaults to reporting failures through onSignInError.
        startSession(email, token, listener, complete, false);
    }

    private void startSession(String email, SignInToken token, AuthListener listener, Runnable complete,
                              boolean signUp) {
        // Token and e-mail are stored before the profile request because requestUserInfo reads the
        // token from preferences.
        write(KEY_TOKEN, token.getTokenId());
        write(KEY_EMAIL, email);
        // The auth type is set in memory even if the profile fetch later fails.
        authData.setAuthType("NBC Login");
        requestUserInfo(new AuthCallbacks.Callback<UserInfo>() {
            @Override
            public void onSuccess(UserInfo value) {
                // The IDM id comes from the fetched profile, and storing it is what makes
                // isSignedIn true.
                write(KEY_IDM_ID, value.getIdmID());
                if (listener instanceof SessionListener) {
                    ((SessionListener) listener).onSessionStart();
                }
                complete.run();
            }

            @Override
            public void onError(AuthError error) {
                // Removes the token so isSignedIn stays false after a failed profile fetch.
                write(KEY_TOKEN, null);
                if (signUp) {
                    listener.onSignUpError(error);
                } else {
                    listener.onSignInError(error);
                }
            }
        });
    }

    /**
     * Deletes the signed-in user's profile at the identity service; once it is gone the user is
     * forgotten on this device.
     */
    public void deleteProfile(AuthCallbacks.Callback<Boolean> callback) {
        repository().deleteProfile(new AuthCallbacks.Callback<Boolean>() {
            @Override
            public void onSuccess(Boolean value) {
                // Local sign-out runs before the caller hears success, so the callback already
                // sees a signed-out session; on error nothing local changes.
                signOut();
                callback.onSuccess(value);
            }

            @Override
            public void onError(AuthError error) {
                callback.onError(error);
            }
        });
    }

    /** Ends the session at the identity service and forgets the user on this device. */
    public void signOut() {
        // Read before clearing so the logout call still gets the token.
        String token = getToken();
        write(KEY_TOKEN, null);
        write(KEY_IDM_ID, null);
        write(KEY_EMAIL, null);
        // Clears the in-memory profile too, so the credit and trial checks turn false at once.
        authData.setUserTrialInfo(null);
        authData.setTokenUsed(false);
        // Called after the local state is cleared, so the device is signed out whatever the
        // service answers.
        repository().logout(token, null, false);
    }
}
