package vd;

import settings.prefs.PreferenceStore;

/**
 * The signed-in user's stored account dates.
 */
public final class UserSession {
    private static final UserSession INSTANCE = new UserSession();

    private UserSession() {
    }

    public static UserSession getInstance() {
        return INSTANCE;
    }

    /** Records when the user's Peacock account was created. */
    public void setPeacockSignUpDate(String date) {
        PreferenceStore.getPreferences().edit().putString("peacock_sign_up_date", date).apply();
    }
}
