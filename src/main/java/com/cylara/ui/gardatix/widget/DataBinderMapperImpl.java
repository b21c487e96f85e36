/*
 * Provides the data binding mapper for this module, which resolves no layouts of its own. Its work
 * is to name binding ids and list the mappers of its dependencies. Both getDataBinder overloads
 * return null, and getLayoutId maps every tag to 0, because the layout and empty-id tables hold no
 * entries. convertBrIdToString turns a numeric binding id into its property name from a fixed
 * table. collectDependencies returns the other modules' mappers for the data binding framework to
 * consult.
 */
package com.cylara.ui.gardatix.widget;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Extends the androidx DataBinderMapper, so each override answers one query the binding framework
 * makes about this module.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // emptyIds holds no entries, so get returns 0 for every id and the tag check never fires; the
    // method returns null for every layout.
    if (emptyIds.get(layoutId) > 0 && view.getTag() == null) {
      throw new RuntimeException("view must have a tag");
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] view,
      int layoutId) {
    // Applies the same check to the first view of a multi-root layout; a null or empty array skips
    // it.
    if (view != null && view.length != 0 && emptyIds.get(layoutId) > 0 && view[0].getTag() == null) {
      throw new RuntimeException("view must have a tag");
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag yields 0 without touching the map.
    if (tag == null) {
      return 0;
    }
    Integer layoutId = LayoutIdLookup.layoutIds.get(tag);
    // A tag missing from the map yields 0 rather than null, which avoids an unboxing
    // NullPointerException. Since layoutIds is empty, every tag takes this path.
    return layoutId != null ? layoutId : 0;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for keys it lacks, so any id outside 0 to 123 gives null.
    return BrIdLookup.brIdToName.get(localId);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 9 matches the nine mappers added, so the list never grows.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(9);
    // A new instance of each dependency mapper is built on every call.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.cylara.base.DataBinderMapperImpl());
    result.add(new com.cylara.commonui.glide.DataBinderMapperImpl());
    result.add(new com.cylara.commonui.gardatix.DataBinderMapperImpl());
    result.add(new com.cylara.lib.android.DataBinderMapperImpl());
    result.add(new com.cylara.lib.reactive.DataBinderMapperImpl());
    result.add(new com.cylara.logic.DataBinderMapperImpl());
    result.add(new com.uefa.authentication.DataBinderMapperImpl());
    result.add(new com.uicentric.uicvideoplayer.DataBinderMapperImpl());
    return result;
  }

  /**
   * The table lives in a nested class, so it is filled when that class is first used, on the first
   * convertBrIdToString call.
   */
  private static class BrIdLookup {
    /**
     * Capacity 124 matches the keys 0 to 123 added below, so filling it needs no resize.
     */
    static final SparseArray<String> brIdToName = new SparseArray<String>(124);

    static {
      // Keys run from 0 to 123 with no gaps, each naming one bindable property.
      brIdToName.put(0, "_all");
      brIdToName.put(1, "aboutCategory");
      brIdToName.put(2, "airDateText");
      brIdToName.put(3, "appTuneIn");
      brIdToName.put(4, "applyHighlight");
      brIdToName.put(5, "audioDescription");
      brIdToName.put(6, "authType");
      brIdToName.put(7, "availableIncluded");
      brIdToName.put(8, "buffering");
      brIdToName.put(9, "cTAColor");
      brIdToName.put(10, "cTATitle");
      brIdToName.put(11, "callToAction");
      brIdToName.put(12, "callback");
      brIdToName.put(13, "cancelButtonText");
      brIdToName.put(14, "clip");
      brIdToName.put(15, "clipCategory");
      brIdToName.put(16, "clipInfoLine");
      brIdToName.put(17, "clipOrMovieRatingText");
      brIdToName.put(18, "colorName");
      brIdToName.put(19, "colorValue");
      brIdToName.put(20, "colors");
      brIdToName.put(21, "colour");
      brIdToName.put(22, "compactHeroImage");
      brIdToName.put(23, "confirmButtonText");
      brIdToName.put(24, "coverImage");
      brIdToName.put(25, "date");
      brIdToName.put(26, "dateText");
      brIdToName.put(27, "dayOfWeekText");
      brIdToName.put(28, "description");
      brIdToName.put(29, "descriptionText");
      brIdToName.put(30, "detailedInfoLine");
      brIdToName.put(31, "drawableResourceId");
      brIdToName.put(32, "durationText");
      brIdToName.put(33, "editorialShelveCategory");
      brIdToName.put(34, "episodeCategory");
      brIdToName.put(35, "episodeNumber");
      brIdToName.put(36, "expandable");
      brIdToName.put(37, "flag");
      brIdToName.put(38, "flagString");
      brIdToName.put(39, "genre");
      brIdToName.put(40, "globalkeyart");
      brIdToName.put(41, "gradientEnd");
      brIdToName.put(42, "gradientStart");
      brIdToName.put(43, "guid");
      brIdToName.put(44, "hasConfigurationChanged");
      brIdToName.put(45, "headline");
      brIdToName.put(46, "heroImage");
      brIdToName.put(47, "image");
      brIdToName.put(48, "images");
      brIdToName.put(49, "indexTitle");
      brIdToName.put(50, "infoLine");
      brIdToName.put(51, "internalId");
      brIdToName.put(52, "isClipOrMovie");
      brIdToName.put(53, "itemType");
      brIdToName.put(54, "items");
      brIdToName.put(55, "label");
      brIdToName.put(56, "landscapeImage");
      brIdToName.put(57, "line1Text");
      brIdToName.put(58, "line2Text");
      brIdToName.put(59, "live");
      brIdToName.put(60, "liveFlag");
      brIdToName.put(61, "liveScheduleIndex");
      brIdToName.put(62, "loading");
      brIdToName.put(63, "loadingData");
      brIdToName.put(64, "loadingFinished");
      brIdToName.put(65, "logoImage");
      brIdToName.put(66, "logoUrl");
      brIdToName.put(67, "logos");
      brIdToName.put(68, "longDescription");
      brIdToName.put(69, "longTitle");
      brIdToName.put(70, "mediaId");
      brIdToName.put(71, "mediumDescription");
      brIdToName.put(72, "message");
      brIdToName.put(73, "movie");
      brIdToName.put(74, "name");
      brIdToName.put(75, "newFlag");
      brIdToName.put(76, "number");
      brIdToName.put(77, "onClickListener");
      brIdToName.put(78, "percentViewed");
      brIdToName.put(79, "portraitImage");
      brIdToName.put(80, "posterImage");
      brIdToName.put(81, "program");
      brIdToName.put(82, "progress");
      brIdToName.put(83, "rating");
      brIdToName.put(84, "readMoreClicked");
      brIdToName.put(85, "resourceOnWatchlist");
      brIdToName.put(86, "scheduleItems");
      brIdToName.put(87, "searchInfoLine");
      brIdToName.put(88, "season");
      brIdToName.put(89, "seasonAirDateText");
      brIdToName.put(90, "seasonFilterVisible");
      brIdToName.put(91, "seasonNumber");
      brIdToName.put(92, "seasonText");
      brIdToName.put(93, "seasons");
      brIdToName.put(94, "selected");
      brIdToName.put(95, "shortDescription");
      brIdToName.put(96, "shortTitle");
      brIdToName.put(97, "show");
      brIdToName.put(98, "showColor");
      brIdToName.put(99, "showData");
      brIdToName.put(100, "showDetailEpisodeInfoLine");
      brIdToName.put(101, "showDetailEpisodeSeasonMinutesInfo");
      brIdToName.put(102, "showExists");
      brIdToName.put(103, "showHomeTopImage");
      brIdToName.put(104, "showName");
      brIdToName.put(105, "smartTileCategory");
      brIdToName.put(106, "startTimeSuffix");
      brIdToName.put(107, "startTimeText");
      brIdToName.put(108, "storeLink");
      brIdToName.put(109, "subtitleExists");
      brIdToName.put(110, "synopsis");
      brIdToName.put(111, "text");
      brIdToName.put(112, "title");
      brIdToName.put(113, "titleText");
      brIdToName.put(114, "titleWithSeasonText");
      brIdToName.put(115, "tuneIn");
      brIdToName.put(116, "uuid");
      brIdToName.put(117, "video");
      brIdToName.put(118, "videos");
      brIdToName.put(119, "visible");
      brIdToName.put(120, "watchedVideoInfoLine");
      brIdToName.put(121, "watching");
      brIdToName.put(122, "watchlistEpisodeInfoLine");
      brIdToName.put(123, "whiteLogo");
    }
  }

  /**
   * Loaded on the first getLayoutId call with a non-null tag.
   */
  private static class LayoutIdLookup {
    /**
     * Empty map with capacity 0; nothing in this class adds to it, so getLayoutId finds no tag.
     */
    static final HashMap<String, Integer> layoutIds = new HashMap<String, Integer>(0);
  }

  /**
   * Empty, so both getDataBinder overloads read 0 for every layout id.
   */
  private static final SparseIntArray emptyIds = new SparseIntArray(0);
}
