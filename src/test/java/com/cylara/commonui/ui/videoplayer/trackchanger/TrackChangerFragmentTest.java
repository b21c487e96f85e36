/*
 * Hosts TrackChangerFragment in a bare activity whose only view is the track_change_container
 * frame. The fragment is added with replace and commitAllowingStateLoss, and the main looper is
 * idled so the transaction runs and the view exists. The test then reads the fragment's data
 * binding from its root view. Empty track lists show that the model arrived, and a click on the
 * detail text followed by another idle must leave the container empty.
 */
package com.cylara.commonui.ui.videoplayer.trackchanger;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;

import com.cylara.commonui.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import player.ui.PlayerPanelBinding;

/**
 * The track chooser as PlaybackNavigator opens it in the player's track_change_container: its model
 * comes from the app component (the player's track control) through the multicc feature component,
 * and its done text closes it.
 */
@RunWith(RobolectricTestRunner.class)
public class TrackChangerFragmentTest {

    /**
     * Gives the fragment the one container id it is replaced into; without a view with that id the
     * replace transaction would fail when it runs.
     */
    public static class PlayerActivity extends FragmentActivity {
        @Override
        protected void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            FrameLayout container = new FrameLayout(this);
            container.setId(R.id.track_change_container);
            setContentView(container);
        }
    }

    @Test
    public void chooserOpensWithThePlayersTracksAndDoneClosesIt() {
        PlayerActivity activity = Robolectric.buildActivity(PlayerActivity.class).setup().get();
        activity.getSupportFragmentManager().beginTransaction()
                .replace(R.id.track_change_container, TrackChangerFragment.Factory.newInstance(), TrackChangerFragment.class.getName())
                .commitAllowingStateLoss();
        ShadowLooper.idleMainLooper();

        TrackChangerFragment chooser = (TrackChangerFragment) activity.getSupportFragmentManager()
                .findFragmentById(R.id.track_change_container);
        // getBinding returns a binding only for a root inflated through data binding, so a view
        // built any other way gives null here and a NullPointerException on the next line.
        PlayerPanelBinding panel = DataBindingUtil.getBinding(chooser.requireView());
        // No player plays yet, so the player's track control offers no tracks.
        assertEquals(0, panel.audioTracksList.getAdapter().getItemCount());
        assertEquals(0, panel.captionsList.getAdapter().getItemCount());

        // performClick returns true only when a click listener is set, so the pending bindings are
        // run first to attach it.
        panel.executePendingBindings();
        assertTrue(panel.detailText.performClick());
        // Lets any posted removal run before the container is checked for emptiness.
        ShadowLooper.idleMainLooper();
        assertNull(activity.getSupportFragmentManager().findFragmentById(R.id.track_change_container));
    }
}
