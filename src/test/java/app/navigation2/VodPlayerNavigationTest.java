/*
 * Uses the app's own registered navigator rather than a recording one. Playing a video from
 * HomeRouterImpl must start VodPlayerMobileFeatureActivity, with the input serialized under
 * "input". A plain video becomes a VodVideoPlayerDestination whose analytics is the
 * VodNavigationTarget singleton. A call with a start value is then fed back into the player
 * activity, which must read it from its intent as a VodBasicPlayerInput.
 */
package app.navigation2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.fragment.app.FragmentActivity;

import com.cylara.app.feature.vodplayer.mobile.VodPlayerMobileFeatureActivity;
import com.cylara.commonui.components.ui.home.router.HomeRouterImpl;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import vodnavigator.VodBasicPlayerInput;
import vodnavigator.VodNavigationTarget;
import vodnavigator.VodVideoPlayerDestination;

/**
 * A video tile's play request goes through the navigator that MobileApplication registers and
 * opens the VOD player screen with the video's id.
 */
@RunWith(RobolectricTestRunner.class)
public class VodPlayerNavigationTest {

    @Test
    public void videoTileOpensTheVodPlayerWithTheVideo() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        HomeRouterImpl router = new HomeRouterImpl();
        router.attachActivity(activity);

        // Only the id, title, the two numbers and the trailing flag are given; all other context
        // is null.
        router.playVideo("mpx-1", "Pilot", 2, 5, null, null, null, null, null, null, null, true);
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(VodPlayerMobileFeatureActivity.class.getName(), intent.getComponent().getClassName());
        // The destination travels as a Serializable extra under "input".
        VodVideoPlayerDestination video = (VodVideoPlayerDestination) intent.getSerializableExtra("input");
        assertEquals("mpx-1", video.getVideoId());
        assertSame(VodNavigationTarget.INSTANCE, video.getAnalytics());

        // A resumed video plays as a basic input; the player screen reads it back from its intent.
        router.playVideoWithDefaults("mpx-2", "Pilot", 2, 5, null, "120", null);
        intent = shadowOf(activity).getNextStartedActivity();
        // The activity is built from the started intent but not driven through its lifecycle.
        // getInput must still decode the input, and the activity must not have finished itself.
        VodPlayerMobileFeatureActivity player =
                Robolectric.buildActivity(VodPlayerMobileFeatureActivity.class, intent).get();
        assertEquals("mpx-2", ((VodBasicPlayerInput) player.getInput()).getVideoId());
        assertFalse(player.isFinishing());
    }
}
