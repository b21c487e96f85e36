/*
 * Maps the upcoming_live_modal layout to one of two binding classes, choosing the class by the
 * root view's tag. It also answers reverse lookups from a layout tag to a layout id, and from a
 * binding-property id to a property name. A static SparseIntArray turns the shared layout resource
 * id into a local case number, and getDataBinder switches on that number before comparing the tag
 * against each known layout variant. getLayoutId and convertBrIdToString read two nested holder
 * classes, whose static blocks run on their first use rather than when this mapper loads.
 * collectDependencies returns the mappers of five other modules so the data binding library can
 * resolve their layouts together with this one.
 */
package com.cylara.upcoming_live_modal;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.resources3.LayoutResources;

import bindings.CysaNixModalBinding;
import bindings.CysaNixModalLandBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Keys are shared layout resource ids and values are local case numbers starting at 1.
     * SparseIntArray.get returns 0 for a missing key, so 0 means the id is not a layout of this
     * module, and every local number must stay above 0.
     */
    private static final SparseIntArray layoutIds = new SparseIntArray(1);

    static {
        // The value 1 must match case 1 in the single-view getDataBinder, or the layout would fall
        // through to null.
        layoutIds.put(LayoutResources.upcoming_live_modal, 1);
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // The capacity of 5 equals the number of mappers added below.
        List<DataBinderMapper> result = new ArrayList<DataBinderMapper>(5);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.cylara.accessibility.DataBinderMapperImpl());
        result.add(new com.cylara.commonui.font.DataBinderMapperImpl());
        result.add(new com.cylara.commonui.glide.DataBinderMapperImpl());
        result.add(new com.cylara.countdown_timer.DataBinderMapperImpl());
        return result;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // For example, a layout id owned by another module is not in layoutIds, so get returns 0,
        // the whole block is skipped and null comes back to say this mapper has no binding for
        // that id.
        int localizedLayoutId = layoutIds.get(layoutId);
        if(localizedLayoutId > 0) {
            // Both layout variants share one layout id, so only the tag tells which qualifier
            // variant was inflated. A known id on an untagged view therefore fails here instead of
            // guessing a class.
            final Object tag = view.getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            switch(localizedLayoutId) {
                case  1:
                    // The tag is matched as an exact string. A view whose tag names any other
                    // variant, for example one with a different qualifier, gets past both checks
                    // and reaches the IllegalArgumentException below, which includes the received
                    // tag.
                    if ("layout-land-television/upcoming_live_modal_0".equals(tag)) {
                        return new CysaNixModalLandBinding(component, view);
                    }
                    if ("layout/upcoming_live_modal_0".equals(tag)) {
                        return new CysaNixModalBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for upcoming_live_modal is invalid. Received: " + tag);
            }
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // Returning early on a null or empty array keeps views[0] from throwing
        // ArrayIndexOutOfBoundsException.
        if(views == null || views.length == 0) {
            return null;
        }
        int localizedLayoutId = layoutIds.get(layoutId);
        if(localizedLayoutId > 0) {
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
        // A null tag and an unknown tag both give 0, so a caller cannot tell the two apart from
        // the result.
        if (tag == null) {
            return 0;
        }
        // Both variant tags, "layout/upcoming_live_modal_0" and
        // "layout-land-television/upcoming_live_modal_0", resolve to the same
        // LayoutResources.upcoming_live_modal id, so this direction loses which variant was meant.
        Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    @Override
    public String convertBrIdToString(int localId) {
        // The ids run from 0 to 125 without gaps, so any localId outside that range gives null.
        // For example, 0 gives "_all" and 114 gives "title".
        return InnerBrLookup.sKeys.get(localId);
    }

    /**
     * Names are stored in alphabetical order with consecutive ids from 0, and the capacity of 126
     * equals the number of entries.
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
            sKeys.put(73, "modal");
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
            sKeys.put(113, "timerContentDescription");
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
     * The capacity of 2 matches the two variant tags. Because both tags share one id,
     * getDataBinder cannot recover the variant from the id and has to read the view tag itself.
     */
    private static class InnerLayoutIdLookup {
        static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(2);

        static {
            sKeys.put("layout-land-television/upcoming_live_modal_0", LayoutResources.upcoming_live_modal);
            sKeys.put("layout/upcoming_live_modal_0", LayoutResources.upcoming_live_modal);
        }
    }
}
