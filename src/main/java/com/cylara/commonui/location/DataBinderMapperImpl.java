/*
 * Serves data-binding lookups for this module: it lists eight dependent mappers, maps binding ids
 * to property names, and answers layout and binder requests. Names come from a static SparseArray
 * in a nested holder that is filled once on first use. The layout table and the tag-requirement
 * table are both empty, so layout lookups always give 0 and both getDataBinder overloads always
 * give null. No per-instance state exists, so instances can be used in any order.
 */
package com.cylara.commonui.location;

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
   * Each call returns a new list holding the eight mappers in this fixed order; capacity 8 matches
   * the count, so the list never resizes while it is filled.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(8);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.cylara.base.DataBinderMapperImpl());
    result.add(new com.cylara.commonui.font.DataBinderMapperImpl());
    result.add(new com.cylara.lib.android.DataBinderMapperImpl());
    result.add(new com.cylara.lib.android.ui.DataBinderMapperImpl());
    result.add(new com.cylara.lib.location.DataBinderMapperImpl());
    result.add(new com.cylara.logic.DataBinderMapperImpl());
    result.add(new com.uefa.authentication.DataBinderMapperImpl());
    return result;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // A missing id makes SparseArray.get return null, which is passed straight back. For example,
    // 51 gives "input", 52 gives "internalId", 124 gives "whiteLogo", and 125 gives null.
    String tmpVal = LocationBindingNames.idToName.get(localId);
    return tmpVal;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // Check tag linkage.
    if (tagRequiredBindings.get(layoutId) > 0) {
      if (view.getTag() == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Whether or not the tag check ran, the result is null, because no layout is mapped to a
    // binding class here.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {    
    // A null tag returns 0 at once, matching the result for a tag that is not in the map.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = LocationLayoutIds.nameToLayoutId.get(tag);
    // Testing for null before unboxing prevents a NullPointerException on tags that are absent;
    // with the map empty, that covers every tag, so the result is 0.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // A null or zero-length array returns null here, because reading views[0] would otherwise
    // throw.
    if(views == null || views.length == 0) {
      return null;
    }
    // Check tag linkage.
    if (tagRequiredBindings.get(layoutId) > 0) {
      if (views[0].getTag() == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Declared after the methods that read it, but as a static final field it is initialized when
   * the class loads, so those methods never see it unset; it starts with capacity 0 and stays
   * empty.
   */
  private static final SparseIntArray tagRequiredBindings = new SparseIntArray(0);

  /**
   * Kept in its own nested class so the name table is filled only when convertBrIdToString first
   * touches it, since nested classes initialize lazily.
   */
  private static class LocationBindingNames {
    /**
     * Capacity 125 equals the number of entries, ids 0 through 124.
     */
    final static SparseArray<String> idToName = new SparseArray<String>(125);

    static {
      // Each id equals the name's position in ascending string order, starting at 0. Inserting a
      // name moves every later name up by one; here "input" at 51 pushes "internalId" to 52, so
      // ids must stay in step with what callers pass in.
      idToName.put(0, "_all");
      idToName.put(1, "aboutCategory");
      idToName.put(2, "airDateText");
      idToName.put(3, "appTuneIn");
      idToName.put(4, "applyHighlight");
      idToName.put(5, "audioDescription");
      idToName.put(6, "authType");
      idToName.put(7, "availableIncluded");
      idToName.put(8, "buffering");
      idToName.put(9, "cTAColor");
      idToName.put(10, "cTATitle");
      idToName.put(11, "callToAction");
      idToName.put(12, "callback");
      idToName.put(13, "cancelButtonText");
      idToName.put(14, "clip");
      idToName.put(15, "clipCategory");
      idToName.put(16, "clipInfoLine");
      idToName.put(17, "clipOrMovieRatingText");
      idToName.put(18, "colorName");
      idToName.put(19, "colorValue");
      idToName.put(20, "colors");
      idToName.put(21, "colour");
      idToName.put(22, "compactHeroImage");
      idToName.put(23, "confirmButtonText");
      idToName.put(24, "coverImage");
      idToName.put(25, "date");
      idToName.put(26, "dateText");
      idToName.put(27, "dayOfWeekText");
      idToName.put(28, "description");
      idToName.put(29, "descriptionText");
      idToName.put(30, "detailedInfoLine");
      idToName.put(31, "drawableResourceId");
      idToName.put(32, "durationText");
      idToName.put(33, "editorialShelveCategory");
      idToName.put(34, "episodeCategory");
      idToName.put(35, "episodeNumber");
      idToName.put(36, "expandable");
      idToName.put(37, "flag");
      idToName.put(38, "flagString");
      idToName.put(39, "genre");
      idToName.put(40, "globalkeyart");
      idToName.put(41, "gradientEnd");
      idToName.put(42, "gradientStart");
      idToName.put(43, "guid");
      idToName.put(44, "hasConfigurationChanged");
      idToName.put(45, "headline");
      idToName.put(46, "heroImage");
      idToName.put(47, "image");
      idToName.put(48, "images");
      idToName.put(49, "indexTitle");
      idToName.put(50, "infoLine");
      idToName.put(51, "input");
      idToName.put(52, "internalId");
      idToName.put(53, "isClipOrMovie");
      idToName.put(54, "itemType");
      idToName.put(55, "items");
      idToName.put(56, "label");
      idToName.put(57, "landscapeImage");
      idToName.put(58, "line1Text");
      idToName.put(59, "line2Text");
      idToName.put(60, "live");
      idToName.put(61, "liveFlag");
      idToName.put(62, "liveScheduleIndex");
      idToName.put(63, "loading");
      idToName.put(64, "loadingData");
      idToName.put(65, "loadingFinished");
      idToName.put(66, "logoImage");
      idToName.put(67, "logoUrl");
      idToName.put(68, "logos");
      idToName.put(69, "longDescription");
      idToName.put(70, "longTitle");
      idToName.put(71, "mediaId");
      idToName.put(72, "mediumDescription");
      idToName.put(73, "message");
      idToName.put(74, "movie");
      idToName.put(75, "name");
      idToName.put(76, "newFlag");
      idToName.put(77, "number");
      idToName.put(78, "onClickListener");
      idToName.put(79, "percentViewed");
      idToName.put(80, "portraitImage");
      idToName.put(81, "posterImage");
      idToName.put(82, "program");
      idToName.put(83, "progress");
      idToName.put(84, "rating");
      idToName.put(85, "readMoreClicked");
      idToName.put(86, "resourceOnWatchlist");
      idToName.put(87, "scheduleItems");
      idToName.put(88, "searchInfoLine");
      idToName.put(89, "season");
      idToName.put(90, "seasonAirDateText");
      idToName.put(91, "seasonFilterVisible");
      idToName.put(92, "seasonNumber");
      idToName.put(93, "seasonText");
      idToName.put(94, "seasons");
      idToName.put(95, "selected");
      idToName.put(96, "shortDescription");
      idToName.put(97, "shortTitle");
      idToName.put(98, "show");
      idToName.put(99, "showColor");
      idToName.put(100, "showData");
      idToName.put(101, "showDetailEpisodeInfoLine");
      idToName.put(102, "showDetailEpisodeSeasonMinutesInfo");
      idToName.put(103, "showExists");
      idToName.put(104, "showHomeTopImage");
      idToName.put(105, "showName");
      idToName.put(106, "smartTileCategory");
      idToName.put(107, "startTimeSuffix");
      idToName.put(108, "startTimeText");
      idToName.put(109, "storeLink");
      idToName.put(110, "subtitleExists");
      idToName.put(111, "synopsis");
      idToName.put(112, "text");
      idToName.put(113, "title");
      idToName.put(114, "titleText");
      idToName.put(115, "titleWithSeasonText");
      idToName.put(116, "tuneIn");
      idToName.put(117, "uuid");
      idToName.put(118, "video");
      idToName.put(119, "videos");
      idToName.put(120, "visible");
      idToName.put(121, "watchedVideoInfoLine");
      idToName.put(122, "watching");
      idToName.put(123, "watchlistEpisodeInfoLine");
      idToName.put(124, "whiteLogo");
    }
  }

  private static class LocationLayoutIds {

    /**
     * Created with capacity 0 and left empty by the empty static block below, so getLayoutId
     * cannot return anything but 0.
     */
    final static HashMap<String, Integer> nameToLayoutId = new HashMap<String, Integer>(0);


    static {
    }
  }
}
