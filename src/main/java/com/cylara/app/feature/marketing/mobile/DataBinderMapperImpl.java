/*
 * Maps this module's data-binding layouts to binding classes and answers the name and tag lookups
 * the data-binding runtime asks of a DataBinderMapper. A layout resource id is first turned into a
 * small local constant through INTERNAL_LAYOUT_ID_LOOKUP. getDataBinder then reads the inflated
 * root view's tag and picks the binding class whose tag string it equals, so the tag tells which
 * resource folder the layout came from. getLayoutId goes the other way, from a tag back to a
 * resource id, and convertBrIdToString turns a binding variable id into its name.
 * collectDependencies lists the mappers of other modules, and all tables are filled once in static
 * initializers and only read afterwards.
 */
package com.cylara.app.feature.marketing.mobile;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.resources3.LayoutResources;
import bindings.MarketingModuleCtaMobileBinding;
import bindings.MarketingModuleMobileBinding;
import bindings.MarketingModuleMobileSw600dpBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local constants start at 1 because getDataBinder treats 0 as "not a layout of this module".
   * Another layout would need the next free number, an entry in the lookup below and a case in the
   * switch.
   */
  private static final int LAYOUT_ADAPTERSECTIONMARKETINGMODULECTAMOBILE = 1;

  private static final int LAYOUT_ADAPTERSECTIONMARKETINGMODULEMOBILE = 2;

  /**
   * The key is the app-wide layout resource id and the value is one of the local constants above;
   * the table is sized for the two entries put in below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(2);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutResources.adapter_section_marketing_module_cta_mobile, LAYOUT_ADAPTERSECTIONMARKETINGMODULECTAMOBILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutResources.adapter_section_marketing_module_mobile, LAYOUT_ADAPTERSECTIONMARKETINGMODULEMOBILE);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get yields 0 for an unknown key, so a layout id this module does not hold
    // skips the whole block and ends in null. For example, the id of
    // adapter_section_marketing_module_cta_mobile maps to 1 and enters the first case.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // One layout id can have several resource variants, and the root's tag tells them apart. A
      // view with no tag cannot be matched, so it throws instead of returning null.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ADAPTERSECTIONMARKETINGMODULECTAMOBILE: {
          if ("layout/adapter_section_marketing_module_cta_mobile_0".equals(tag)) {
            return new MarketingModuleCtaMobileBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_section_marketing_module_cta_mobile is invalid. Received: " + tag);
        }
        // This layout id has two variants, the default folder and the sw600dp folder, and each has
        // its own binding class chosen by the tag prefix. A tag that equals neither string throws.
        case  LAYOUT_ADAPTERSECTIONMARKETINGMODULEMOBILE: {
          if ("layout/adapter_section_marketing_module_mobile_0".equals(tag)) {
            return new MarketingModuleMobileBinding(component, view);
          }
          if ("layout-sw600dp/adapter_section_marketing_module_mobile_0".equals(tag)) {
            return new MarketingModuleMobileSw600dpBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_section_marketing_module_mobile is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below always exists.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read, and a missing tag throws just as in the single-view
      // overload.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag gives 0, the same value as an unknown tag, so callers get 0 rather than an
    // exception.
    if (tag == null) {
      return 0;
    }
    // The default and the sw600dp tags of the marketing module layout both map to the same
    // resource id, so the result cannot tell which variant was inflated.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an id that is not in the table, such as any id below 0 or
    // above 125, and that null is passed straight back.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // A new list is built on every call, and the capacity of 17 equals the number of mappers
    // added.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(17);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.cylara.accessibility.DataBinderMapperImpl());
    result.add(new com.cylara.app.feature.marketing.common.DataBinderMapperImpl());
    result.add(new com.cylara.app.mvvm.DataBinderMapperImpl());
    result.add(new com.cylara.base.DataBinderMapperImpl());
    result.add(new com.cylara.common.resources.DataBinderMapperImpl());
    result.add(new com.cylara.common.resources.mobile.DataBinderMapperImpl());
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

  /**
   * Because the table lives in a nested class, it is built only when that class is first touched,
   * on the first convertBrIdToString call, and not when the mapper is loaded. Ids run without gaps
   * from 0 to 125, with _all at 0. Names are sorted by character code, so capital letters sort
   * first, which puts cTAColor before callToAction.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(126);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "aboutCategory");
      sKeys.put(2, "airDateText");
      sKeys.put(3, "appTuneIn");
      sKeys.put(4, "applyHighlight");
      sKeys.put(5, "audioDescription");
      sKeys.put(6, "audioState");
      sKeys.put(7, "authType");
      sKeys.put(8, "availableIncluded");
      sKeys.put(9, "buffering");
      sKeys.put(10, "cTAColor");
      sKeys.put(11, "cTATitle");
      sKeys.put(12, "callToAction");
      sKeys.put(13, "callback");
      sKeys.put(14, "cancelButtonText");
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
      sKeys.put(35, "episodeCategory");
      sKeys.put(36, "episodeNumber");
      sKeys.put(37, "expandable");
      sKeys.put(38, "flag");
      sKeys.put(39, "flagString");
      sKeys.put(40, "genre");
      sKeys.put(41, "globalkeyart");
      sKeys.put(42, "gradientEnd");
      sKeys.put(43, "gradientStart");
      sKeys.put(44, "guid");
      sKeys.put(45, "hasConfigurationChanged");
      sKeys.put(46, "headline");
      sKeys.put(47, "heroImage");
      sKeys.put(48, "image");
      sKeys.put(49, "images");
      sKeys.put(50, "indexTitle");
      sKeys.put(51, "infoLine");
      sKeys.put(52, "internalId");
      sKeys.put(53, "isClipOrMovie");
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
      sKeys.put(71, "marketingModule");
      sKeys.put(72, "mediaId");
      sKeys.put(73, "mediumDescription");
      sKeys.put(74, "message");
      sKeys.put(75, "movie");
      sKeys.put(76, "name");
      sKeys.put(77, "newFlag");
      sKeys.put(78, "number");
      sKeys.put(79, "onClickListener");
      sKeys.put(80, "percentViewed");
      sKeys.put(81, "portraitImage");
      sKeys.put(82, "posterImage");
      sKeys.put(83, "program");
      sKeys.put(84, "progress");
      sKeys.put(85, "rating");
      sKeys.put(86, "readMoreClicked");
      sKeys.put(87, "resourceOnWatchlist");
      sKeys.put(88, "scheduleItems");
      sKeys.put(89, "searchInfoLine");
      sKeys.put(90, "season");
      sKeys.put(91, "seasonAirDateText");
      sKeys.put(92, "seasonFilterVisible");
      sKeys.put(93, "seasonNumber");
      sKeys.put(94, "seasonText");
      sKeys.put(95, "seasons");
      sKeys.put(96, "selected");
      sKeys.put(97, "shortDescription");
      sKeys.put(98, "shortTitle");
      sKeys.put(99, "show");
      sKeys.put(100, "showColor");
      sKeys.put(101, "showData");
      sKeys.put(102, "showDetailEpisodeInfoLine");
      sKeys.put(103, "showDetailEpisodeSeasonMinutesInfo");
      sKeys.put(104, "showExists");
      sKeys.put(105, "showHomeTopImage");
      sKeys.put(106, "showName");
      sKeys.put(107, "smartTileCategory");
      sKeys.put(108, "startTimeSuffix");
      sKeys.put(109, "startTimeText");
      sKeys.put(110, "storeLink");
      sKeys.put(111, "subtitleExists");
      sKeys.put(112, "synopsis");
      sKeys.put(113, "text");
      sKeys.put(114, "title");
      sKeys.put(115, "titleText");
      sKeys.put(116, "titleWithSeasonText");
      sKeys.put(117, "tuneIn");
      sKeys.put(118, "uuid");
      sKeys.put(119, "video");
      sKeys.put(120, "videos");
      sKeys.put(121, "visible");
      sKeys.put(122, "watchedVideoInfoLine");
      sKeys.put(123, "watching");
      sKeys.put(124, "watchlistEpisodeInfoLine");
      sKeys.put(125, "whiteLogo");
    }
  }

  /**
   * This is the reverse of the layout mapping, keyed by tag string, and it is built on the first
   * getLayoutId call for the same reason as InnerBrLookup. Each tag that getDataBinder accepts
   * appears here.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(3);

    static {
      sKeys.put("layout/adapter_section_marketing_module_cta_mobile_0", LayoutResources.adapter_section_marketing_module_cta_mobile);
      sKeys.put("layout/adapter_section_marketing_module_mobile_0", LayoutResources.adapter_section_marketing_module_mobile);
      sKeys.put("layout-sw600dp/adapter_section_marketing_module_mobile_0", LayoutResources.adapter_section_marketing_module_mobile);
    }
  }
}
