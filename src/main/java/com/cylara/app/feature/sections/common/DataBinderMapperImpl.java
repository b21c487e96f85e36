/*
 * Maps this module's two data-bound layouts to their binding classes, and converts between layout
 * ids, view tags and bindable-property names for the androidx data binding runtime. A layout
 * resource id is first turned into a small internal code through layoutCodes, and the view's tag
 * is then checked against the expected string before a binding is built. getLayoutId does the
 * reverse lookup from tag to layout id through LayoutIdByTag. collectDependencies lists the
 * mappers of the other modules this one relies on, and convertBrIdToString reads a fixed
 * id-to-name table in BrIdStrings.
 */
package com.cylara.app.feature.sections.common;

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
import databinding.ListItemMissingErrorTypeAdapterBinding;
import databinding.MessageSectionBinding;

public class DataBinderMapperImpl extends DataBinderMapper {
  // Maps layout resource ids to the internal codes used by getDataBinder.
  private static final SparseIntArray layoutCodes = new SparseIntArray(2);

  static {
    // Codes start at 1 because SparseIntArray.get returns 0 for an absent key, so 0 can only mean
    // "not one of this module's layouts".
    layoutCodes.put(LayoutResources.list_item_missing_error_type_adapter, 1);
    layoutCodes.put(LayoutResources.message_section, 2);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The initial capacity of 16 matches the sixteen mappers added below, so the list never has to
    // grow.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(16);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.cylara.base.DataBinderMapperImpl());
    result.add(new com.cylara.common.resources.DataBinderMapperImpl());
    result.add(new com.cylara.commonui.analytics.DataBinderMapperImpl());
    result.add(new com.cylara.commonui.animations.DataBinderMapperImpl());
    result.add(new com.cylara.commonui.components.DataBinderMapperImpl());
    result.add(new com.cylara.commonui.glide.DataBinderMapperImpl());
    result.add(new com.cylara.commonui.gardatix.DataBinderMapperImpl());
    result.add(new com.cylara.commonui.widgets.tv.DataBinderMapperImpl());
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
    // Returns null for an id outside 0..124, because SparseArray.get yields null for a missing
    // key.
    return BrIdStrings.names.get(localId);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For a layout id not registered in layoutCodes this is 0, so the whole block is skipped and
    // the method returns null.
    int localizedLayoutId = layoutCodes.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only once the layout is known to belong here, so views from other layouts
      // are never required to carry a tag.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Example: layoutId equal to LayoutResources.message_section gives code 2, and a tag of
      // "layout/message_section_0" then yields a MessageSectionBinding.
      switch(localizedLayoutId) {
        case  1: {
          // The tag must match exactly, including the "_0" suffix. A known layout whose tag
          // differs throws instead of returning null.
          if("layout/list_item_missing_error_type_adapter_0".equals(tag)) {
            return new ListItemMissingErrorTypeAdapterBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_missing_error_type_adapter is invalid. Received: " + tag);
        }
        case  2: {
          if("layout/message_section_0".equals(tag)) {
            return new MessageSectionBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for message_section is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layout ids that are not in layoutCodes, because both known codes either
    // return a binding or throw.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag maps to 0, the same value returned for any tag that is not registered.
    if (tag == null) {
      return 0;
    }
    // Keys here are the same tag strings that getDataBinder accepts, so a tag that passes the
    // check above maps back to the layout id it was checked for.
    Integer tmpVal = LayoutIdByTag.layoutIdByTag.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, which avoids indexing views[0] on an
    // empty array.
    if(views == null || views.length == 0) {
      return null;
    }
    // The same code lookup as the single-view overload is used, so unknown layouts again give 0
    // and fall through to null.
    int localizedLayoutId = layoutCodes.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is examined. For either known layout, a non-null tag still leads
      // to the null return below, and no binding is built from an array.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Holder class: its table is filled in a static initializer that runs when names is first read,
   * on the first call to convertBrIdToString.
   */
  private static class BrIdStrings {
    /**
     * Capacity 125 covers ids 0 to 124, and each id below has exactly one name. Id 0 is "_all",
     * and the rest follow in alphabetical order of the name.
     */
    static final SparseArray<String> names = new SparseArray<String>(125);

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
      names.put(73, "messageSection");
      names.put(74, "movie");
      names.put(75, "name");
      names.put(76, "newFlag");
      names.put(77, "number");
      names.put(78, "onClickListener");
      names.put(79, "percentViewed");
      names.put(80, "portraitImage");
      names.put(81, "posterImage");
      names.put(82, "program");
      names.put(83, "progress");
      names.put(84, "rating");
      names.put(85, "readMoreClicked");
      names.put(86, "resourceOnWatchlist");
      names.put(87, "scheduleItems");
      names.put(88, "searchInfoLine");
      names.put(89, "season");
      names.put(90, "seasonAirDateText");
      names.put(91, "seasonFilterVisible");
      names.put(92, "seasonNumber");
      names.put(93, "seasonText");
      names.put(94, "seasons");
      names.put(95, "selected");
      names.put(96, "shortDescription");
      names.put(97, "shortTitle");
      names.put(98, "show");
      names.put(99, "showColor");
      names.put(100, "showData");
      names.put(101, "showDetailEpisodeInfoLine");
      names.put(102, "showDetailEpisodeSeasonMinutesInfo");
      names.put(103, "showExists");
      names.put(104, "showHomeTopImage");
      names.put(105, "showName");
      names.put(106, "smartTileCategory");
      names.put(107, "startTimeSuffix");
      names.put(108, "startTimeText");
      names.put(109, "storeLink");
      names.put(110, "subtitleExists");
      names.put(111, "synopsis");
      names.put(112, "text");
      names.put(113, "title");
      names.put(114, "titleText");
      names.put(115, "titleWithSeasonText");
      names.put(116, "tuneIn");
      names.put(117, "uuid");
      names.put(118, "video");
      names.put(119, "videos");
      names.put(120, "visible");
      names.put(121, "watchedVideoInfoLine");
      names.put(122, "watching");
      names.put(123, "watchlistEpisodeInfoLine");
      names.put(124, "whiteLogo");
    }
  }

  /**
   * Holder class for the tag-to-layout table. It is initialized the first time getLayoutId is
   * given a non-null tag.
   */
  private static class LayoutIdByTag {
    /**
     * Holds one entry per layout in layoutCodes. Adding a layout means updating layoutCodes, the
     * switch in getDataBinder and this map together, or tag lookups and binding creation will
     * disagree.
     */
    static final HashMap<String, Integer> layoutIdByTag = new HashMap<String, Integer>(2);

    static {
      layoutIdByTag.put("layout/list_item_missing_error_type_adapter_0", LayoutResources.list_item_missing_error_type_adapter);
      layoutIdByTag.put("layout/message_section_0", LayoutResources.message_section);
    }
  }
}
