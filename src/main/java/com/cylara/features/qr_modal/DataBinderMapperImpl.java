/*
 * Maps layout resource ids and view tags to data-binding objects for one layout, the QR modal
 * dialog, and gives names for the binding variable ids this module knows. getDataBinder turns a
 * layout id into a small local constant through layoutIdMap, checks the root view's tag, and then
 * builds a QrModalDialogBinding. getLayoutId runs the same link backwards, from tag to layout id.
 * getLayoutId and convertBrIdToString read nested holder tables that are filled on first use.
 * collectDependencies names the other mappers that cover layouts and ids this one does not.
 */
package com.cylara.features.qr_modal;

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
import uj.QrModalDialogBinding;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local number for the one handled layout; it must stay above zero, because getDataBinder treats
   * 0 as "not a layout of this module".
   */
  private static final int LAYOUT_QRMODALDIALOG = 1;

  /**
   * Keyed by layout resource id, valued by local constant; a missing key reads back as 0 from
   * SparseIntArray, which is what the > 0 checks rely on.
   */
  private static final SparseIntArray layoutIdMap = new SparseIntArray(1);

  static {
    layoutIdMap.put(LayoutResources.qr_modal_dialog, LAYOUT_QRMODALDIALOG);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 6 matches the six mappers added below, and a new list is built on every
    // call.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(6);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.cylara.base.DataBinderMapperImpl());
    result.add(new com.cylara.commonui.font.DataBinderMapperImpl());
    result.add(new com.cylara.commonui.glide.DataBinderMapperImpl());
    result.add(new com.cylara.logic.DataBinderMapperImpl());
    result.add(new com.uefa.authentication.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An unknown layoutId yields 0, so the method skips to return null without ever reading the
    // view's tag.
    int localizedLayoutId = layoutIdMap.get(layoutId);
    if(localizedLayoutId > 0) {
      // A tag is required whenever the layout belongs to this module; a null tag throws here,
      // before the layout-specific check.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_QRMODALDIALOG: {
          // Only this exact string passes; any other non-null tag, such as one with a different
          // suffix, throws below rather than returning null.
          if ("layout/qr_modal_dialog_0".equals(tag)) {
            return new QrModalDialogBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for qr_modal_dialog is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // Null and unknown tags both give 0, the same value that means "no layout" in layoutIdMap.
    if (tag == null) {
      return 0;
    }
    // The first read here loads InnerLayoutIdLookup, whose static block fills the table, so the
    // lookup is never empty when used.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Gives null for any id outside 0 to 124, since those are the only keys; for example 83 gives
    // "qrModal" and 125 gives null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // Null or empty input returns null before the layout id is looked up.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIdMap.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read, and it must be non-null for a layout this module knows.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The switch has no cases, so a known layout with a tagged first view still reaches return
      // null.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * Table of binding variable names by numeric id; as a nested static class it is initialised only
   * when convertBrIdToString first reads it.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(125);

    static {
      // Id 0 is "_all"; the names from id 1 on run in character-code order, which is why
      // "cTAColor" comes before "callToAction" (capital T sorts before lowercase a).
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
      sKeys.put(53, "itemType");
      sKeys.put(54, "items");
      sKeys.put(55, "label");
      sKeys.put(56, "landscapeImage");
      sKeys.put(57, "line1Text");
      sKeys.put(58, "line2Text");
      sKeys.put(59, "live");
      sKeys.put(60, "liveFlag");
      sKeys.put(61, "liveScheduleIndex");
      sKeys.put(62, "loading");
      sKeys.put(63, "loadingData");
      sKeys.put(64, "loadingFinished");
      sKeys.put(65, "logoImage");
      sKeys.put(66, "logoUrl");
      sKeys.put(67, "logos");
      sKeys.put(68, "longDescription");
      sKeys.put(69, "longTitle");
      sKeys.put(70, "mediaId");
      sKeys.put(71, "mediumDescription");
      sKeys.put(72, "message");
      sKeys.put(73, "movie");
      sKeys.put(74, "name");
      sKeys.put(75, "newFlag");
      sKeys.put(76, "number");
      sKeys.put(77, "onClickListener");
      sKeys.put(78, "percentViewed");
      sKeys.put(79, "portraitImage");
      sKeys.put(80, "posterImage");
      sKeys.put(81, "program");
      sKeys.put(82, "progress");
      sKeys.put(83, "qrModal");
      sKeys.put(84, "rating");
      sKeys.put(85, "readMoreClicked");
      sKeys.put(86, "resourceOnWatchlist");
      sKeys.put(87, "scheduleItems");
      sKeys.put(88, "searchInfoLine");
      sKeys.put(89, "season");
      sKeys.put(90, "seasonAirDateText");
      sKeys.put(91, "seasonFilterVisible");
      sKeys.put(92, "seasonNumber");
      sKeys.put(93, "seasonText");
      sKeys.put(94, "seasons");
      sKeys.put(95, "selected");
      sKeys.put(96, "shortDescription");
      sKeys.put(97, "shortTitle");
      sKeys.put(98, "show");
      sKeys.put(99, "showColor");
      sKeys.put(100, "showData");
      sKeys.put(101, "showDetailEpisodeInfoLine");
      sKeys.put(102, "showDetailEpisodeSeasonMinutesInfo");
      sKeys.put(103, "showExists");
      sKeys.put(104, "showHomeTopImage");
      sKeys.put(105, "showName");
      sKeys.put(106, "smartTileCategory");
      sKeys.put(107, "startTimeSuffix");
      sKeys.put(108, "startTimeText");
      sKeys.put(109, "storeLink");
      sKeys.put(110, "subtitleExists");
      sKeys.put(111, "synopsis");
      sKeys.put(112, "text");
      sKeys.put(113, "title");
      sKeys.put(114, "titleText");
      sKeys.put(115, "titleWithSeasonText");
      sKeys.put(116, "tuneIn");
      sKeys.put(117, "uuid");
      sKeys.put(118, "video");
      sKeys.put(119, "videos");
      sKeys.put(120, "visible");
      sKeys.put(121, "watchedVideoInfoLine");
      sKeys.put(122, "watching");
      sKeys.put(123, "watchlistEpisodeInfoLine");
      sKeys.put(124, "whiteLogo");
    }
  }

  /**
   * Maps a view tag string to its layout resource id, the reverse of how getDataBinder checks
   * tags; it has one entry and loads on the first getLayoutId call.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(1);

    static {
      sKeys.put("layout/qr_modal_dialog_0", LayoutResources.qr_modal_dialog);
    }
  }
}
