/*
 * One process-wide instance holds the user id and profile, and every accessor returns that same
 * INSTANCE. The synchronized getters and setters lock on it, so the two fields are never read
 * while another thread is writing them.
 */
package cache;

import android.content.Context;

import com.cylara.authentication.dataaccess.model.UserInfo;

/**
 * The signed-in user's id and profile as the sign-in handlers last set them, held for the rest of
 * the process.
 */
public final class UserSessionCache {
    private static final UserSessionCache INSTANCE = new UserSessionCache();

    private String userId;
    private UserInfo user;

    private UserSessionCache() {
    }

    public static UserSessionCache getInstance() {
        return INSTANCE;
    }

    /**
     * The context is ignored: from and with return the same instance as getInstance.
     */
    public static UserSessionCache from(Context context) {
        return INSTANCE;
    }

    public static UserSessionCache with(Context context) {
        return INSTANCE;
    }

    public synchronized void setUserId(String userId) {
        this.userId = userId;
    }

    public synchronized String getUserId() {
        return userId;
    }

    public synchronized void setUser(UserInfo user) {
        this.user = user;
        // A null user clears the profile but keeps the last user id. A non-null user overwrites
        // userId with its IdmID, so an earlier setUserId holds only until the next setUser.
        if (user != null) {
            this.userId = user.getIdmID();
        }
    }

    public synchronized UserInfo getUser() {
        return user;
    }
}
