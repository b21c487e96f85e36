/*
 * Maps the end card tile layout to its binding class and maps binding variable ids to their names.
 * getDataBinder turns the app-wide layoutId into a local constant through
 * INTERNAL_LAYOUT_ID_LOOKUP. It then checks that the root view's tag is the expected string before
 * building EndCardTileBindingImpl. getLayoutId goes the other way, from that tag string to the
 * resource id. collectDependencies returns six further mappers for layouts and ids this one does
 * not cover. All lookup tables are filled once in static initializers and only read afterwards.
 */
package com.cylara.android.widget.endcard.mobile;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import endcard.binding2.EndCardTileBindingImpl;
import app.resources3.LayoutResources;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local index for the single layout here; it must stay nonzero because both getDataBinder
   * overloads treat a lookup result of 0 as a layout this mapper does not own.
   */
  private static final int LAYOUT_ENDCARDTILELAYOUT = 1;

  /**
   * SparseIntArray.get returns 0 for a key that was never put, which is how every other layout id
   * falls through to a null result.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(1);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutResources.end_card_tile_layout, LAYOUT_ENDCARDTILELAYOUT);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 6 matches the six mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(6);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.cylara.android.widget.endcard.common.DataBinderMapperImpl());
    result.add(new com.cylara.common.resources.mobile.DataBinderMapperImpl());
    result.add(new com.cylara.commonui.font.DataBinderMapperImpl());
    result.add(new com.cylara.commonui.glide.DataBinderMapperImpl());
    result.add(new com.cylara.commonui.utils.DataBinderMapperImpl());
    return result;
  }

  @Override
  public String convertBrIdToString(int id) {
    // SparseArray.get returns null for any id outside 0..123, so an unknown id gives null rather
    // than throwing.
    return BrIdNames.names.get(id);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // Example: layoutId equal to LayoutResources.end_card_tile_layout gives 1 and enters the
    // switch; any other id gives 0 and the method returns null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A known layout without a tag cannot be matched to a variant, so this fails loudly instead
      // of returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ENDCARDTILELAYOUT: {
          // The comparison is String.equals on the tag object, so a tag of another type or another
          // string goes to the exception below.
          if ("layout/end_card_tile_layout_0".equals(tag)) {
            return new EndCardTileBindingImpl(bindingComponent, new View[]{view});
          }
          // A wrong tag on a known layout is treated as an error rather than as "not mine", so a
          // mismatched view is reported instead of left unbound.
          throw new IllegalArgumentException("The tag for end_card_tile_layout is invalid. Received: " + tag);
        }
      }
    }
    // null means this mapper has no binding for layoutId.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0, the same as an unknown tag, so callers see both as no layout.
    if (tag == null) {
      return 0;
    }
    // Example: "layout/end_card_tile_layout_0" gives LayoutResources.end_card_tile_layout; any
    // other string gives null here and 0 on return.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // Returning early on a null or empty array keeps views[0] below from going out of bounds.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked; the other views in the array are passed on
      // unchecked.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ENDCARDTILELAYOUT: {
          if ("layout/end_card_tile_layout_0".equals(tag)) {
            // The whole array goes to the binding, unlike the single-view overload, which wraps
            // its one view in a new array.
            return new EndCardTileBindingImpl(bindingComponent, views);
          }
          throw new IllegalArgumentException("The tag for end_card_tile_layout is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  /**
   * Holding the map in a nested class means the JVM builds it only when getLayoutId first reads
   * it.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(1);

    static {
      // This key must equal the tag strings tested in both getDataBinder overloads, or getLayoutId
      // and getDataBinder will disagree.
      sKeys.put("layout/end_card_tile_layout_0", LayoutResources.end_card_tile_layout);
    }
  }

  private static class BrIdNames {
    /**
     * Capacity 124 equals the number of entries below, which cover ids 0 through 123 with no gaps.
     */
    static final SparseArray<String> names = new SparseArray<String>(124);

    static {
      names.put(0, "_all");
      names.put(1, "aboutCategory");
      names.put(2, "airDateText");
      names.put(3, "appTuneIn");
      names.put(4, "applyHighlight");
      names.put(5, "audioDescription");
      names.put(6, "authType");
      names.put(7, "availableIncluded");
      names.put(8, "buffering");
      names.put(9, "cTAColor");
      names.put(10, "cTATitle");
      names.put(11, "callToAction");
      names.put(12, "callback");
      names.put(13, "cancelButtonText");
      names.put(14, "clip");
      names.put(15, "clipCategory");
      names.put(16, "clipInfoLine");
      names.put(17, "clipOrMovieRatingText");
      names.put(18, "colorName");
      names.put(19, "colorValue");
      names.put(20, "colors");
      names.put(21, "colour");
      names.put(22, "compactHeroImage");
      names.put(23, "confirmButtonText");
      names.put(24, "coverImage");
      names.put(25, "date");
      names.put(26, "dateText");
      names.put(27, "dayOfWeekText");
      names.put(28, "description");
      names.put(29, "descriptionText");
      names.put(30, "detailedInfoLine");
      names.put(31, "drawableResourceId");
      names.put(32, "durationText");
      names.put(33, "editorialShelveCategory");
      names.put(34, "episodeCategory");
      names.put(35, "episodeNumber");
      names.put(36, "expandable");
      names.put(37, "flag");
      names.put(38, "flagString");
      names.put(39, "genre");
      names.put(40, "globalkeyart");
      names.put(41, "gradientEnd");
      names.put(42, "gradientStart");
      names.put(43, "guid");
      names.put(44, "hasConfigurationChanged");
      names.put(45, "headline");
      names.put(46, "heroImage");
      names.put(47, "image");
      names.put(48, "images");
      names.put(49, "indexTitle");
      names.put(50, "infoLine");
      names.put(51, "internalId");
      names.put(52, "isClipOrMovie");
      names.put(53, "itemType");
      names.put(54, "items");
      names.put(55, "label");
      names.put(56, "landscapeImage");
      names.put(57, "line1Text");
      names.put(58, "line2Text");
      names.put(59, "live");
      names.put(60, "liveFlag");
      names.put(61, "liveScheduleIndex");
      names.put(62, "loading");
      names.put(63, "loadingData");
      names.put(64, "loadingFinished");
      names.put(65, "logoImage");
      names.put(66, "logoUrl");
      names.put(67, "logos");
      names.put(68, "longDescription");
      names.put(69, "longTitle");
      names.put(70, "mediaId");
      names.put(71, "mediumDescription");
      names.put(72, "message");
      names.put(73, "movie");
      names.put(74, "name");
      names.put(75, "newFlag");
      names.put(76, "number");
      names.put(77, "onClickListener");
      names.put(78, "percentViewed");
      names.put(79, "portraitImage");
      names.put(80, "posterImage");
      names.put(81, "program");
      names.put(82, "progress");
      names.put(83, "rating");
      names.put(84, "readMoreClicked");
      names.put(85, "resourceOnWatchlist");
      names.put(86, "scheduleItems");
      names.put(87, "searchInfoLine");
      names.put(88, "season");
      names.put(89, "seasonAirDateText");
      names.put(90, "seasonFilterVisible");
      names.put(91, "seasonNumber");
      names.put(92, "seasonText");
      names.put(93, "seasons");
      names.put(94, "selected");
      names.put(95, "shortDescription");
      names.put(96, "shortTitle");
      names.put(97, "show");
      names.put(98, "showColor");
      names.put(99, "showData");
      names.put(100, "showDetailEpisodeInfoLine");
      names.put(101, "showDetailEpisodeSeasonMinutesInfo");
      names.put(102, "showExists");
      names.put(103, "showHomeTopImage");
      names.put(104, "showName");
      names.put(105, "smartTileCategory");
      names.put(106, "startTimeSuffix");
      names.put(107, "startTimeText");
      names.put(108, "storeLink");
      names.put(109, "subtitleExists");
      names.put(110, "synopsis");
      names.put(111, "text");
      names.put(112, "title");
      names.put(113, "titleText");
      names.put(114, "titleWithSeasonText");
      names.put(115, "tuneIn");
      names.put(116, "uuid");
      names.put(117, "video");
      names.put(118, "videos");
      names.put(119, "visible");
      names.put(120, "watchedVideoInfoLine");
      names.put(121, "watching");
      names.put(122, "watchlistEpisodeInfoLine");
      // Highest id is 123; an id added above it needs a matching put here or convertBrIdToString
      // returns null for it.
      names.put(123, "whiteLogo");
    }
  }
}
