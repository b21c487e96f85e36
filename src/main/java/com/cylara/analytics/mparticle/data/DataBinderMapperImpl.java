/*
 * Supplies the data-binding framework's mapper for a module that has no binding layouts of its
 * own. Layout lookups find nothing and both binder requests return null. The mappers built by
 * collectDependencies are the ones the framework turns to for layouts this class does not know.
 * convertBrIdToString reads the BrIds name table, and getLayoutId reads the empty LayoutIds map.
 * Neither table changes after its class is initialized, so the methods may be called in any order.
 */
package com.cylara.analytics.mparticle.data;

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
  /**
   * Layout ids whose root view must carry a tag. Nothing is ever put here, and SparseIntArray.get
   * returns 0 for a missing key. Both getDataBinder overloads therefore read 0, and their tag
   * checks never fire.
   */
  private static final SparseIntArray tagRequiredIds = new SparseIntArray(0);

  public DataBinderMapperImpl() {
  }

  /**
   * Builds a fresh list on each call: the base adapters mapper first, then this module's one
   * dependency mapper. The raw list is sized for exactly these two entries.
   */
  public List<DataBinderMapper> collectDependencies() {
    List result = new ArrayList(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.cylara.commonui.analytics.DataBinderMapperImpl());
    return result;
  }

  /**
   * Looks the id up in BrIds. SparseArray.get yields null for an id outside 0 to 123, so 112 gives
   * "title" while 124 gives null. The cast only narrows the raw return type.
   */
  public String convertBrIdToString(int id) {
    return (String)BrIds.brIdNames.get(id);
  }

  /**
   * Returns null for every layout, so callers never get a binding from this mapper. The guard
   * would reject an untagged view only for a layout listed in tagRequiredIds.
   */
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    if (tagRequiredIds.get(layoutId) > 0) {
      if (view.getTag() == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * A null tag short-circuits to 0 before the map is read. An unknown tag also yields 0, because
   * the map is empty and get returns null, which the ternary turns into 0.
   */
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = LayoutIds.layoutIdsByName.get(tag);
    return tmpVal == null ? 0 : tmpVal.intValue();
  }

  /**
   * Multi-root variant. A null or empty array returns null before views[0] is read, which avoids
   * an ArrayIndexOutOfBoundsException. Only the first view's tag is checked.
   */
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
    if (views == null || views.length == 0) {
      return null;
    }
    if (tagRequiredIds.get(layoutId) > 0) {
      if (views[0].getTag() == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Holder for the tag-to-layout-id map. It is created with capacity 0 and never filled, so every
   * lookup misses.
   */
  private static class LayoutIds {
    static final HashMap<String, Integer> layoutIdsByName = new HashMap<String, Integer>(0);

  }

  /**
   * Holder for binding-id names. Its static initializer fills the table on first access, which is
   * the first convertBrIdToString call. The capacity of 124 matches the entries 0 through 123.
   */
  private static class BrIds {
    static final SparseArray<String> brIdNames = new SparseArray<String>(124);

    static {
      // Id 0 is "_all". The other names follow with consecutive ids in case-sensitive alphabetical
      // order, so "cTAColor" (9) sorts before "callToAction" (11).
      brIdNames.put(0, "_all");
      brIdNames.put(1, "aboutCategory");
      brIdNames.put(2, "airDateText");
      brIdNames.put(3, "appTuneIn");
      brIdNames.put(4, "applyHighlight");
      brIdNames.put(5, "audioDescription");
      brIdNames.put(6, "authType");
      brIdNames.put(7, "availableIncluded");
      brIdNames.put(8, "buffering");
      brIdNames.put(9, "cTAColor");
      brIdNames.put(10, "cTATitle");
      brIdNames.put(11, "callToAction");
      brIdNames.put(12, "callback");
      brIdNames.put(13, "cancelButtonText");
      brIdNames.put(14, "clip");
      brIdNames.put(15, "clipCategory");
      brIdNames.put(16, "clipInfoLine");
      brIdNames.put(17, "clipOrMovieRatingText");
      brIdNames.put(18, "colorName");
      brIdNames.put(19, "colorValue");
      brIdNames.put(20, "colors");
      brIdNames.put(21, "colour");
      brIdNames.put(22, "compactHeroImage");
      brIdNames.put(23, "confirmButtonText");
      brIdNames.put(24, "coverImage");
      brIdNames.put(25, "date");
      brIdNames.put(26, "dateText");
      brIdNames.put(27, "dayOfWeekText");
      brIdNames.put(28, "description");
      brIdNames.put(29, "descriptionText");
      brIdNames.put(30, "detailedInfoLine");
      brIdNames.put(31, "drawableResourceId");
      brIdNames.put(32, "durationText");
      brIdNames.put(33, "editorialShelveCategory");
      brIdNames.put(34, "episodeCategory");
      brIdNames.put(35, "episodeNumber");
      brIdNames.put(36, "expandable");
      brIdNames.put(37, "flag");
      brIdNames.put(38, "flagString");
      brIdNames.put(39, "genre");
      brIdNames.put(40, "globalkeyart");
      brIdNames.put(41, "gradientEnd");
      brIdNames.put(42, "gradientStart");
      brIdNames.put(43, "guid");
      brIdNames.put(44, "hasConfigurationChanged");
      brIdNames.put(45, "headline");
      brIdNames.put(46, "heroImage");
      brIdNames.put(47, "image");
      brIdNames.put(48, "images");
      brIdNames.put(49, "indexTitle");
      brIdNames.put(50, "infoLine");
      brIdNames.put(51, "internalId");
      brIdNames.put(52, "isClipOrMovie");
      brIdNames.put(53, "itemType");
      brIdNames.put(54, "items");
      brIdNames.put(55, "label");
      brIdNames.put(56, "landscapeImage");
      brIdNames.put(57, "line1Text");
      brIdNames.put(58, "line2Text");
      brIdNames.put(59, "live");
      brIdNames.put(60, "liveFlag");
      brIdNames.put(61, "liveScheduleIndex");
      brIdNames.put(62, "loading");
      brIdNames.put(63, "loadingData");
      brIdNames.put(64, "loadingFinished");
      brIdNames.put(65, "logoImage");
      brIdNames.put(66, "logoUrl");
      brIdNames.put(67, "logos");
      brIdNames.put(68, "longDescription");
      brIdNames.put(69, "longTitle");
      brIdNames.put(70, "mediaId");
      brIdNames.put(71, "mediumDescription");
      brIdNames.put(72, "message");
      brIdNames.put(73, "movie");
      brIdNames.put(74, "name");
      brIdNames.put(75, "newFlag");
      brIdNames.put(76, "number");
      brIdNames.put(77, "onClickListener");
      brIdNames.put(78, "percentViewed");
      brIdNames.put(79, "portraitImage");
      brIdNames.put(80, "posterImage");
      brIdNames.put(81, "program");
      brIdNames.put(82, "progress");
      brIdNames.put(83, "rating");
      brIdNames.put(84, "readMoreClicked");
      brIdNames.put(85, "resourceOnWatchlist");
      brIdNames.put(86, "scheduleItems");
      brIdNames.put(87, "searchInfoLine");
      brIdNames.put(88, "season");
      brIdNames.put(89, "seasonAirDateText");
      brIdNames.put(90, "seasonFilterVisible");
      brIdNames.put(91, "seasonNumber");
      brIdNames.put(92, "seasonText");
      brIdNames.put(93, "seasons");
      brIdNames.put(94, "selected");
      brIdNames.put(95, "shortDescription");
      brIdNames.put(96, "shortTitle");
      brIdNames.put(97, "show");
      brIdNames.put(98, "showColor");
      brIdNames.put(99, "showData");
      brIdNames.put(100, "showDetailEpisodeInfoLine");
      brIdNames.put(101, "showDetailEpisodeSeasonMinutesInfo");
      brIdNames.put(102, "showExists");
      brIdNames.put(103, "showHomeTopImage");
      brIdNames.put(104, "showName");
      brIdNames.put(105, "smartTileCategory");
      brIdNames.put(106, "startTimeSuffix");
      brIdNames.put(107, "startTimeText");
      brIdNames.put(108, "storeLink");
      brIdNames.put(109, "subtitleExists");
      brIdNames.put(110, "synopsis");
      brIdNames.put(111, "text");
      brIdNames.put(112, "title");
      brIdNames.put(113, "titleText");
      brIdNames.put(114, "titleWithSeasonText");
      brIdNames.put(115, "tuneIn");
      brIdNames.put(116, "uuid");
      brIdNames.put(117, "video");
      brIdNames.put(118, "videos");
      brIdNames.put(119, "visible");
      brIdNames.put(120, "watchedVideoInfoLine");
      brIdNames.put(121, "watching");
      brIdNames.put(122, "watchlistEpisodeInfoLine");
      // Highest id in the table; convertBrIdToString returns null for any larger id.
      brIdNames.put(123, "whiteLogo");
    }
  }
}
