/*
 * Seeds the default shared preferences with a privacy string, launches the main activity while the
 * stub servers run, and pumps the main looper until startup has removed that key or the wait runs
 * out.
 */
package app.privacy;

import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.SharedPreferences;
import android.os.Looper;

import androidx.preference.PreferenceManager;

import com.cylara.commonui.components.ui.main.view.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubs.StubServers;

/** The main screen's start moves the privacy consent an older version kept to the consent SDK, once. */
@RunWith(RobolectricTestRunner.class)
public class LegacyConsentMigrationTest {

    @Test
    public void mainScreenStartMigratesTheOlderVersionsConsent() throws Exception {
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication());
        // commit writes synchronously, so the value is stored before the activity is built.
        preferences.edit().putString("IABUSPrivacy_String", "1YYN").commit();
        try (StubServers servers = StubServers.start()) {
            Robolectric.buildActivity(MainActivity.class).setup();
            // At most 300 rounds of 10 ms, about 3 s, ending early once the key is gone. A timeout
            // still reaches the assertion, which then fails.
            for (int i = 0; i < 300 && preferences.contains("IABUSPrivacy_String"); i++) {
                shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(10);
            }
        }
        assertFalse(preferences.contains("IABUSPrivacy_String"));
    }
}
