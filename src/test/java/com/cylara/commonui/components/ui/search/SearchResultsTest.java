package com.cylara.commonui.components.ui.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.EditText;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.cylara.commonui.R;
import com.cylara.commonui.components.ui.main.view.MainActivity;
import com.cylara.commonui.components.ui.search.view.SearchFragment;
import com.mparticle.MParticle;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

import app.databinding.ItemBindingBase;
import stubs.StubServers;

/**
 * A query typed into the search screen lists its hits (the search stand-in's) through the screen's binding;
 * the mParticle SDK the app started is identified by the mParticle stand-in (the screen's page load and the sign-in
 * handlers ask for that user).
 */
@RunWith(RobolectricTestRunner.class)
public class SearchResultsTest {

    private static StubServers servers;

    @BeforeClass
    public static void startServers() throws Exception {
        // The app's start starts mParticle anew (not an earlier test's SDK), against the running stand-ins.
        MParticle.setInstance(null);
        servers = StubServers.start();
    }

    @AfterClass
    public static void stopServers() {
        servers.close();
    }

    @Test
    public void aQueryListsItsHits() throws Exception {
        for (int i = 0; i < 100 && MParticle.getInstance().Identity().getCurrentUser() == null; i++) {
            Thread.sleep(50);
        }
        assertNotNull(MParticle.getInstance().Identity().getCurrentUser());

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.getSupportFragmentManager().beginTransaction().replace(R.id.contentFrame, new SearchFragment()).commitNow();
        SearchFragment search = (SearchFragment) main.getSupportFragmentManager().findFragmentById(R.id.contentFrame);
        RecyclerView results = search.requireView().findViewById(R.id.search_results);

        EditText query = search.requireView().findViewById(R.id.search_edit_text);
        query.requestFocus();
        query.setText("harbor");
        for (int i = 0; i < 200 && results.getChildCount() == 0; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(20);
        }
        assertTrue(results.getChildCount() > 0);
        ItemBindingBase first = DataBindingUtil.getBinding(results.getChildAt(0));
        assertEquals("Harbor Lights", first.titleText.getText().toString());
    }
}
