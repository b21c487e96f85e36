/*
 * Serves as a data-binding mapper that turns binding ids into names and answers layout queries for
 * its package. collectDependencies returns seven other mappers for the caller to consult.
 * convertBrIdToString reads the static InnerBrLookup table, while getLayoutId reads
 * InnerLayoutIdLookup, which holds nothing, so every tag yields 0. Both getDataBinder overloads
 * test a tag only for layouts marked in tagRequiredLayouts, which is also empty, and then return
 * null, so this mapper never produces a binding itself. All tables are set up once in static
 * initializers, and nothing in this class changes them afterwards.
 */
package com.cylara.commonui.analytics;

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
     * Layout ids whose root view must carry a tag; a stored value above 0 marks a layout.
     * SparseIntArray.get returns 0 for absent keys, so an unmarked layout reads as 0.
     */
    private static final SparseIntArray tagRequiredLayouts;

    static  {
        // Created with capacity 0 and no puts follow, so the tag check in both getDataBinder
        // overloads never fires.
        tagRequiredLayouts = new SparseIntArray(0);
    }

    /**
     * Builds a new list on each call, with capacity 7 to match the seven mappers added, and keeps
     * the order they are written in. Each call creates new mapper instances rather than reusing
     * earlier ones.
     */
    @Override
    public List<DataBinderMapper> collectDependencies() {
        ArrayList<DataBinderMapper> results = new ArrayList<DataBinderMapper>(7);
        results.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        results.add(new com.cylara.base.DataBinderMapperImpl());
        results.add(new com.cylara.commonui.model.DataBinderMapperImpl());
        results.add(new com.cylara.commonui.utils.DataBinderMapperImpl());
        results.add(new com.cylara.lib.reactive.DataBinderMapperImpl());
        results.add(new com.cylara.logic.DataBinderMapperImpl());
        results.add(new com.uefa.authentication.DataBinderMapperImpl());
        return results;
    }

    /**
     * The first call touches InnerBrLookup.sKeys, which runs that holder's static block and fills
     * the table. Ids 0 to 123 return their names, so 112 gives "title". Any other id, including a
     * negative one, is absent, and SparseArray.get returns null for it.
     */
    @Override
    public String convertBrIdToString(int localId) {
        String tmpBrId = InnerBrLookup.sKeys.get(localId);
        return tmpBrId;
    }

    /**
     * With tagRequiredLayouts empty, a call such as layoutId 5 reads 0, skips the check and
     * returns null without calling view.getTag, so a null view does not throw here.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        if(tagRequiredLayouts.get(layoutId) > 0) {
            Object tag = view.getTag();
            if (tag == null) {
                throw new java.lang.RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    /**
     * A null tag returns 0 before the map is read. A missed key gives a null Integer, which is
     * mapped to 0 rather than unboxed, because unboxing null would throw NullPointerException.
     * Since the map is empty, every non-null tag also returns 0.
     */
    @Override
    public int getLayoutId(String tag) {
        if (tag == null) {
            return 0;
        }
        Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    /**
     * The null-or-empty guard must come first, because views[0] would throw on an empty array.
     * Only the first view's tag is checked, under the same tagRequiredLayouts rule as the
     * single-view overload.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        if(views == null || views.length == 0) {
            return null;
        }
        if(tagRequiredLayouts.get(layoutId) > 0) {
            Object tag = views[0].getTag();
            if (tag == null) {
                throw new java.lang.RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    /**
     * Holder class, so the 124 puts run on first access to sKeys and not when the outer class
     * loads.
     */
    private static class InnerBrLookup {

        /**
         * Capacity 124 equals the number of entries put below, so the array is not resized while
         * it is filled.
         */
        static final SparseArray<String> sKeys = new SparseArray<String>(124);

        static {
            // Id 0 is "_all", and the remaining names follow in sorted order, one id apart with no
            // gaps.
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
            sKeys.put(83, "rating");
            sKeys.put(84, "readMoreClicked");
            sKeys.put(85, "resourceOnWatchlist");
            sKeys.put(86, "scheduleItems");
            sKeys.put(87, "searchInfoLine");
            sKeys.put(88, "season");
            sKeys.put(89, "seasonAirDateText");
            sKeys.put(90, "seasonFilterVisible");
            sKeys.put(91, "seasonNumber");
            sKeys.put(92, "seasonText");
            sKeys.put(93, "seasons");
            sKeys.put(94, "selected");
            sKeys.put(95, "shortDescription");
            sKeys.put(96, "shortTitle");
            sKeys.put(97, "show");
            sKeys.put(98, "showColor");
            sKeys.put(99, "showData");
            sKeys.put(100, "showDetailEpisodeInfoLine");
            sKeys.put(101, "showDetailEpisodeSeasonMinutesInfo");
            sKeys.put(102, "showExists");
            sKeys.put(103, "showHomeTopImage");
            sKeys.put(104, "showName");
            sKeys.put(105, "smartTileCategory");
            sKeys.put(106, "startTimeSuffix");
            sKeys.put(107, "startTimeText");
            sKeys.put(108, "storeLink");
            sKeys.put(109, "subtitleExists");
            sKeys.put(110, "synopsis");
            sKeys.put(111, "text");
            sKeys.put(112, "title");
            sKeys.put(113, "titleText");
            sKeys.put(114, "titleWithSeasonText");
            sKeys.put(115, "tuneIn");
            sKeys.put(116, "uuid");
            sKeys.put(117, "video");
            sKeys.put(118, "videos");
            sKeys.put(119, "visible");
            sKeys.put(120, "watchedVideoInfoLine");
            sKeys.put(121, "watching");
            sKeys.put(122, "watchlistEpisodeInfoLine");
            // Last entry, so convertBrIdToString returns null for 124 and above.
            sKeys.put(123, "whiteLogo");
        }
    }

    /**
     * Tag-to-layout-id map used by getLayoutId. It has capacity 0 and nothing is put into it, so
     * each lookup misses.
     */
    private static class InnerLayoutIdLookup {
        static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(0);
    }
}
