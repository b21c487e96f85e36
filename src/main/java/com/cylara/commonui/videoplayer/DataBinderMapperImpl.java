/*
 * Maps data binding ids for this module, which registers no layouts of its own: layout lookups
 * yield 0 and both binder lookups return null, while binding ids are turned back into property
 * names through a fixed table. The data binding runtime calls collectDependencies to reach the
 * mappers of the modules this one builds on, and those supply the actual bindings. Both
 * getDataBinder overloads follow one pattern: read whether the layout needs a tagged root, check
 * that view's tag, then return null.
 */
package com.cylara.commonui.videoplayer;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Layout ids whose root view must carry a tag; it is created empty, so get returns the default 0
   * for every layout id.
   */
  private static final SparseIntArray tagRequiredIds = new SparseIntArray(0);

  /**
   * Lookup from layout tag strings to layout ids; the map starts empty and nothing here adds to
   * it.
   */
  private static class LayoutIds {
    static final HashMap<String, Integer> ids = new HashMap(0);
  }

  /**
   * Reverse table from binding ids to property names; the ids run without gaps from 0 to 123,
   * matching the initial capacity of 124.
   */
  private static class BrIds {
    static final SparseArray<String> names = new SparseArray(124);

    static {
      // Id 0, "_all", is the data binding id that signals a change to every property.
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
      names.put(123, "whiteLogo");
    }
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Builds a new list on each call holding four dependency mappers in a fixed order, starting
    // with the data binding base adapters; the capacity of 4 matches the four adds.
    ArrayList<DataBinderMapper> arrayList = new ArrayList<DataBinderMapper>(4);
    arrayList.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    arrayList.add(new com.cylara.base.DataBinderMapperImpl());
    arrayList.add(new com.cylara.logic.DataBinderMapperImpl());
    arrayList.add(new com.uefa.authentication.DataBinderMapperImpl());
    return arrayList;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get yields null for an id outside 0..123, so an unknown id comes back as null
    // rather than throwing.
    String tmpVal =BrIds.names.get(localId);
    return tmpVal;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // An absent key reads as 0, so with the empty table the else branch runs and null is returned;
    // a positive entry would require the view to carry a tag, throwing a RuntimeException when it
    // has none, and would still return null.
    int id = tagRequiredIds.get(layoutId);
    if(id > 0) {
      if(view.getTag() == null) {throw new RuntimeException("view must have a tag");}
    } else {
      return null;
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 at once, the id used here for no layout.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = LayoutIds.ids.get(tag);
    // Unboxing a null Integer would throw, so a tag missing from the map becomes 0.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // Protects the views[0] read below: a null or empty array returns null before any index is
    // touched.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same flow as the single-view overload, with the first view treated as the root whose tag is
    // checked.
    int id = tagRequiredIds.get(layoutId);
    if(id > 0) {
      if(views[0].getTag() == null) {throw new RuntimeException("view must have a tag");}
    } else {
      return null;
    }
    return null;
  }
}
