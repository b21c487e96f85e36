// Stand-in for the Facebook and Apple sign-in services (not rebuilt: Apple's has no Android SDK, and
// Facebook's served login SDK needs Facebook's own app or site for a token): a sign-in asks no one
// and answers "cancelled" unless a test's own call handed that provider the account's token first.
package social;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class ProviderSignIn {

    /** Hears the provider's token and the account's e-mail, or two nulls when the sign-in is cancelled. */
    public interface Callback {
        void onResult(String token, String email);
    }

    private static final Map<String, String[]> answers = new ConcurrentHashMap<>();

    private ProviderSignIn() {
    }

    /** The next sign-in with [provider] answers [token] for the account [email]. */
    public static void answer(String provider, String token, String email) {
        answers.put(provider, new String[]{token, email});
    }

    public static void signIn(String provider, Callback callback) {
        String[] answer = answers.remove(provider);
        callback.onResult(answer == null ? null : answer[0], answer == null ? null : answer[1]);
    }
}
