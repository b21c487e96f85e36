// Stand-in for Algolia's insights client (scrambled as s1.b_2), which no registry serves: only what the app calls.
package s1;

/** The shared insights settings: the user token goes out with each search. */
public class b_2 {
    private static final b_2 INSTANCE = new b_2();

    public volatile String userToken;
    public volatile int minBatchSize;

    public static b_2 q() {
        return INSTANCE;
    }

    /** The minimum number of events sent together. */
    public void o(int size) {
        minBatchSize = size;
    }

    /** Sets the user token. */
    public void p(String token) {
        userToken = token;
    }
}
