/*
 * Resolves five end-card and video-header layouts to their binding classes, and translates layout
 * tags and binding-variable ids back to names. Each lookup takes two steps: layoutIds turns a
 * shared resource id into a local index from 1 to 5, then the switch in getDataBinder checks the
 * root view's tag against the expected "layout/<name>_0" string before building the binding.
 * Unknown layout ids yield null, while a known layout with a wrong or missing tag throws.
 * collectDependencies returns the mappers of sixteen other modules. The BrIdNames and LayoutTags
 * tables are filled once, in static initializers that run when each holder class is first used.
 */
package com.cylara.app.endcard.common;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.resources3.LayoutResources;

import videoend.databinding.EndCardBindingImpl;
import videoend.databinding.PlayerControlsBindingImpl;
import videoend.databinding.VideoEndBindingImpl;
import videoend.databinding.VideoEndHeaderBindingImpl;
import videoend.databinding.ViewVideoPlayerEndAlternateGroupBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * These local indexes are private to this class; the lookups only need them to be distinct and
 * above zero.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_END_CARD_PARENTENDCARDFRAGMENT = 1;

  private static final int LAYOUT_END_CARD_PARENTVIEWVIDEOHEADERCONTAINER = 2;

  private static final int LAYOUT_END_CARD_PARENTVIEWVIDEOPLAYERENDALTERNATEGROUP = 3;

  private static final int LAYOUT_END_CARD_PARENTVIEWVIDEOPLAYERENDALTERNATEGROUPPORTRAIT = 4;

  private static final int LAYOUT_END_CARD_PARENTVODSLEBINGEHEADER = 5;

  /**
   * Keys are LayoutResources ids and values are the local indexes, and an absent key reads back as
   * 0. The capacity of 5 matches the five entries put below.
   */
  private static final SparseIntArray layoutIds = new SparseIntArray(5);

  static {
    // For example, layoutIds.get(LayoutResources.end_card_fragment) returns 1, which the switch in
    // getDataBinder sends to the first case.
    layoutIds.put(LayoutResources.end_card_fragment, LAYOUT_END_CARD_PARENTENDCARDFRAGMENT);
    layoutIds.put(LayoutResources.view_video_header_container, LAYOUT_END_CARD_PARENTVIEWVIDEOHEADERCONTAINER);
    layoutIds.put(LayoutResources.view_video_player_end_alternate_group, LAYOUT_END_CARD_PARENTVIEWVIDEOPLAYERENDALTERNATEGROUP);
    layoutIds.put(LayoutResources.view_video_player_end_alternate_group_portrait, LAYOUT_END_CARD_PARENTVIEWVIDEOPLAYERENDALTERNATEGROUPPORTRAIT);
    layoutIds.put(LayoutResources.vod_sle_binge_header, LAYOUT_END_CARD_PARENTVODSLEBINGEHEADER);
  }

  /**
   * Returns the binding for a single-root view, or null if layoutId is not one of the five layouts
   * here. It throws when the view's tag is missing or does not match.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = layoutIds.get(layoutId);
    // A lookup result of 0 means the layout belongs to another module, so the method skips to
    // return null rather than throwing.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A null tag on a layout owned here is treated as an error, because the tag is the only
      // check that the view came from the expected layout.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        // Trace: a view from end_card_fragment tagged "layout/end_card_fragment_0" builds
        // VideoEndBindingImpl, while the same view tagged "layout/end_card_fragment_1" reaches the
        // throw below.
        case  LAYOUT_END_CARD_PARENTENDCARDFRAGMENT: {
          if ("layout/end_card_fragment_0".equals(tag)) {
            return new VideoEndBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for end_card_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_END_CARD_PARENTVIEWVIDEOHEADERCONTAINER: {
          if ("layout/view_video_header_container_0".equals(tag)) {
            return new VideoEndHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_video_header_container is invalid. Received: " + tag);
        }
        // The non-portrait group and the portrait variant in the next case have separate tags and
        // separate binding classes, so a view tagged for one is rejected by the other.
        case  LAYOUT_END_CARD_PARENTVIEWVIDEOPLAYERENDALTERNATEGROUP: {
          if ("layout/view_video_player_end_alternate_group_0".equals(tag)) {
            return new ViewVideoPlayerEndAlternateGroupBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for view_video_player_end_alternate_group is invalid. Received: " + tag);
        }
        case  LAYOUT_END_CARD_PARENTVIEWVIDEOPLAYERENDALTERNATEGROUPPORTRAIT: {
          if ("layout/view_video_player_end_alternate_group_portrait_0".equals(tag)) {
            return new EndCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_video_player_end_alternate_group_portrait is invalid. Received: " + tag);
        }
        // Each case either returns or throws, so control never falls through into another case.
        case  LAYOUT_END_CARD_PARENTVODSLEBINGEHEADER: {
          if ("layout/vod_sle_binge_header_0".equals(tag)) {
            return new PlayerControlsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for vod_sle_binge_header is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the lookup gave 0, since every index from 1 to 5 ends inside the switch.
    return null;
  }

  /**
   * For multi-root views, only the first view's tag is checked, and only for layouts owned here.
   * No case builds a binding from several views, so every path that does not throw returns null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before views[0] is read, which avoids an index error.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Reverses the tag check: getLayoutId("layout/vod_sle_binge_header_0") returns
   * LayoutResources.vod_sle_binge_header, while null or any unlisted tag returns 0.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = LayoutTags.layoutTagIds.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Looks up a binding-variable id in BrIdNames. For example, 127 gives "viewModel", and an id
   * with no entry, such as 133, gives null because SparseArray.get returns null when a key is
   * absent.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = BrIdNames.brIdNames.get(localId);
    return tmpVal;
  }

  /**
   * The list is rebuilt with new mapper instances on every call; its initial capacity of 16 equals
   * the number of entries added.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(16);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.cylara.accessibility.DataBinderMapperImpl());
    result.add(new com.cylara.android.widget.endcard.common.DataBinderMapperImpl());
    result.add(new com.cylara.android.widget.endcard.mobile.DataBinderMapperImpl());
    result.add(new com.cylara.app.mvvm.DataBinderMapperImpl());
    result.add(new com.cylara.base.DataBinderMapperImpl());
    result.add(new com.cylara.commonui.analytics.DataBinderMapperImpl());
    result.add(new com.cylara.commonui.cast.DataBinderMapperImpl());
    result.add(new com.cylara.commonui.components.DataBinderMapperImpl());
    result.add(new com.cylara.commonui.glide.DataBinderMapperImpl());
    result.add(new com.cylara.commonui.model.DataBinderMapperImpl());
    result.add(new com.cylara.commonui.utils.DataBinderMapperImpl());
    result.add(new com.cylara.commonui.videoplayer.DataBinderMapperImpl());
    result.add(new com.cylara.lib.android.ui.DataBinderMapperImpl());
    result.add(new com.cylara.logic.DataBinderMapperImpl());
    result.add(new com.uefa.authentication.DataBinderMapperImpl());
    return result;
  }

  /**
   * Ids run from 0 to 132, which is 133 entries, matching the capacity given to the SparseArray.
   */
  private static class BrIdNames {
    static final SparseArray<String> brIdNames = new SparseArray<String>(133);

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
      // "viewModel" sits at 127 here but at 2 in the design module's table, so an id must be
      // looked up in the table of the mapper that produced it.
      brIdNames.put(127, "viewModel");
      brIdNames.put(128, "visible");
      brIdNames.put(129, "watchedVideoInfoLine");
      brIdNames.put(130, "watching");
      brIdNames.put(131, "watchlistEpisodeInfoLine");
      brIdNames.put(132, "whiteLogo");
    }
  }

  /**
   * Keys must equal the tag strings that getDataBinder checks; the capacity of 5 matches the five
   * layouts in layoutIds.
   */
  private static class LayoutTags {
    static final HashMap<String, Integer> layoutTagIds = new HashMap<String, Integer>(5);

    static {
      // Each tag pairs with the same LayoutResources id used as a key in layoutIds. Calling
      // getLayoutId and then getDataBinder on a correctly tagged view therefore lands on the
      // matching case.
      layoutTagIds.put("layout/end_card_fragment_0", LayoutResources.end_card_fragment);
      layoutTagIds.put("layout/view_video_header_container_0", LayoutResources.view_video_header_container);
      layoutTagIds.put("layout/view_video_player_end_alternate_group_0", LayoutResources.view_video_player_end_alternate_group);
      layoutTagIds.put("layout/view_video_player_end_alternate_group_portrait_0", LayoutResources.view_video_player_end_alternate_group_portrait);
      layoutTagIds.put("layout/vod_sle_binge_header_0", LayoutResources.vod_sle_binge_header);
    }
  }
}
