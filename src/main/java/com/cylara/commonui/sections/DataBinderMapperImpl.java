/*
 * Creates view bindings for four layouts. A layout id is first turned into a local code through
 * layoutTypes, then the view's tag is checked against the single string expected for that layout,
 * and a matching tag produces the binding object. getLayoutId runs the same mapping backwards,
 * from tag to layout id, and convertBrIdToString turns binding-field ids into names. The tag
 * strings tested in getDataBinder and those stored in InnerLayoutIdLookup must stay identical.
 * Both lookup tables sit in nested classes that are built on first use.
 */
package com.cylara.commonui.sections;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.resources3.LayoutResources;

import wh.LiveGuideOnNowProgressBinding;
import wh.ViewProgressWatchedBinding;
import wh.ViewWatchedLayerBffBinding;

import app.binding.VideoTileBindingImpl;

/**
 * Binding mapper for this module's three data-bound layouts and the video tile overlay (whose module's mapper is
 * not in the build); layouts not listed here are handled
 * by the mappers in collectDependencies.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local codes start at 1 because SparseIntArray.get returns 0 for an absent key, so 0 must stay
   * free to mean that the layout is not one of these four. Any new code must be positive and
   * unique and needs its own case in the switch.
   */
  private static final int ACT_LIVE_GUIDE_ON_NOW_PROGRESS = 1;

  private static final int ACT_VIEW_PROGRESS_WATCHED = 2;

  private static final int ACT_VIEW_WATCHED_LAYER_BFF = 3;

  private static final int ACT_VIEW_VIDEO_TILE_OVERLAY = 4;

  /**
   * Maps each layout resource id to its local code for the switch in getDataBinder; capacity 4
   * matches the four entries.
   */
  private static final SparseIntArray layoutTypes = new SparseIntArray(4);

  static {
    // Keys are resource ids from LayoutResources. A layout missing here gets code 0, and
    // getDataBinder returns null for it even if its tag is listed in InnerLayoutIdLookup.
    layoutTypes.put(LayoutResources.live_guide_on_now_progress, ACT_LIVE_GUIDE_ON_NOW_PROGRESS);
    layoutTypes.put(LayoutResources.view_progress_watched, ACT_VIEW_PROGRESS_WATCHED);
    layoutTypes.put(LayoutResources.view_watched_layer_bff, ACT_VIEW_WATCHED_LAYER_BFF);
    layoutTypes.put(LayoutResources.view_video_tile_overlay, ACT_VIEW_VIDEO_TILE_OVERLAY);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Returns new mapper instances on every call, in this fixed order; the capacity of 11 matches
    // the eleven entries.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(11);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.cylara.android.widget.sydaro.carousel.mobile.DataBinderMapperImpl());
    result.add(new com.cylara.base.DataBinderMapperImpl());
    result.add(new com.cylara.common.resources.DataBinderMapperImpl());
    result.add(new com.cylara.commonui.animations.DataBinderMapperImpl());
    result.add(new com.cylara.commonui.components.DataBinderMapperImpl());
    result.add(new com.cylara.commonui.font.DataBinderMapperImpl());
    result.add(new com.cylara.commonui.glide.DataBinderMapperImpl());
    result.add(new com.cylara.commonui.utils.DataBinderMapperImpl());
    result.add(new com.cylara.logic.DataBinderMapperImpl());
    result.add(new com.uefa.authentication.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, when layoutId equals LayoutResources.view_progress_watched the code is 2. The
    // tag must then be exactly "layout/view_progress_watched_0" to get a
    // ViewProgressWatchedBinding.
    int localizedLayoutId = layoutTypes.get(layoutId);
    if(localizedLayoutId > 0) {
      // A known layout whose root view has no tag cannot be matched, so it fails with a
      // RuntimeException instead of returning null.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case compares the tag with equals. A non-String tag, or a different suffix such as
      // "_1", reaches the IllegalArgumentException, which carries the received tag. No case falls
      // through, because each one either returns or throws.
      switch(localizedLayoutId) {
        case  ACT_LIVE_GUIDE_ON_NOW_PROGRESS: {
          if ("layout/live_guide_on_now_progress_0".equals(tag)) {
            return new LiveGuideOnNowProgressBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for live_guide_on_now_progress is invalid. Received: " + tag);
        }
        case  ACT_VIEW_PROGRESS_WATCHED: {
          if ("layout/view_progress_watched_0".equals(tag)) {
            return new ViewProgressWatchedBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for view_progress_watched is invalid. Received: " + tag);
        }
        case  ACT_VIEW_WATCHED_LAYER_BFF: {
          if ("layout/view_watched_layer_bff_0".equals(tag)) {
            return new ViewWatchedLayerBffBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for view_watched_layer_bff is invalid. Received: " + tag);
        }
        case  ACT_VIEW_VIDEO_TILE_OVERLAY: {
          if ("layout/view_video_tile_overlay_0".equals(tag)) {
            // This code builds VideoTileBindingImpl directly, a class from another package, rather
            // than a binding class named after the layout.
            return new VideoTileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_video_tile_overlay is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for unknown layouts, where the code is 0; codes 1 to 4 always return or throw
    // inside the switch.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Returns null for a null or empty array before views[0] is dereferenced.
    if(views == null || views.length == 0) {
      return null;
    }
    // Only the first view's tag is checked. Even for a known layout with a tagged first view, the
    // method returns null, since no case here builds a binding from several views.
    int localizedLayoutId = layoutTypes.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // Null yields 0 directly, matching the result for any tag not found in the table.
    if (tag == null) {
      return 0;
    }
    // Reverses the tag check: "layout/view_watched_layer_bff_0" gives
    // LayoutResources.view_watched_layer_bff. Any other string, including one with a suffix other
    // than "_0", gives 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Ids 0 through 126 resolve to a name; for example, 84 gives "progressFloatValue". Any other
    // id returns null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  private static class InnerBrLookup {
    /**
     * Ids are positions in the sorted name list, with "_all" at 0. The extra names
     * isInWatchedState, progressFloatValue and progressShouldShow shift later ids relative to the
     * commonui.model table: "title" is 112 there but 115 here. Ids from one table therefore do not
     * match names in the other.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(127);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "aboutCategory");
      sKeys.put(2, "airDateText");
      sKeys.put(3, "appTuneIn");
      sKeys.put(4, "applyHighlight");
      sKeys.put(5, "audioDescription");
      sKeys.put(6, "authType");
      sKeys.put(7, "availableIncluded");
      sKeys.put(8, "buffering");
      sKeys.put(9, "cTAColor");
      sKeys.put(10, "cTATitle");
      sKeys.put(11, "callToAction");
      sKeys.put(12, "callback");
      sKeys.put(13, "cancelButtonText");
      sKeys.put(14, "clip");
      sKeys.put(15, "clipCategory");
      sKeys.put(16, "clipInfoLine");
      sKeys.put(17, "clipOrMovieRatingText");
      sKeys.put(18, "colorName");
      sKeys.put(19, "colorValue");
      sKeys.put(20, "colors");
      sKeys.put(21, "colour");
      sKeys.put(22, "compactHeroImage");
      sKeys.put(23, "confirmButtonText");
      sKeys.put(24, "coverImage");
      sKeys.put(25, "date");
      sKeys.put(26, "dateText");
      sKeys.put(27, "dayOfWeekText");
      sKeys.put(28, "description");
      sKeys.put(29, "descriptionText");
      sKeys.put(30, "detailedInfoLine");
      sKeys.put(31, "drawableResourceId");
      sKeys.put(32, "durationText");
      sKeys.put(33, "editorialShelveCategory");
      sKeys.put(34, "episodeCategory");
      sKeys.put(35, "episodeNumber");
      sKeys.put(36, "expandable");
      sKeys.put(37, "flag");
      sKeys.put(38, "flagString");
      sKeys.put(39, "genre");
      sKeys.put(40, "globalkeyart");
      sKeys.put(41, "gradientEnd");
      sKeys.put(42, "gradientStart");
      sKeys.put(43, "guid");
      sKeys.put(44, "hasConfigurationChanged");
      sKeys.put(45, "headline");
      sKeys.put(46, "heroImage");
      sKeys.put(47, "image");
      sKeys.put(48, "images");
      sKeys.put(49, "indexTitle");
      sKeys.put(50, "infoLine");
      sKeys.put(51, "internalId");
      sKeys.put(52, "isClipOrMovie");
      sKeys.put(53, "isInWatchedState");
      sKeys.put(54, "itemType");
      sKeys.put(55, "items");
      sKeys.put(56, "label");
      sKeys.put(57, "landscapeImage");
      sKeys.put(58, "line1Text");
      sKeys.put(59, "line2Text");
      sKeys.put(60, "live");
      sKeys.put(61, "liveFlag");
      sKeys.put(62, "liveScheduleIndex");
      sKeys.put(63, "loading");
      sKeys.put(64, "loadingData");
      sKeys.put(65, "loadingFinished");
      sKeys.put(66, "logoImage");
      sKeys.put(67, "logoUrl");
      sKeys.put(68, "logos");
      sKeys.put(69, "longDescription");
      sKeys.put(70, "longTitle");
      sKeys.put(71, "mediaId");
      sKeys.put(72, "mediumDescription");
      sKeys.put(73, "message");
      sKeys.put(74, "movie");
      sKeys.put(75, "name");
      sKeys.put(76, "newFlag");
      sKeys.put(77, "number");
      sKeys.put(78, "onClickListener");
      sKeys.put(79, "percentViewed");
      sKeys.put(80, "portraitImage");
      sKeys.put(81, "posterImage");
      sKeys.put(82, "program");
      sKeys.put(83, "progress");
      sKeys.put(84, "progressFloatValue");
      sKeys.put(85, "progressShouldShow");
      sKeys.put(86, "rating");
      sKeys.put(87, "readMoreClicked");
      sKeys.put(88, "resourceOnWatchlist");
      sKeys.put(89, "scheduleItems");
      sKeys.put(90, "searchInfoLine");
      sKeys.put(91, "season");
      sKeys.put(92, "seasonAirDateText");
      sKeys.put(93, "seasonFilterVisible");
      sKeys.put(94, "seasonNumber");
      sKeys.put(95, "seasonText");
      sKeys.put(96, "seasons");
      sKeys.put(97, "selected");
      sKeys.put(98, "shortDescription");
      sKeys.put(99, "shortTitle");
      sKeys.put(100, "show");
      sKeys.put(101, "showColor");
      sKeys.put(102, "showData");
      sKeys.put(103, "showDetailEpisodeInfoLine");
      sKeys.put(104, "showDetailEpisodeSeasonMinutesInfo");
      sKeys.put(105, "showExists");
      sKeys.put(106, "showHomeTopImage");
      sKeys.put(107, "showName");
      sKeys.put(108, "smartTileCategory");
      sKeys.put(109, "startTimeSuffix");
      sKeys.put(110, "startTimeText");
      sKeys.put(111, "storeLink");
      sKeys.put(112, "subtitleExists");
      sKeys.put(113, "synopsis");
      sKeys.put(114, "text");
      sKeys.put(115, "title");
      sKeys.put(116, "titleText");
      sKeys.put(117, "titleWithSeasonText");
      sKeys.put(118, "tuneIn");
      sKeys.put(119, "uuid");
      sKeys.put(120, "video");
      sKeys.put(121, "videos");
      sKeys.put(122, "visible");
      sKeys.put(123, "watchedVideoInfoLine");
      sKeys.put(124, "watching");
      sKeys.put(125, "watchlistEpisodeInfoLine");
      sKeys.put(126, "whiteLogo");
    }
  }

  private static class InnerLayoutIdLookup {
    /**
     * The capacity of 4 matches the four entries. Each key repeats a tag string tested in
     * getDataBinder, so renaming a tag means changing it in both places.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(4);

    static {
      sKeys.put("layout/live_guide_on_now_progress_0", LayoutResources.live_guide_on_now_progress);
      sKeys.put("layout/view_progress_watched_0", LayoutResources.view_progress_watched);
      sKeys.put("layout/view_watched_layer_bff_0", LayoutResources.view_watched_layer_bff);
      sKeys.put("layout/view_video_tile_overlay_0", LayoutResources.view_video_tile_overlay);
    }
  }
}
