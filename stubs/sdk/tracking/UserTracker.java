// Stand-in for the Algolia insights user session (scrambled as tracking.UserTracker), which no registry serves: only what the app calls.
// The user id is kept in the process.
package tracking;

import android.content.Context;

public final class UserTracker {
    private static final UserTracker TRACKER = new UserTracker();

    private final Session session = new Session();

    public static UserTracker forContext(Context context) {
        return TRACKER;
    }

    public Session getSession() {
        return session;
    }

    public static final class Session {
        private String userId;

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public String getUserId() {
            return userId;
        }
    }
}
