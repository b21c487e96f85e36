/*
 * Initialises PreferenceStore on the application, then calls VodAccessRules' four-flag check
 * directly with chosen combinations. It ends by checking that nothing counts as authenticated.
 */
package app.vod.validation;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import settings.prefs.PreferenceStore;

/** Without a TV provider or a signed-in profile, locked and live videos stay behind the paywall. */
@RunWith(RobolectricTestRunner.class)
public class VodAccessRulesTest {

    @Test
    public void lockedAndLiveVideosNeedAProvider() {
        PreferenceStore.init(RuntimeEnvironment.getApplication());

        // The flags are positional. The first or the second alone blocks, and all false passes.
        // The second together with the third does not block.
        assertTrue(VodAccessRules.INSTANCE.isLockedContentBlocked(false, true, false, false));
        assertTrue(VodAccessRules.INSTANCE.isLockedContentBlocked(true, false, false, false));
        assertFalse(VodAccessRules.INSTANCE.isLockedContentBlocked(false, false, false, false));
        assertFalse(VodAccessRules.INSTANCE.isLockedContentBlocked(false, true, true, false));
        assertFalse(VodAccessRules.INSTANCE.isAuthenticated());
    }
}
