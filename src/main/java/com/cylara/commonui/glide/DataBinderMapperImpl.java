/*
 * Answers data-binding lookups for this module: it lists the other mappers to consult, turns
 * numeric binding ids into property names, and handles layout and binder requests. Property names
 * sit in a static SparseArray inside a nested holder class. The layout table and the
 * tag-requirement table are both empty, so every layout lookup gives 0 and both getDataBinder
 * overloads give null. No instance state is kept, and all tables are static and filled once during
 * class initialization, so the order of calls does not matter.
 */
package com.cylara.commonui.glide;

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
   * Builds a new list on each call, with the base-adapters mapper first and the commonui.utils
   * mapper second; the capacity of 2 matches the two entries exactly.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.cylara.commonui.utils.DataBinderMapperImpl());
    return result;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an id with no entry, so an id outside 0..123, such as 124
    // or -1, yields null instead of throwing; id 12 yields "callback".
    String tmpVal = GlideBindingNames.idToName.get(localId);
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
    // Null comes back for every layoutId, even one that passes the tag check, because this mapper
    // creates no binding objects itself.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {    
    // A null tag gets 0 before the map is touched, which is the same answer an unknown tag gets.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = GlideLayoutIds.nameToLayoutId.get(tag);
    // The null check is needed because unboxing a missing Integer straight into the int return
    // would throw NullPointerException; since the map is empty, every non-null tag ends in the 0
    // branch.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // This guard stops views[0] below from throwing NullPointerException on a null array or
    // ArrayIndexOutOfBoundsException on an empty one.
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
   * Maps a layout id to a flag, with initial capacity 0 and no entries. Because it is static
   * final, it is set when the class initializes, before any instance method can read it, even
   * though it is declared below them.
   */
  private static final SparseIntArray tagRequiredBindings = new SparseIntArray(0);

  /**
   * The holder's table is built the first time convertBrIdToString reaches it, because a nested
   * class initializes on first use and not together with the outer class.
   */
  private static class GlideBindingNames {
    /**
     * Initial capacity 124 equals the 124 entries (ids 0 through 123), so filling it needs no
     * growth.
     */
    final static SparseArray<String> idToName = new SparseArray<String>(124);

    static {
      // Ids are contiguous and follow ascending string order of the names, so adding a name in the
      // middle shifts every later id by one, and the numbers here must keep matching the ids that
      // callers pass in.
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
      idToName.put(51, "internalId");
      idToName.put(52, "isClipOrMovie");
      idToName.put(53, "itemType");
      idToName.put(54, "items");
      idToName.put(55, "label");
      idToName.put(56, "landscapeImage");
      idToName.put(57, "line1Text");
      idToName.put(58, "line2Text");
      idToName.put(59, "live");
      idToName.put(60, "liveFlag");
      idToName.put(61, "liveScheduleIndex");
      idToName.put(62, "loading");
      idToName.put(63, "loadingData");
      idToName.put(64, "loadingFinished");
      idToName.put(65, "logoImage");
      idToName.put(66, "logoUrl");
      idToName.put(67, "logos");
      idToName.put(68, "longDescription");
      idToName.put(69, "longTitle");
      idToName.put(70, "mediaId");
      idToName.put(71, "mediumDescription");
      idToName.put(72, "message");
      idToName.put(73, "movie");
      idToName.put(74, "name");
      idToName.put(75, "newFlag");
      idToName.put(76, "number");
      idToName.put(77, "onClickListener");
      idToName.put(78, "percentViewed");
      idToName.put(79, "portraitImage");
      idToName.put(80, "posterImage");
      idToName.put(81, "program");
      idToName.put(82, "progress");
      idToName.put(83, "rating");
      idToName.put(84, "readMoreClicked");
      idToName.put(85, "resourceOnWatchlist");
      idToName.put(86, "scheduleItems");
      idToName.put(87, "searchInfoLine");
      idToName.put(88, "season");
      idToName.put(89, "seasonAirDateText");
      idToName.put(90, "seasonFilterVisible");
      idToName.put(91, "seasonNumber");
      idToName.put(92, "seasonText");
      idToName.put(93, "seasons");
      idToName.put(94, "selected");
      idToName.put(95, "shortDescription");
      idToName.put(96, "shortTitle");
      idToName.put(97, "show");
      idToName.put(98, "showColor");
      idToName.put(99, "showData");
      idToName.put(100, "showDetailEpisodeInfoLine");
      idToName.put(101, "showDetailEpisodeSeasonMinutesInfo");
      idToName.put(102, "showExists");
      idToName.put(103, "showHomeTopImage");
      idToName.put(104, "showName");
      idToName.put(105, "smartTileCategory");
      idToName.put(106, "startTimeSuffix");
      idToName.put(107, "startTimeText");
      idToName.put(108, "storeLink");
      idToName.put(109, "subtitleExists");
      idToName.put(110, "synopsis");
      idToName.put(111, "text");
      idToName.put(112, "title");
      idToName.put(113, "titleText");
      idToName.put(114, "titleWithSeasonText");
      idToName.put(115, "tuneIn");
      idToName.put(116, "uuid");
      idToName.put(117, "video");
      idToName.put(118, "videos");
      idToName.put(119, "visible");
      idToName.put(120, "watchedVideoInfoLine");
      idToName.put(121, "watching");
      idToName.put(122, "watchlistEpisodeInfoLine");
      idToName.put(123, "whiteLogo");
    }
  }

  private static class GlideLayoutIds {

    /**
     * An empty map sized 0 whose static block adds nothing, which is why getLayoutId returns 0 for
     * every tag.
     */
    final static HashMap<String, Integer> nameToLayoutId = new HashMap<String, Integer>(0);


    static {
    }
  }
}
