/*
 * Acts as the data-binding mapper for the mobile end-card module, but binds no layouts itself: its
 * layout table is empty, so both getDataBinder overloads return null and getLayoutId returns 0.
 * Its real work is returning, from collectDependencies, the other modules' mappers that do create
 * bindings, and translating binding-variable ids to names through MobileBrIds. Both nested holders
 * keep their tables in static fields that are filled once when their class initialises and are
 * only read afterwards.
 */
package com.cylara.app.endcard.mobile;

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
   * Maps a layout resource id to a positive case number. It is created empty and nothing adds to
   * it, so get falls back to SparseIntArray's default of 0 for every id.
   */
  private static final SparseIntArray layoutTypes;

  static {
    layoutTypes = new SparseIntArray(0);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Builds a fresh list on each call, holding one new instance of each mapper named below. The
    // capacity of 16 equals the number of entries added. Order is insertion order, and entries are
    // not checked for duplicates here.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(16);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.cylara.accessibility.DataBinderMapperImpl());
    result.add(new com.cylara.android.widget.endcard.common.DataBinderMapperImpl());
    result.add(new com.cylara.android.widget.endcard.mobile.DataBinderMapperImpl());
    result.add(new com.cylara.app.endcard.common.DataBinderMapperImpl());
    result.add(new com.cylara.app.mvvm.DataBinderMapperImpl());
    result.add(new com.cylara.base.DataBinderMapperImpl());
    result.add(new com.cylara.commonui.analytics.DataBinderMapperImpl());
    result.add(new com.cylara.commonui.cast.DataBinderMapperImpl());
    result.add(new com.cylara.commonui.glide.DataBinderMapperImpl());
    result.add(new com.cylara.commonui.model.DataBinderMapperImpl());
    result.add(new com.cylara.commonui.utils.DataBinderMapperImpl());
    result.add(new com.cylara.commonui.videoplayer.DataBinderMapperImpl());
    result.add(new com.cylara.lib.android.ui.DataBinderMapperImpl());
    result.add(new com.cylara.logic.DataBinderMapperImpl());
    result.add(new com.uefa.authentication.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // With layoutTypes empty, this lookup yields 0 for any layoutId, so the tag check is skipped
    // and the method ends at the null return.
    int localizedLayoutId = layoutTypes.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        // A positive case number would mean the layout is one this mapper binds. The root view's
        // tag is what selects the binding, so a missing tag is an error rather than a null result.
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below is only read when at
    // least one view exists.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutTypes.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked; the remaining views are not read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // The name table is empty, so any non-null tag also gives 0, the same result as a null tag.
    Integer tmpVal = MobileLayoutIds.layoutIdsByName.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an id with no entry, so callers get null rather than an
    // exception for ids outside 0..132. For example, 120 gives "title" and 200 gives null.
    String tmpVal = MobileBrIds.brIdNames.get(localId);
    return tmpVal;
  }

  /**
   * Holds the binding-variable id to name table. Ids run contiguously from 0 to 132, which makes
   * 133 entries and matches the initial capacity.
   */
  private static class MobileBrIds {
    static final SparseArray<String> brIdNames = new SparseArray<String>(133);

    static {
      // The names appear in sorted character order, starting with _all at 0, and each id is one
      // more than the previous one, so an id is its name's index in that sorted list.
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
      brIdNames.put(14, "cardViewmodel");
      brIdNames.put(15, "clip");
      brIdNames.put(16, "clipCategory");
      brIdNames.put(17, "clipInfoLine");
      brIdNames.put(18, "clipOrMovieRatingText");
      brIdNames.put(19, "colorName");
      brIdNames.put(20, "colorValue");
      brIdNames.put(21, "colors");
      brIdNames.put(22, "colour");
      brIdNames.put(23, "compactHeroImage");
      brIdNames.put(24, "confirmButtonText");
      brIdNames.put(25, "coverImage");
      brIdNames.put(26, "date");
      brIdNames.put(27, "dateText");
      brIdNames.put(28, "dayOfWeekText");
      brIdNames.put(29, "description");
      brIdNames.put(30, "descriptionText");
      brIdNames.put(31, "detailedInfoLine");
      brIdNames.put(32, "drawableResourceId");
      brIdNames.put(33, "durationText");
      brIdNames.put(34, "editorialShelveCategory");
      brIdNames.put(35, "endCardParent");
      brIdNames.put(36, "episodeCategory");
      brIdNames.put(37, "episodeNumber");
      brIdNames.put(38, "expandable");
      brIdNames.put(39, "flag");
      brIdNames.put(40, "flagString");
      brIdNames.put(41, "genre");
      brIdNames.put(42, "globalkeyart");
      brIdNames.put(43, "gradientEnd");
      brIdNames.put(44, "gradientStart");
      brIdNames.put(45, "guid");
      brIdNames.put(46, "hasConfigurationChanged");
      brIdNames.put(47, "headline");
      brIdNames.put(48, "heroImage");
      brIdNames.put(49, "image");
      brIdNames.put(50, "images");
      brIdNames.put(51, "indexTitle");
      brIdNames.put(52, "infoLine");
      brIdNames.put(53, "input");
      brIdNames.put(54, "internalId");
      brIdNames.put(55, "isChromeCastVisible");
      brIdNames.put(56, "isClipOrMovie");
      brIdNames.put(57, "isCloseButtonShowing");
      brIdNames.put(58, "isEnded");
      brIdNames.put(59, "isLandscape");
      brIdNames.put(60, "isPortraitMobile");
      brIdNames.put(61, "itemType");
      brIdNames.put(62, "items");
      brIdNames.put(63, "label");
      brIdNames.put(64, "landscapeImage");
      brIdNames.put(65, "line1Text");
      brIdNames.put(66, "line2Text");
      brIdNames.put(67, "live");
      brIdNames.put(68, "liveFlag");
      brIdNames.put(69, "liveScheduleIndex");
      brIdNames.put(70, "loading");
      brIdNames.put(71, "loadingData");
      brIdNames.put(72, "loadingFinished");
      brIdNames.put(73, "logoImage");
      brIdNames.put(74, "logoUrl");
      brIdNames.put(75, "logos");
      brIdNames.put(76, "longDescription");
      brIdNames.put(77, "longTitle");
      brIdNames.put(78, "mediaId");
      brIdNames.put(79, "mediumDescription");
      brIdNames.put(80, "message");
      brIdNames.put(81, "movie");
      brIdNames.put(82, "name");
      brIdNames.put(83, "newFlag");
      brIdNames.put(84, "number");
      brIdNames.put(85, "onClickListener");
      brIdNames.put(86, "percentViewed");
      brIdNames.put(87, "portraitImage");
      brIdNames.put(88, "posterImage");
      brIdNames.put(89, "program");
      brIdNames.put(90, "progress");
      brIdNames.put(91, "rating");
      brIdNames.put(92, "readMoreClicked");
      brIdNames.put(93, "resourceOnWatchlist");
      brIdNames.put(94, "scheduleItems");
      brIdNames.put(95, "searchInfoLine");
      brIdNames.put(96, "season");
      brIdNames.put(97, "seasonAirDateText");
      brIdNames.put(98, "seasonFilterVisible");
      brIdNames.put(99, "seasonNumber");
      brIdNames.put(100, "seasonText");
      brIdNames.put(101, "seasons");
      brIdNames.put(102, "selected");
      brIdNames.put(103, "shortDescription");
      brIdNames.put(104, "shortTitle");
      brIdNames.put(105, "show");
      brIdNames.put(106, "showColor");
      brIdNames.put(107, "showData");
      brIdNames.put(108, "showDetailEpisodeInfoLine");
      brIdNames.put(109, "showDetailEpisodeSeasonMinutesInfo");
      brIdNames.put(110, "showExists");
      brIdNames.put(111, "showHomeTopImage");
      brIdNames.put(112, "showName");
      brIdNames.put(113, "smartTileCategory");
      brIdNames.put(114, "startTimeSuffix");
      brIdNames.put(115, "startTimeText");
      brIdNames.put(116, "storeLink");
      brIdNames.put(117, "subtitleExists");
      brIdNames.put(118, "synopsis");
      brIdNames.put(119, "text");
      brIdNames.put(120, "title");
      brIdNames.put(121, "titleText");
      brIdNames.put(122, "titleWithSeasonText");
      brIdNames.put(123, "tuneIn");
      brIdNames.put(124, "uuid");
      brIdNames.put(125, "video");
      brIdNames.put(126, "videos");
      brIdNames.put(127, "viewModel");
      brIdNames.put(128, "visible");
      brIdNames.put(129, "watchedVideoInfoLine");
      brIdNames.put(130, "watching");
      brIdNames.put(131, "watchlistEpisodeInfoLine");
      brIdNames.put(132, "whiteLogo");
    }
  }

  private static class MobileLayoutIds {
    /**
     * Tag-to-layout-id table read by getLayoutId. It is created empty and no code here adds to it,
     * so every lookup misses.
     */
    static final HashMap<String, Integer> layoutIdsByName = new HashMap<String, Integer>(0);
  }
}
