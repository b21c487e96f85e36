package com.cylara.commonui.components.ui.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.EditText;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.cylara.commonui.R;
import com.cylara.commonui.components.ui.main.view.MainActivity;
import com.cylara.commonui.components.ui.search.view.SearchFragment;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.mparticle.MParticle;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

import app.databinding.ItemBindingBase;
import stubs.StubServers;

/**
 * A query typed into the search screen lists its hits (the search stand-in's) through the screen's binding;
 * the screen's page load goes through the mParticle SDK the app started to the mParticle stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class SearchResultsTest {

    @Test
    public void aQueryListsItsHits() throws Exception {
        try (StubServers servers = StubServers.start()) {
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

            MParticle.getInstance().upload();
            for (int i = 0; i < 200 && servers.mParticle.events().stream().noneMatch(SearchResultsTest::isSearchPageLoad); i++) {
                Thread.sleep(20);
            }
            assertTrue(servers.mParticle.events().stream().anyMatch(SearchResultsTest::isSearchPageLoad));
        }
    }

    private static boolean isSearchPageLoad(JsonObject message) {
        JsonObject attrs = message.getAsJsonObject("attrs");
        return attrs != null && new JsonPrimitive("Page Load").equals(message.get("n")) && new JsonPrimitive("Search").equals(attrs.get("Page Name"));
    }
}
