/*
 * Provides the data-binding framework's mapper for a carousel module that declares no binding
 * layouts itself. The tag-required and layout-name tables are empty, so getLayoutId resolves
 * nothing and both getDataBinder overloads end by returning null. The real bindings come from the
 * nine dependency mappers that collectDependencies returns. convertBrIdToString translates numeric
 * binding ids through the BrIds table, which is built once on first use and only read after that.
 */
package com.cylara.android.widget.sydaro.carousel.common;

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
   * Layout ids whose views must be tagged. The table starts empty and gets no entries, and
   * SparseIntArray.get returns 0 for an absent key. The "> 0" tests in both getDataBinder methods
   * are therefore false, and no exception is raised.
   */
  private static final SparseIntArray tagRequiredIds = new SparseIntArray(0);

  public DataBinderMapperImpl() {
  }

  /**
   * Creates a new list on every call: the base adapters mapper first, then eight module mappers in
   * the order shown. The initial capacity of 9 equals the number of entries added.
   */
  public List<DataBinderMapper> collectDependencies() {
    List result = new ArrayList(9);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.cylara.android.widget.dots.DataBinderMapperImpl());
    result.add(new com.cylara.common.resources.tv.DataBinderMapperImpl());
    result.add(new com.cylara.commonui.font.DataBinderMapperImpl());
    result.add(new com.cylara.commonui.glide.DataBinderMapperImpl());
    result.add(new com.cylara.commonui.gardatix.DataBinderMapperImpl());
    result.add(new com.cylara.lib.android.DataBinderMapperImpl());
    result.add(new com.cylara.lib.reactive.DataBinderMapperImpl());
    result.add(new com.uicentric.uicvideoplayer.DataBinderMapperImpl());
    return result;
  }

  /**
   * Maps a binding id to its name by a SparseArray lookup. Any id from 0 to 123 has a name, for
   * example 47 gives "image". An id outside that range returns null instead of throwing.
   */
  public String convertBrIdToString(int id) {
    return (String)BrIds.brIdNames.get(id);
  }

  /**
   * Always ends in null. The tag requirement is checked first and would throw only for a layout id
   * present in tagRequiredIds.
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
   * A null tag returns 0 at once instead of reaching the map. A tag with no entry also gives 0,
   * since HashMap.get returns null and the ternary converts it.
   */
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = LayoutIds.layoutIdsByName.get(tag);
    return tmpVal == null ? 0 : tmpVal.intValue();
  }

  /**
   * Array overload for layouts with several root views. A null or zero-length array returns null
   * before any element is read, which prevents an index exception on views[0]. The tag check looks
   * only at the first view.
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
   * Nested holder for the tag-to-layout-id map. It has capacity 0 and no puts, so it stays empty.
   */
  private static class LayoutIds {
    static final HashMap<String, Integer> layoutIdsByName = new HashMap<String, Integer>(0);

  }

  /**
   * Nested holder so the name table is built by its static initializer only when BrIds is first
   * touched, through convertBrIdToString. The capacity of 124 equals the number of puts.
   */
  private static class BrIds {
    static final SparseArray<String> brIdNames = new SparseArray<String>(124);

    static {
      // Entry 0 is "_all". The remaining ids run without gaps, with names in case-sensitive
      // alphabetical order, so "appTuneIn" (3) precedes "applyHighlight" (4) because uppercase
      // sorts before lowercase.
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
      // Last and highest id; lookups of any larger id return null.
      brIdNames.put(123, "whiteLogo");
    }
  }
}
