package player.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.LayoutInflater;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import app.resources3.LayoutResources;
import playback.PlayerTrackControls;
import playback.Track;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/**
 * The audio and caption track chooser inflated through DataBindingUtil (the multicc mapper): its
 * icon and text hand taps to the panel's model, and a track row shows the track's label.
 */
@RunWith(RobolectricTestRunner.class)
public class TrackChooserBindingTest {

    @Test
    public void panelHandsTapsToItsModelAndRowsShowLabels() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        LayoutInflater inflater = LayoutInflater.from(activity);

        PlayerPanelBinding panel = DataBindingUtil.inflate(inflater, LayoutResources.track_changer_fragment, null, false);
        assertTrue(panel instanceof TracksPanelBinding);
        List<String> taps = new ArrayList<>();
        panel.setModel(new PlayerTrackControls() {
            @Override public void onIconClicked() { taps.add("icon"); }
            @Override public void onTextClicked() { taps.add("text"); }
        });
        panel.executePendingBindings();
        assertTrue(panel.detailText.performClick());
        assertTrue(panel.iconView.performClick());
        assertEquals(List.of("text", "icon"), taps);

        IconTextBinding row = DataBindingUtil.inflate(inflater, LayoutResources.track_changer_list_item, null, false);
        row.setModel(new Track("English"));
        row.executePendingBindings();
        assertEquals("English", row.detailText.getText().toString());
    }
}
