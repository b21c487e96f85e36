/*
 * Robolectric tests that build the shelf tile adapters and check what each tile shows and reports.
 * Each test parses an item from JSON through Gson with ItemTypeAdapterFactory and checks that the
 * adapter's matches accepts it. It then inflates the adapter's layout in a real activity, binds
 * the item and reads the views. Where the tile is clicked, the test subscribes to the adapter's
 * Callback stream before calling performClick on the binding root.
 */
package com.cylara.commonui.components.ui.bffcomponent.adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cylara.commonui.components.ui.bffcomponent.viewmodel.BffSlideLeadItemViewModel;
import com.cylara.commonui.components.ui.brands.carousel.CarouselItemTypeAdapter;
import com.cylara.commonui.components.ui.brands.inject.LeadDimensionCalculator;
import com.cylara.data.model.api.bff.Item;
import com.cylara.data.model.api.bff.SlideItem;
import com.cylara.data.model.api.bff.VideoItem;
import com.cylara.data.model.api.bff.VideoStoryItem;
import com.cylara.data.model.api.bff.typeadapters.ItemTypeAdapterFactory;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import app.adapter2.Callback;
import app.adapter2.ItemBinder;
import app.adapter2.SlideSelectionListener;
import app.databinding.BffBrandSlideshowItemBinding;
import app.databinding.BffSectionVideoSportItemBinding;
import app.databinding.BffSectionVideoStoryItemBinding;

/**
 * The shelf tiles SectionItemsBindingAdapter adds for sport videos, video stories and (on brand pages) slides show their
 * titles and hand taps to their handlers.
 */
@RunWith(RobolectricTestRunner.class)
public class ShelfEndTilesTest {

    /**
     * Inflates the type's own layout into a detached FrameLayout (attach is false) and binds at
     * position 0 with a null third argument, so the tests share one inflate-and-bind path.
     */
    private static <B extends ViewDataBinding> B bind(ItemBinder<B, Item> type, Item item) {
        // A new, fully set-up activity on each call gives inflation a themed context, so no view
        // state carries over from an earlier bind.
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        B binding = DataBindingUtil.inflate(LayoutInflater.from(activity), type.getLayoutId(), new FrameLayout(activity), false);
        type.bind(binding, item, null, 0);
        // Data binding otherwise applies changes on a later frame, so without this the text and
        // visibility assertions could read views that are not yet updated.
        binding.executePendingBindings();
        return binding;
    }

    @Test
    public void sportVideoTileShowsItsTitleAndReportsTaps() {
        // The factory picks the Item subclass from the "component" field; if it chose a different
        // type, the cast on the next line would throw.
        Gson gson = new GsonBuilder().registerTypeAdapterFactory(new ItemTypeAdapterFactory()).create();
        VideoItem item = (VideoItem) gson.fromJson("{\"component\":\"VideoTile\",\"treatments\":[\"sportsVideo\"],\"data\":{\"title\":\"Cup Final\"}}", Item.class);
        Callback<VideoItem> events = new Callback<>();
        List<VideoItem> tapped = new ArrayList<>();
        // The tapped list is read straight after performClick, so the test relies on the event
        // reaching the subscriber on the calling thread.
        events.events().subscribe(tapped::add);

        VideoSportItemTypeAdapter type = new VideoSportItemTypeAdapter(events);
        assertEquals(true, type.matches(item));
        // A raw ItemBinder cast is needed because the adapter's item type is narrower than the
        // Item the helper takes.
        BffSectionVideoSportItemBinding binding = (BffSectionVideoSportItemBinding) bind((ItemBinder) type, item);
        assertEquals("Cup Final", binding.title.getText().toString());
        binding.getRoot().performClick();
        assertSame(item, tapped.get(0));
    }

