package com.cylara.commonui.components.ui.bffcomponent.adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cylara.data.model.api.bff.Item;
import com.cylara.data.model.api.bff.VideoItem;
import com.cylara.data.model.api.bff.typeadapters.ItemTypeAdapterFactory;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import app.adapter2.Callback;
import app.adapter2.ItemBinder;
import app.databinding.BffSectionVideoSportItemBinding;

/** The shelf tile SectionItemsBindingAdapter adds for sport videos shows its title and hands taps to its handler. */
@RunWith(RobolectricTestRunner.class)
public class ShelfEndTilesTest {

    private static <B extends ViewDataBinding> B bind(ItemBinder<B, Item> type, Item item) {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        B binding = DataBindingUtil.inflate(LayoutInflater.from(activity), type.getLayoutId(), new FrameLayout(activity), false);
        type.bind(binding, item, null, 0);
        binding.executePendingBindings();
        return binding;
    }

    @Test
    public void sportVideoTileShowsItsTitleAndReportsTaps() {
        Gson gson = new GsonBuilder().registerTypeAdapterFactory(new ItemTypeAdapterFactory()).create();
        VideoItem item = (VideoItem) gson.fromJson("{\"component\":\"VideoTile\",\"treatments\":[\"sportsVideo\"],\"data\":{\"title\":\"Cup Final\"}}", Item.class);
        Callback<VideoItem> events = new Callback<>();
        List<VideoItem> tapped = new ArrayList<>();
        events.events().subscribe(tapped::add);

        VideoSportItemTypeAdapter type = new VideoSportItemTypeAdapter(events);
        assertEquals(true, type.matches(item));
        BffSectionVideoSportItemBinding binding = (BffSectionVideoSportItemBinding) bind((ItemBinder) type, item);
        assertEquals("Cup Final", binding.title.getText().toString());
        binding.getRoot().performClick();
        assertSame(item, tapped.get(0));
    }
}
