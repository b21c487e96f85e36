/*
 * Links the premium mobile layouts to binding classes, choosing among three screen-size variants
 * of the item layout by the root view's tag, and maps numeric ids to property names. getLayoutId
 * turns any variant's tag into one shared layout resource id. getDataBinder maps that id to a case
 * index through layoutIndexById, then tests the tag against each variant's string to pick the
 * binding class. convertBrIdToString reads a fixed id-to-name table. The static tables are filled
 * during class initialization and shared by every instance, and collectDependencies lists further
 * mappers the caller can consult.
 */
package com.cylara.app.feature.premium.mobile;

import databinding.PremiumItemMobileBinding;
import ab.AdapterSectionPremiumItemMobileSw600dpBinding;
import ab.AdapterSectionPremiumItemMobileSw600dpLandBinding;
import ab.AdapterSectionPremiumShelfMobileBinding;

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

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Only two entries, although the item layout has three variants, because all the variants share
   * one layout resource id. The variant is told apart later by its tag. A missing layout id reads
   * as 0, which is why the indices start at 1.
   */
  private static final SparseIntArray layoutIndexById = new SparseIntArray(2);

  static {
    layoutIndexById.put(LayoutResources.adapter_section_premium_item_mobile, 1);
    layoutIndexById.put(LayoutResources.adapter_section_premium_shelf_mobile, 2);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 17 equals the number of mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(17);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.cylara.app.feature.premium.common.DataBinderMapperImpl());
    result.add(new com.cylara.app.mvvm.DataBinderMapperImpl());
    result.add(new com.cylara.base.DataBinderMapperImpl());
    result.add(new com.cylara.common.resources.DataBinderMapperImpl());
    result.add(new com.cylara.common.resources.mobile.DataBinderMapperImpl());
    result.add(new com.cylara.commonui.font.DataBinderMapperImpl());
    result.add(new com.cylara.commonui.glide.DataBinderMapperImpl());
    result.add(new com.cylara.commonui.gardatix.DataBinderMapperImpl());
    result.add(new com.cylara.commonui.widgets.DataBinderMapperImpl());
    result.add(new com.cylara.lib.android.DataBinderMapperImpl());
    result.add(new com.cylara.lib.databinding.DataBinderMapperImpl());
    result.add(new com.cylara.lib.reactive.DataBinderMapperImpl());
    result.add(new com.cylara.logic.DataBinderMapperImpl());
    result.add(new com.cylara.ui.gardatix.widget.DataBinderMapperImpl());
    result.add(new com.uefa.authentication.DataBinderMapperImpl());
    result.add(new com.uicentric.uicvideoplayer.DataBinderMapperImpl());
    return result;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Returns null for ids outside 0 to 125. In this table 53 is item and 82 is premiumShelf, so
    // ids do not carry over to another module's table.
    String tmpVal = BrIdLookup.namesById.get(localId);
    return tmpVal;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // Example: LayoutResources.adapter_section_premium_shelf_mobile gives 2 and selects case 2. An
    // unlisted layout id gives 0 and the method returns null.
    int localizedLayoutId = layoutIndexById.get(layoutId);
    if(localizedLayoutId > 0) {
      // For a layout listed here, an untagged root view throws instead of returning null, since
      // the tag alone decides which variant's binding class is used.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  1: {
          // Tags are tested from the most specific qualifier down. A view from the sw600dp-land
          // resource gets AdapterSectionPremiumItemMobileSw600dpLandBinding, one from sw600dp gets
          // AdapterSectionPremiumItemMobileSw600dpBinding, and one from the default folder gets
          // PremiumItemMobileBinding. Each test is an exact string match, so the order does not
          // change which class is chosen.
          if ("layout-sw600dp-land/adapter_section_premium_item_mobile_0".equals(tag)) {
            return new AdapterSectionPremiumItemMobileSw600dpLandBinding(bindingComponent, view);
          }
          if ("layout-sw600dp/adapter_section_premium_item_mobile_0".equals(tag)) {
            return new AdapterSectionPremiumItemMobileSw600dpBinding(bindingComponent, view);
          }
          if ("layout/adapter_section_premium_item_mobile_0".equals(tag)) {
            return new PremiumItemMobileBinding(bindingComponent, view);
          }
          // Reached for any other tag on this layout, for example one from a qualifier folder with
          // no case here. Adding a resource variant therefore needs both a new test here and a new
          // LayoutIdLookup key.
          throw new IllegalArgumentException("The tag for adapter_section_premium_item_mobile is invalid. Received: " + tag);
        }
        case  2: {
          // The shelf layout has only the default variant, so any other tag throws.
          if ("layout/adapter_section_premium_shelf_mobile_0".equals(tag)) {
            return new AdapterSectionPremiumShelfMobileBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for adapter_section_premium_shelf_mobile is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // Returns 0 for a null or unlisted tag. This matches the 0 that layoutIndexById yields for
    // unknown layouts.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = LayoutIdLookup.layoutIdsByTag.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // Null or empty arrays skip every check. For a known layout only the first view must be
    // tagged, otherwise it throws. Every path that does not throw returns null, because no case
    // builds a binding from several root views.
    if(views != null && views.length != 0) {
      int localizedLayoutId = layoutIndexById.get(layoutId);
      if(localizedLayoutId > 0) {
        final Object tag = views[0].getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
      }
    }
    return null;
  }

  private static class LayoutIdLookup {
    /**
     * Capacity 4 equals the four tags put below. This holder class fills its table on first access
     * to layoutIdsByTag.
     */
    static final HashMap<String, Integer> layoutIdsByTag = new HashMap<String, Integer>(4);

    static {
      // All three item variants map to this one id, so getLayoutId gives the same result for any
      // of them, and getDataBinder then recovers the exact variant from the tag string.
      final int localizedLayoutId = LayoutResources.adapter_section_premium_item_mobile;
      layoutIdsByTag.put("layout-sw600dp-land/adapter_section_premium_item_mobile_0", localizedLayoutId);
      layoutIdsByTag.put("layout-sw600dp/adapter_section_premium_item_mobile_0", localizedLayoutId);
      layoutIdsByTag.put("layout/adapter_section_premium_item_mobile_0", localizedLayoutId);
      layoutIdsByTag.put("layout/adapter_section_premium_shelf_mobile_0", LayoutResources.adapter_section_premium_shelf_mobile);
    }
  }

  private static class BrIdLookup {
    /**
     * Capacity 126 matches the consecutive ids 0 through 125 put below.
     */
    static final SparseArray<String> namesById = new SparseArray<String>(126);

    static {
      // Names appear in ASCII order with consecutive ids, so inserting a name renumbers every
      // later entry. Code holding a numeric id must therefore use the id of this same table.
      namesById.put(0, "_all");
      namesById.put(1, "aboutCategory");
      namesById.put(2, "airDateText");
      namesById.put(3, "appTuneIn");
      namesById.put(4, "applyHighlight");
      namesById.put(5, "audioDescription");
      namesById.put(6, "authType");
      namesById.put(7, "availableIncluded");
      namesById.put(8, "buffering");
      namesById.put(9, "cTAColor");
      namesById.put(10, "cTATitle");
      namesById.put(11, "callToAction");
      namesById.put(12, "callback");
      namesById.put(13, "cancelButtonText");
      namesById.put(14, "clip");
      namesById.put(15, "clipCategory");
      namesById.put(16, "clipInfoLine");
      namesById.put(17, "clipOrMovieRatingText");
      namesById.put(18, "colorName");
      namesById.put(19, "colorValue");
      namesById.put(20, "colors");
      namesById.put(21, "colour");
      namesById.put(22, "compactHeroImage");
      namesById.put(23, "confirmButtonText");
      namesById.put(24, "coverImage");
      namesById.put(25, "date");
      namesById.put(26, "dateText");
      namesById.put(27, "dayOfWeekText");
      namesById.put(28, "description");
      namesById.put(29, "descriptionText");
      namesById.put(30, "detailedInfoLine");
      namesById.put(31, "drawableResourceId");
      namesById.put(32, "durationText");
      namesById.put(33, "editorialShelveCategory");
      namesById.put(34, "episodeCategory");
      namesById.put(35, "episodeNumber");
      namesById.put(36, "expandable");
      namesById.put(37, "flag");
      namesById.put(38, "flagString");
      namesById.put(39, "genre");
      namesById.put(40, "globalkeyart");
      namesById.put(41, "gradientEnd");
      namesById.put(42, "gradientStart");
      namesById.put(43, "guid");
      namesById.put(44, "hasConfigurationChanged");
      namesById.put(45, "headline");
      namesById.put(46, "heroImage");
      namesById.put(47, "image");
      namesById.put(48, "images");
      namesById.put(49, "indexTitle");
      namesById.put(50, "infoLine");
      namesById.put(51, "internalId");
      namesById.put(52, "isClipOrMovie");
      namesById.put(53, "item");
      namesById.put(54, "itemType");
      namesById.put(55, "items");
      namesById.put(56, "label");
      namesById.put(57, "landscapeImage");
      namesById.put(58, "line1Text");
      namesById.put(59, "line2Text");
      namesById.put(60, "live");
      namesById.put(61, "liveFlag");
      namesById.put(62, "liveScheduleIndex");
      namesById.put(63, "loading");
      namesById.put(64, "loadingData");
      namesById.put(65, "loadingFinished");
      namesById.put(66, "logoImage");
      namesById.put(67, "logoUrl");
      namesById.put(68, "logos");
      namesById.put(69, "longDescription");
      namesById.put(70, "longTitle");
      namesById.put(71, "mediaId");
      namesById.put(72, "mediumDescription");
      namesById.put(73, "message");
      namesById.put(74, "movie");
      namesById.put(75, "name");
      namesById.put(76, "newFlag");
      namesById.put(77, "number");
      namesById.put(78, "onClickListener");
      namesById.put(79, "percentViewed");
      namesById.put(80, "portraitImage");
      namesById.put(81, "posterImage");
      // Sorting places premiumShelf between posterImage and program, which moves program and every
      // later name up by one place in the numbering.
      namesById.put(82, "premiumShelf");
      namesById.put(83, "program");
      namesById.put(84, "progress");
      namesById.put(85, "rating");
      namesById.put(86, "readMoreClicked");
      namesById.put(87, "resourceOnWatchlist");
      namesById.put(88, "scheduleItems");
      namesById.put(89, "searchInfoLine");
      namesById.put(90, "season");
      namesById.put(91, "seasonAirDateText");
      namesById.put(92, "seasonFilterVisible");
      namesById.put(93, "seasonNumber");
      namesById.put(94, "seasonText");
      namesById.put(95, "seasons");
      namesById.put(96, "selected");
      namesById.put(97, "shortDescription");
      namesById.put(98, "shortTitle");
      namesById.put(99, "show");
      namesById.put(100, "showColor");
      namesById.put(101, "showData");
      namesById.put(102, "showDetailEpisodeInfoLine");
      namesById.put(103, "showDetailEpisodeSeasonMinutesInfo");
      namesById.put(104, "showExists");
      namesById.put(105, "showHomeTopImage");
      namesById.put(106, "showName");
      namesById.put(107, "smartTileCategory");
      namesById.put(108, "startTimeSuffix");
      namesById.put(109, "startTimeText");
      namesById.put(110, "storeLink");
      namesById.put(111, "subtitleExists");
      namesById.put(112, "synopsis");
      namesById.put(113, "text");
      namesById.put(114, "title");
      namesById.put(115, "titleText");
      namesById.put(116, "titleWithSeasonText");
      namesById.put(117, "tuneIn");
      namesById.put(118, "uuid");
      namesById.put(119, "video");
      namesById.put(120, "videos");
      namesById.put(121, "visible");
      namesById.put(122, "watchedVideoInfoLine");
      namesById.put(123, "watching");
      namesById.put(124, "watchlistEpisodeInfoLine");
      namesById.put(125, "whiteLogo");
    }
  }
}
