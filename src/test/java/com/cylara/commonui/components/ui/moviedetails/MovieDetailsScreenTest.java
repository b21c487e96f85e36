package com.cylara.commonui.components.ui.moviedetails;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter2.ItemAdapter;
import app.adapter2.SelectableAdapter;
import app.databinding.ViewDataBindingBase;
import com.cylara.app.feature.vodplayer.mobile.VodPlayerMobileFeatureActivity;
import com.cylara.commonui.components.ui.moviedetails.view.MovieDetailsActivity;
import com.cylara.data.model.api.bff.ShelfSection;
import com.cylara.data.model.api.bff.SlideItem;
import com.cylara.data.model.api.bff.items.ViewAllItem;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubs.StubServers;

/**
 * A movie's page, opened by its url alias, lists the sections of the movie's BFF page through its
 * binding: the movie's details as its hero slide, whose tap plays the movie, then more movies.
 */
@RunWith(RobolectricTestRunner.class)
public class MovieDetailsScreenTest {

    @Test
    public void showsTheMoviesDetailsWhichPlayIt() throws Exception {
        try (StubServers servers = StubServers.start()) {
            Intent intent = new Intent(RuntimeEnvironment.getApplication(), MovieDetailsActivity.class).putExtra("urlAlias", "the-long-road");
            MovieDetailsActivity activity = Robolectric.buildActivity(MovieDetailsActivity.class, intent).setup().get();
            RecyclerView sections = activity.getBinding().sectionsList;
            for (int i = 0; i < 500 && (sections.getAdapter() == null || sections.getChildCount() < 2); i++) {
                shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(20);
            }
            RecyclerView hero = (RecyclerView) sections.getChildAt(0);
            SlideItem details = (SlideItem) ((SelectableAdapter<?>) hero.getAdapter()).getItems().get(0);
            assertEquals("The Long Road", details.getSlideTile().getTitle());
            assertEquals("Two strangers share a cross-country drive.", details.getSlideTile().getDescription());
            ((ViewDataBindingBase) DataBindingUtil.getBinding(hero.getChildAt(0))).heroView.performClick();
            shadowOf(Looper.getMainLooper()).idle();
            Intent player = shadowOf(activity).getNextStartedActivity();
            assertEquals(VodPlayerMobileFeatureActivity.class.getName(), player.getComponent().getClassName());
            assertTrue(player.getExtras().get("input").toString().contains("9100001"));

            ShelfSection more = (ShelfSection) ((ItemAdapter<?>) sections.getAdapter()).getItem(1);
            assertEquals("More Movies", more.getData().getListTitle());
            assertEquals(2, more.getData().getItems().stream().filter(item -> !(item instanceof ViewAllItem)).count());

        }
    }
}
