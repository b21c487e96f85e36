/*
 * Resolves data bindings for the two track changer layouts and names the binding properties this
 * module knows. A layout resource id is first mapped through layoutIds to a local case number,
 * then the view's tag string picks the binding class: track_changer_fragment has a default and a
 * landscape variant with different bindings, and track_changer_list_item has one. getLayoutId runs
 * the reverse path from a tag back to its layout id. convertBrIdToString reads a fixed table of
 * 126 names, and collectDependencies lists eleven other mappers for the library. All tables are
 * static, filled once on class load and only read after that.
 */
package com.cylara.app.feature.multicc.mobile;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;


import player.ui.IconTextBinding;
import player.ui.TracksPanelBinding;
import player.ui.TracksPanelMidBinding;

public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local case numbers start at 1 because 0 is what layoutIds returns for an unknown id, and the
   * lookup treats 0 as no match.
   */
  private static final int LAYOUT_TRACKCHANGERFRAGMENT = 1;

  private static final int LAYOUT_TRACKCHANGERLISTITEM = 2;

  /**
   * Capacity 2 matches the two entries put in the static block below.
   */
  private static final SparseIntArray layoutIds = new SparseIntArray(2);

  static {
    // Keys are layout resource ids from LayoutResources, and values are the local case numbers the
    // switch in getDataBinder tests.
    layoutIds.put(app.resources3.LayoutResources.track_changer_fragment, LAYOUT_TRACKCHANGERFRAGMENT);
    layoutIds.put(app.resources3.LayoutResources.track_changer_list_item, LAYOUT_TRACKCHANGERLISTITEM);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // A result of 0 means the layout is not one of the two above, so the method falls through to
    // return null.
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is required because both cases choose the binding class by comparing it; an
      // untagged view throws instead of counting as a miss.
      Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        // Example: a view inflated from the landscape variant carries the tag
        // layout-land/track_changer_fragment_0, so the first test fails, the second matches and a
        // TracksPanelMidBinding is returned.
        case  LAYOUT_TRACKCHANGERFRAGMENT: {
          if ("layout/track_changer_fragment_0".equals(tag)) {
            return new TracksPanelBinding(bindingComponent, view);
          }
          if ("layout-land/track_changer_fragment_0".equals(tag)) {
            return new TracksPanelMidBinding(bindingComponent, view);
          }
          // A known layout with an unrecognised tag throws instead of returning null, so a tag
          // that matches neither variant string is reported with its value.
          throw new IllegalArgumentException("The tag for track_changer_fragment is invalid. Received: " + tag);
        }
        // The list item has a single variant, so only one tag is accepted and TracksPanelBinding
        // is never chosen here.
        case  LAYOUT_TRACKCHANGERLISTITEM: {
          if ("layout/track_changer_list_item_0".equals(tag)) {
            return new IconTextBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for track_changer_list_item is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when layoutId is not a key in layoutIds.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // A null or empty array returns null before views[0] is read, which would otherwise throw.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked, and a missing tag throws even though no case below
      // uses it.
      Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Neither layout has a case here, so a known id with a tagged first view still returns null
      // from this overload.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag gives 0, the same value as an unknown tag.
    if (tag == null) {
      return 0;
    }
    // Both fragment tags map to the same layout id, so the default and landscape tags return one
    // value; an unknown tag yields null from the map, which becomes 0 rather than being unboxed.
    Integer tmpVal = LayoutIdLookup.tagToLayoutId.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Any id outside 0 to 125 returns null. From 115 on this numbering differs from the data
    // module's table, because track and viewModel are inserted, so one number can name different
    // properties in the two tables.
    String tmpVal = BrIdNames.brIdNames.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Eleven mappers are added, so capacity 11 fits exactly; each call builds a new list.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(11);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.cylara.accessibility.DataBinderMapperImpl());
    result.add(new com.cylara.app.feature.multicc.common.DataBinderMapperImpl());
    result.add(new com.cylara.app.feature.multicc.domain.DataBinderMapperImpl());
    result.add(new com.cylara.app.mvvm.DataBinderMapperImpl());
    result.add(new com.cylara.base.DataBinderMapperImpl());
    result.add(new com.cylara.commonui.font.DataBinderMapperImpl());
    result.add(new com.cylara.commonui.utils.DataBinderMapperImpl());
    result.add(new com.cylara.lib.reactive.DataBinderMapperImpl());
    result.add(new com.cylara.logic.DataBinderMapperImpl());
    result.add(new com.uefa.authentication.DataBinderMapperImpl());
    return result;
  }

  private static class LayoutIdLookup {
    /**
     * Three tags are stored, and two of them share one layout id; the map is built only when
     * getLayoutId first reads it.
     */
    static final HashMap<String, Integer> tagToLayoutId = new HashMap<String, Integer>(3);

    static {
      // The id is held in a local so both variant tags of the fragment map to the same layout id.
      final int layoutId0 = app.resources3.LayoutResources.track_changer_fragment;
      tagToLayoutId.put("layout/track_changer_fragment_0", layoutId0);
      tagToLayoutId.put("layout-land/track_changer_fragment_0", layoutId0);
      tagToLayoutId.put("layout/track_changer_list_item_0",  app.resources3.LayoutResources.track_changer_list_item);

    }
  }

  private static class BrIdNames {
    /**
     * Capacity 126 matches the entries keyed 0 to 125, with _all at index 0.
     */
    static final SparseArray<String> brIdNames = new SparseArray<String>(126);

    static {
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
      brIdNames.put(115, "track");
      brIdNames.put(116, "tuneIn");
      brIdNames.put(117, "uuid");
      brIdNames.put(118, "video");
      brIdNames.put(119, "videos");
      brIdNames.put(120, "viewModel");
      brIdNames.put(121, "visible");
      brIdNames.put(122, "watchedVideoInfoLine");
      brIdNames.put(123, "watching");
      brIdNames.put(124, "watchlistEpisodeInfoLine");
      brIdNames.put(125, "whiteLogo");
    }
  }
}
