/*
 * Acts as the data-binding mapper for the TV end-card module: it creates binding objects for three
 * layouts and reaches all other modules through the mappers returned by collectDependencies. A
 * single-view request flows from a layout resource id through layoutTypes to a case number 1–3.
 * The root view's tag string then picks and validates the binding class. getLayoutId goes the
 * other way, from a tag string back to a resource id through TvLayoutIds, and convertBrIdToString
 * names binding-variable ids through TvBrIds. All three tables are static, filled once when their
 * class initialises and only read afterwards.
 */
package com.cylara.app.endcard.tv;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.endcard.binding.VideoPlayerEndBindingImpl;
import app.endcard.binding.ViewVideoPlayerEndAlternateGroupTvBinding;
import app.endcard.binding.ViewVideoPlayerEndInfoBinding;

import app.resources3.LayoutResources;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Keys are layout resource ids from LayoutResources. Values are the case numbers 1 to 3 used by
   * the getDataBinder switch. Any id not put here reads back as 0, which means this mapper does
   * not handle that layout.
   */
  private static final SparseIntArray layoutTypes;

  static {
    layoutTypes = new SparseIntArray(3);
    layoutTypes.put(LayoutResources.fragment_end_frame, 1);
    layoutTypes.put(LayoutResources.view_video_player_end_alternate_group_tv, 2);
    layoutTypes.put(LayoutResources.view_video_player_end_info, 3);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Returns a new list of new mapper instances on each call. The capacity of 16 equals the
    // number of mappers added, and order is insertion order.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(16);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.cylara.accessibility.DataBinderMapperImpl());
    result.add(new com.cylara.android.widget.endcard.common.DataBinderMapperImpl());
    result.add(new com.cylara.android.widget.endcard.tv.DataBinderMapperImpl());
    result.add(new com.cylara.app.endcard.common.DataBinderMapperImpl());
    result.add(new com.cylara.app.mvvm.DataBinderMapperImpl());
    result.add(new com.cylara.base.DataBinderMapperImpl());
    result.add(new com.cylara.commonui.components.DataBinderMapperImpl());
    result.add(new com.cylara.commonui.font.DataBinderMapperImpl());
    result.add(new com.cylara.commonui.glide.DataBinderMapperImpl());
    result.add(new com.cylara.commonui.model.DataBinderMapperImpl());
    result.add(new com.cylara.commonui.sections.DataBinderMapperImpl());
    result.add(new com.cylara.commonui.utils.DataBinderMapperImpl());
    result.add(new com.cylara.commonui.videoplayer.DataBinderMapperImpl());
    result.add(new com.cylara.logic.DataBinderMapperImpl());
    result.add(new com.uefa.authentication.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, LayoutResources.view_video_player_end_info yields 3, while an unregistered
    // layout yields 0 and skips straight to the null return.
    int localizedLayoutId = layoutTypes.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts exactly one tag, "layout/" plus the layout name plus "_0". For a
      // registered layout, a different non-null tag throws IllegalArgumentException naming the
      // layout and the tag received, instead of returning null.
      switch(localizedLayoutId) {
        case  1: {
          if ("layout/fragment_end_frame_0".equals(tag)) {
            return new VideoPlayerEndBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_end_frame is invalid. Received: " + tag);
        }
        case  2: {
          if ("layout/view_video_player_end_alternate_group_tv_0".equals(tag)) {
            return new ViewVideoPlayerEndAlternateGroupTvBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for view_video_player_end_alternate_group_tv is invalid. Received: " + tag);
        }
        case  3: {
          if ("layout/view_video_player_end_info_0".equals(tag)) {
            return new ViewVideoPlayerEndInfoBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for view_video_player_end_info is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when layoutId is not in layoutTypes. The switch has no default case, but every
    // stored value is 1, 2 or 3, and each of those cases either returns or throws.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] is only read when at least
    // one view is present.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutTypes.get(layoutId);
    // Even for the three registered layouts, this overload builds no binding. After the tag check
    // it falls through to null, and a missing tag on views[0] still throws.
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
    if (tag == null) {
      return 0;
    }
    // Reverse of the tag table below. For example, "layout/fragment_end_frame_0" resolves to
    // LayoutResources.fragment_end_frame. Unknown and null tags both give 0.
    Integer tmpVal = TvLayoutIds.layoutIdsByName.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Unknown ids give null. The numbering differs from the mobile table because isInWatchedState,
    // progressFloatValue and progressShouldShow are inserted. For example, 59 is isInWatchedState
    // here but isLandscape in the mobile table, and 123 is title here.
    String tmpVal = TvBrIds.brIdNames.get(localId);
    return tmpVal;
  }

  private static class TvBrIds {
    /**
     * Holds 136 entries with ids 0 to 135, one per name in sorted order. The capacity passed
     * matches that count.
     */
    static final SparseArray<String> brIdNames = new SparseArray<String>(136);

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
      brIdNames.put(59, "isInWatchedState");
      brIdNames.put(60, "isLandscape");
      brIdNames.put(61, "isPortraitMobile");
      brIdNames.put(62, "itemType");
      brIdNames.put(63, "items");
      brIdNames.put(64, "label");
      brIdNames.put(65, "landscapeImage");
      brIdNames.put(66, "line1Text");
      brIdNames.put(67, "line2Text");
      brIdNames.put(68, "live");
      brIdNames.put(69, "liveFlag");
      brIdNames.put(70, "liveScheduleIndex");
      brIdNames.put(71, "loading");
      brIdNames.put(72, "loadingData");
      brIdNames.put(73, "loadingFinished");
      brIdNames.put(74, "logoImage");
      brIdNames.put(75, "logoUrl");
      brIdNames.put(76, "logos");
      brIdNames.put(77, "longDescription");
      brIdNames.put(78, "longTitle");
      brIdNames.put(79, "mediaId");
      brIdNames.put(80, "mediumDescription");
      brIdNames.put(81, "message");
      brIdNames.put(82, "movie");
      brIdNames.put(83, "name");
      brIdNames.put(84, "newFlag");
      brIdNames.put(85, "number");
      brIdNames.put(86, "onClickListener");
      brIdNames.put(87, "percentViewed");
      brIdNames.put(88, "portraitImage");
      brIdNames.put(89, "posterImage");
      brIdNames.put(90, "program");
      brIdNames.put(91, "progress");
      brIdNames.put(92, "progressFloatValue");
      brIdNames.put(93, "progressShouldShow");
      brIdNames.put(94, "rating");
      brIdNames.put(95, "readMoreClicked");
      brIdNames.put(96, "resourceOnWatchlist");
      brIdNames.put(97, "scheduleItems");
      brIdNames.put(98, "searchInfoLine");
      brIdNames.put(99, "season");
      brIdNames.put(100, "seasonAirDateText");
      brIdNames.put(101, "seasonFilterVisible");
      brIdNames.put(102, "seasonNumber");
      brIdNames.put(103, "seasonText");
      brIdNames.put(104, "seasons");
      brIdNames.put(105, "selected");
      brIdNames.put(106, "shortDescription");
      brIdNames.put(107, "shortTitle");
      brIdNames.put(108, "show");
      brIdNames.put(109, "showColor");
      brIdNames.put(110, "showData");
      brIdNames.put(111, "showDetailEpisodeInfoLine");
      brIdNames.put(112, "showDetailEpisodeSeasonMinutesInfo");
      brIdNames.put(113, "showExists");
      brIdNames.put(114, "showHomeTopImage");
      brIdNames.put(115, "showName");
      brIdNames.put(116, "smartTileCategory");
      brIdNames.put(117, "startTimeSuffix");
      brIdNames.put(118, "startTimeText");
      brIdNames.put(119, "storeLink");
      brIdNames.put(120, "subtitleExists");
      brIdNames.put(121, "synopsis");
      brIdNames.put(122, "text");
      brIdNames.put(123, "title");
      brIdNames.put(124, "titleText");
      brIdNames.put(125, "titleWithSeasonText");
      brIdNames.put(126, "tuneIn");
      brIdNames.put(127, "uuid");
      brIdNames.put(128, "video");
      brIdNames.put(129, "videos");
      brIdNames.put(130, "viewModel");
      brIdNames.put(131, "visible");
      brIdNames.put(132, "watchedVideoInfoLine");
      brIdNames.put(133, "watching");
      brIdNames.put(134, "watchlistEpisodeInfoLine");
      brIdNames.put(135, "whiteLogo");
    }
  }

  private static class TvLayoutIds {
    /**
     * Holds the inverse of the three layoutTypes keys. Its tags are the same strings getDataBinder
     * compares against, so adding or renaming a layout means changing layoutTypes, this table and
     * the switch together.
     */
    static final HashMap<String, Integer> layoutIdsByName = new HashMap<String, Integer>(3);

    static {
      layoutIdsByName.put("layout/fragment_end_frame_0", app.resources3.LayoutResources.fragment_end_frame);
      layoutIdsByName.put("layout/view_video_player_end_alternate_group_tv_0", app.resources3.LayoutResources.view_video_player_end_alternate_group_tv);
      layoutIdsByName.put("layout/view_video_player_end_info_0", app.resources3.LayoutResources.view_video_player_end_info);
    }
  }
}
