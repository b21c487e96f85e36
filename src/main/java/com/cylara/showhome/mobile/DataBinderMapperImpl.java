/*
 * Maps the show-home layouts and their root-view tags to binding classes for the androidx data
 * binding runtime. getDataBinder turns a layout resource id into a case number through
 * layoutIdByResource, then reads the view's tag string to pick the concrete binding class. This
 * lets a layout with a sw600dp variant yield a different class per variant. getLayoutId goes the
 * other way, from a tag string to a layout id, and convertBrIdToString turns a numeric
 * binding-variable id into its name. collectDependencies supplies other modules' mappers for
 * layouts this class does not know, since its own lookups return null or 0 for them.
 */
package com.cylara.showhome.mobile;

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

import app.databinding4.AboutShowActivityBinding;
import app.databinding4.ButtonBinding;
import app.databinding4.FavoriteStatusBinding;
import app.databinding4.HomeFragmentBindingImpl;
import app.databinding4.HomeHeroBinding;
import app.databinding4.HomeHeroBindingImpl;
import app.databinding4.HomeSmartTileCtaBindingImpl;
import app.databinding4.LockBinding;
import app.databinding4.ShowHomeBinding;
import app.databinding4.ShowHomeContentBinding;
import bindings.ShowHomeSmartTileCtaBinding;
import app.databinding4.ShowHomeSmartTileSw600dpBinding;
import app.databinding4.ShowHomeSponsorLayoutBinding;
import bindings.ShowHomeToolbarBinding;
import app.databinding4.TitleImageBinding;
import app.databinding4.VideoErrorBinding;

