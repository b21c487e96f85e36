/*
 * Resolves views inflated from eight lead-carousel layouts to their generated binding classes, and
 * maps binding-field ids back to their names. getDataBinder turns a layout resource id into a
 * local index (1 to 8) through layoutIdToIndex, then reads the root view's tag string to pick the
 * default or sw600dp variant of that layout's binding. getLayoutId goes the other way, from a tag
 * string to the layout resource id, through LayoutTagMap. collectDependencies returns the mappers
 * of other modules so that layouts not listed here can be resolved by them. Every lookup table is
 * filled in a static initializer and only read afterward.
 */
package com.cylara.android.widget.sydaro.carousel.mobile;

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

import app.databinding2.BackgroundBinding;
import app.databinding2.CarouselBinding;
import app.databinding2.ImageBinding;
import app.databinding2.ItemFerBinding;
import app.databinding2.ItemFerSw600dpBinding;
import app.databinding2.ItemImplBinding;
import app.databinding2.ItemImplSw600dpBinding;
import app.databinding2.ItemSportVideoBinding;
import app.databinding2.ItemSportVideoSw600dpBinding;
import app.databinding2.ItemUpcomingBinding;
import app.databinding2.ItemUpcomingSw600dpBinding;
import app.databinding2.ItemUpcomingSleBinding;
import app.databinding2.ItemUpcomingSleSw600dpBinding;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Maps each layout resource id to a local index from 1 to 8. SparseIntArray.get returns 0 for a
   * missing key, which getDataBinder reads as "not a layout of this module"; the capacity of 8
   * matches the eight entries below.
   */
  private static final SparseIntArray layoutIdToIndex = new SparseIntArray(8);


  static {
    // The index values are the case labels of both getDataBinder switches, so renumbering an entry
    // means changing the matching case in each switch as well.
    layoutIdToIndex.put(LayoutResources.mobile_dynamic_lead_background, 1);
    layoutIdToIndex.put(LayoutResources.mobile_dynamic_lead_carousel, 2);
    layoutIdToIndex.put(LayoutResources.mobile_dynamic_lead_image, 3);
    layoutIdToIndex.put(LayoutResources.mobile_dynamic_lead_item_fer, 4);
    layoutIdToIndex.put(LayoutResources.mobile_dynamic_lead_item_impl, 5);
    layoutIdToIndex.put(LayoutResources.mobile_dynamic_lead_item_sport_video, 6);
    layoutIdToIndex.put(LayoutResources.mobile_dynamic_lead_item_upcoming, 7);
    layoutIdToIndex.put(LayoutResources.mobile_dynamic_lead_item_upcoming_sle, 8);
  }

  /**
   * Builds a new list on every call with one instance of each dependency mapper; the capacity of
   * 11 matches the eleven additions.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(11);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.cylara.accessibility.DataBinderMapperImpl());
    result.add(new com.cylara.android.widget.dots.DataBinderMapperImpl());
    result.add(new com.cylara.android.widget.sydaro.carousel.common.DataBinderMapperImpl());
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
   * Looks the id up in BrIdNames, so an id with no entry yields null; for example 112 gives
   * "title" and 0 gives "_all".
   */
  @Override
  public String convertBrIdToString(int localId) {
    return BrIdNames.brIdToName.get(localId);
  }

  /**
   * Binds a single root view: the layout id selects the case, and the view's tag must then equal
   * one of that case's exact strings, or an exception is thrown.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // A layout id missing from the table reads as 0, skips the whole block and reaches the final
    // return null.
    int localizedLayoutId = layoutIdToIndex.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag names the resource folder and layout the view was inflated from, which is the only
      // thing that separates the default variant from the sw600dp variant of the same layout id.
      final Object tag = view.getTag();
      if(tag == null) {
        // For a layout this mapper owns, a root with no tag is treated as an error rather than
        // answered with null.
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  1: {
          if ("layout/mobile_dynamic_lead_background_0".equals(tag)) {
            // BackgroundBinding takes an array of root views, so the single view is wrapped in a
            // one-element array; the View[] overload below builds the same binding from a
            // caller-supplied array.
            return new BackgroundBinding(bindingComponent, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for mobile_dynamic_lead_background is invalid. Received: " + tag);
        }
        case  2: {
          if ("layout/mobile_dynamic_lead_carousel_0".equals(tag)) {
            return new CarouselBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for mobile_dynamic_lead_carousel is invalid. Received: " + tag);
        }
        case  3: {
          if ("layout/mobile_dynamic_lead_image_0".equals(tag)) {
            return new ImageBinding(bindingComponent, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for mobile_dynamic_lead_image is invalid. Received: " + tag);
        }
        case  4: {
          // Each tag is compared with equals against a full string, so at most one branch can
          // match, and the order of the sw600dp and default checks has no effect on the result.
          if ("layout-sw600dp/mobile_dynamic_lead_item_fer_0".equals(tag)) {
            return new ItemFerSw600dpBinding(bindingComponent, view);
          }
          // A tag that names this layout under another folder or suffix, such as
          // "layout-land/mobile_dynamic_lead_item_fer_0", matches neither branch and falls through
          // to the exception.
          if ("layout/mobile_dynamic_lead_item_fer_0".equals(tag)) {
            return new ItemFerBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for mobile_dynamic_lead_item_fer is invalid. Received: " + tag);
        }
        case  5: {
          if ("layout/mobile_dynamic_lead_item_impl_0".equals(tag)) {
            return new ItemImplBinding(bindingComponent, view);
          }
          if ("layout-sw600dp/mobile_dynamic_lead_item_impl_0".equals(tag)) {
            return new ItemImplSw600dpBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for mobile_dynamic_lead_item_impl is invalid. Received: " + tag);
        }
        case  6: {
          if ("layout-sw600dp/mobile_dynamic_lead_item_sport_video_0".equals(tag)) {
            return new ItemSportVideoSw600dpBinding(bindingComponent, view);
          }
          if ("layout/mobile_dynamic_lead_item_sport_video_0".equals(tag)) {
            return new ItemSportVideoBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for mobile_dynamic_lead_item_sport_video is invalid. Received: " + tag);
        }
        case  7: {
          if ("layout-sw600dp/mobile_dynamic_lead_item_upcoming_0".equals(tag)) {
            return new ItemUpcomingSw600dpBinding(bindingComponent, view);
          }
          if ("layout/mobile_dynamic_lead_item_upcoming_0".equals(tag)) {
            return new ItemUpcomingBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for mobile_dynamic_lead_item_upcoming is invalid. Received: " + tag);
        }
        case  8: {
          if ("layout/mobile_dynamic_lead_item_upcoming_sle_0".equals(tag)) {
            return new ItemUpcomingSleBinding(bindingComponent, view);
          }
          if ("layout-sw600dp/mobile_dynamic_lead_item_upcoming_sle_0".equals(tag)) {
            return new ItemUpcomingSleSw600dpBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for mobile_dynamic_lead_item_upcoming_sle is invalid. Received: " + tag);
        }
      }
    }
    // Reached for layout ids this module does not list, such as those handled by a dependency
    // mapper.
    return null;
  }

  /**
   * Returns 0 both for a null tag and for a tag absent from LayoutTagMap, so callers cannot tell
   * those two cases apart by the result.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // Both variant tags of a layout resolve to the same id; for example
    // "layout-sw600dp/mobile_dynamic_lead_item_fer_0" and "layout/mobile_dynamic_lead_item_fer_0"
    // both give LayoutResources.mobile_dynamic_lead_item_fer.
    Integer tmpVal = LayoutTagMap.layoutTagToId.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Binds a layout from several root views; the tag is read only from the first view of the array.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // The null and empty checks come before views[0] is read, so neither input can cause an index
    // or null-pointer error; both return null.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIdToIndex.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Only indexes 1 and 3 have cases here, so the other six known layout ids pass the tag check
      // and then return null from this overload; those layouts are bound through the single-view
      // overload.
      switch(localizedLayoutId) {
        case  1: {
          if ("layout/mobile_dynamic_lead_background_0".equals(tag)) {
            // The caller's array is passed on as given, unlike the single-view overload, which
            // builds a one-element array.
            return new BackgroundBinding(bindingComponent, views);
          }
          throw new IllegalArgumentException("The tag for mobile_dynamic_lead_background is invalid. Received: " + tag);
        }
        case  3: {
          if ("layout/mobile_dynamic_lead_image_0".equals(tag)) {
            return new ImageBinding(bindingComponent, views);
          }
          throw new IllegalArgumentException("The tag for mobile_dynamic_lead_image is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  /**
   * Holds the tag-to-id table in its own nested class, so the table is built when getLayoutId
   * first touches the class rather than when DataBinderMapperImpl is loaded.
   */
  private static class LayoutTagMap {
    static final HashMap<String, Integer> layoutTagToId;

    static {
      // Thirteen entries follow: one tag each for the three single-variant layouts and two tags
      // each for the five layouts that also have an sw600dp variant.
      layoutTagToId = new HashMap<String, Integer>(13);
      layoutTagToId.put("layout/mobile_dynamic_lead_background_0", LayoutResources.mobile_dynamic_lead_background);
      layoutTagToId.put("layout/mobile_dynamic_lead_carousel_0", LayoutResources.mobile_dynamic_lead_carousel);
      layoutTagToId.put("layout/mobile_dynamic_lead_image_0", LayoutResources.mobile_dynamic_lead_image);
      // The layout id is read into a local once so that both variant tags below map to that same
      // id.
      final int tempLayoutId0 = LayoutResources.mobile_dynamic_lead_item_fer;
      layoutTagToId.put("layout-sw600dp/mobile_dynamic_lead_item_fer_0", tempLayoutId0);
      layoutTagToId.put("layout/mobile_dynamic_lead_item_fer_0", tempLayoutId0);
      final int tempLayoutId1 = LayoutResources.mobile_dynamic_lead_item_impl;
      layoutTagToId.put("layout/mobile_dynamic_lead_item_impl_0", tempLayoutId1);
      layoutTagToId.put("layout-sw600dp/mobile_dynamic_lead_item_impl_0", tempLayoutId1);
      final int tempLayoutId2 = LayoutResources.mobile_dynamic_lead_item_sport_video;
      layoutTagToId.put("layout-sw600dp/mobile_dynamic_lead_item_sport_video_0", tempLayoutId2);
      layoutTagToId.put("layout/mobile_dynamic_lead_item_sport_video_0", tempLayoutId2);
      final int tempLayoutId3 = LayoutResources.mobile_dynamic_lead_item_upcoming;
      layoutTagToId.put("layout-sw600dp/mobile_dynamic_lead_item_upcoming_0", tempLayoutId3);
      layoutTagToId.put("layout/mobile_dynamic_lead_item_upcoming_0", tempLayoutId3);
      final int tempLayoutId4 = LayoutResources.mobile_dynamic_lead_item_upcoming_sle;
      layoutTagToId.put("layout/mobile_dynamic_lead_item_upcoming_sle_0", tempLayoutId4);
      layoutTagToId.put("layout-sw600dp/mobile_dynamic_lead_item_upcoming_sle_0", tempLayoutId4);
    }
  }

  /**
   * Maps each binding-field id to its field name; the ids run from 0 to 123 with no gaps, which is
   * why the capacity is 124.
   */
  private static class BrIdNames {
    static final SparseArray<String> brIdToName = new SparseArray<String>(124);

    static {
      // Id 0 is reserved for "_all" and does not name any single field.
      brIdToName.put(0, "_all");
      brIdToName.put(1, "aboutCategory");
      brIdToName.put(2, "airDateText");
      brIdToName.put(3, "appTuneIn");
      brIdToName.put(4, "applyHighlight");
      brIdToName.put(5, "audioDescription");
      brIdToName.put(6, "authType");
      brIdToName.put(7, "availableIncluded");
      brIdToName.put(8, "buffering");
      brIdToName.put(9, "cTAColor");
      brIdToName.put(10, "cTATitle");
      brIdToName.put(11, "callToAction");
      brIdToName.put(12, "callback");
      brIdToName.put(13, "cancelButtonText");
      brIdToName.put(14, "clip");
      brIdToName.put(15, "clipCategory");
      brIdToName.put(16, "clipInfoLine");
      brIdToName.put(17, "clipOrMovieRatingText");
      brIdToName.put(18, "colorName");
      brIdToName.put(19, "colorValue");
      brIdToName.put(20, "colors");
      brIdToName.put(21, "colour");
      brIdToName.put(22, "compactHeroImage");
      brIdToName.put(23, "confirmButtonText");
      brIdToName.put(24, "coverImage");
      brIdToName.put(25, "date");
      brIdToName.put(26, "dateText");
      brIdToName.put(27, "dayOfWeekText");
      brIdToName.put(28, "description");
      brIdToName.put(29, "descriptionText");
      brIdToName.put(30, "detailedInfoLine");
      brIdToName.put(31, "drawableResourceId");
      brIdToName.put(32, "durationText");
      brIdToName.put(33, "editorialShelveCategory");
      brIdToName.put(34, "episodeCategory");
      brIdToName.put(35, "episodeNumber");
      brIdToName.put(36, "expandable");
      brIdToName.put(37, "flag");
      brIdToName.put(38, "flagString");
      brIdToName.put(39, "genre");
      brIdToName.put(40, "globalkeyart");
      brIdToName.put(41, "gradientEnd");
      brIdToName.put(42, "gradientStart");
      brIdToName.put(43, "guid");
      brIdToName.put(44, "hasConfigurationChanged");
      brIdToName.put(45, "headline");
      brIdToName.put(46, "heroImage");
      brIdToName.put(47, "image");
      brIdToName.put(48, "images");
      brIdToName.put(49, "indexTitle");
      brIdToName.put(50, "infoLine");
      brIdToName.put(51, "internalId");
      brIdToName.put(52, "isClipOrMovie");
      brIdToName.put(53, "itemType");
      brIdToName.put(54, "items");
      brIdToName.put(55, "label");
      brIdToName.put(56, "landscapeImage");
      brIdToName.put(57, "line1Text");
      brIdToName.put(58, "line2Text");
      brIdToName.put(59, "live");
      brIdToName.put(60, "liveFlag");
      brIdToName.put(61, "liveScheduleIndex");
      brIdToName.put(62, "loading");
      brIdToName.put(63, "loadingData");
      brIdToName.put(64, "loadingFinished");
      brIdToName.put(65, "logoImage");
      brIdToName.put(66, "logoUrl");
      brIdToName.put(67, "logos");
      brIdToName.put(68, "longDescription");
      brIdToName.put(69, "longTitle");
      brIdToName.put(70, "mediaId");
      brIdToName.put(71, "mediumDescription");
      brIdToName.put(72, "message");
      brIdToName.put(73, "movie");
      brIdToName.put(74, "name");
      brIdToName.put(75, "newFlag");
      brIdToName.put(76, "number");
      brIdToName.put(77, "onClickListener");
      brIdToName.put(78, "percentViewed");
      brIdToName.put(79, "portraitImage");
      brIdToName.put(80, "posterImage");
      brIdToName.put(81, "program");
      brIdToName.put(82, "progress");
      brIdToName.put(83, "rating");
      brIdToName.put(84, "readMoreClicked");
      brIdToName.put(85, "resourceOnWatchlist");
      brIdToName.put(86, "scheduleItems");
      brIdToName.put(87, "searchInfoLine");
      brIdToName.put(88, "season");
      brIdToName.put(89, "seasonAirDateText");
      brIdToName.put(90, "seasonFilterVisible");
      brIdToName.put(91, "seasonNumber");
      brIdToName.put(92, "seasonText");
      brIdToName.put(93, "seasons");
      brIdToName.put(94, "selected");
      brIdToName.put(95, "shortDescription");
      brIdToName.put(96, "shortTitle");
      brIdToName.put(97, "show");
      brIdToName.put(98, "showColor");
      brIdToName.put(99, "showData");
      brIdToName.put(100, "showDetailEpisodeInfoLine");
      brIdToName.put(101, "showDetailEpisodeSeasonMinutesInfo");
      brIdToName.put(102, "showExists");
      brIdToName.put(103, "showHomeTopImage");
      brIdToName.put(104, "showName");
      brIdToName.put(105, "smartTileCategory");
      brIdToName.put(106, "startTimeSuffix");
      brIdToName.put(107, "startTimeText");
      brIdToName.put(108, "storeLink");
      brIdToName.put(109, "subtitleExists");
      brIdToName.put(110, "synopsis");
      brIdToName.put(111, "text");
      brIdToName.put(112, "title");
      brIdToName.put(113, "titleText");
      brIdToName.put(114, "titleWithSeasonText");
      brIdToName.put(115, "tuneIn");
      brIdToName.put(116, "uuid");
      brIdToName.put(117, "video");
      brIdToName.put(118, "videos");
      brIdToName.put(119, "visible");
      brIdToName.put(120, "watchedVideoInfoLine");
      brIdToName.put(121, "watching");
      brIdToName.put(122, "watchlistEpisodeInfoLine");
      // The highest id is 123, so convertBrIdToString returns null for 124 and above as well as
      // for negative ids.
      brIdToName.put(123, "whiteLogo");
    }
  }
}
