/*
 * Has OmnitureManager track a search and then a provider choice, and checks the last two hits that
 * MobileCore recorded. The first must be a state hit with the search term and app context data,
 * and the second an action hit naming the choice.
 */
package analytics;

import static org.junit.Assert.assertEquals;

import com.adobe.marketing.mobile.MobileCore;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import device.DeviceInfo;

/** OmnitureManager's hits as the Adobe mobile core stand-in receives them. */
@RunWith(RobolectricTestRunner.class)
public class OmnitureManagerTest {

    @Test
    public void tracksASearchAndAProviderChoice() {
        DeviceInfo.getInstance().init(RuntimeEnvironment.getApplication());

        OmnitureManager.INSTANCE.trackSearch("harbor", true);
        OmnitureManager.INSTANCE.trackPassSelected("Comcast");

        List<MobileCore.Hit> hits = MobileCore.hits();
        // Reading from the end ignores hits recorded earlier in the process. With n hits, the
        // search is at n - 2 and the choice at n - 1.
        MobileCore.Hit search = hits.get(hits.size() - 2);
        assertEquals("state", search.kind);
        assertEquals("SEARCH:RESULTS", search.name);
        assertEquals("harbor", search.contextData.get("tve.searchterm"));
        assertEquals("NBC Network App", search.contextData.get("tve.app"));
        assertEquals("Mobile App", search.contextData.get("tve.platform"));
        MobileCore.Hit pass = hits.get(hits.size() - 1);
        assertEquals("action", pass.kind);
        assertEquals("Adobe Pass: Comcast Selected", pass.name);
        assertEquals("Comcast", pass.contextData.get("tve.passmvpd"));
    }
}
