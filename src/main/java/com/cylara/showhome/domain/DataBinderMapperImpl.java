/*
 * Maps data binding layout ids, layout tags and binding-resource ids for this package, and lists
 * five mapper objects from other packages as dependencies. getDataBinder and getLayoutId read two
 * static tables, viewTagFlags and LayoutIdMap.layoutIds, which are created empty and never filled
 * here. As a result, both getDataBinder overloads return null and getLayoutId returns 0 for any
 * input. convertBrIdToString reads BrIdMap.brIds, filled once when that nested class is first
 * used, which maps the integer ids 0 to 123 to property names. Nothing is written after class
 * initialization, so the methods can be called in any order.
 */
package com.cylara.showhome.domain;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The initial capacity of 5 equals the number of mappers added below, so adding or removing
    // one should keep the two in step.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(5);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.cylara.base.DataBinderMapperImpl());
    result.add(new com.cylara.lib.reactive.DataBinderMapperImpl());
    result.add(new com.cylara.logic.DataBinderMapperImpl());
    result.add(new com.uefa.authentication.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view,
      int layoutId) {
    // viewTagFlags has no entries, so SparseIntArray.get returns its default 0 for any layoutId.
    // For example, layoutId 42 yields 0, which is not greater than 0, so the tag check is skipped
    // and the method returns null without touching view.
    if(viewTagFlags.get(layoutId) > 0) {
      if (view.getTag() == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // This early return stops views[0] below from failing on a null or zero-length array. Both
    // cases give null, the same result as a non-empty array.
    if(views == null || views.length == 0) {
      return null;
    }
    // Only the first view's tag is checked. As in the single-view overload, the empty flag table
    // makes this test false for every layoutId.
    if(viewTagFlags.get(layoutId) > 0) {
      if (views[0].getTag() == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 directly rather than being passed to the map lookup.
    if(tag == null) {
      return 0;
    }
    // The map is empty, so the lookup always gives null. The null check below is still needed,
    // because unboxing a null Integer into the int return value would throw a
    // NullPointerException. For example, a tag of "x" gives null and then returns 0.
    Integer tmpVal = LayoutIdMap.layoutIds.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int id) {
    // SparseArray.get returns null for a missing key. For example, 112 gives "title", while 124 or
    // -1 gives null.
    return BrIdMap.brIds.get(id);
  }

  /**
   * As a nested holder class, the table is filled only when convertBrIdToString first reads it,
   * and the Java class-initialization rules make that happen once.
   */
  private static class BrIdMap {
    /**
     * The capacity of 124 equals the number of entries, whose keys run without gaps from 0 to 123.
     */
    static final SparseArray<String> brIds = new SparseArray<String>(124);
    static {
      // Each key must be unique, because a repeated put for the same key would replace the earlier
      // name.
      brIds.put(0, "_all");
      brIds.put(1, "aboutCategory");
      brIds.put(2, "airDateText");
      brIds.put(3, "appTuneIn");
      brIds.put(4, "applyHighlight");
      brIds.put(5, "audioDescription");
      brIds.put(6, "authType");
      brIds.put(7, "availableIncluded");
      brIds.put(8, "buffering");
      brIds.put(9, "cTAColor");
      brIds.put(10, "cTATitle");
      brIds.put(11, "callToAction");
      brIds.put(12, "callback");
      brIds.put(13, "cancelButtonText");
      brIds.put(14, "clip");
      brIds.put(15, "clipCategory");
      brIds.put(16, "clipInfoLine");
      brIds.put(17, "clipOrMovieRatingText");
      brIds.put(18, "colorName");
      brIds.put(19, "colorValue");
      brIds.put(20, "colors");
      brIds.put(21, "colour");
      brIds.put(22, "compactHeroImage");
      brIds.put(23, "confirmButtonText");
      brIds.put(24, "coverImage");
      brIds.put(25, "date");
      brIds.put(26, "dateText");
      brIds.put(27, "dayOfWeekText");
      brIds.put(28, "description");
      brIds.put(29, "descriptionText");
      brIds.put(30, "detailedInfoLine");
      brIds.put(31, "drawableResourceId");
      brIds.put(32, "durationText");
      brIds.put(33, "editorialShelveCategory");
      brIds.put(34, "episodeCategory");
      brIds.put(35, "episodeNumber");
      brIds.put(36, "expandable");
      brIds.put(37, "flag");
      brIds.put(38, "flagString");
      brIds.put(39, "genre");
      brIds.put(40, "globalkeyart");
      brIds.put(41, "gradientEnd");
      brIds.put(42, "gradientStart");
      brIds.put(43, "guid");
      brIds.put(44, "hasConfigurationChanged");
      brIds.put(45, "headline");
      brIds.put(46, "heroImage");
      brIds.put(47, "image");
      brIds.put(48, "images");
      brIds.put(49, "indexTitle");
      brIds.put(50, "infoLine");
      brIds.put(51, "internalId");
      brIds.put(52, "isClipOrMovie");
      brIds.put(53, "itemType");
      brIds.put(54, "items");
      brIds.put(55, "label");
      brIds.put(56, "landscapeImage");
      brIds.put(57, "line1Text");
      brIds.put(58, "line2Text");
      brIds.put(59, "live");
      brIds.put(60, "liveFlag");
      brIds.put(61, "liveScheduleIndex");
      brIds.put(62, "loading");
      brIds.put(63, "loadingData");
      brIds.put(64, "loadingFinished");
      brIds.put(65, "logoImage");
      brIds.put(66, "logoUrl");
      brIds.put(67, "logos");
      brIds.put(68, "longDescription");
      brIds.put(69, "longTitle");
      brIds.put(70, "mediaId");
      brIds.put(71, "mediumDescription");
      brIds.put(72, "message");
      brIds.put(73, "movie");
      brIds.put(74, "name");
      brIds.put(75, "newFlag");
      brIds.put(76, "number");
      brIds.put(77, "onClickListener");
      brIds.put(78, "percentViewed");
      brIds.put(79, "portraitImage");
      brIds.put(80, "posterImage");
      brIds.put(81, "program");
      brIds.put(82, "progress");
      brIds.put(83, "rating");
      brIds.put(84, "readMoreClicked");
      brIds.put(85, "resourceOnWatchlist");
      brIds.put(86, "scheduleItems");
      brIds.put(87, "searchInfoLine");
      brIds.put(88, "season");
      brIds.put(89, "seasonAirDateText");
      brIds.put(90, "seasonFilterVisible");
      brIds.put(91, "seasonNumber");
      brIds.put(92, "seasonText");
      brIds.put(93, "seasons");
      brIds.put(94, "selected");
      brIds.put(95, "shortDescription");
      brIds.put(96, "shortTitle");
      brIds.put(97, "show");
      brIds.put(98, "showColor");
      brIds.put(99, "showData");
      brIds.put(100, "showDetailEpisodeInfoLine");
      brIds.put(101, "showDetailEpisodeSeasonMinutesInfo");
      brIds.put(102, "showExists");
      brIds.put(103, "showHomeTopImage");
      brIds.put(104, "showName");
      brIds.put(105, "smartTileCategory");
      brIds.put(106, "startTimeSuffix");
      brIds.put(107, "startTimeText");
      brIds.put(108, "storeLink");
      brIds.put(109, "subtitleExists");
      brIds.put(110, "synopsis");
      brIds.put(111, "text");
      brIds.put(112, "title");
      brIds.put(113, "titleText");
      brIds.put(114, "titleWithSeasonText");
      brIds.put(115, "tuneIn");
      brIds.put(116, "uuid");
      brIds.put(117, "video");
      brIds.put(118, "videos");
      brIds.put(119, "visible");
      brIds.put(120, "watchedVideoInfoLine");
      brIds.put(121, "watching");
      brIds.put(122, "watchlistEpisodeInfoLine");
      brIds.put(123, "whiteLogo");
    }
  }
  private static class LayoutIdMap {
    /**
     * Created with capacity 0 and never filled, so every getLayoutId lookup misses.
     */
    static final HashMap<String, Integer> layoutIds = new HashMap<String, Integer>(0);
  }
  /**
   * Has no entries, so every get returns 0 and neither getDataBinder overload ever throws the
   * "view must have a tag" exception.
   */
  private static final SparseIntArray viewTagFlags = new SparseIntArray(0);
}
