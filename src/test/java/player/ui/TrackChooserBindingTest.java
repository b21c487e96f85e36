/*
 * Inflates the track chooser panel and row layouts through DataBindingUtil in a plain activity,
 * with no fragment. The panel must come back as TracksPanelBinding. With a PlayerTrackControls
 * model bound, a click on its detail text must set the model's closed flag to true. A row bound to
 * a Track built from a PlayerTrack labelled English must show that label.
 */
package player.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.LayoutInflater;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import app.resources3.LayoutResources;
import playback.PlayerTrackControls;
import playback.Track;
import auth.PlayerClosedCaptionControl;
import com.cylara.cpc.player.helper.PlayerTrack;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;


/**
 * The audio and caption track chooser inflated through DataBindingUtil (the multicc mapper): its
 * text closes the chooser through the panel's model, and a track row shows the track's label.
 */
@RunWith(RobolectricTestRunner.class)
public class TrackChooserBindingTest {

    @Test
    public void panelHandsTapsToItsModelAndRowsShowLabels() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        LayoutInflater inflater = LayoutInflater.from(activity);

        PlayerPanelBinding panel = DataBindingUtil.inflate(inflater, LayoutResources.track_changer_fragment, null, false);
        assertTrue(panel instanceof TracksPanelBinding);
        PlayerTrackControls model = new PlayerTrackControls(new PlayerClosedCaptionControl());
        panel.setModel(model);
        // Without this, the bindings would apply only on a later frame; running them now attaches
        // the click handler, so performClick can return true.
        panel.executePendingBindings();
        assertTrue(panel.detailText.performClick());
        assertEquals(true, model.isClosed().getValue());

        IconTextBinding row = DataBindingUtil.inflate(inflater, LayoutResources.track_changer_list_item, null, false);
        row.setModel(new Track(new PlayerTrack(1, 0, 1, 1, "English", null, true)));
        row.executePendingBindings();
        assertEquals("English", row.detailText.getText().toString());
    }
}
