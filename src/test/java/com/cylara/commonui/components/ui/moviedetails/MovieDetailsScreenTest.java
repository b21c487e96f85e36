package com.cylara.commonui.components.ui.moviedetails;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import app.adapter2.ItemAdapter;
import com.cylara.commonui.components.ui.moviedetails.view.MovieDetailsActivity;
import com.cylara.data.model.api.bff.ShelfSection;
import com.cylara.data.model.api.bff.items.ViewAllItem;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubs.StubServers;

/** A movie's page, opened by its url alias, lists the sections of the movie's BFF page through its binding. */
@RunWith(RobolectricTestRunner.class)
public class MovieDetailsScreenTest {

    @Test
    public void showsThePagesSections() throws Exception {
        try (StubServers servers = StubServers.start()) {
            Intent intent = new Intent(RuntimeEnvironment.getApplication(), MovieDetailsActivity.class).putExtra("urlAlias", "the-long-road");
            MovieDetailsActivity activity = Robolectric.buildActivity(MovieDetailsActivity.class, intent).setup().get();
            RecyclerView sections = activity.getBinding().sectionsList;
            for (int i = 0; i < 500 && (sections.getAdapter() == null || sections.getChildCount() == 0); i++) {
                shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(20);
            }
            assertTrue(sections.getChildCount() > 0);
            ShelfSection more = (ShelfSection) ((ItemAdapter<?>) sections.getAdapter()).getItem(0);
            assertEquals("More Movies", more.getData().getListTitle());
            assertEquals(2, more.getData().getItems().stream().filter(item -> !(item instanceof ViewAllItem)).count());
        }
    }
}
