/*
 * Maps layout ids and tag strings to data-binding classes for the brand landing fragment, and maps
 * binding variable ids to their names. The static layoutIndexes table turns a layout id into a
 * local index. getDataBinder switches on that index and checks the root view's tag before it
 * builds a BrandLandingFragmentBinding. getLayoutId goes the other way, from a tag string to a
 * layout id, through InnerLayoutIdLookup, and convertBrIdToString reads the id-to-name table in
 * InnerBrLookup. collectDependencies gives the androidx data-binding library a list of mappers
 * from other packages, alongside this one.
 */
package com.cylara.commonui.components.ui.brands;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cylara.commonui.R;
import com.cylara.commonui.components.ui.brands.databinding.BrandLandingFragmentBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Only one layout is registered here. Adding a layout means updating layoutIndexes, the switch in
 * getDataBinder and InnerLayoutIdLookup together, or the lookups in the two directions stop
 * agreeing.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local index for the brand landing layout. It must stay above 0, because SparseIntArray.get
   * returns 0 for a missing key and getDataBinder treats anything not above 0 as a layout it does
   * not know.
   */
  private static final int LAYOUT_BRANDLANDINGFRAGMENT = 1;

  private static final SparseIntArray layoutIndexes;

  static {
    // Filled once when the class is initialized, before any getDataBinder call can read it. The
    // initial capacity of 1 matches the single entry.
    layoutIndexes = new SparseIntArray(1);
    layoutIndexes.put(R.layout.brand_landing_fragment, LAYOUT_BRANDLANDINGFRAGMENT);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Builds a new list with new mapper instances on every call. The 41 add calls below match the
    // initial capacity, so the list does not need to grow. The order of the list is the order of
    // the add calls.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(41);
    // The base adapters mapper from the androidx data-binding library comes first, and the
    // remaining entries come from other packages of this program.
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
    result.add(new com.uefa.authentication.DataBinderMapperImpl());
    result.add(new com.uicentric.uicvideoplayer.DataBinderMapperImpl());
    return result;
  }

  /**
   * Resolves the layout id through layoutIndexes. An unregistered id yields 0, so the method
   * returns null without reading the view. For example, passing R.layout.brand_landing_fragment
   * gives index 1, and then the root view's tag must equal "layout/brand_landing_fragment_0" for a
   * BrandLandingFragmentBinding to be built.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = layoutIndexes.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only for registered layouts. For such a layout, a missing tag fails with a
      // RuntimeException instead of returning null.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // There is one case per local index and no default. An index without a case falls through to
      // the final return null.
      switch(localizedLayoutId) {
        case  LAYOUT_BRANDLANDINGFRAGMENT: {
          // equals is called on the literal, so a tag that is not exactly this String, including a
          // tag of another type, reaches the IllegalArgumentException below, which puts the
          // received tag in its message.
          if ("layout/brand_landing_fragment_0".equals(tag)) {
            return new BrandLandingFragmentBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for brand_landing_fragment is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, which also keeps views[0] below from
    // being read out of bounds.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIndexes.get(layoutId);
    // For a registered layout, the only check made is that the first view's tag is not null. No
    // branch here builds a binding, so whenever this method does not throw, it returns null.
    if(localizedLayoutId > 0) {
      // Only views[0] is inspected. The other entries of the array are never read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // Returning early for null also means that InnerLayoutIdLookup is not initialized by this
    // call.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null check comes before the implicit unboxing, so an unknown tag gives 0 instead of
    // throwing a NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Holder class whose table is built the first time convertBrIdToString reads sKeys, not when the
   * outer class is initialized. The 310 string entries are therefore created only when a name is
   * first needed.
   */
  private static class InnerBrLookup {
    /**
     * A capacity of 310 equals the entry count for ids 0 to 309, so the array does not grow while
     * the static block runs.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(310);

    static {
      // Keys are inserted in ascending order with no gaps, so each id is also its index in the
      // array. Id 0 pairs with BR.ALL, which is also 0.
      sKeys.put(0, "_all");
      sKeys.put(1, "aboutCategory");
      sKeys.put(2, "accessibilityEnabled");
      sKeys.put(3, "airDateText");
      sKeys.put(4, "algoliaHit");
      sKeys.put(5, "appLogoCaption");
      sKeys.put(6, "appTuneIn");
      sKeys.put(7, "appVersionSettings");
      sKeys.put(8, "applyHighlight");
      sKeys.put(9, "audioDescription");
      sKeys.put(10, "audioState");
      sKeys.put(11, "authAction");
      sKeys.put(12, "authMessage");
      sKeys.put(13, "authType");
      sKeys.put(14, "availableIncluded");
      sKeys.put(15, "backToStartVisibility");
      sKeys.put(16, "bffViewModel");
      sKeys.put(17, "bgOpacity");
      sKeys.put(18, "bodyText");
      sKeys.put(19, "brandCaption");
      sKeys.put(20, "brandLogo");
      sKeys.put(21, "buffering");
      sKeys.put(22, "buttonLeftText");
      sKeys.put(23, "buttonRightText");
      sKeys.put(24, "cTAColor");
      sKeys.put(25, "cTATitle");
      sKeys.put(26, "calc");
      sKeys.put(27, "callToAction");
      sKeys.put(28, "callback");
      sKeys.put(29, "cancelButtonText");
      sKeys.put(30, "cancelClickListener");
      sKeys.put(31, "captionsViewModel");
      sKeys.put(32, "cardViewmodel");
      sKeys.put(33, "carouselCurrentPosition");
      sKeys.put(34, "carouselPageChangeCallback");
      sKeys.put(35, "carouselShouldAnimate");
      sKeys.put(36, "clickHandler");
      sKeys.put(37, "clickListener");
      sKeys.put(38, "clip");
      sKeys.put(39, "clipCategory");
      sKeys.put(40, "clipInfoLine");
      sKeys.put(41, "clipOrMovieRatingText");
      sKeys.put(42, "colorCaption");
      sKeys.put(43, "colorName");
      sKeys.put(44, "colorValue");
      sKeys.put(45, "colors");
      sKeys.put(46, "colour");
      sKeys.put(47, "compactHeroImage");
      sKeys.put(48, "confirmButtonText");
      sKeys.put(49, "contentDescription");
      sKeys.put(50, "contentScrollView");
      sKeys.put(51, "continueSection");
      sKeys.put(52, "controller");
      sKeys.put(53, "coverImage");
      sKeys.put(54, "darkModalData");
      sKeys.put(55, "data");
      sKeys.put(56, "dataError");
      sKeys.put(57, "date");
      sKeys.put(58, "dateText");
      sKeys.put(59, "dayOfWeekText");
      sKeys.put(60, "defaultButton");
      sKeys.put(61, "defaultShows");
      sKeys.put(62, "description");
      sKeys.put(63, "descriptionData");
      sKeys.put(64, "descriptionText");
      sKeys.put(65, "destinationType");
      sKeys.put(66, "detailedInfoLine");
      sKeys.put(67, "drawableResourceId");
      sKeys.put(68, "durationText");
      sKeys.put(69, "editorialShelveCategory");
      sKeys.put(70, "email");
      sKeys.put(71, "embed");
      sKeys.put(72, "endCardParent");
      sKeys.put(73, "environment");
      sKeys.put(74, "episodeCategory");
      sKeys.put(75, "episodeNumber");
      sKeys.put(76, "error");
      sKeys.put(77, "errorData");
      sKeys.put(78, "errorLoading");
      sKeys.put(79, "errorViewModel");
      sKeys.put(80, "eventHandler");
      sKeys.put(81, "expandable");
      sKeys.put(82, "featuredSectionState");
      sKeys.put(83, "finishedLoading");
      sKeys.put(84, "flag");
      sKeys.put(85, "flagString");
      sKeys.put(86, "focus");
      sKeys.put(87, "focusChangeListener");
      sKeys.put(88, "focused");
      sKeys.put(89, "forcedUpdateConfig");
      sKeys.put(90, "forkScreenVariant");
      sKeys.put(91, "fragment");
      sKeys.put(92, "fragmentManager");
      sKeys.put(93, "genre");
      sKeys.put(94, "globalkeyart");
      sKeys.put(95, "gradientColor");
      sKeys.put(96, "gradientEnd");
      sKeys.put(97, "gradientStart");
      sKeys.put(98, "gridSection");
      sKeys.put(99, "group");
      sKeys.put(100, "guid");
      sKeys.put(101, "guideEvent");
      sKeys.put(102, "guideEventsHandler");
      sKeys.put(103, "hasBackButton");
      sKeys.put(104, "hasConfigurationChanged");
      sKeys.put(105, "headerTitle");
      sKeys.put(106, "headline");
      sKeys.put(107, "heroImage");
      sKeys.put(108, "heroSection");
      sKeys.put(109, "hits");
      sKeys.put(110, "htmlContent");
      sKeys.put(111, "image");
      sKeys.put(112, "image1");
      sKeys.put(113, "image2");
      sKeys.put(114, "image3");
      sKeys.put(115, "imageUrl");
      sKeys.put(116, "images");
      sKeys.put(117, "indexTitle");
      sKeys.put(118, "indicatorAlignment");
      sKeys.put(119, "infoLine");
      sKeys.put(120, "infoLineText");
      sKeys.put(121, "input");
      sKeys.put(122, "internalId");
      sKeys.put(123, "isBrandInPackage");
      sKeys.put(124, "isChromeCastVisible");
      sKeys.put(125, "isClip");
      sKeys.put(126, "isClipOrMovie");
      sKeys.put(127, "isCloseButtonShowing");
      sKeys.put(128, "isClosedCaptions");
      sKeys.put(129, "isCurrentChannel");
      sKeys.put(130, "isEnded");
      sKeys.put(131, "isFocusable");
      sKeys.put(132, "isFocused");
      sKeys.put(133, "isFree");
      sKeys.put(134, "isFromSettings");
      sKeys.put(135, "isInWatchedState");
      sKeys.put(136, "isLandscape");
      sKeys.put(137, "isLightBg");
      sKeys.put(138, "isLoading");
      sKeys.put(139, "isLockVisible");
      sKeys.put(140, "isLocked");
      sKeys.put(141, "isPageSelected");
      sKeys.put(142, "isPortraitMobile");
      sKeys.put(143, "isShowHome");
      sKeys.put(144, "isSmartShelf");
      sKeys.put(145, "isSmartTile");
      sKeys.put(146, "isTablet");
      sKeys.put(147, "isTextType");
      sKeys.put(148, "isTvProviderLinkingRecommended");
      sKeys.put(149, "isUpcoming");
      sKeys.put(150, "isVisible");
      sKeys.put(151, "isWatched");
      sKeys.put(152, "item");
      sKeys.put(153, "itemData");
      sKeys.put(154, "itemShowMoreClick");
      sKeys.put(155, "itemType");
      sKeys.put(156, "itemVisibility");
      sKeys.put(157, "items");
      sKeys.put(158, "keyboardSupported");
      sKeys.put(159, "label");
      sKeys.put(160, "labelBadge");
      sKeys.put(161, "landscapeImage");
      sKeys.put(162, "line1Text");
      sKeys.put(163, "line2Text");
      sKeys.put(164, "live");
      sKeys.put(165, "liveFlag");
      sKeys.put(166, "livePlayerHeaderAnnouncement");
      sKeys.put(167, "liveScheduleIndex");
      sKeys.put(168, "loading");
      sKeys.put(169, "loadingData");
      sKeys.put(170, "loadingFinished");
      sKeys.put(171, "lockKeyVisible");
      sKeys.put(172, "logoCaption");
      sKeys.put(173, "logoImage");
      sKeys.put(174, "logoUrl");
      sKeys.put(175, "logos");
      sKeys.put(176, "longDescription");
      sKeys.put(177, "longTitle");
      sKeys.put(178, "marketingModule");
      sKeys.put(179, "mediaId");
      sKeys.put(180, "mediumDescription");
      sKeys.put(181, "message");
      sKeys.put(182, "messageSection");
      sKeys.put(183, "modal");
      sKeys.put(184, "movie");
      sKeys.put(185, "name");
      sKeys.put(186, "navViewModel");
      sKeys.put(187, "newFlag");
      sKeys.put(188, "notificationData");
      sKeys.put(189, "number");
      sKeys.put(190, "onClickHandler");
      sKeys.put(191, "onClickListener");
      sKeys.put(192, "onPageChangeListener");
      sKeys.put(193, "pageSelected");
      sKeys.put(194, "percentViewed");
      sKeys.put(195, "placeholderSection");
      sKeys.put(196, "playerEvent");
      sKeys.put(197, "playerViewModel");
      sKeys.put(198, "playlistItem");
      sKeys.put(199, "portraitImage");
      sKeys.put(200, "position");
      sKeys.put(201, "posterImage");
      sKeys.put(202, "preferredProvider");
      sKeys.put(203, "preferredProviders");
      sKeys.put(204, "premiumShelf");
      sKeys.put(205, "presenter");
      sKeys.put(206, "program");
      sKeys.put(207, "progress");
      sKeys.put(208, "progressFloatValue");
      sKeys.put(209, "progressShouldShow");
      sKeys.put(210, "progressViewModel");
      sKeys.put(211, "providers");
      sKeys.put(212, "qrModal");
      sKeys.put(213, "rating");
      sKeys.put(214, "readMoreClicked");
      sKeys.put(215, "resourceOnWatchlist");
      sKeys.put(216, "scheduleItems");
      sKeys.put(217, "scrollPageData");
      sKeys.put(218, "searchClickHandler");
      sKeys.put(219, "searchInfoLine");
      sKeys.put(220, "searchText");
      sKeys.put(221, "searchable");
      sKeys.put(222, "season");
      sKeys.put(223, "seasonAirDateText");
      sKeys.put(224, "seasonFilterVisible");
      sKeys.put(225, "seasonNumber");
      sKeys.put(226, "seasonText");
      sKeys.put(227, "seasons");
      sKeys.put(228, "section");
      sKeys.put(229, "selectableComponentList");
      sKeys.put(230, "selected");
      sKeys.put(231, "seriesItem");
      sKeys.put(232, "settingsItem");
      sKeys.put(233, "settingsItemList");
      sKeys.put(234, "settingsViewModel");
      sKeys.put(235, "shelfSection");
      sKeys.put(236, "shortDescription");
      sKeys.put(237, "shortTitle");
      sKeys.put(238, "shouldAnimateUp");
      sKeys.put(239, "shouldDisableOuterRecyclerScrolling");
      sKeys.put(240, "shouldShowExtraInfoInPlayerControls");
      sKeys.put(241, "show");
      sKeys.put(242, "showColor");
      sKeys.put(243, "showData");
      sKeys.put(244, "showDetailCategory");
      sKeys.put(245, "showDetailEpisodeInfoLine");
      sKeys.put(246, "showDetailEpisodeSeasonMinutesInfo");
      sKeys.put(247, "showErrorMessage");
      sKeys.put(248, "showExists");
      sKeys.put(249, "showHomeTopImage");
      sKeys.put(250, "showName");
      sKeys.put(251, "showNoResults");
      sKeys.put(252, "showPeacockExternalLink");
      sKeys.put(253, "showPeacockSuccess");
      sKeys.put(254, "showsViewModel");
      sKeys.put(255, "slideItem");
      sKeys.put(256, "slideItemEventHandler");
      sKeys.put(257, "slideShowSection");
      sKeys.put(258, "smartTileCategory");
      sKeys.put(259, "startTimeSuffix");
      sKeys.put(260, "startTimeText");
      sKeys.put(261, "storeLink");
      sKeys.put(262, "subtitleExists");
      sKeys.put(263, "switchHandler");
      sKeys.put(264, "synopsis");
      sKeys.put(265, "tab1");
      sKeys.put(266, "tab2");
      sKeys.put(267, "tab3");
      sKeys.put(268, "tabData");
      sKeys.put(269, "tabs");
      sKeys.put(270, "tertiaryTitle");
      sKeys.put(271, "text");
      sKeys.put(272, "textOpacity");
      sKeys.put(273, "threeDotLoadingViewModel");
      sKeys.put(274, "time");
      sKeys.put(275, "timerContentDescription");
      sKeys.put(276, "title");
      sKeys.put(277, "titleText");
      sKeys.put(278, "titleWithSeasonText");
      sKeys.put(279, "toolbarTitleValue");
      sKeys.put(280, "toolbarViewModel");
      sKeys.put(281, "track");
      sKeys.put(282, "transistionGradient");
      sKeys.put(283, "tuneIn");
      sKeys.put(284, "cysaNixSlideItem");
      sKeys.put(285, "cysaNixSlideItemEventHandler");
      sKeys.put(286, "upcomingSlideItem");
      sKeys.put(287, "url");
      sKeys.put(288, "uuid");
      sKeys.put(289, "video");
      sKeys.put(290, "videoController");
      sKeys.put(291, "videoItem");
      sKeys.put(292, "videoItem1");
      sKeys.put(293, "videoItem2");
      sKeys.put(294, "videoItem3");
      sKeys.put(295, "videoStoryItem");
      sKeys.put(296, "videos");
      sKeys.put(297, "viewModel");
      sKeys.put(298, "gardatixAnalyticsData");
      sKeys.put(299, "gardatixCoordinator");
      sKeys.put(300, "gardatixEnabled");
      sKeys.put(301, "gardatixResponse");
      sKeys.put(302, "visible");
      sKeys.put(303, "watchLabel");
      sKeys.put(304, "watched");
      sKeys.put(305, "watchedVideoInfoLine");
      sKeys.put(306, "watching");
      sKeys.put(307, "watchlistEpisodeInfoLine");
      sKeys.put(308, "whiteLogo");
      // 309 is the highest id in the table. An id above it gets a name from convertBrIdToString
      // only if an entry is added here.
      sKeys.put(309, "width");
    }
  }

  /**
   * Holder for the tag-to-layout map read by getLayoutId. Like InnerBrLookup, it is initialized on
   * first access, and it holds one entry because only one layout is registered.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(1);

    static {
      // This key must match, character for character, the tag string compared in getDataBinder.
      // Otherwise getLayoutId would return 0 for a tag that getDataBinder accepts.
      sKeys.put("layout/brand_landing_fragment_0", R.layout.brand_landing_fragment);
    }
  }
}
