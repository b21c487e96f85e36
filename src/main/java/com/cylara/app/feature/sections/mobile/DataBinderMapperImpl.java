/*
 * Maps this package's data binding layouts to their generated binding classes, and binding
 * property ids to their names. Three static tables back the lookups. A SparseIntArray turns a
 * layout resource id into a case number for getDataBinder. A HashMap turns a root view tag into a
 * layout id for getLayoutId. A SparseArray turns a property id into a name for
 * convertBrIdToString. All three are filled once in static initializers and only read afterwards,
 * and collectDependencies lists mapper instances from other packages alongside this one.
 */
package com.cylara.app.feature.sections.mobile;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.layout.LayoutIds;

import app.binding.BrandInPackageDimOverlayBinding;
import app.binding.BrandTileLogoBinding;
import app.binding.CategoryTabsBindingImpl;
import app.binding.CategoryTabsWithHeaderBindingImpl;
import app.binding.BrandTileBindingImpl;
import app.binding.ContinueVideoItemBinding;
import app.binding.SectionVideoMobileItemBinding;
import app.binding.SectionVideoPlaceholderMobileItemBinding;
import app.binding.SectionVideoSportMobileItemBinding;
import app.binding.SectionViewAllItemBinding;
import app.binding.LockImageBindingImpl;
import app.binding.VideoTileBindingImpl;
import app.binding.SectionBinding;
import app.binding.SectionOnAirNowItemBinding;
import app.binding.SectionReplayItemBinding;
import app.binding.SectionSeriesMobileItemBinding;
import app.binding.SectionSeriesPlaceholderMobileItemBinding;
import app.binding.SectionCysaNixItemBinding;
import app.binding.SectionVideoItemBinding;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Maps each layout resource id of this package to a case number from 1 to 19 used by the switch
   * in getDataBinder. SparseIntArray.get returns 0 for a missing key, so numbering starts at 1 and
   * 0 means the layout does not belong here.
   */
  private static final SparseIntArray brIdToIndex;

  // Binding resource ids mapped to their property names.
  private static class BrIdNames {
    /**
     * Indexed by property id from 0 to 148, with id 0 holding "_all". A lookup of any other id
     * returns null from SparseArray.get.
     */
    static final SparseArray<String> names;

    static {
      // The capacity of 149 is the highest id, 148, plus one, so all entries fit without the array
      // growing.
      SparseArray<String> sparseArray = new SparseArray<>(149);
      names = sparseArray;
      // This first put goes through the local variable, and the rest through the field; both refer
      // to the same array.
      sparseArray.put(0, "_all");
      names.put(1, "aboutCategory");
      names.put(2, "airDateText");
      names.put(3, "appTuneIn");
      names.put(4, "applyHighlight");
      names.put(5, "audioDescription");
      names.put(6, "audioState");
      names.put(7, "authType");
      names.put(8, "availableIncluded");
      names.put(9, "buffering");
      names.put(10, "cTAColor");
      names.put(11, "cTATitle");
      names.put(12, "callToAction");
      names.put(13, "callback");
      names.put(14, "cancelButtonText");
      names.put(15, "clip");
      names.put(16, "clipCategory");
      names.put(17, "clipInfoLine");
      names.put(18, "clipOrMovieRatingText");
      names.put(19, "colorName");
      names.put(20, "colorValue");
      names.put(21, "colors");
      names.put(22, "colour");
      names.put(23, "compactHeroImage");
      names.put(24, "confirmButtonText");
      names.put(25, "continueSection");
      names.put(26, "coverImage");
      names.put(27, "date");
      names.put(28, "dateText");
      names.put(29, "dayOfWeekText");
      names.put(30, "description");
      names.put(31, "descriptionText");
      names.put(32, "detailedInfoLine");
      names.put(33, "drawableResourceId");
      names.put(34, "durationText");
      names.put(35, "editorialShelveCategory");
      names.put(36, "episodeCategory");
      names.put(37, "episodeNumber");
      names.put(38, "expandable");
      names.put(39, "flag");
      names.put(40, "flagString");
      names.put(41, "genre");
      names.put(42, "globalkeyart");
      names.put(43, "gradientEnd");
      names.put(44, "gradientStart");
      names.put(45, "group");
      names.put(46, "guid");
      names.put(47, "hasConfigurationChanged");
      names.put(48, "headline");
      names.put(49, "heroImage");
      names.put(50, "image");
      names.put(51, "imageUrl");
      names.put(52, "images");
      names.put(53, "indexTitle");
      names.put(54, "infoLine");
      names.put(55, "internalId");
      names.put(56, "isBrandInPackage");
      names.put(57, "isClipOrMovie");
      names.put(58, "isFocused");
      names.put(59, "isFree");
      names.put(60, "isInWatchedState");
      names.put(61, "isLockVisible");
      names.put(62, "isShowHome");
      names.put(63, "isSmartShelf");
      names.put(64, "isVisible");
      names.put(65, "item");
      names.put(66, "itemType");
      names.put(67, "items");
      names.put(68, "label");
      names.put(69, "landscapeImage");
      names.put(70, "line1Text");
      names.put(71, "line2Text");
      names.put(72, "live");
      names.put(73, "liveFlag");
      names.put(74, "liveScheduleIndex");
      names.put(75, "loading");
      names.put(76, "loadingData");
      names.put(77, "loadingFinished");
      names.put(78, "logoCaption");
      names.put(79, "logoImage");
      names.put(80, "logoUrl");
      names.put(81, "logos");
      names.put(82, "longDescription");
      names.put(83, "longTitle");
      names.put(84, "marketingModule");
      names.put(85, "mediaId");
      names.put(86, "mediumDescription");
      names.put(87, "message");
      names.put(88, "messageSection");
      names.put(89, "movie");
      names.put(90, "name");
      names.put(91, "newFlag");
      names.put(92, "number");
      names.put(93, "onClickListener");
      names.put(94, "percentViewed");
      names.put(95, "placeholderSection");
      names.put(96, "portraitImage");
      names.put(97, "posterImage");
      names.put(98, "premiumShelf");
      names.put(99, "program");
      names.put(100, "progress");
      names.put(101, "progressFloatValue");
      names.put(102, "progressShouldShow");
      names.put(103, "rating");
      names.put(104, "readMoreClicked");
      names.put(105, "resourceOnWatchlist");
      names.put(106, "scheduleItems");
      names.put(107, "searchInfoLine");
      names.put(108, "season");
      names.put(109, "seasonAirDateText");
      names.put(110, "seasonFilterVisible");
      names.put(111, "seasonNumber");
      names.put(112, "seasonText");
      names.put(113, "seasons");
      names.put(114, "section");
      names.put(115, "selected");
      names.put(116, "seriesItem");
      names.put(117, "shelfSection");
      names.put(118, "shortDescription");
      names.put(119, "shortTitle");
      names.put(120, "show");
      names.put(121, "showColor");
      names.put(122, "showData");
      names.put(123, "showDetailEpisodeInfoLine");
      names.put(124, "showDetailEpisodeSeasonMinutesInfo");
      names.put(125, "showExists");
      names.put(126, "showHomeTopImage");
      names.put(127, "showName");
      names.put(128, "smartTileCategory");
      names.put(129, "startTimeSuffix");
      names.put(130, "startTimeText");
      names.put(131, "storeLink");
      names.put(132, "subtitleExists");
      names.put(133, "synopsis");
      names.put(134, "text");
      names.put(135, "textOpacity");
      names.put(136, "title");
      names.put(137, "titleText");
      names.put(138, "titleWithSeasonText");
      names.put(139, "tuneIn");
      names.put(140, "uuid");
      names.put(141, "video");
      names.put(142, "videoItem");
      names.put(143, "videos");
      names.put(144, "visible");
      names.put(145, "watchedVideoInfoLine");
      names.put(146, "watching");
      names.put(147, "watchlistEpisodeInfoLine");
      names.put(148, "whiteLogo");
    }
  }

  // Layout tags mapped to their layout resource ids.
  private static class LayoutTagIds {
    /**
     * Keys are the exact tag strings a root view carries, and values are layout resource ids. It
     * covers the same 19 layouts as brIdToIndex, so getLayoutId and getDataBinder agree on which
     * layouts this mapper knows.
     */
    static final HashMap<String, Integer> ids;

    static {
      HashMap<String, Integer> map = new HashMap<>(19);
      ids = map;
      // Each key takes the form "layout/" plus the layout name plus "_0", and getDataBinder
      // compares against the same strings. A key and its tag literal must be changed together.
      map.put("layout/brand_in_package_dim_overlay_0", Integer.valueOf(LayoutIds.brand_in_package_dim_overlay));
      ids.put("layout/brand_tile_logo_0", Integer.valueOf(LayoutIds.brand_tile_logo));
      ids.put("layout/continue_video_item_0", Integer.valueOf(LayoutIds.continue_video_item));
      ids.put("layout/grouped_continue_scroll_section_0", Integer.valueOf(LayoutIds.grouped_continue_scroll_section));
      ids.put("layout/link_selectable_group_section_0", Integer.valueOf(LayoutIds.link_selectable_group_section));
      ids.put("layout/network_item_list_0", Integer.valueOf(LayoutIds.network_item_list));
      ids.put("layout/section_0", Integer.valueOf(LayoutIds.section));
      ids.put("layout/section_on_air_now_item_0", Integer.valueOf(LayoutIds.section_on_air_now_item));
      ids.put("layout/section_replay_item_0", Integer.valueOf(LayoutIds.section_replay_item));
      ids.put("layout/section_series_mobile_item_0", Integer.valueOf(LayoutIds.section_series_mobile_item));
      ids.put("layout/section_series_placeholder_mobile_item_0", Integer.valueOf(LayoutIds.section_series_placeholder_mobile_item));
      ids.put("layout/section_upcoming_live_item_0", Integer.valueOf(LayoutIds.section_upcoming_live_item));
      ids.put("layout/section_video_item_0", Integer.valueOf(LayoutIds.section_video_item));
      ids.put("layout/section_video_mobile_item_0", Integer.valueOf(LayoutIds.section_video_mobile_item));
      ids.put("layout/section_video_placeholder_mobile_item_0", Integer.valueOf(LayoutIds.section_video_placeholder_mobile_item));
      ids.put("layout/section_video_sport_mobile_item_0", Integer.valueOf(LayoutIds.section_video_sport_mobile_item));
      ids.put("layout/section_view_all_item_0", Integer.valueOf(LayoutIds.section_view_all_item));
      ids.put("layout/video_lock_view_0", Integer.valueOf(LayoutIds.video_lock_view));
      ids.put("layout/view_video_tile_overlay_0", Integer.valueOf(LayoutIds.view_video_tile_overlay));
    }
  }

  static {
    // The values here must each have a matching case in getDataBinder, and each layout also needs
    // a tag entry in LayoutTagIds. Adding a layout to only one of these places makes getDataBinder
    // return null or getLayoutId return 0 for it.
    SparseIntArray sparseIntArray = new SparseIntArray(19);
    brIdToIndex = sparseIntArray;
    sparseIntArray.put(LayoutIds.brand_in_package_dim_overlay, 1);
    sparseIntArray.put(LayoutIds.brand_tile_logo, 2);
    sparseIntArray.put(LayoutIds.continue_video_item, 3);
    sparseIntArray.put(LayoutIds.grouped_continue_scroll_section, 4);
    sparseIntArray.put(LayoutIds.link_selectable_group_section, 5);
    sparseIntArray.put(LayoutIds.network_item_list, 6);
    // Example: a view inflated from LayoutIds.section gets case number 7, and the switch then
    // builds a SectionBinding once the tag matches "layout/section_0".
    sparseIntArray.put(LayoutIds.section, 7);
    sparseIntArray.put(LayoutIds.section_on_air_now_item, 8);
    sparseIntArray.put(LayoutIds.section_replay_item, 9);
    sparseIntArray.put(LayoutIds.section_series_mobile_item, 10);
    sparseIntArray.put(LayoutIds.section_series_placeholder_mobile_item, 11);
    sparseIntArray.put(LayoutIds.section_upcoming_live_item, 12);
    sparseIntArray.put(LayoutIds.section_video_item, 13);
    sparseIntArray.put(LayoutIds.section_video_mobile_item, 14);
    sparseIntArray.put(LayoutIds.section_video_placeholder_mobile_item, 15);
    sparseIntArray.put(LayoutIds.section_video_sport_mobile_item, 16);
    sparseIntArray.put(LayoutIds.section_view_all_item, 17);
    sparseIntArray.put(LayoutIds.video_lock_view, 18);
    sparseIntArray.put(LayoutIds.view_video_tile_overlay, 19);
  }

  /**
   * Returns a new list of 22 new mapper instances on every call, one per package whose bindings
   * may also be needed. The list starts with the library's base adapters mapper.
   */
  @Override // androidx.databinding.DataBinderMapper
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 22 equals the number of mappers added below, so the list never resizes.
    ArrayList<DataBinderMapper> list = new ArrayList<>(22);
    list.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    list.add(new com.cylara.app.feature.marketing.common.DataBinderMapperImpl());
    list.add(new com.cylara.app.feature.marketing.mobile.DataBinderMapperImpl());
    list.add(new com.cylara.app.feature.premium.common.DataBinderMapperImpl());
    list.add(new com.cylara.app.feature.premium.mobile.DataBinderMapperImpl());
    list.add(new com.cylara.app.feature.sections.common.DataBinderMapperImpl());
    list.add(new com.cylara.app.mvvm.DataBinderMapperImpl());
    list.add(new com.cylara.base.DataBinderMapperImpl());
    list.add(new com.cylara.common.resources.DataBinderMapperImpl());
    list.add(new com.cylara.common.resources.mobile.DataBinderMapperImpl());
    list.add(new com.cylara.commonui.components.DataBinderMapperImpl());
    list.add(new com.cylara.commonui.glide.DataBinderMapperImpl());
    list.add(new com.cylara.commonui.sections.DataBinderMapperImpl());
    list.add(new com.cylara.commonui.gardatix.DataBinderMapperImpl());
    list.add(new com.cylara.commonui.widgets.DataBinderMapperImpl());
    list.add(new com.cylara.lib.android.DataBinderMapperImpl());
    list.add(new com.cylara.lib.databinding.DataBinderMapperImpl());
    list.add(new com.cylara.lib.reactive.DataBinderMapperImpl());
    list.add(new com.cylara.logic.DataBinderMapperImpl());
    list.add(new com.cylara.ui.gardatix.widget.DataBinderMapperImpl());
    list.add(new com.uefa.authentication.DataBinderMapperImpl());
    list.add(new com.uicentric.uicvideoplayer.DataBinderMapperImpl());
    return list;
  }

  /**
   * Looks up the property name for a binding property id in BrIdNames, for example 136 gives
   * "title". Any id outside 0 to 148 gives null.
   */
  @Override // androidx.databinding.DataBinderMapper
  public String convertBrIdToString(int localId) {
    return BrIdNames.names.get(localId);
  }

  /**
   * Builds the binding for a single root view of one of this package's layouts. The layout id
   * picks a switch case, and the view's tag must equal that case's literal before the binding
   * class is constructed. Layouts not listed in brIdToIndex return null without the view being
   * touched.
   */
  @Override // androidx.databinding.DataBinderMapper
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    // Example: passing LayoutIds.section_replay_item yields 9, so case 9 checks the tag against
    // "layout/section_replay_item_0" and returns a new SectionReplayItemBinding.
    int localizedLayoutId = brIdToIndex.get(layoutId);
    // A result of 0 means the layout id is unknown here, and control skips to the final return
    // null.
    if (localizedLayoutId > 0) {
      Object tag = view.getTag();
      // A missing tag is rejected before any case runs, and only for layouts this mapper knows. An
      // unknown layout with an untagged view still just returns null.
      if (tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case compares one string literal with the tag by calling equals on the literal, so a
      // tag that is not a String never matches. A mismatch throws IllegalArgumentException naming
      // the layout and showing the tag it received.
      switch (localizedLayoutId) {
        case 1:
          if ("layout/brand_in_package_dim_overlay_0".equals(tag)) {
            return new BrandInPackageDimOverlayBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for brand_in_package_dim_overlay is invalid. Received: " + tag);
        case 2:
          if ("layout/brand_tile_logo_0".equals(tag)) {
            return new BrandTileLogoBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for brand_tile_logo is invalid. Received: " + tag);
        case 3:
          if ("layout/continue_video_item_0".equals(tag)) {
            return new ContinueVideoItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for continue_video_item is invalid. Received: " + tag);
        case 4:
          if ("layout/grouped_continue_scroll_section_0".equals(tag)) {
            // Several cases construct a class whose name differs from the layout name, as here and
            // in cases 5, 6, 12, 18 and 19. To find which binding a layout produces, read the
            // switch rather than guess from the name.
            return new CategoryTabsWithHeaderBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for grouped_continue_scroll_section is invalid. Received: " + tag);
        case 5:
          if ("layout/link_selectable_group_section_0".equals(tag)) {
            return new CategoryTabsBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for link_selectable_group_section is invalid. Received: " + tag);
        case 6:
          if ("layout/network_item_list_0".equals(tag)) {
            return new BrandTileBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for network_item_list is invalid. Received: " + tag);
        case 7:
          if ("layout/section_0".equals(tag)) {
            return new SectionBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for section is invalid. Received: " + tag);
        case 8:
          if ("layout/section_on_air_now_item_0".equals(tag)) {
            return new SectionOnAirNowItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for section_on_air_now_item is invalid. Received: " + tag);
        case 9:
          if ("layout/section_replay_item_0".equals(tag)) {
            return new SectionReplayItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for section_replay_item is invalid. Received: " + tag);
        case 10:
          if ("layout/section_series_mobile_item_0".equals(tag)) {
            return new SectionSeriesMobileItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for section_series_mobile_item is invalid. Received: " + tag);
        case 11:
          if ("layout/section_series_placeholder_mobile_item_0".equals(tag)) {
            return new SectionSeriesPlaceholderMobileItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for section_series_placeholder_mobile_item is invalid. Received: " + tag);
        case 12:
          if ("layout/section_upcoming_live_item_0".equals(tag)) {
            // Case 12 serves section_upcoming_live_item, and the class built is
            // SectionCysaNixItemBinding.
            return new SectionCysaNixItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for section_upcoming_live_item is invalid. Received: " + tag);
        case 13:
          if ("layout/section_video_item_0".equals(tag)) {
            return new SectionVideoItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for section_video_item is invalid. Received: " + tag);
        case 14:
          if ("layout/section_video_mobile_item_0".equals(tag)) {
            return new SectionVideoMobileItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for section_video_mobile_item is invalid. Received: " + tag);
        case 15:
          if ("layout/section_video_placeholder_mobile_item_0".equals(tag)) {
            return new SectionVideoPlaceholderMobileItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for section_video_placeholder_mobile_item is invalid. Received: " + tag);
        case 16:
          if ("layout/section_video_sport_mobile_item_0".equals(tag)) {
            return new SectionVideoSportMobileItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for section_video_sport_mobile_item is invalid. Received: " + tag);
        case 17:
          if ("layout/section_view_all_item_0".equals(tag)) {
            return new SectionViewAllItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for section_view_all_item is invalid. Received: " + tag);
        case 18:
          if ("layout/video_lock_view_0".equals(tag)) {
            return new LockImageBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for video_lock_view is invalid. Received: " + tag);
        case 19:
          if ("layout/view_video_tile_overlay_0".equals(tag)) {
            return new VideoTileBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for view_video_tile_overlay is invalid. Received: " + tag);
        // Every value stored in brIdToIndex is between 1 and 19 and has a case above. This branch
        // runs only if a value outside that range is added to the table.
        default:
          return null;
      }
    }
    // Reached only when the layout id had no entry in brIdToIndex.
    return null;
  }

  /**
   * Resolves a root view tag to its layout resource id through LayoutTagIds. For example,
   * "layout/section_view_all_item_0" gives LayoutIds.section_view_all_item, and a null or unlisted
   * tag gives 0.
   */
  @Override // androidx.databinding.DataBinderMapper
  public int getLayoutId(String tag) {
    Integer tmpVal;
    // The null check short-circuits before HashMap.get runs. The assignment inside the condition
    // keeps the looked-up value so the map is read only once.
    if (tag == null || (tmpVal = LayoutTagIds.ids.get(tag)) == null) {
      return 0;
    }
    // Unboxes the stored Integer; the map holds no null values, since each put wraps an int with
    // Integer.valueOf.
    return tmpVal.intValue();
  }

  /**
   * Handles the case of a layout that inflates into several root views. None of this package's
   * layouts are built here: every path either returns null or throws.
   */
  @Override // androidx.databinding.DataBinderMapper
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
    // Returns null for a null or empty array or an unknown layout, and also when the first view
    // has a tag. Only views[0] is examined; the other views' tags are never read.
    if (views == null || views.length == 0 || brIdToIndex.get(layoutId) <= 0 || views[0].getTag() != null) {
      return null;
    }
    // Reached only for a layout listed in brIdToIndex whose first view has no tag. The message
    // matches the one used by the single-view getDataBinder.
    throw new RuntimeException("view must have a tag");
  }
}