/**
 * All state is static and read-only after class initialisation, so every instance answers the same
 * way and instances can be created freely, as collectDependencies does for the other modules'
 * mappers.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Keys are layout resource ids from LayoutResources and values are the local case numbers 1 to
     * 13 used by the switch in getDataBinder. SparseIntArray.get returns 0 for a missing key, so 0
     * means the layout does not belong to this mapper. The numbering must therefore start at 1 and
     * stay in step with the switch cases.
     */
    private static final SparseIntArray layoutIdByResource;

    /**
     * Holder class whose static block runs only on first access to brIdToName, so the 316-entry
     * table is built the first time convertBrIdToString is called rather than when the mapper
     * class loads.
     */
    private static class BrIdLookup {
        /**
         * Index is the numeric binding-variable id and value is its name; the keys run 0 to 315
         * without gaps, which is why the initial capacity is 316 and no resize happens while
         * filling.
         */
        static final SparseArray<String> brIdToName = new SparseArray<>(316);

        static {
            // Id 0 maps to "_all", the name the data binding library uses for a change
            // notification that covers every property rather than a single one.
            brIdToName.put(0, "_all");
            brIdToName.put(1, "aboutCategory");
            brIdToName.put(2, "accessibilityEnabled");
            brIdToName.put(3, "airDateText");
            brIdToName.put(4, "algoliaHit");
            brIdToName.put(5, "appLogoCaption");
            brIdToName.put(6, "appTuneIn");
            brIdToName.put(7, "appVersionSettings");
            brIdToName.put(8, "applyHighlight");
            brIdToName.put(9, "audioDescription");
            brIdToName.put(10, "audioState");
            brIdToName.put(11, "authAction");
            brIdToName.put(12, "authMessage");
            brIdToName.put(13, "authType");
            brIdToName.put(14, "availableIncluded");
            brIdToName.put(15, "backToStartVisibility");
            brIdToName.put(16, "bffViewModel");
            brIdToName.put(17, "bgOpacity");
            brIdToName.put(18, "bodyText");
            brIdToName.put(19, "brandCaption");
            brIdToName.put(20, "brandLogo");
            brIdToName.put(21, "buffering");
            brIdToName.put(22, "buttonLeftText");
            brIdToName.put(23, "buttonRightText");
            brIdToName.put(24, "cTAColor");
            brIdToName.put(25, "cTATitle");
            brIdToName.put(26, "calc");
            brIdToName.put(27, "callToAction");
            brIdToName.put(28, "callback");
            brIdToName.put(29, "cancelButtonText");
            brIdToName.put(30, "cancelClickListener");
            brIdToName.put(31, "captionsViewModel");
            brIdToName.put(32, "cardViewmodel");
            brIdToName.put(33, "carouselCurrentPosition");
            brIdToName.put(34, "carouselPageChangeCallback");
            brIdToName.put(35, "carouselShouldAnimate");
            brIdToName.put(36, "clickHandler");
            brIdToName.put(37, "clickListener");
            brIdToName.put(38, "clip");
            brIdToName.put(39, "clipCategory");
            brIdToName.put(40, "clipInfoLine");
            brIdToName.put(41, "clipOrMovieRatingText");
            brIdToName.put(42, "colorCaption");
            brIdToName.put(43, "colorName");
            brIdToName.put(44, "colorValue");
            brIdToName.put(45, "colors");
            brIdToName.put(46, "colour");
            brIdToName.put(47, "commonViewModel");
            brIdToName.put(48, "compactHeroImage");
            brIdToName.put(49, "confirmButtonText");
            brIdToName.put(50, "contentDescription");
            brIdToName.put(51, "contentScrollView");
            brIdToName.put(52, "continueSection");
            brIdToName.put(53, "controller");
            brIdToName.put(54, "coverImage");
            brIdToName.put(55, "darkModalData");
            brIdToName.put(56, "data");
            brIdToName.put(57, "dataError");
            brIdToName.put(58, "date");
            brIdToName.put(59, "dateText");
            brIdToName.put(60, "dayOfWeekText");
            brIdToName.put(61, "defaultButton");
            brIdToName.put(62, "defaultShows");
            brIdToName.put(63, "description");
            brIdToName.put(64, "descriptionData");
            brIdToName.put(65, "descriptionText");
            brIdToName.put(66, "destinationType");
            brIdToName.put(67, "detailedInfoLine");
            brIdToName.put(68, "drawableResourceId");
            brIdToName.put(69, "durationText");
            brIdToName.put(70, "editorialShelveCategory");
            brIdToName.put(71, "email");
            brIdToName.put(72, "embed");
            brIdToName.put(73, "endCardParent");
            brIdToName.put(74, "environment");
            brIdToName.put(75, "episodeCategory");
            brIdToName.put(76, "episodeNumber");
            brIdToName.put(77, "error");
            brIdToName.put(78, "errorData");
            brIdToName.put(79, "errorLoading");
            brIdToName.put(80, "errorViewModel");
            brIdToName.put(81, "eventHandler");
            brIdToName.put(82, "expandable");
            brIdToName.put(83, "featuredSectionState");
            brIdToName.put(84, "finishedLoading");
            brIdToName.put(85, "flag");
            brIdToName.put(86, "flagString");
            brIdToName.put(87, "focus");
            brIdToName.put(88, "focusChangeListener");
            brIdToName.put(89, "focused");
            brIdToName.put(90, "forcedUpdateConfig");
            brIdToName.put(91, "forkScreenVariant");
            brIdToName.put(92, "fragment");
            brIdToName.put(93, "fragmentManager");
            brIdToName.put(94, "genre");
            brIdToName.put(95, "globalkeyart");
            brIdToName.put(96, "gradientColor");
            brIdToName.put(97, "gradientEnd");
            brIdToName.put(98, "gradientStart");
            brIdToName.put(99, "gridSection");
            brIdToName.put(100, "group");
            brIdToName.put(101, "guid");
            brIdToName.put(102, "guideEvent");
            brIdToName.put(103, "guideEventsHandler");
            brIdToName.put(104, "hasBackButton");
            brIdToName.put(105, "hasConfigurationChanged");
            brIdToName.put(106, "headerTitle");
            brIdToName.put(107, "headline");
            brIdToName.put(108, "heroCTAViewModel");
            brIdToName.put(109, "heroImage");
            brIdToName.put(110, "heroSection");
            brIdToName.put(111, "hits");
            brIdToName.put(112, "htmlContent");
            brIdToName.put(113, "image");
            brIdToName.put(114, "image1");
            brIdToName.put(115, "image2");
            brIdToName.put(116, "image3");
            brIdToName.put(117, "imageFallback");
            brIdToName.put(118, "imageUrl");
            brIdToName.put(119, "images");
            brIdToName.put(120, "indexTitle");
            brIdToName.put(121, "indicatorAlignment");
            brIdToName.put(122, "infoLine");
            brIdToName.put(123, "infoLineText");
            brIdToName.put(124, "input");
            brIdToName.put(125, "internalId");
            brIdToName.put(126, "isBrandInPackage");
            brIdToName.put(127, "isChromeCastVisible");
            brIdToName.put(128, "isClip");
            brIdToName.put(129, "isClipOrMovie");
            brIdToName.put(130, "isCloseButtonShowing");
            brIdToName.put(131, "isClosedCaptions");
            brIdToName.put(132, "isCurrentChannel");
            brIdToName.put(133, "isEnded");
            brIdToName.put(134, "isFavorite");
            brIdToName.put(135, "isFocusable");
            brIdToName.put(136, "isFocused");
            brIdToName.put(137, "isFree");
            brIdToName.put(138, "isFromSettings");
            brIdToName.put(139, "isInWatchedState");
            brIdToName.put(140, "isLandscape");
            brIdToName.put(141, "isLightBg");
            brIdToName.put(142, "isLoading");
            brIdToName.put(143, "isLockVisible");
            brIdToName.put(144, "isLocked");
            brIdToName.put(145, "isPageSelected");
            brIdToName.put(146, "isPortraitMobile");
            brIdToName.put(147, "isShowHome");
            brIdToName.put(148, "isSmartShelf");
            brIdToName.put(149, "isSmartTile");
            brIdToName.put(150, "isTablet");
            brIdToName.put(151, "isTextType");
            brIdToName.put(152, "isTvProviderLinkingRecommended");
            brIdToName.put(153, "isUpcoming");
            brIdToName.put(154, "isVisible");
            brIdToName.put(155, "isWatched");
            brIdToName.put(156, "item");
            brIdToName.put(157, "itemData");
            brIdToName.put(158, "itemShowMoreClick");
            brIdToName.put(159, "itemType");
            brIdToName.put(160, "itemVisibility");
            brIdToName.put(161, "items");
            brIdToName.put(162, "keyboardSupported");
            brIdToName.put(163, "label");
            brIdToName.put(164, "labelBadge");
            brIdToName.put(165, "landscapeImage");
            brIdToName.put(166, "line1Text");
            brIdToName.put(167, "line2Text");
            brIdToName.put(168, "live");
            brIdToName.put(169, "liveFlag");
            brIdToName.put(170, "livePlayerHeaderAnnouncement");
            brIdToName.put(171, "liveScheduleIndex");
            brIdToName.put(172, "loading");
            brIdToName.put(173, "loadingData");
            brIdToName.put(174, "loadingFinished");
            brIdToName.put(175, "lockKeyVisible");
            brIdToName.put(176, "logoCaption");
            brIdToName.put(177, "logoImage");
            brIdToName.put(178, "logoUrl");
            brIdToName.put(179, "logos");
            brIdToName.put(180, "longDescription");
            brIdToName.put(181, "longTitle");
            brIdToName.put(182, "marketingModule");
            brIdToName.put(183, "mediaId");
            brIdToName.put(184, "mediumDescription");
            brIdToName.put(185, "message");
            brIdToName.put(186, "messageSection");
            brIdToName.put(187, "modal");
            brIdToName.put(188, "movie");
            brIdToName.put(189, "name");
            brIdToName.put(190, "navViewModel");
            brIdToName.put(191, "newFlag");
            brIdToName.put(192, "notificationData");
            brIdToName.put(193, "number");
            brIdToName.put(194, "onClickHandler");
            brIdToName.put(195, "onClickListener");
            brIdToName.put(196, "onPageChangeListener");
            brIdToName.put(197, "pageSelected");
            brIdToName.put(198, "percentViewed");
            brIdToName.put(199, "placeholderSection");
            brIdToName.put(200, "playerEvent");
            brIdToName.put(201, "playerViewModel");
            brIdToName.put(202, "playlistItem");
            brIdToName.put(203, "portraitImage");
            brIdToName.put(204, "position");
            brIdToName.put(205, "posterImage");
            brIdToName.put(206, "preferredProvider");
            brIdToName.put(207, "preferredProviders");
            brIdToName.put(208, "premiumShelf");
            brIdToName.put(209, "presenter");
            brIdToName.put(210, "program");
            brIdToName.put(211, "progress");
            brIdToName.put(212, "progressFloatValue");
            brIdToName.put(213, "progressShouldShow");
            brIdToName.put(214, "progressViewModel");
            brIdToName.put(215, "providers");
            brIdToName.put(216, "qrModal");
            brIdToName.put(217, "rating");
            brIdToName.put(218, "readMoreClicked");
            brIdToName.put(219, "resourceOnWatchlist");
            brIdToName.put(220, "scheduleItems");
            brIdToName.put(221, "scrollPageData");
            brIdToName.put(222, "searchClickHandler");
            brIdToName.put(223, "searchInfoLine");
            brIdToName.put(224, "searchText");
            brIdToName.put(225, "searchable");
            brIdToName.put(226, "season");
            brIdToName.put(227, "seasonAirDateText");
            brIdToName.put(228, "seasonFilterVisible");
            brIdToName.put(229, "seasonNumber");
            brIdToName.put(230, "seasonText");
            brIdToName.put(231, "seasons");
            brIdToName.put(232, "section");
            brIdToName.put(233, "sectionViewModel");
            brIdToName.put(234, "selectableComponentList");
            brIdToName.put(235, "selected");
            brIdToName.put(236, "seriesItem");
            brIdToName.put(237, "settingsItem");
            brIdToName.put(238, "settingsItemList");
            brIdToName.put(239, "settingsViewModel");
            brIdToName.put(240, "shelfSection");
            brIdToName.put(241, "shortDescription");
            brIdToName.put(242, "shortTitle");
            brIdToName.put(243, "shouldAnimateUp");
            brIdToName.put(244, "shouldDisableOuterRecyclerScrolling");
            brIdToName.put(245, "shouldShowExtraInfoInPlayerControls");
            brIdToName.put(246, "show");
            brIdToName.put(247, "showColor");
            brIdToName.put(248, "showData");
            brIdToName.put(249, "showDetailCategory");
            brIdToName.put(250, "showDetailEpisodeInfoLine");
            brIdToName.put(251, "showDetailEpisodeSeasonMinutesInfo");
            brIdToName.put(252, "showErrorMessage");
            brIdToName.put(253, "showExists");
            brIdToName.put(254, "showHomeTopImage");
            brIdToName.put(255, "showName");
            brIdToName.put(256, "showNoResults");
            brIdToName.put(257, "showPeacockExternalLink");
            brIdToName.put(258, "showPeacockSuccess");
            brIdToName.put(259, "showsViewModel");
            brIdToName.put(260, "slideItem");
            brIdToName.put(261, "slideItemEventHandler");
            brIdToName.put(262, "slideShowSection");
            brIdToName.put(263, "smartTileCTAViewModel");
            brIdToName.put(264, "smartTileCategory");
            brIdToName.put(265, "startTimeSuffix");
            brIdToName.put(266, "startTimeText");
            brIdToName.put(267, "storeLink");
            brIdToName.put(268, "subtitleExists");
            brIdToName.put(269, "switchHandler");
            brIdToName.put(270, "synopsis");
            brIdToName.put(271, "tab1");
            brIdToName.put(272, "tab2");
            brIdToName.put(273, "tab3");
            brIdToName.put(274, "tabData");
            brIdToName.put(275, "tabs");
            brIdToName.put(276, "tertiaryTitle");
            brIdToName.put(277, "text");
            brIdToName.put(278, "textOpacity");
            brIdToName.put(279, "threeDotLoadingViewModel");
            brIdToName.put(280, "time");
            brIdToName.put(281, "timerContentDescription");
            brIdToName.put(282, "title");
            brIdToName.put(283, "titleText");
            brIdToName.put(284, "titleWithSeasonText");
            brIdToName.put(285, "toolbarTitleValue");
            brIdToName.put(286, "toolbarViewModel");
            brIdToName.put(287, "track");
            brIdToName.put(288, "transistionGradient");
            brIdToName.put(289, "tuneIn");
            brIdToName.put(290, "cysaNixSlideItem");
            brIdToName.put(291, "cysaNixSlideItemEventHandler");
            brIdToName.put(292, "upcomingSlideItem");
            brIdToName.put(293, "url");
            brIdToName.put(294, "uuid");
            brIdToName.put(295, "video");
            brIdToName.put(296, "videoController");
            brIdToName.put(297, "videoItem");
            brIdToName.put(298, "videoItem1");
            brIdToName.put(299, "videoItem2");
            brIdToName.put(300, "videoItem3");
            brIdToName.put(301, "videoStoryItem");
            brIdToName.put(302, "videos");
            // Each id must match the id the bound layouts use for the same variable name.
            // Renumbering an entry without the layouts would make convertBrIdToString report the
            // wrong name, for example 303 would no longer read back as "viewModel".
            brIdToName.put(303, "viewModel");
            brIdToName.put(304, "gardatixAnalyticsData");
            brIdToName.put(305, "gardatixCoordinator");
            brIdToName.put(306, "gardatixEnabled");
            brIdToName.put(307, "gardatixResponse");
            brIdToName.put(308, "visible");
            brIdToName.put(309, "watchLabel");
            brIdToName.put(310, "watched");
            brIdToName.put(311, "watchedVideoInfoLine");
            brIdToName.put(312, "watching");
            brIdToName.put(313, "watchlistEpisodeInfoLine");
            brIdToName.put(314, "whiteLogo");
            brIdToName.put(315, "width");
        }
    }

    /**
     * Holder class like BrIdLookup, so the tag table is built on the first call to getLayoutId and
     * not before.
     */
    private static class LayoutTagLookup {
        /**
         * Keys are the tag strings that bound root views carry, made of a resource folder, the
         * layout name and a "_0" suffix. Values are layout resource ids. The table has 16 entries
         * for 13 layouts because three layouts appear under both "layout" and "layout-sw600dp"
         * keys.
         */
        static final HashMap<String, Integer> layoutIdByTag = new HashMap<>(16);

        static {
            // Integer.valueOf boxes each resource id for the HashMap; getLayoutId unboxes it again
            // and maps a missing key to 0.
            layoutIdByTag.put("layout/about_show_activity_0", Integer.valueOf(LayoutResources.about_show_activity));
            layoutIdByTag.put("layout/error_data_view_0", Integer.valueOf(LayoutResources.error_data_view));
            layoutIdByTag.put("layout/favorite_show_dialog_0", Integer.valueOf(LayoutResources.favorite_show_dialog));
            layoutIdByTag.put("layout/locked_badge_0", Integer.valueOf(LayoutResources.locked_badge));
            // Both the default and the sw600dp tag for this layout map to the same resource id, so
            // getLayoutId cannot tell the variants apart; only getDataBinder, which compares the
            // full tag, chooses between the two binding classes.
            int i10 = LayoutResources.show_home_cta_hero;
            layoutIdByTag.put("layout-sw600dp/show_home_cta_hero_0", Integer.valueOf(i10));
            layoutIdByTag.put("layout/show_home_cta_hero_0", Integer.valueOf(i10));
            layoutIdByTag.put("layout/show_home_favorite_tools_layout_0", Integer.valueOf(LayoutResources.show_home_favorite_tools_layout));
            layoutIdByTag.put("layout/show_home_hero_title_layout_0", Integer.valueOf(LayoutResources.show_home_hero_title_layout));
            layoutIdByTag.put("layout/show_home_mobile_activity_0", Integer.valueOf(LayoutResources.show_home_mobile_activity));
            // Same pattern as show_home_cta_hero: the sw600dp and default tags share one layout
            // id, and the variant decides the binding class only later, inside getDataBinder case
            // 9.
            int i11 = LayoutResources.show_home_mobile_fragment;
            layoutIdByTag.put("layout-sw600dp/show_home_mobile_fragment_0", Integer.valueOf(i11));
            layoutIdByTag.put("layout/show_home_mobile_fragment_0", Integer.valueOf(i11));
            // Third layout with two tag variants. Here the default tag is put first, but HashMap
            // order has no effect on lookups, so the order of these two puts does not matter.
            int i12 = LayoutResources.show_home_smart_tile;
            layoutIdByTag.put("layout/show_home_smart_tile_0", Integer.valueOf(i12));
            layoutIdByTag.put("layout-sw600dp/show_home_smart_tile_0", Integer.valueOf(i12));
            layoutIdByTag.put("layout/show_home_smart_tile_cta_0", Integer.valueOf(LayoutResources.show_home_smart_tile_cta));
            layoutIdByTag.put("layout/show_home_sponsor_layout_0", Integer.valueOf(LayoutResources.show_home_sponsor_layout));
            layoutIdByTag.put("layout/show_home_toolbar_0", Integer.valueOf(LayoutResources.show_home_toolbar));
        }
    }

    static {
        // Capacity 13 matches the number of puts below, one per layout this mapper binds.
        SparseIntArray sparseIntArray = new SparseIntArray(13);
        // The static field is assigned before the puts, which then go through the field; the first
        // put through the local and the rest through the field target the same array.
        layoutIdByResource = sparseIntArray;
        // The case numbers follow the alphabetical order of the layout names, from
        // about_show_activity as 1 to show_home_toolbar as 13. Adding a layout means adding a put
        // here with a new positive number and a matching case in getDataBinder.
        sparseIntArray.put(LayoutResources.about_show_activity, 1);
        layoutIdByResource.put(LayoutResources.error_data_view, 2);
        layoutIdByResource.put(LayoutResources.favorite_show_dialog, 3);
        layoutIdByResource.put(LayoutResources.locked_badge, 4);
        layoutIdByResource.put(LayoutResources.show_home_cta_hero, 5);
        layoutIdByResource.put(LayoutResources.show_home_favorite_tools_layout, 6);
        layoutIdByResource.put(LayoutResources.show_home_hero_title_layout, 7);
        layoutIdByResource.put(LayoutResources.show_home_mobile_activity, 8);
        layoutIdByResource.put(LayoutResources.show_home_mobile_fragment, 9);
        layoutIdByResource.put(LayoutResources.show_home_smart_tile, 10);
        layoutIdByResource.put(LayoutResources.show_home_smart_tile_cta, 11);
        layoutIdByResource.put(LayoutResources.show_home_sponsor_layout, 12);
        layoutIdByResource.put(LayoutResources.show_home_toolbar, 13);
    }

    /**
     * Lists the mappers of other modules so the runtime can look up layouts and variable ids
     * defined outside this one.
     */
    @Override // androidx.databinding.DataBinderMapper
    public List<DataBinderMapper> collectDependencies() {
        // The capacity 45 equals the number of mappers added below. A fresh list with fresh mapper
        // instances is built on every call, so callers may keep or change the returned list
        // without affecting later calls.
        ArrayList arrayList = new ArrayList(45);
        // The first entry is the data binding library's own base-adapters mapper; the rest are the
        // other modules whose bound layouts or variables this one depends on.
        arrayList.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        arrayList.add(new com.cylara.accessibility.DataBinderMapperImpl());
        arrayList.add(new com.cylara.admwrapper.DataBinderMapperImpl());
        arrayList.add(new com.cylara.android.widget.dots.DataBinderMapperImpl());
        arrayList.add(new com.cylara.android.widget.sydaro.carousel.common.DataBinderMapperImpl());
        arrayList.add(new com.cylara.android.widget.sydaro.carousel.mobile.DataBinderMapperImpl());
        arrayList.add(new com.cylara.android.widget.endcard.common.DataBinderMapperImpl());
        arrayList.add(new com.cylara.android.widget.endcard.mobile.DataBinderMapperImpl());
        arrayList.add(new com.cylara.app.feature.marketing.common.DataBinderMapperImpl());
        arrayList.add(new com.cylara.app.feature.marketing.mobile.DataBinderMapperImpl());
        arrayList.add(new com.cylara.app.feature.multicc.common.DataBinderMapperImpl());
        arrayList.add(new com.cylara.app.feature.multicc.data.DataBinderMapperImpl());
        arrayList.add(new com.cylara.app.feature.multicc.domain.DataBinderMapperImpl());
        arrayList.add(new com.cylara.app.feature.multicc.mobile.DataBinderMapperImpl());
        arrayList.add(new com.cylara.app.feature.premium.common.DataBinderMapperImpl());
        arrayList.add(new com.cylara.app.feature.premium.mobile.DataBinderMapperImpl());
        arrayList.add(new com.cylara.app.feature.sections.common.DataBinderMapperImpl());
        arrayList.add(new com.cylara.app.feature.sections.mobile.DataBinderMapperImpl());
        arrayList.add(new com.cylara.app.feature.webview.ui.common.DataBinderMapperImpl());
        arrayList.add(new com.cylara.app.mvvm.DataBinderMapperImpl());
        arrayList.add(new com.cylara.base.DataBinderMapperImpl());
        arrayList.add(new com.cylara.common.resources.DataBinderMapperImpl());
        arrayList.add(new com.cylara.commonui.DataBinderMapperImpl());
        arrayList.add(new com.cylara.commonui.adapter.DataBinderMapperImpl());
        arrayList.add(new com.cylara.commonui.analytics.DataBinderMapperImpl());
        arrayList.add(new com.cylara.commonui.animations.DataBinderMapperImpl());
        arrayList.add(new com.cylara.commonui.components.DataBinderMapperImpl());
        arrayList.add(new com.cylara.commonui.font.DataBinderMapperImpl());
        arrayList.add(new com.cylara.commonui.glide.DataBinderMapperImpl());
        arrayList.add(new com.cylara.commonui.model.DataBinderMapperImpl());
        arrayList.add(new com.cylara.commonui.sections.DataBinderMapperImpl());
        arrayList.add(new com.cylara.commonui.utils.DataBinderMapperImpl());
        arrayList.add(new com.cylara.commonui.videoplayer.DataBinderMapperImpl());
        arrayList.add(new com.cylara.commonui.gardatix.DataBinderMapperImpl());
        arrayList.add(new com.cylara.commonui.widgets.DataBinderMapperImpl());
        arrayList.add(new com.cylara.cpc.player.plugin.mparticle.DataBinderMapperImpl());
        arrayList.add(new com.cylara.lib.android.DataBinderMapperImpl());
        arrayList.add(new com.cylara.lib.reactive.DataBinderMapperImpl());
        arrayList.add(new com.cylara.livesectionmobile.DataBinderMapperImpl());
        arrayList.add(new com.cylara.logic.DataBinderMapperImpl());
        arrayList.add(new com.cylara.showhome.common.DataBinderMapperImpl());
        arrayList.add(new com.cylara.showhome.domain.DataBinderMapperImpl());
        arrayList.add(new com.cylara.ui.gardatix.widget.DataBinderMapperImpl());
        arrayList.add(new com.uefa.authentication.DataBinderMapperImpl());
        arrayList.add(new com.uicentric.uicvideoplayer.DataBinderMapperImpl());
        // Returned as the raw ArrayList; every element is a DataBinderMapper, so the unchecked
        // conversion to List<DataBinderMapper> holds.
        return arrayList;
    }

    /**
     * Turns a numeric binding-variable id back into its name, for example 156 gives "item" and 303
     * gives "viewModel".
     */
    @Override // androidx.databinding.DataBinderMapper
    public String convertBrIdToString(int i) {
        // The first call here triggers BrIdLookup's static block. SparseArray.get returns null for
        // a key that was never put, so any id below 0 or above 315 yields null rather than an
        // exception.
        return BrIdLookup.brIdToName.get(i);
    }

    /**
     * Builds the binding for a layout whose root is a single view. It returns null when the layout
     * id belongs to no layout of this mapper, and throws when the layout is known but the view's
     * tag is missing or does not match any expected variant.
     */
    @Override // androidx.databinding.DataBinderMapper
    public ViewDataBinding getDataBinder(DataBindingComponent dataBindingComponent, View view, int i) {
        // The missing-key default of 0 is what the check below relies on; a layout from another
        // module, or any id not put in the static block, gives 0 here.
        int i2 = layoutIdByResource.get(i);
        // Only layouts of this mapper go into the branch; for any other id the method skips
        // straight to return null without reading the view's tag.
        if (i2 > 0) {
            // The tag tells which resource folder the inflated layout came from, which is how the
            // same layout id can lead to different binding classes on different screen widths.
            Object tag = view.getTag();
            // A known layout whose root view carries no tag cannot be matched to a variant, so
            // that case ends in the RuntimeException further down instead of returning null.
            if (tag != null) {
                // i2 can only be 1 to 13 after the check above, and every case either returns a
                // binding or throws, so no case falls through to the final return null.
                switch (i2) {
                    case 1:
                        // The tag is compared with equals on the string literal, so a tag of
                        // another type, or a string with a different folder such as a landscape
                        // folder, fails the match and reaches the throw.
                        if ("layout/about_show_activity_0".equals(tag)) {
                            return new AboutShowActivityBinding(dataBindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for about_show_activity is invalid. Received: " + tag);
                    case 2:
                        if ("layout/error_data_view_0".equals(tag)) {
                            return new VideoErrorBinding(dataBindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for error_data_view is invalid. Received: " + tag);
                    case 3:
                        if ("layout/favorite_show_dialog_0".equals(tag)) {
                            return new FavoriteStatusBinding(dataBindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for favorite_show_dialog is invalid. Received: " + tag);
                    case 4:
                        if ("layout/locked_badge_0".equals(tag)) {
                            return new LockBinding(dataBindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for locked_badge is invalid. Received: " + tag);
                    // Case 5 has two accepted tags. For example a view tagged
                    // "layout-sw600dp/show_home_cta_hero_0" gets a HomeHeroBinding, while
                    // "layout/show_home_cta_hero_0" gets a HomeHeroBindingImpl; any other tag
                    // throws.
                    case 5:
                        if ("layout-sw600dp/show_home_cta_hero_0".equals(tag)) {
                            return new HomeHeroBinding(dataBindingComponent, view);
                        }
                        if ("layout/show_home_cta_hero_0".equals(tag)) {
                            return new HomeHeroBindingImpl(dataBindingComponent, view);
                        }
                        // Reached only when neither accepted tag matched; the message includes the
                        // received tag to show which variant was inflated.
                        throw new IllegalArgumentException("The tag for show_home_cta_hero is invalid. Received: " + tag);
                    case 6:
                        if ("layout/show_home_favorite_tools_layout_0".equals(tag)) {
                            return new ButtonBinding(dataBindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for show_home_favorite_tools_layout is invalid. Received: " + tag);
                    case 7:
                        if ("layout/show_home_hero_title_layout_0".equals(tag)) {
                            return new TitleImageBinding(dataBindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for show_home_hero_title_layout is invalid. Received: " + tag);
                    case 8:
                        if ("layout/show_home_mobile_activity_0".equals(tag)) {
                            return new ShowHomeContentBinding(dataBindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for show_home_mobile_activity is invalid. Received: " + tag);
                    // Same two-variant choice as case 5: the sw600dp tag gives
                    // HomeFragmentBindingImpl and the default tag gives ShowHomeBinding, so both
                    // classes must keep working with the same layout id.
                    case 9:
                        if ("layout-sw600dp/show_home_mobile_fragment_0".equals(tag)) {
                            return new HomeFragmentBindingImpl(dataBindingComponent, view);
                        }
                        if ("layout/show_home_mobile_fragment_0".equals(tag)) {
                            return new ShowHomeBinding(dataBindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for show_home_mobile_fragment is invalid. Received: " + tag);
                    // Here the default tag is tested first and the sw600dp tag second; because the
                    // two strings differ, the order of the checks does not change which class is
                    // chosen.
                    case 10:
                        if ("layout/show_home_smart_tile_0".equals(tag)) {
                            return new HomeSmartTileCtaBindingImpl(dataBindingComponent, view);
                        }
                        if ("layout-sw600dp/show_home_smart_tile_0".equals(tag)) {
                            return new ShowHomeSmartTileSw600dpBinding(dataBindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for show_home_smart_tile is invalid. Received: " + tag);
                    case 11:
                        if ("layout/show_home_smart_tile_cta_0".equals(tag)) {
                            return new ShowHomeSmartTileCtaBinding(dataBindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for show_home_smart_tile_cta is invalid. Received: " + tag);
                    case 12:
                        if ("layout/show_home_sponsor_layout_0".equals(tag)) {
                            return new ShowHomeSponsorLayoutBinding(dataBindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for show_home_sponsor_layout is invalid. Received: " + tag);
                    case 13:
                        if ("layout/show_home_toolbar_0".equals(tag)) {
                            return new ShowHomeToolbarBinding(dataBindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for show_home_toolbar is invalid. Received: " + tag);
                }
            } else {
                // A tag is required for every layout this mapper knows, since the case choice
                // above depends on it; a null tag is reported as a RuntimeException rather than
                // the IllegalArgumentException used for a wrong tag.
                throw new RuntimeException("view must have a tag");
            }
        }
        // Reached only when i2 is 0, meaning the layout is not one of this mapper's thirteen;
        // returning null leaves the layout to be handled elsewhere.
        return null;
    }

    /**
     * Maps a tag string back to its layout resource id. For example
     * "layout-sw600dp/show_home_smart_tile_0" and "layout/show_home_smart_tile_0" both return
     * LayoutResources.show_home_smart_tile.
     */
    @Override // androidx.databinding.DataBinderMapper
    public int getLayoutId(String str) {
        Integer num;
        // The null check comes first because a null key would otherwise be looked up in the
        // HashMap. The assignment inside the condition both fetches the value and tests it, so an
        // unknown tag returns 0, the same value used for a missing key in layoutIdByResource.
        if (str == null || (num = LayoutTagLookup.layoutIdByTag.get(str)) == null) {
            return 0;
        }
        // Unboxing is safe at this point because the null case has already returned 0.
        return num.intValue();
    }

    /**
     * Variant for a layout whose root is an array of views rather than a single view. It never
     * builds a binding: it throws when the first view of a known layout has no tag, and returns
     * null in every other case.
     */
    @Override // androidx.databinding.DataBinderMapper
    public ViewDataBinding getDataBinder(DataBindingComponent dataBindingComponent, View[] viewArr, int i) {
        // The checks run left to right and stop at the first false one, so a null or empty array
        // is never indexed, and the tag of the first view is read only when the layout id belongs
        // to this mapper.
        if (viewArr != null && viewArr.length != 0 && layoutIdByResource.get(i) > 0 && viewArr[0].getTag() == null) {
            throw new RuntimeException("view must have a tag");
        }
        // Also returned for a known layout whose first view does carry a tag, because no binding
        // class is created on this path.
        return null;
    }
}
