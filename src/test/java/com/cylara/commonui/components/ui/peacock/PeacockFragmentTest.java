/*
 * Shows a PeacockFragment over a bare activity and checks both its text and how it is dismissed.
 * The activity's only content is a FrameLayout carrying the container id that the fragment is
 * later looked up under. The notification is parsed from a JSON literal with Gson, and the result
 * listener appends each request key it receives to a list. The main looper is idled after show and
 * again after the dismiss click, because the fragment transaction and the result run as posted
 * work; only then are the bound texts, the empty container and the single "16" key checked.
 */
package com.cylara.commonui.components.ui.peacock;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.cylara.commonui.R;
import com.cylara.commonui.components.ui.peacock.view.PeacockFragment;
import com.cylara.data.model.api.bff.PeacockNotification;
import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import databinding.PeacockNotificationCtaBinding;

/**
 * The upsell overlay the player opens (PlaybackNavigator.showNotification): its feature component
 * is built from the app component, it shows the notification, and "no thanks" closes it and
 * reports back under request code 16.
 */
@RunWith(RobolectricTestRunner.class)
public class PeacockFragmentTest {

    @Test
    public void showsTheNotificationAndNoThanksClosesIt() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        FrameLayout container = new FrameLayout(activity);
        // The lookups below search this id, so the container must carry it or findFragmentById
        // returns null and the cast and requireView fail.
        container.setId(R.id.peacock_container);
        activity.setContentView(container);
        PeacockNotification notification = new Gson().fromJson("{\"data\": {\"headline\": \"Keep watching on Peacock\","
                + " \"message\": \"Stream every episode\", \"dismissText\": \"No Thanks\","
                + " \"cta\": {\"component\": \"CTALink\", \"data\": {\"text\": \"Open Peacock\"}}}}", PeacockNotification.class);
        List<String> results = new ArrayList<>();

        // The listener keeps only the request key and ignores the bundle, so the list records
        // which code came back and how many times.
        PeacockFragment.show(activity, 16, notification, null, (requestKey, bundle) -> results.add(requestKey));
        shadowOf(Looper.getMainLooper()).idle();

        PeacockFragment fragment = (PeacockFragment) activity.getSupportFragmentManager().findFragmentById(R.id.peacock_container);
        // getBinding returns the binding already attached to the fragment's root view, so the
        // texts read are the ones the fragment itself bound.
        PeacockNotificationCtaBinding binding = androidx.databinding.DataBindingUtil.getBinding(fragment.requireView());
        assertEquals("Keep watching on Peacock", binding.peacockHeadline.getText().toString());
        assertEquals("Open Peacock", binding.peacockCta.getText().toString());

        binding.peacockDismiss.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(activity.getSupportFragmentManager().findFragmentById(R.id.peacock_container));
        // Comparing with a one-element list checks the key and also that the result arrived
        // exactly once; a second delivery would leave two entries.
        assertEquals(List.of("16"), results);
    }
}
