/*
 * Maps this module's five layouts to their binding classes for the data binding library and lists
 * the binding mappers of other modules. A layout resource id first becomes a small index from 1 to
 * 5 through a static table. The view's tag must then equal the one tag string expected for that
 * index before the matching binding is built. getLayoutId maps a tag string back to a layout id,
 * and convertBrIdToString maps a numeric id to its name. The tag and name tables live in nested
 * holder classes, so each is filled the first time it is read, and every table is only read after
 * its static set-up.
 */
package com.cylara.app.feature.viewall;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import com.cylara.commonui.R;

import vb.ViewAllDialogBinding;
import vb.ViewAllFilterItemBinding;
import vb.ViewAllHeaderBinding;
import vb.ViewAllItemBinding;
import vb.ViewAllMobileBinding;

/**
 * Three tables must stay in step for each layout: the index table below, the matching case in
 * getDataBinder with its expected tag string, and the tag-to-id map in LayoutIdHolder. A layout
 * added to only one of them either goes unrecognised or throws on its tag check. Every member is
 * stateless apart from the static tables, so one instance can serve any number of callers.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Keys are the layout resource ids from the imported commonui R class, and values are the case
     * numbers used by getDataBinder. Capacity 5 matches the five entries put in the static block.
     */
    private static final SparseIntArray layoutIndexById = new SparseIntArray(5);

    static {
        // Indices start at 1 because SparseIntArray.get returns 0 for a missing key, and
        // getDataBinder treats 0 as "not one of this module's layouts". An index of 0 here would
        // make that layout look unknown.
        layoutIndexById.put(R.layout.view_all_dialog, 1);
        layoutIndexById.put(R.layout.view_all_filter_item, 2);
        layoutIndexById.put(R.layout.view_all_header, 3);
        layoutIndexById.put(R.layout.view_all_item, 4);
        layoutIndexById.put(R.layout.view_all_mobile, 5);
    }

    /**
     * Builds a fresh list on every call; nothing is cached, so each call also creates a new
     * instance of each listed mapper. The data binding library uses this list to reach the mappers
     * of other modules, so a layout this class answers with null or 0 can still be resolved
     * elsewhere.
     */
    @Override
    public List<DataBinderMapper> collectDependencies() {
        // The initial capacity of 42 equals the number of add calls below, so the list never has
        // to grow while it is filled. Adding or removing a dependency changes that count.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(42);
        // The order of the adds is kept in the returned list. The first entry is the data binding
        // library's own base adapters mapper; every other entry is a module-level mapper class of
        // the same name.
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.cylara.accessibility.DataBinderMapperImpl());
        result.add(new com.cylara.admwrapper.DataBinderMapperImpl());
        result.add(new com.cylara.android.widget.dots.DataBinderMapperImpl());
        result.add(new com.cylara.android.widget.sydaro.carousel.common.DataBinderMapperImpl());
        result.add(new com.cylara.android.widget.sydaro.carousel.mobile.DataBinderMapperImpl());
        result.add(new com.cylara.android.widget.endcard.common.DataBinderMapperImpl());
        result.add(new com.cylara.android.widget.endcard.mobile.DataBinderMapperImpl());
        result.add(new com.cylara.app.feature.marketing.common.DataBinderMapperImpl());
        result.add(new com.cylara.app.feature.marketing.mobile.DataBinderMapperImpl());
        result.add(new com.cylara.app.feature.multicc.common.DataBinderMapperImpl());
        result.add(new com.cylara.app.feature.multicc.data.DataBinderMapperImpl());
        result.add(new com.cylara.app.feature.multicc.domain.DataBinderMapperImpl());
        result.add(new com.cylara.app.feature.multicc.mobile.DataBinderMapperImpl());
        result.add(new com.cylara.app.feature.premium.common.DataBinderMapperImpl());
        result.add(new com.cylara.app.feature.premium.mobile.DataBinderMapperImpl());
        result.add(new com.cylara.app.feature.viewall.common.DataBinderMapperImpl());
        result.add(new com.cylara.app.feature.webview.ui.common.DataBinderMapperImpl());
        result.add(new com.cylara.app.mvvm.DataBinderMapperImpl());
        result.add(new com.cylara.base.DataBinderMapperImpl());
        result.add(new com.cylara.common.resources.DataBinderMapperImpl());
        result.add(new com.cylara.commonui.DataBinderMapperImpl());
        result.add(new com.cylara.commonui.adapter.DataBinderMapperImpl());
        result.add(new com.cylara.commonui.analytics.DataBinderMapperImpl());
        result.add(new com.cylara.commonui.animations.DataBinderMapperImpl());
        result.add(new com.cylara.commonui.components.DataBinderMapperImpl());
        result.add(new com.cylara.commonui.font.DataBinderMapperImpl());
        result.add(new com.cylara.commonui.glide.DataBinderMapperImpl());
        result.add(new com.cylara.commonui.model.DataBinderMapperImpl());
        result.add(new com.cylara.commonui.sections.DataBinderMapperImpl());
        result.add(new com.cylara.commonui.utils.DataBinderMapperImpl());
        result.add(new com.cylara.commonui.videoplayer.DataBinderMapperImpl());
        result.add(new com.cylara.commonui.gardatix.DataBinderMapperImpl());
        result.add(new com.cylara.commonui.widgets.DataBinderMapperImpl());
        result.add(new com.cylara.cpc.player.plugin.mparticle.DataBinderMapperImpl());
        result.add(new com.cylara.lib.android.DataBinderMapperImpl());
        result.add(new com.cylara.livesectionmobile.DataBinderMapperImpl());
        result.add(new com.cylara.logic.DataBinderMapperImpl());
        result.add(new com.cylara.ui.gardatix.widget.DataBinderMapperImpl());
        result.add(new com.cylara.upcoming_live_modal.DataBinderMapperImpl());
        result.add(new com.cylara.upcoming_live_modal_data.DataBinderMapperImpl());
        result.add(new com.uefa.authentication.DataBinderMapperImpl());
        return result;
    }

    /**
     * Looks the id up in BrNameHolder's table. Reading that table here is what first loads the
     * holder class and fills all 311 names.
     */
    @Override
    public String convertBrIdToString(int id) {
        // SparseArray.get returns null for an id it does not hold, so any id outside 0 to 310
        // gives null rather than an exception. Example: 298 gives "viewModel".
        return BrNameHolder.brNameById.get(id);
    }

    /**
     * Turns an inflated root view into its binding class in two steps: layout id to index, then a
     * tag check for that index. It returns null for a layout this module does not own, but throws
     * when the layout is owned and the view's tag is absent or different.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // An unknown layout id yields 0, the SparseIntArray default, and no exception, because
        // every stored index is 1 or more.
        int incoming = layoutIndexById.get(layoutId);
        // A result of 0 or less means the layout is not one of these five. The null return is the
        // "not mine" answer, distinct from the exceptions below.
        if (incoming <= 0) {
            return null;
        }
        // The expected tag is a string of the form "layout/<layout name>_0" that has to be set on
        // the root view. The tag check is what ties the view to this layout.
        Object tag = view.getTag();
        // A missing tag on a layout this module owns is a hard error here, not a null result.
        // Callers therefore cannot tell "wrong tag" and "unowned layout" apart only by catching
        // null.
        if (tag == null) {
            throw new RuntimeException("view must have a tag");
        }
        // Each case accepts exactly one tag string. Example: the layout id for view_all_header
        // gives index 3, and a view tagged "layout/view_all_header_0" yields a new
        // ViewAllHeaderBinding built from the component and that view.
        switch(incoming) {
            case 1: {
                // Calling equals on the literal rather than on the tag means a tag of any
                // non-String type simply compares false and reaches the throw. It never causes a
                // ClassCastException.
                if ("layout/view_all_dialog_0".equals(tag)) {
                    return new ViewAllDialogBinding(component, view);
                }
                // The message includes the received tag so the mismatching view can be found. A
                // tag with a different suffix, such as "_1", also ends here because only the "_0"
                // form is accepted.
                throw new IllegalArgumentException("The tag for view_all_dialog is invalid. Received: " + tag);
            }
            case 2: {
                if ("layout/view_all_filter_item_0".equals(tag)) {
                    return new ViewAllFilterItemBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for view_all_filter_item is invalid. Received: " + tag);
            }
            case 3: {
                if ("layout/view_all_header_0".equals(tag)) {
                    return new ViewAllHeaderBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for view_all_header is invalid. Received: " + tag);
            }
            case 4: {
                if ("layout/view_all_item_0".equals(tag)) {
                    return new ViewAllItemBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for view_all_item is invalid. Received: " + tag);
            }
            case 5: {
                if ("layout/view_all_mobile_0".equals(tag)) {
                    return new ViewAllMobileBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for view_all_mobile is invalid. Received: " + tag);
            }
        }
        return null;
    }

    /**
     * Reverse lookup from a tag string to a layout resource id, using LayoutIdHolder's map. The
     * first call here is what loads that holder class.
     */
    @Override
    public int getLayoutId(String tag) {
        // A null tag is answered with 0 before the map is touched. HashMap would accept a null
        // key, but 0 is the agreed "no layout" result.
        if (tag == null) {
            return 0;
        }
        // Keys are the same five tag strings that getDataBinder compares against. Example:
        // "layout/view_all_item_0" gives the view_all_item layout id, while
        // "layout/view_all_item_1" gives 0.
        Integer tmpVal = LayoutIdHolder.layoutIdByTag.get(tag);
        // The null test comes before unboxing, so an unknown tag gives 0 instead of a
        // NullPointerException from turning null into an int.
        int localId = tmpVal == null ? 0 : tmpVal;
        return localId;
    }

    /**
     * Variant for a layout given as several root views. An empty or null array, or a layout this
     * module does not own, both give null.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // This guard runs before views[0] is read, so an empty array cannot cause an
        // ArrayIndexOutOfBoundsException.
        if (views == null || views.length == 0) {
            return null;
        }
        // Uses the same index table as the single-view overload, so the same five layouts are
        // recognised here.
        int incoming = layoutIndexById.get(layoutId);
        if (incoming <= 0) {
            return null;
        }
        // Only the first view's tag is read; the tags of the other views in the array are not
        // examined.
        Object tag = views[0].getTag();
        if (tag == null) {
            throw new RuntimeException("view must have a tag");
        }
        return null;
    }

    /**
     * As a static nested class, this is only loaded the first time getLayoutId reads its map. The
     * HashMap is therefore built on first use, not when the outer class loads.
     */
    private static class LayoutIdHolder {
        /**
         * Capacity 5 matches the five tags put below. Each key must be exactly the string that the
         * matching case in getDataBinder expects.
         */
        static final HashMap<String, Integer> layoutIdByTag = new HashMap<String, Integer>(5);

        static {
            // Each value is the same layout id that is a key in layoutIndexById, so a tag mapped
            // here leads back to the index with the matching case.
            layoutIdByTag.put("layout/view_all_dialog_0", R.layout.view_all_dialog);
            layoutIdByTag.put("layout/view_all_filter_item_0", R.layout.view_all_filter_item);
            layoutIdByTag.put("layout/view_all_header_0", R.layout.view_all_header);
            layoutIdByTag.put("layout/view_all_item_0", R.layout.view_all_item);
            layoutIdByTag.put("layout/view_all_mobile_0", R.layout.view_all_mobile);
        }
    }

    /**
     * Loaded, and its table filled, only when convertBrIdToString first reads brNameById. Until
     * then the 311 put calls below do not run.
     */
    private static class BrNameHolder {
        /**
         * Capacity 311 equals the entry count: the ids run without gaps from 0 to 310. The
         * SparseArray holds exactly its starting size after the static block.
         */
        static final SparseArray<String> brNameById = new SparseArray<String>(311);

        static {
            // Id 0 maps to "_all". Every id below maps to a single name, and no id is put twice,
            // so the last put for an id cannot silently replace an earlier one.
            brNameById.put(0, "_all");
            brNameById.put(1, "aboutCategory");
            brNameById.put(2, "accessibilityEnabled");
            brNameById.put(3, "airDateText");
            brNameById.put(4, "algoliaHit");
            brNameById.put(5, "appLogoCaption");
            brNameById.put(6, "appTuneIn");
            brNameById.put(7, "appVersionSettings");
            brNameById.put(8, "applyHighlight");
            brNameById.put(9, "audioDescription");
            brNameById.put(10, "audioState");
            brNameById.put(11, "authAction");
            brNameById.put(12, "authMessage");
            brNameById.put(13, "authType");
            brNameById.put(14, "availableIncluded");
            brNameById.put(15, "backToStartVisibility");
            brNameById.put(16, "bffViewModel");
            brNameById.put(17, "bgOpacity");
            brNameById.put(18, "bodyText");
            brNameById.put(19, "brandCaption");
            brNameById.put(20, "brandLogo");
            brNameById.put(21, "buffering");
            brNameById.put(22, "buttonLeftText");
            brNameById.put(23, "buttonRightText");
            brNameById.put(24, "cTAColor");
            brNameById.put(25, "cTATitle");
            brNameById.put(26, "calc");
            brNameById.put(27, "callToAction");
            brNameById.put(28, "callback");
            brNameById.put(29, "cancelButtonText");
            brNameById.put(30, "cancelClickListener");
            brNameById.put(31, "captionsViewModel");
            brNameById.put(32, "cardViewmodel");
            brNameById.put(33, "carouselCurrentPosition");
            brNameById.put(34, "carouselPageChangeCallback");
            brNameById.put(35, "carouselShouldAnimate");
            brNameById.put(36, "clickHandler");
            brNameById.put(37, "clickListener");
            brNameById.put(38, "clip");
            brNameById.put(39, "clipCategory");
            brNameById.put(40, "clipInfoLine");
            brNameById.put(41, "clipOrMovieRatingText");
            brNameById.put(42, "colorCaption");
            brNameById.put(43, "colorName");
            brNameById.put(44, "colorValue");
            brNameById.put(45, "colors");
            brNameById.put(46, "colour");
            brNameById.put(47, "commonViewModel");
            brNameById.put(48, "compactHeroImage");
            brNameById.put(49, "confirmButtonText");
            brNameById.put(50, "contentDescription");
            brNameById.put(51, "contentScrollView");
            brNameById.put(52, "continueSection");
            brNameById.put(53, "controller");
            brNameById.put(54, "coverImage");
            brNameById.put(55, "darkModalData");
            brNameById.put(56, "data");
            brNameById.put(57, "dataError");
            brNameById.put(58, "date");
            brNameById.put(59, "dateText");
            brNameById.put(60, "dayOfWeekText");
            brNameById.put(61, "defaultButton");
            brNameById.put(62, "defaultShows");
            brNameById.put(63, "description");
            brNameById.put(64, "descriptionData");
            brNameById.put(65, "descriptionText");
            brNameById.put(66, "destinationType");
            brNameById.put(67, "detailedInfoLine");
            brNameById.put(68, "drawableResourceId");
            brNameById.put(69, "durationText");
            brNameById.put(70, "editorialShelveCategory");
            brNameById.put(71, "email");
            brNameById.put(72, "embed");
            brNameById.put(73, "endCardParent");
            brNameById.put(74, "environment");
            brNameById.put(75, "episodeCategory");
            brNameById.put(76, "episodeNumber");
            brNameById.put(77, "error");
            brNameById.put(78, "errorData");
            brNameById.put(79, "errorLoading");
            brNameById.put(80, "errorViewModel");
            brNameById.put(81, "eventHandler");
            brNameById.put(82, "expandable");
            brNameById.put(83, "featuredSectionState");
            brNameById.put(84, "finishedLoading");
            brNameById.put(85, "flag");
            brNameById.put(86, "flagString");
            brNameById.put(87, "focus");
            brNameById.put(88, "focusChangeListener");
            brNameById.put(89, "focused");
            brNameById.put(90, "forcedUpdateConfig");
            brNameById.put(91, "forkScreenVariant");
            brNameById.put(92, "fragment");
            brNameById.put(93, "fragmentManager");
            brNameById.put(94, "genre");
            brNameById.put(95, "globalkeyart");
            brNameById.put(96, "gradientColor");
            brNameById.put(97, "gradientEnd");
            brNameById.put(98, "gradientStart");
            brNameById.put(99, "gridSection");
            brNameById.put(100, "group");
            brNameById.put(101, "guid");
            brNameById.put(102, "guideEvent");
            brNameById.put(103, "guideEventsHandler");
            brNameById.put(104, "hasBackButton");
            brNameById.put(105, "hasConfigurationChanged");
            brNameById.put(106, "headerTitle");
            brNameById.put(107, "headline");
            brNameById.put(108, "heroImage");
            brNameById.put(109, "heroSection");
            // The names are not in strict alphabetical order at this point or at 299 to 302. Ids
            // and names must therefore be matched by the number, never by a name's place in the
            // list.
            brNameById.put(110, "hits");
            brNameById.put(111, "htmlContent");
            brNameById.put(112, "image");
            brNameById.put(113, "image1");
            brNameById.put(114, "image2");
            brNameById.put(115, "image3");
            brNameById.put(116, "imageUrl");
            brNameById.put(117, "images");
            brNameById.put(118, "indexTitle");
            brNameById.put(119, "indicatorAlignment");
            brNameById.put(120, "infoLine");
            brNameById.put(121, "infoLineText");
            brNameById.put(122, "input");
            brNameById.put(123, "internalId");
            brNameById.put(124, "isBrandInPackage");
            brNameById.put(125, "isChromeCastVisible");
            brNameById.put(126, "isClip");
            brNameById.put(127, "isClipOrMovie");
            brNameById.put(128, "isCloseButtonShowing");
            brNameById.put(129, "isClosedCaptions");
            brNameById.put(130, "isCurrentChannel");
            brNameById.put(131, "isEnded");
            brNameById.put(132, "isFocusable");
            brNameById.put(133, "isFocused");
            brNameById.put(134, "isFree");
            // The numbering is dense, so a new name added anywhere but the end would shift every
            // later id. Any code that stored the old numbers would then get a different name back.
            brNameById.put(135, "isFromSettings");
            brNameById.put(136, "isInWatchedState");
            brNameById.put(137, "isLandscape");
            brNameById.put(138, "isLightBg");
            brNameById.put(139, "isLoading");
            brNameById.put(140, "isLockVisible");
            brNameById.put(141, "isLocked");
            brNameById.put(142, "isPageSelected");
            brNameById.put(143, "isPortraitMobile");
            brNameById.put(144, "isShowHome");
            brNameById.put(145, "isSmartShelf");
            brNameById.put(146, "isSmartTile");
            brNameById.put(147, "isTablet");
            brNameById.put(148, "isTextType");
            brNameById.put(149, "isTvProviderLinkingRecommended");
            brNameById.put(150, "isUpcoming");
            brNameById.put(151, "isVisible");
            brNameById.put(152, "isWatched");
            brNameById.put(153, "item");
            brNameById.put(154, "itemData");
            brNameById.put(155, "itemShowMoreClick");
            brNameById.put(156, "itemType");
            brNameById.put(157, "itemVisibility");
            brNameById.put(158, "items");
            brNameById.put(159, "keyboardSupported");
            brNameById.put(160, "label");
            brNameById.put(161, "labelBadge");
            brNameById.put(162, "landscapeImage");
            brNameById.put(163, "line1Text");
            brNameById.put(164, "line2Text");
            brNameById.put(165, "live");
            brNameById.put(166, "liveFlag");
            brNameById.put(167, "livePlayerHeaderAnnouncement");
            brNameById.put(168, "liveScheduleIndex");
            brNameById.put(169, "loading");
            brNameById.put(170, "loadingData");
            brNameById.put(171, "loadingFinished");
            brNameById.put(172, "lockKeyVisible");
            brNameById.put(173, "logoCaption");
            brNameById.put(174, "logoImage");
            brNameById.put(175, "logoUrl");
            brNameById.put(176, "logos");
            brNameById.put(177, "longDescription");
            brNameById.put(178, "longTitle");
            brNameById.put(179, "marketingModule");
            brNameById.put(180, "mediaId");
            brNameById.put(181, "mediumDescription");
            brNameById.put(182, "message");
            brNameById.put(183, "messageSection");
            brNameById.put(184, "modal");
            brNameById.put(185, "movie");
            brNameById.put(186, "name");
            brNameById.put(187, "navViewModel");
            brNameById.put(188, "newFlag");
            brNameById.put(189, "notificationData");
            brNameById.put(190, "number");
            brNameById.put(191, "onClickHandler");
            brNameById.put(192, "onClickListener");
            brNameById.put(193, "onPageChangeListener");
            brNameById.put(194, "pageSelected");
            brNameById.put(195, "percentViewed");
            brNameById.put(196, "placeholderSection");
            brNameById.put(197, "playerEvent");
            brNameById.put(198, "playerViewModel");
            brNameById.put(199, "playlistItem");
            brNameById.put(200, "portraitImage");
            brNameById.put(201, "position");
            brNameById.put(202, "posterImage");
            brNameById.put(203, "preferredProvider");
            brNameById.put(204, "preferredProviders");
            brNameById.put(205, "premiumShelf");
            brNameById.put(206, "presenter");
            brNameById.put(207, "program");
            brNameById.put(208, "progress");
            brNameById.put(209, "progressFloatValue");
            brNameById.put(210, "progressShouldShow");
            brNameById.put(211, "progressViewModel");
            brNameById.put(212, "providers");
            brNameById.put(213, "qrModal");
            brNameById.put(214, "rating");
            brNameById.put(215, "readMoreClicked");
            brNameById.put(216, "resourceOnWatchlist");
            brNameById.put(217, "scheduleItems");
            brNameById.put(218, "scrollPageData");
            brNameById.put(219, "searchClickHandler");
            brNameById.put(220, "searchInfoLine");
            brNameById.put(221, "searchText");
            brNameById.put(222, "searchable");
            brNameById.put(223, "season");
            brNameById.put(224, "seasonAirDateText");
            brNameById.put(225, "seasonFilterVisible");
            brNameById.put(226, "seasonNumber");
            brNameById.put(227, "seasonText");
            brNameById.put(228, "seasons");
            brNameById.put(229, "section");
            brNameById.put(230, "selectableComponentList");
            brNameById.put(231, "selected");
            brNameById.put(232, "seriesItem");
            brNameById.put(233, "settingsItem");
            brNameById.put(234, "settingsItemList");
            brNameById.put(235, "settingsViewModel");
            brNameById.put(236, "shelfSection");
            brNameById.put(237, "shortDescription");
            brNameById.put(238, "shortTitle");
            brNameById.put(239, "shouldAnimateUp");
            brNameById.put(240, "shouldDisableOuterRecyclerScrolling");
            brNameById.put(241, "shouldShowExtraInfoInPlayerControls");
            brNameById.put(242, "show");
            brNameById.put(243, "showColor");
            brNameById.put(244, "showData");
            brNameById.put(245, "showDetailCategory");
            brNameById.put(246, "showDetailEpisodeInfoLine");
            brNameById.put(247, "showDetailEpisodeSeasonMinutesInfo");
            brNameById.put(248, "showErrorMessage");
            brNameById.put(249, "showExists");
            brNameById.put(250, "showHomeTopImage");
            brNameById.put(251, "showName");
            brNameById.put(252, "showNoResults");
            brNameById.put(253, "showPeacockExternalLink");
            brNameById.put(254, "showPeacockSuccess");
            brNameById.put(255, "showsViewModel");
            brNameById.put(256, "slideItem");
            brNameById.put(257, "slideItemEventHandler");
            brNameById.put(258, "slideShowSection");
            brNameById.put(259, "smartTileCategory");
            brNameById.put(260, "startTimeSuffix");
            brNameById.put(261, "startTimeText");
            brNameById.put(262, "storeLink");
            brNameById.put(263, "subtitleExists");
            brNameById.put(264, "switchHandler");
            brNameById.put(265, "synopsis");
            brNameById.put(266, "tab1");
            brNameById.put(267, "tab2");
            brNameById.put(268, "tab3");
            brNameById.put(269, "tabData");
            brNameById.put(270, "tabs");
            brNameById.put(271, "tertiaryTitle");
            brNameById.put(272, "text");
            brNameById.put(273, "textOpacity");
            brNameById.put(274, "threeDotLoadingViewModel");
            brNameById.put(275, "time");
            brNameById.put(276, "timerContentDescription");
            brNameById.put(277, "title");
            brNameById.put(278, "titleText");
            brNameById.put(279, "titleWithSeasonText");
            brNameById.put(280, "toolbarTitleValue");
            brNameById.put(281, "toolbarViewModel");
            brNameById.put(282, "track");
            brNameById.put(283, "transistionGradient");
            brNameById.put(284, "tuneIn");
            brNameById.put(285, "cysaNixSlideItem");
            brNameById.put(286, "cysaNixSlideItemEventHandler");
            brNameById.put(287, "upcomingSlideItem");
            brNameById.put(288, "url");
            brNameById.put(289, "uuid");
            brNameById.put(290, "video");
            brNameById.put(291, "videoController");
            brNameById.put(292, "videoItem");
            brNameById.put(293, "videoItem1");
            brNameById.put(294, "videoItem2");
            brNameById.put(295, "videoItem3");
            brNameById.put(296, "videoStoryItem");
            brNameById.put(297, "videos");
            brNameById.put(298, "viewModel");
            brNameById.put(299, "gardatixAnalyticsData");
            brNameById.put(300, "gardatixCoordinator");
            brNameById.put(301, "gardatixEnabled");
            brNameById.put(302, "gardatixResponse");
            brNameById.put(303, "visible");
            brNameById.put(304, "watchLabel");
            brNameById.put(305, "watched");
            brNameById.put(306, "watchedVideoInfoLine");
            brNameById.put(307, "watching");
            brNameById.put(308, "watchlistEpisodeInfoLine");
            brNameById.put(309, "whiteLogo");
            // 310 is the highest id in the table. convertBrIdToString returns null for 311 or any
            // higher id, and for any negative id.
            brNameById.put(310, "width");
        }
    }
}