    @Test
    public void videoStoryTileShowsItsSeriesAndReportsTapsWithTheTile() {
        Gson gson = new GsonBuilder().registerTypeAdapterFactory(new ItemTypeAdapterFactory()).create();
        VideoStoryItem item = (VideoStoryItem) gson.fromJson("{\"component\":\"VideoStoryTile\",\"data\":{\"seriesTitle\":\"Harbor Lights\"}}", Item.class);
        Callback<VideoStoryItem> events = new Callback<>();
        List<SlideSelectionListener<VideoStoryItem>> tapped = new ArrayList<>();
        // Story taps arrive through getClickSubject as a SlideSelectionListener, which carries the
        // item and the tapped view rather than the bare item.
        events.getClickSubject().subscribe(tapped::add);

        // Unlike the sport adapter, this one also takes the application context.
        VideoStoryItemTypeAdapter type = new VideoStoryItemTypeAdapter(RuntimeEnvironment.getApplication(), events);
        assertEquals(true, type.matches(item));
        BffSectionVideoStoryItemBinding binding = (BffSectionVideoStoryItemBinding) bind((ItemBinder) type, item);
        assertEquals("Harbor Lights", binding.title.getText().toString());
        binding.getRoot().performClick();
        assertSame(item, tapped.get(0).item);
        // the brand page opens the stories from the tapped tile
        assertSame(binding.getRoot(), tapped.get(0).view.get());
    }

    @Test
    public void replayTileShowsItsLockOnlyWhenLocked() {
        Gson gson = new GsonBuilder().registerTypeAdapterFactory(new ItemTypeAdapterFactory()).create();
        ReplayItemTypeAdapter type = new ReplayItemTypeAdapter(new Callback<>());
        // Binds the same adapter instance twice, into fresh bindings, expecting VISIBLE for true
        // and GONE for false.
        for (boolean locked : new boolean[] {true, false}) {
            Item item = gson.fromJson("{\"component\":\"ReplayTile\",\"data\":{\"locked\":" + locked + "}}", Item.class);
            // The lock view comes from the commonui R class, not the app module's.
            View lock = bind((ItemBinder) type, item).getRoot().findViewById(com.cylara.commonui.R.id.lock_image);
            assertEquals(locked ? View.VISIBLE : View.GONE, lock.getVisibility());
        }
    }

    @Test
    public void brandSlideTileShowsItsTitleAndReportsTapsWithItsPosition() {
        Gson gson = new GsonBuilder().registerTypeAdapterFactory(new ItemTypeAdapterFactory()).create();
        SlideItem item = (SlideItem) gson.fromJson("{\"component\":\"Slide\",\"data\":{\"title\":\"Harbor Lights\"}}", Item.class);
        Callback<SlideItem> slides = new Callback<>();
        List<SlideSelectionListener<SlideItem>> tapped = new ArrayList<>();
        slides.getClickSubject().subscribe(tapped::add);

        // The anonymous view model returns a new calculator and the test's own slides callback, so
        // taps on the tile reach the tapped list.
        CarouselItemTypeAdapter type = new CarouselItemTypeAdapter(new BffSlideLeadItemViewModel() {
            public LeadDimensionCalculator getLeadDimensionCalculator() { return new LeadDimensionCalculator(); }
            public Callback<SlideItem> getSlideItems() { return slides; }
        });
        assertEquals(true, type.matches(item));
        // The shared helper can't be used here because it always binds at position 0.
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        BffBrandSlideshowItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(activity), type.getLayoutId(), new FrameLayout(activity), false);
        // Position 2 is passed so the event can show that the bind position is forwarded rather
        // than a fixed value.
        type.bind(binding, item, null, 2);
        // No executePendingBindings call comes before this check, so it relies on the title being
        // set during bind itself.
        assertEquals("Harbor Lights", binding.title.getText().toString());
        binding.getRoot().performClick();
        assertSame(item, tapped.get(0).item);
        // Matches the 2 passed to bind, which proves the listener records the bound position.
        assertEquals(2, tapped.get(0).position);
    }
}
