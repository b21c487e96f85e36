/*
 * Maps the four vod player layouts and their binding variable ids to generated binding classes, in
 * the form the data binding library's DataBinderMapper expects. getDataBinder turns a global
 * layout id into a local code through layoutCodes. It then checks the root view's tag against the
 * one tag that layout carries and builds the matching binding. getLayoutId goes the other way,
 * from a tag string to the global layout id, and convertBrIdToString turns a binding variable id
 * into its name. collectDependencies returns the other mappers this one depends on.
 */
package com.cylara.app.feature.vodplayer.common;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.di2.LayoutIds;

import bindings.VodViewLiveVideoCtaBinding;
import bindings.VodViewProgressWatchedBinding;
import bindings.VodViewVideoErrorBinding;
import bindings.VodViewVideoProgressBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local codes start at 1 because layoutCodes.get returns 0 for a layout id it does not hold, so
   * 0 has to mean "not one of ours".
   */
  private static final int LAYOUT_VODVIEWLIVEVIDEOCTA = 1;

  private static final int LAYOUT_VODVIEWPROGRESSWATCHED = 2;

  private static final int LAYOUT_VODVIEWVIDEOERROR = 3;

  private static final int LAYOUT_VODVIEWVIDEOPROGRESS = 4;

  /**
   * Maps a global layout id to a local code from 1 to 4; the capacity of 4 matches the four puts
   * in the static block below.
   */
  private static final SparseIntArray layoutCodes = new SparseIntArray(4);

  static {
    layoutCodes.put(LayoutIds.vod_view_live_video_cta, LAYOUT_VODVIEWLIVEVIDEOCTA);
    layoutCodes.put(LayoutIds.vod_view_progress_watched, LAYOUT_VODVIEWPROGRESSWATCHED);
    layoutCodes.put(LayoutIds.vod_view_video_error, LAYOUT_VODVIEWVIDEOERROR);
    layoutCodes.put(LayoutIds.vod_view_video_progress, LAYOUT_VODVIEWVIDEOPROGRESS);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 25 equals the number of mappers added below; each call builds fresh
    // instances in a new list.
    List<DataBinderMapper> result = new ArrayList<DataBinderMapper>(25);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.cylara.accessibility.DataBinderMapperImpl());
    result.add(new com.cylara.admwrapper.DataBinderMapperImpl());
    result.add(new com.cylara.android.widget.endcard.common.DataBinderMapperImpl());
    result.add(new com.cylara.app.endcard.common.DataBinderMapperImpl());
    result.add(new com.cylara.app.feature.multicc.common.DataBinderMapperImpl());
    result.add(new com.cylara.app.feature.multicc.domain.DataBinderMapperImpl());
    result.add(new com.cylara.app.feature.vodplayer.data.DataBinderMapperImpl());
    result.add(new com.cylara.app.feature.vodplayer.domain.DataBinderMapperImpl());
    result.add(new com.cylara.app.mvvm.DataBinderMapperImpl());
    result.add(new com.cylara.base.DataBinderMapperImpl());
    result.add(new com.cylara.commonui.animations.DataBinderMapperImpl());
    result.add(new com.cylara.commonui.components.DataBinderMapperImpl());
    result.add(new com.cylara.commonui.font.DataBinderMapperImpl());
    result.add(new com.cylara.commonui.glide.DataBinderMapperImpl());
    result.add(new com.cylara.commonui.model.DataBinderMapperImpl());
    result.add(new com.cylara.commonui.utils.DataBinderMapperImpl());
    result.add(new com.cylara.commonui.videoplayer.DataBinderMapperImpl());
    result.add(new com.cylara.commonui.gardatix.DataBinderMapperImpl());
    result.add(new com.cylara.commonui.widgets.DataBinderMapperImpl());
    result.add(new com.cylara.lib.android.recyclerview.DataBinderMapperImpl());
    result.add(new com.cylara.lib.reactive.DataBinderMapperImpl());
    result.add(new com.cylara.logic.DataBinderMapperImpl());
    result.add(new com.uefa.authentication.DataBinderMapperImpl());
    result.add(new com.uicentric.uicvideoplayer.DataBinderMapperImpl());
    return result;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Backed by a sparse array holding ids 0 through 139, so an id outside that range gives null
    // rather than an exception; for example 0 gives "_all" and 139 gives "whiteLogo".
    return InnerBrLookup.sKeys.get(localId);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: LayoutIds.vod_view_video_error maps to 3 here, while a layout id this table lacks
    // maps to the default 0 and falls straight through to return null.
    int localizedLayoutId = layoutCodes.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A matched layout whose root view has no tag is treated as an error, not a miss, so the
      // caller gets an exception instead of null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts only one tag. With code 3, a root tagged "layout/vod_view_video_error_0"
      // yields a VodViewVideoErrorBinding, and any other tag throws IllegalArgumentException
      // naming the tag received.
      switch(localizedLayoutId) {
        case  LAYOUT_VODVIEWLIVEVIDEOCTA: {
          if("layout/vod_view_live_video_cta_0".equals(tag)) {
            return new VodViewLiveVideoCtaBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for vod_view_live_video_cta is invalid. Received: " + tag);
        }
        case  LAYOUT_VODVIEWPROGRESSWATCHED: {
          if("layout/vod_view_progress_watched_0".equals(tag)) {
            return new VodViewProgressWatchedBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for vod_view_progress_watched is invalid. Received: " + tag);
        }
        case  LAYOUT_VODVIEWVIDEOERROR: {
          if("layout/vod_view_video_error_0".equals(tag)) {
            return new VodViewVideoErrorBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for vod_view_video_error is invalid. Received: " + tag);
        }
        case  LAYOUT_VODVIEWVIDEOPROGRESS: {
          if("layout/vod_view_video_progress_0".equals(tag)) {
            return new VodViewVideoProgressBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for vod_view_video_progress is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layout ids absent from layoutCodes, since every code from 1 to 4 either
    // returns a binding or throws inside the switch.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // 0 is the "not found" result, the same for a null tag as for an unknown one.
    if (tag == null) {
      return 0;
    }
    // Example: "layout/vod_view_video_progress_0" returns LayoutIds.vod_view_video_progress; the
    // null check on the next line guards the unboxing.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before views[0] is read, which would otherwise throw.
    if(views == null || views.length == 0) {
      return null;
    }
    // For a known layout only the first view's tag is checked, and no binding is built from a view
    // array here, so every call that does not throw returns null.
    int localizedLayoutId = layoutCodes.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Holds the binding variable names indexed by numeric id. As a nested class it is initialised on
   * first use, so the 140 strings load only when convertBrIdToString first runs.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(140);

    static {
      // Ids run without gaps from 0 to 139, and the capacity of 140 matches the number of entries.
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
      sKeys.put(14, "cardViewmodel");
      sKeys.put(15, "clip");
      sKeys.put(16, "clipCategory");
      sKeys.put(17, "clipInfoLine");
      sKeys.put(18, "clipOrMovieRatingText");
      sKeys.put(19, "colorName");
      sKeys.put(20, "colorValue");
      sKeys.put(21, "colors");
      sKeys.put(22, "colour");
      sKeys.put(23, "compactHeroImage");
      sKeys.put(24, "confirmButtonText");
      sKeys.put(25, "coverImage");
      sKeys.put(26, "date");
      sKeys.put(27, "dateText");
      sKeys.put(28, "dayOfWeekText");
      sKeys.put(29, "description");
      sKeys.put(30, "descriptionText");
      sKeys.put(31, "detailedInfoLine");
      sKeys.put(32, "drawableResourceId");
      sKeys.put(33, "durationText");
      sKeys.put(34, "editorialShelveCategory");
      sKeys.put(35, "endCardParent");
      sKeys.put(36, "episodeCategory");
      sKeys.put(37, "episodeNumber");
      sKeys.put(38, "errorViewModel");
      sKeys.put(39, "expandable");
      sKeys.put(40, "flag");
      sKeys.put(41, "flagString");
      sKeys.put(42, "genre");
      sKeys.put(43, "globalkeyart");
      sKeys.put(44, "gradientEnd");
      sKeys.put(45, "gradientStart");
      sKeys.put(46, "guid");
      sKeys.put(47, "hasConfigurationChanged");
      sKeys.put(48, "headline");
      sKeys.put(49, "heroImage");
      sKeys.put(50, "image");
      sKeys.put(51, "images");
      sKeys.put(52, "indexTitle");
      sKeys.put(53, "infoLine");
      sKeys.put(54, "input");
      sKeys.put(55, "internalId");
      sKeys.put(56, "isChromeCastVisible");
      sKeys.put(57, "isClipOrMovie");
      sKeys.put(58, "isCloseButtonShowing");
      sKeys.put(59, "isEnded");
      sKeys.put(60, "isLandscape");
      sKeys.put(61, "isPortraitMobile");
      sKeys.put(62, "isUpcoming");
      sKeys.put(63, "itemType");
      sKeys.put(64, "items");
      sKeys.put(65, "label");
      sKeys.put(66, "landscapeImage");
      sKeys.put(67, "line1Text");
      sKeys.put(68, "line2Text");
      sKeys.put(69, "live");
      sKeys.put(70, "liveFlag");
      sKeys.put(71, "liveScheduleIndex");
      sKeys.put(72, "loading");
      sKeys.put(73, "loadingData");
      sKeys.put(74, "loadingFinished");
      sKeys.put(75, "logoImage");
      sKeys.put(76, "logoUrl");
      sKeys.put(77, "logos");
      sKeys.put(78, "longDescription");
      sKeys.put(79, "longTitle");
      sKeys.put(80, "mediaId");
      sKeys.put(81, "mediumDescription");
      sKeys.put(82, "message");
      sKeys.put(83, "movie");
      sKeys.put(84, "name");
      sKeys.put(85, "navViewModel");
      sKeys.put(86, "newFlag");
      sKeys.put(87, "number");
      sKeys.put(88, "onClickListener");
      sKeys.put(89, "percentViewed");
      sKeys.put(90, "playerViewModel");
      sKeys.put(91, "portraitImage");
      sKeys.put(92, "posterImage");
      sKeys.put(93, "program");
      sKeys.put(94, "progress");
      sKeys.put(95, "progressFloatValue");
      sKeys.put(96, "progressShouldShow");
      sKeys.put(97, "progressViewModel");
      sKeys.put(98, "rating");
      sKeys.put(99, "readMoreClicked");
      sKeys.put(100, "resourceOnWatchlist");
      sKeys.put(101, "scheduleItems");
      sKeys.put(102, "searchInfoLine");
      sKeys.put(103, "season");
      sKeys.put(104, "seasonAirDateText");
      sKeys.put(105, "seasonFilterVisible");
      sKeys.put(106, "seasonNumber");
      sKeys.put(107, "seasonText");
      sKeys.put(108, "seasons");
      sKeys.put(109, "selected");
      sKeys.put(110, "shortDescription");
      sKeys.put(111, "shortTitle");
      sKeys.put(112, "show");
      sKeys.put(113, "showColor");
      sKeys.put(114, "showData");
      sKeys.put(115, "showDetailEpisodeInfoLine");
      sKeys.put(116, "showDetailEpisodeSeasonMinutesInfo");
      sKeys.put(117, "showExists");
      sKeys.put(118, "showHomeTopImage");
      sKeys.put(119, "showName");
      sKeys.put(120, "smartTileCategory");
      sKeys.put(121, "startTimeSuffix");
      sKeys.put(122, "startTimeText");
      sKeys.put(123, "storeLink");
      sKeys.put(124, "subtitleExists");
      sKeys.put(125, "synopsis");
      sKeys.put(126, "text");
      sKeys.put(127, "title");
      sKeys.put(128, "titleText");
      sKeys.put(129, "titleWithSeasonText");
      sKeys.put(130, "tuneIn");
      sKeys.put(131, "uuid");
      sKeys.put(132, "video");
      sKeys.put(133, "videos");
      sKeys.put(134, "viewModel");
      sKeys.put(135, "visible");
      sKeys.put(136, "watchedVideoInfoLine");
      sKeys.put(137, "watching");
      sKeys.put(138, "watchlistEpisodeInfoLine");
      sKeys.put(139, "whiteLogo");
    }
  }

  private static class InnerLayoutIdLookup {
    /**
     * Holds the reverse direction, from layout tag string to global layout id, for the same four
     * layouts; the tags match those getDataBinder checks.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(4);

    static {
      sKeys.put("layout/vod_view_live_video_cta_0", LayoutIds.vod_view_live_video_cta);
      sKeys.put("layout/vod_view_progress_watched_0", LayoutIds.vod_view_progress_watched);
      sKeys.put("layout/vod_view_video_error_0", LayoutIds.vod_view_video_error);
      sKeys.put("layout/vod_view_video_progress_0", LayoutIds.vod_view_video_progress);
    }
  }
}
