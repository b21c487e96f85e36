/*
 * Maps layout resource ids and view tags to data-binding objects for one layout, the alert dialog
 * fragment, and gives names for the binding variable ids this module knows. getDataBinder turns a
 * layout id into a small local constant, checks the view's tag against the expected string, and
 * only then creates an AlertDialogBindingImpl. getLayoutId goes the other way, from tag to layout
 * resource id. Both lookup tables sit in nested classes that the JVM initialises on first access.
 * collectDependencies lists three further mappers that handle what this one does not.
 */
package com.cylara.lib.android.ui;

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
import app.dialog.AlertDialogBindingImpl;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local constant for the single handled layout; it is nonzero, so it cannot be confused with
   * SparseIntArray's 0 for a missing key.
   */
  private static final int LAYOUT_FRAGMENTALERTDIALOG = 1;

  /**
   * Turns the layout resource id passed to getDataBinder into the local constant that the switch
   * uses.
   */
  private static final SparseIntArray layoutIdMap = new SparseIntArray(1);

  static {
    layoutIdMap.put(LayoutResources.fragment_alert_dialog, LAYOUT_FRAGMENTALERTDIALOG);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Three mappers are added, matching the capacity; each call returns a newly built list.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.cylara.accessibility.DataBinderMapperImpl());
    result.add(new com.cylara.commonui.font.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, LayoutResources.fragment_alert_dialog gives 1 and continues, while any other id
    // gives 0 and the method returns null.
    int localizedLayoutId = layoutIdMap.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // For a layout this module knows, a missing tag is an error rather than a null result.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_FRAGMENTALERTDIALOG: {
          // The tag must equal this string exactly; a mismatch throws an IllegalArgumentException
          // that includes the received tag, so a wrong tag is never silently ignored.
          if ("layout/fragment_alert_dialog_0".equals(tag)) {
            return new AlertDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_alert_dialog is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 directly; an unknown tag also ends in 0 below.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Ids 0 to 124 return a name; any other id returns null, which SparseArray gives for absent
    // keys.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // Checked first, so views[0] below is never read from an empty or null array.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIdMap.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view in the array supplies the tag.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // With no cases in the switch, every path through this method ends in null.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * Binding variable names indexed by id, loaded lazily by the JVM the first time
   * convertBrIdToString touches sKeys.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(125);

    static {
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
      // The names keep character-code order: "input" falls between "infoLine" and "internalId", so
      // "internalId" is 52 and each later id follows from its position in the sorted list.
      sKeys.put(51, "input");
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
      sKeys.put(71, "mediaId");
      sKeys.put(72, "mediumDescription");
      sKeys.put(73, "message");
      sKeys.put(74, "movie");
      sKeys.put(75, "name");
      sKeys.put(76, "newFlag");
      sKeys.put(77, "number");
      sKeys.put(78, "onClickListener");
      sKeys.put(79, "percentViewed");
      sKeys.put(80, "portraitImage");
      sKeys.put(81, "posterImage");
      sKeys.put(82, "program");
      sKeys.put(83, "progress");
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
   * One-entry table from tag string to layout resource id, read only by getLayoutId and filled
   * when that method first uses it.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(1);

    static {
      sKeys.put("layout/fragment_alert_dialog_0", LayoutResources.fragment_alert_dialog);
    }
  }
}
