/*
 * Connects the data-binding framework to this module's one bound layout,
 * list_item_missing_error_type_adapter, and to the mappers of the libraries it depends on. A
 * layout resource id is first turned into a local id through INTERNAL_LAYOUT_ID_LOOKUP. The view's
 * tag is then compared with the tag expected for that layout, and only an exact match builds a
 * ListItemMissingErrorTypeAdapterBinding. getLayoutId runs the reverse path from tag string to
 * layout resource id, and convertBrIdToString names binding ids from a 128-entry table. Static
 * blocks fill these tables once, when the class or holder is first initialised.
 */
package com.cylara.livesectioncommon;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.resources2.LayoutIds;

public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * The local id must be above 0, because SparseIntArray.get returns 0 for absent keys and
     * getDataBinder treats 0 as "not this module's layout".
     */
    private static final int LAYOUT_LISTITEMMISSINGERRORTYPEADAPTER = 1;

    // Maps layout resource ids to this module's local binding ids.
    private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(1);

    static {
        // Adding a layout needs three matching edits: an entry here, a case in the getDataBinder
        // switch, and a tag entry in InnerLayoutIdLookup.
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.list_item_missing_error_type_adapter, LAYOUT_LISTITEMMISSINGERRORTYPEADAPTER);
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // The capacity of 9 equals the number of dependency mappers added. Each call creates new
        // instances.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(9);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.cylara.android.widget.sydaro.carousel.mobile.DataBinderMapperImpl());
        result.add(new com.cylara.app.feature.sections.common.DataBinderMapperImpl());
        result.add(new com.cylara.base.DataBinderMapperImpl());
        result.add(new com.cylara.common.resources.DataBinderMapperImpl());
        result.add(new com.cylara.commonui.sections.DataBinderMapperImpl());
        result.add(new com.cylara.commonui.widgets.tv.DataBinderMapperImpl());
        result.add(new com.cylara.logic.DataBinderMapperImpl());
        result.add(new com.uefa.authentication.DataBinderMapperImpl());
        return result;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // Tracing the lookup: list_item_missing_error_type_adapter gives 1 and enters the block,
        // while any other layout id gives 0 and falls through to return null.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if(localizedLayoutId > 0) {
            final Object tag = view.getTag();
            // A known layout whose root view has no tag is an error, so this throws instead of
            // returning null.
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // Each case handles one local id. An id with no case would leave the switch and return
            // null.
            switch(localizedLayoutId) {
                case  LAYOUT_LISTITEMMISSINGERRORTYPEADAPTER: {
                    // The tag must equal this exact string, including the "_0" suffix. Calling
                    // equals on the literal also makes a tag that is not a String compare false
                    // instead of failing.
                    if ("layout/list_item_missing_error_type_adapter_0".equals(tag)) {
                        return new databinding.ListItemMissingErrorTypeAdapterBinding(component, view);
                    }
                    // A tag that is present but different, for example from a stale layout, is
                    // reported with the received value in the message.
                    throw new IllegalArgumentException("The tag for list_item_missing_error_type_adapter is invalid. Received: " + tag);
                }
            }
        }
        // Reached only when the layout id is not in INTERNAL_LAYOUT_ID_LOOKUP, telling the caller
        // to look elsewhere.
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // Returning before views[0] is read keeps a null or empty array from causing an index
        // error.
        if(views == null || views.length == 0) {
            return null;
        }
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if(localizedLayoutId > 0) {
            // Only the first view's tag is checked. Even when it has a tag, the method still
            // returns null, so no binding is built here from an array of views.
            if(views[0].getTag() == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        if (tag == null) {
            return 0;
        }
        // The map holds one key, so only "layout/list_item_missing_error_type_adapter_0" returns a
        // layout id.
        Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
        // Unknown tags return 0 rather than unboxing a null value.
        return tmpVal == null ? 0 : tmpVal;
    }

    @Override
    public String convertBrIdToString(int localId) {
        // Ids 0 to 127 give a property name, and any id outside that range gives null, from
        // SparseArray.get.
        String tmpVal = InnerBrLookup.sKeys.get(localId);
        return tmpVal;
    }

    /**
     * The capacity of 128 equals the number of entries, with keys running without gaps from 0 to
     * 127. Holding the table in a nested class delays building it until convertBrIdToString first
     * needs it.
     */
    private static class InnerBrLookup {
        static final SparseArray<String> sKeys = new SparseArray<String>(128);

        static {
            // Id 0 is "_all"; the named properties follow in character-code order from 1.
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
            sKeys.put(53, "isInWatchedState");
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
            sKeys.put(74, "messageSection");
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
            sKeys.put(85, "progressFloatValue");
            sKeys.put(86, "progressShouldShow");
            sKeys.put(87, "rating");
            sKeys.put(88, "readMoreClicked");
            sKeys.put(89, "resourceOnWatchlist");
            sKeys.put(90, "scheduleItems");
            sKeys.put(91, "searchInfoLine");
            sKeys.put(92, "season");
            sKeys.put(93, "seasonAirDateText");
            sKeys.put(94, "seasonFilterVisible");
            sKeys.put(95, "seasonNumber");
            sKeys.put(96, "seasonText");
            sKeys.put(97, "seasons");
            sKeys.put(98, "selected");
            sKeys.put(99, "shortDescription");
            sKeys.put(100, "shortTitle");
            sKeys.put(101, "show");
            sKeys.put(102, "showColor");
            sKeys.put(103, "showData");
            sKeys.put(104, "showDetailEpisodeInfoLine");
            sKeys.put(105, "showDetailEpisodeSeasonMinutesInfo");
            sKeys.put(106, "showExists");
            sKeys.put(107, "showHomeTopImage");
            sKeys.put(108, "showName");
            sKeys.put(109, "smartTileCategory");
            sKeys.put(110, "startTimeSuffix");
            sKeys.put(111, "startTimeText");
            sKeys.put(112, "storeLink");
            sKeys.put(113, "subtitleExists");
            sKeys.put(114, "synopsis");
            sKeys.put(115, "text");
            sKeys.put(116, "title");
            sKeys.put(117, "titleText");
            sKeys.put(118, "titleWithSeasonText");
            sKeys.put(119, "tuneIn");
            sKeys.put(120, "uuid");
            sKeys.put(121, "video");
            sKeys.put(122, "videos");
            sKeys.put(123, "visible");
            sKeys.put(124, "watchedVideoInfoLine");
            sKeys.put(125, "watching");
            sKeys.put(126, "watchlistEpisodeInfoLine");
            sKeys.put(127, "whiteLogo");
        }
    }

    /**
     * The single key here must stay identical to the string literal checked in getDataBinder, or
     * tag lookups and binder creation will disagree.
     */
    private static class InnerLayoutIdLookup {
        static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(1);

        static {
            // Maps the tag back to the same resource id used as the key in
            // INTERNAL_LAYOUT_ID_LOOKUP, so getLayoutId and getDataBinder refer to the same
            // layout.
            sKeys.put("layout/list_item_missing_error_type_adapter_0", LayoutIds.list_item_missing_error_type_adapter);
        }
    }
}
