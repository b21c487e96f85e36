/*
 * Resolves data-binding classes for this module's layouts. A layout resource id is turned into a
 * small internal number, that number picks one of five switch helpers, and the root view's tag
 * string picks the exact binding class among that layout's resource-folder variants. A resource id
 * it does not know yields null, while a known layout with a null or unlisted tag ends in an
 * exception. Two nested tables, built on first use, answer the reverse questions: which layout
 * resource id a tag string belongs to, and which property name a numeric binding id stands for.
 */
package com.cylara.commonui;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.databinding.AuthSignUpBinding;
import app.databinding.BffSectionVideoItemBinding;
import app.databinding.SydaRoHeroUpcomingImageItemSw600dpBinding;
import app.databinding.OnboardingCategoriesFragmentScrollUpBinding;
import app.databinding.ViewMoreEpisodesItemBinding;
import app.databinding.ViewSearchResultFerBinding;
import app.databinding.ViewSearchResultSleLiveBinding;
import app.databinding.ViewSigninEpisodeShowDetailBinding;
import app.databinding.ActivitySettingsWebDetailBinding;
import app.databinding.BffMovieSectionVideoItemBinding;
import app.databinding.DebugTempPassDialogBinding;
import app.databinding.SydaRoHeroUpcomingImageItemLandBinding;
import app.databinding.FragmentNoProviderMarketingBinding2;
import app.databinding.ListItemNetworksHomepageBinding;
import app.databinding.LiveGuideColumnHeaderItemBinding;
import databinding.ActivityAuthenticationBinding;
import app.databinding.OutOfPackageUseCreditBinding;
import app.databinding.ShowsCategoriesListItemBinding;
import app.databinding.ViewCustomToolbarBinding;
import app.databinding.ViewSearchResultFerSw600dpBinding;
import app.databinding.ViewSearchResultSleLiveSw600dpBinding;
import app.databinding.AuthSocialButtonsBinding2;
import app.databinding.BffSectionVideoSportItemBinding;
import app.databinding.OnboardingExitFragmentBinding;
import app.databinding.ActivityAuthenticationLandBinding;
import app.databinding.OutOfPackageUseCreditSw600dpBinding;
import app.databinding.ViewMvpdToolbarBinding;
import app.databinding.ViewSearchResultFerLandBinding;
import app.databinding.ViewSearchResultSleLiveLandBinding;
import app.databinding.ViewToolbarBinding;
import app.databinding.ActivityWeHelpBinding;
import app.databinding.BffMovieSmartTileVideoItemBinding;
import app.databinding.DialogDeviceUpdateRequiredPopupBinding;
import app.databinding.FragmentColorPickerDialogBinding;
import app.databinding.FragmentProvidersBinding;
import app.databinding.ListItemOnboardingCategoryBinding;
import app.databinding.LiveGuideListingItemBinding;
import databinding.ShowsFragmentBinding;
import app.databinding.ViewDataLoadErrorBinding;
import app.databinding.ActivityWeHelpLandBinding;
import app.databinding.AuthSuccessFragmentBinding;
import app.databinding.BffSectionVideoStoryItemBinding;
import app.databinding.FragmentProvidersSw600dpBinding;
import app.databinding.OnboardingFavoriteSeriesItemBinding;
import app.databinding.ActivityDarkModalScreenBinding;
import app.databinding.PasswordValidatorInputBinding;
import app.databinding.ViewOutOfCreditEpisodeBinding;
import app.databinding.ViewSearchResultShowEmptyBinding;
import app.databinding.SearchHitBinding;
import app.databinding.WatchedIndicatorBinding;
import app.databinding.BffSectionBinding;
import app.databinding.ShowFavoriteBinding;
import app.databinding.FragmentDialogNbcBinding;
import app.databinding.FragmentProvidersLandBinding;
import app.databinding.ListItemSettingsBinding;
import app.databinding.LiveGuideRowHeaderItemBinding;
import app.databinding.ShowsNetworksListItemBinding;
import app.databinding.ViewEditorialCategoryListClipsBinding;
import app.databinding.ViewSearchResultShowEmptySw600dpBinding;
import app.databinding.SearchHitItemBinding;
import app.databinding.DrawerWebViewBinding;
import app.databinding.AuthButtonsBinding;
import app.databinding.BffEmbedSectionBinding;
import app.databinding.BffSectionShelfBindingImpl;
import app.databinding.BffSectionViewAllItemBinding;
import app.databinding.OnboardingFavoritesFragmentBinding;
import app.databinding.ActivityDevSettingsBinding;
import databinding.PeacockNotificationCtaBinding;
import app.databinding.ViewProviderItemBinding;
import app.databinding.ViewSearchResultSleUpcomingLandBinding;
import app.databinding.ViewWatchedLayerSearchBinding;
import app.databinding.DialogForceUpdateBinding;
import app.databinding.FragmentFeaturedCarouselItemBinding;
import databinding.FragmentSearchBinding;
import app.databinding.ListItemSettingsHeaderBinding;
import app.databinding.LiveLoadingViewBinding;
import app.databinding.ShowsTabFragmentBinding;
import app.databinding.ViewEditorialShelfListShowBinding;
import app.databinding.ViewSearchResultShowLockupClipBinding;
import app.databinding.AuthActivityBinding;
import app.databinding3.OverlayBinding;
import app.databinding.BffSectionBinding2;
import app.databinding.BffSelectableTabVideoItemBinding;
import app.databinding.ListItemSettingsHeaderSw600dpBinding;
import app.databinding.OnboardingFavoritesFragmentScrollUpBinding;
import app.databinding.ActivityDiscoveryBinding;
import app.databinding.PeacockSignUpFragmentBinding;
import app.databinding.ViewProviderItemHeaderBinding;
import app.databinding.ViewSearchResultSvodBinding;
import app.databinding.ViewWatchedLayerShowDetailBinding;
import app.databinding.DialogPopupBinding;
import app.databinding.FragmentForkAuthBinding2;
import app.databinding.FragmentSettingsBinding;
import app.databinding.ListItemSettingsHeaderLandBinding;
import app.databinding.LivePlayerBindingImpl;
import app.databinding.SlidingTabLayoutBinding;
import app.databinding.ViewEpisodeInfoPanelBinding;
import app.databinding.ViewSearchResultShowLockupClipsBinding;
import app.databinding.AuthActivityHeaderBinding;
import app.databinding.BffBrandSlideshowItemBinding;
import app.databinding.BffSectionOnAirNowItemBinding;
import app.databinding.BffSmartTileItemBinding;
import app.databinding.FragmentForkAuthLandBinding;
import app.databinding.OnboardingIdentityFragmentBinding;
import app.databinding.ActivityForkBinding;
import app.databinding.SettingsCcColorPickerItemBinding;
import app.databinding.ViewProviderPreferedItemBinding;
import app.databinding.ViewSearchResultShowLockupClipsSw600dpBinding;
import app.databinding.ViewShowDetailAboutBinding;
import app.databinding.ViewWatchingnowEpisodeBinding;
import app.databinding.DiscoveryItemBinding;
import app.databinding.FragmentSignInWebViewBinding;
import app.databinding.ListItemSettingsImageBinding;
import app.databinding.LivePlayerFragmentBinding;
import app.databinding.OnboardingIdentityFragmentSw600dpBinding;
import app.databinding.SocialSignInConfirmFragmentBinding;
import app.databinding.ViewFeaturedCarouselBinding;
import app.databinding.ViewSearchResultShowLockupClipsLandBinding;
import app.databinding.AuthAppbarBinding;
import app.databinding.BffDescriptionSectionBinding;
import app.databinding.BffSectionPlaceholderSeriesItemBinding;
import app.databinding.BffSmartTileVideoItemBinding;
import app.databinding.FragmentLiveWebViewBinding;
import app.databinding.ActivityHowToSignInBinding;
import app.databinding.SettingsCcRowColorBinding;
import app.databinding.ViewScreenLoaderBinding;
import app.databinding.ViewShowDetailEditorialVideoBinding;
import app.databinding.ViewWebviewToolbarBinding;
import app.databinding.SydaRoCarouselItemBinding;
import app.databinding.HomeFragmentBinding;
import app.databinding.ListItemSettingsImageTextBinding;
import app.databinding.MainActivityBinding;
import app.databinding.OnboardingMvpdFragmentBinding;
import app.databinding.ActivityHowToSignInLandBinding;
import app.databinding.SocialSignUpConfirmFragmentBinding;
import app.databinding.ViewFlagItemContainerBinding;
import app.databinding.ViewSearchResultShowLockupEpisodeBinding;
import app.databinding.AuthButtonLoadingContentBinding;
import app.databinding.BffEmbedSectionPlaceholderItemBinding;
import app.databinding.BffSectionPlaceholderVideoItemBinding;
import app.databinding.BffTabsSelectableGroupSectionLandBinding;
import app.databinding.SydaRoCarouselItemSw600dpBinding;
import app.databinding.FragmentMvpdForkBinding2;
import app.databinding.SettingsCcRowSelectorBinding;
import app.databinding.ViewSearchDefaultCollectionItemBinding;
import app.databinding.ViewShowdetailClipItemBinding;
import app.databinding.WebViewFragmentBinding;
import app.databinding.BffEmbedSectionPlaceholderItemSw600dpBinding;
import app.databinding.BffTabsSelectableGroupSectionBinding;
import app.databinding.FragmentMvpdForkSw600dpBinding;
import app.databinding.HomeFragmentNewBinding;
import app.databinding.ListItemSettingsProfileBinding;
import app.databinding.MainSplashLoadingViewBinding;
import app.databinding.OnboardingSuccessFragmentBinding;
import app.databinding.ActivityNbcAuthCreditVodBinding;
import app.databinding.StyledTabLayoutBinding;
import app.databinding.ViewForkEpisodeBinding;
import app.databinding.ViewSearchResultShowLockupEpisodesBinding;
import app.databinding.AuthErrorFragmentBinding;
import app.databinding.BffSectionPlaylistItemBinding;
import app.databinding.SydaRoCarouselLockedBadgeBinding;
import app.databinding.FragmentMvpdForkLandBinding;
import app.databinding.SettingsCcRowSelectorFontSizeBinding;
import app.databinding.ViewSearchDefaultListHeaderBinding;
import app.databinding.ViewSearchResultShowLockupEpisodesSw600dpBinding;
import app.databinding.ViewShowdetailEpisodeItemBinding;
import app.databinding.BffErrorDataViewBinding;
import app.databinding.BffVideoLockViewBinding;
import app.databinding.IdentitySuccessFragmentBinding;
import app.databinding.ListItemSettingsProviderLinkBinding;
import app.databinding.MovieDetailsActivityBinding;
import app.databinding.OnboardingWelcomeFragmentBinding;
import app.databinding.ActivityNbcAuthFacebookSignUpBinding;
import app.databinding.ToolbarViewBinding;
import app.databinding.ViewForkScreenVariantProfileBinding;
import app.databinding.ViewSearchResultShowLockupEpisodesLandBinding;
import app.databinding.AuthSignUpBindingImpl;
import app.databinding.BffSectionPreviewVideoItemBinding;
import app.databinding.SydaRoCarouselUpcomingItemBinding;
import app.databinding.FragmentNbcAuthCreditConfirmationBinding;
import app.databinding.ActivityNbcAuthFacebookSignUpSw600dpBinding;
import app.databinding.SettingsCcSeekbarBinding;
import app.databinding.ViewSearchListHeaderBinding;
import app.databinding.ViewShowsBinding;
import app.databinding.BffFeaturedAppbarImageBinding;
import app.databinding.BrandTileLogoViewBinding;
import app.databinding.SydaRoCarouselUpcomingItemSw600dpBinding;
import app.databinding.FragmentNbcAuthCreditConfirmationSw600dpBinding;
import app.databinding.LanguageFragmentBinding;
import app.databinding.ListItemSettingsProviderUnlinkBinding;
import app.databinding.MvpdSuccessFragmentBinding;
import app.databinding.OutOfPackageNbcAuthBinding;
import app.databinding.ActivityNbcAuthFacebookSignUpLandBinding;
import app.databinding.ViewAuthTabBinding;
import app.databinding.ViewHeroImageCarouselBinding;
import app.databinding.ViewSearchResultShowLockupMovieBinding;
import app.databinding.AuthSignUpFrameBinding;
import app.databinding.ReplayTileBinding;
import app.databinding.EpisodeCreditsBinding;
import app.databinding.OutOfPackageNbcAuthBinding2;
import app.databinding.SettingsClosedCaptionsDetailBinding;
import app.databinding.ViewHeroImageCarouselSw600dpBinding;
import app.databinding.ViewSearchResultClipBinding;
import app.databinding.ViewSearchResultShowLockupMovieSw600dpBinding;
import app.databinding.ViewShowsItemProgressbarBinding;
import app.databinding.BffHeroAppbarSlideshowBinding;
import app.databinding.BrandTileLogoViewCarouselBinding;
import app.databinding.SydaRoHeroImageItemBinding;
import app.databinding.ListAppVersionSettingsBinding;
import app.databinding.ListItemTypeAdapterMissingErrorBinding;
import app.databinding.NetworkNotIncludedActivityBinding;
import app.databinding.ActivityOnboardingBinding;
import app.databinding.ViewBackToStartBinding;
import app.databinding.ViewSearchResultClipSw600dpBinding;
import app.databinding.AuthSignUpInputFieldBinding;
import app.databinding.BffSectionSeriesItemBinding;
import app.databinding.SydaRoHeroImageItemSw600dpBinding;
import app.databinding.FragmentNbcAuthOutOfCreditsBinding;
import app.databinding.NetworkNotIncludedActivityLandBinding;
import app.databinding.OutOfPackageNoCreditsBinding;
import app.databinding.SettingsPlaybackDetailBinding;
import app.databinding.ViewHomeEpisodeInfoPanelBinding;
import app.databinding.SearchHitItemBinding2;
import app.databinding.LockedVideoBinding;
import app.databinding.SelectableTabsBinding;
import app.databinding.LogoLockBinding;
import app.databinding.HomeSydaRoImageBinding;
import app.databinding.OutOfCreditBinding;
import app.databinding.SimpleLayoutBinding;
import app.databinding.LivePlayerControlsBinding;
import app.databinding.OutOfPackageNoCreditsSw600dpBinding;
import app.databinding.ActivityOutOfCreditBinding;
import app.databinding.ViewCarouselInfoPanelBinding;
import app.databinding.ViewSearchResultEpisodeBinding;
import app.databinding.ViewSearchResultShowLockupShowSw600dpBinding;
import app.databinding.AuthSignUpSpinnerFieldBinding;
import app.databinding.BffSectionCysaNixItemBinding;
import app.databinding.OnboardingCategoriesFragmentBinding;
import app.databinding.ShowDetailsActivityBinding;
import app.databinding.ViewModelSymbolGeneratorBinding;
import app.databinding.ViewSearchResultEpisodeSw600dpBinding;
import app.databinding.ViewSearchResultShowLockupShowLandBinding;
import app.databinding.ViewSigninEpisodeCreditConfirmationBinding;
import app.databinding.BffMessageSectionBinding;
import app.databinding.BrandToolbarViewBinding;
import app.databinding.SydaRoHeroUpcomingImageItemBinding;
import app.databinding.FragmentNetworksBinding;
import app.databinding.BrandTileBinding;
import app.databinding.ErrorStateBinding;
import app.databinding.CloseToolbarBinding;
import app.databinding.SettingsDrawerBinding;
import app.databinding.ShowDetailsActivitySw600dpBinding;
import app.databinding.ViewCreditEpisodeItemBinding;
import app.resources3.LayoutResources;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Extends the library's DataBinderMapper and overrides both getDataBinder overloads, getLayoutId,
 * convertBrIdToString and collectDependencies. All state lives in static fields that are filled in
 * static initializers and only read afterwards by the shown code, so every instance of this mapper
 * sees the same tables and an instance carries no fields of its own. The internal numbers below
 * exist only inside this class; callers pass and receive LayoutResources ids and tag strings.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Internal numbers start at 1, not 0, because SparseIntArray.get returns 0 for a missing key and
   * getDataBinder treats only values above 0 as its own layouts. A constant of 0 would make its
   * layout indistinguishable from an unknown one, and that layout would silently get null. The
   * numbers run without gaps from 1 to 205, which the block routing in getDataBinder depends on:
   * each block of fifty must have all its cases in one helper.
   */
  private static final int LAYOUT_ACTIVITYAUTHENTICATION = 1;

  private static final int LAYOUT_ACTIVITYDARKMODALSCREEN = 2;

  private static final int LAYOUT_ACTIVITYDEVSETTINGS = 3;

  private static final int LAYOUT_ACTIVITYDISCOVERY = 4;

  private static final int LAYOUT_ACTIVITYFORK = 5;

  private static final int LAYOUT_ACTIVITYHOWTOSIGNIN = 6;

  private static final int LAYOUT_ACTIVITYNBCAUTHCREDITVOD = 7;

  private static final int LAYOUT_ACTIVITYNBCAUTHFACEBOOKSIGNUP = 8;

  private static final int LAYOUT_ACTIVITYONBOARDING = 9;

  private static final int LAYOUT_ACTIVITYOUTOFCREDIT = 10;

  private static final int LAYOUT_ACTIVITYSETTINGSDETAIL = 11;

  private static final int LAYOUT_ACTIVITYSETTINGSWEBDETAIL = 12;

  private static final int LAYOUT_ACTIVITYWEHELP = 13;

  private static final int LAYOUT_ACTIVITYWEBVIEW = 14;

  private static final int LAYOUT_AUTHACTIVITY = 15;

  private static final int LAYOUT_AUTHACTIVITYHEADER = 16;

  private static final int LAYOUT_AUTHAPPBAR = 17;

  private static final int LAYOUT_AUTHBUTTONLOADINGCONTENT = 18;

  private static final int LAYOUT_AUTHERRORFRAGMENT = 19;

  private static final int LAYOUT_AUTHSIGNINWITHEMAILSCENE = 20;

  private static final int LAYOUT_AUTHSIGNUPFRAME = 21;

  private static final int LAYOUT_AUTHSIGNUPINPUTFIELD = 22;

  private static final int LAYOUT_AUTHSIGNUPSPINNERFIELD = 23;

  private static final int LAYOUT_AUTHSIGNUPWITHEMAILFRAME = 24;

  private static final int LAYOUT_AUTHSOCIALBUTTONS = 25;

  private static final int LAYOUT_AUTHSUCCESSFRAGMENT = 26;

  private static final int LAYOUT_AUTHTVPROVIDERLINKEDFRAGMENT = 27;

  private static final int LAYOUT_BFFBRANDINPACKAGEDIMOVERLAY = 28;

  private static final int LAYOUT_BFFBRANDSLIDESHOWITEM = 29;

  private static final int LAYOUT_BFFDESCRIPTIONSECTION = 30;

  private static final int LAYOUT_BFFEMBEDSECTIONPLACEHOLDERITEM = 31;

  private static final int LAYOUT_BFFERRORDATAVIEW = 32;

  private static final int LAYOUT_BFFFEATUREDAPPBARIMAGE = 33;

  private static final int LAYOUT_BFFHEROAPPBARSLIDESHOW = 34;

  private static final int LAYOUT_BFFLINKSELECTABLEGROUPSECTION = 35;

  private static final int LAYOUT_BFFMESSAGESECTION = 36;

  private static final int LAYOUT_BFFMOVIESECTIONVIDEOITEM = 37;

  private static final int LAYOUT_BFFMOVIESMARTTILEVIDEOITEM = 38;

  private static final int LAYOUT_BFFSCHEDULESNAPSHOTLAYOUT = 39;

  private static final int LAYOUT_BFFSECTION = 40;

  private static final int LAYOUT_BFFSECTIONONAIRNOWITEM = 41;

  private static final int LAYOUT_BFFSECTIONPLACEHOLDERSERIESITEM = 42;

  private static final int LAYOUT_BFFSECTIONPLACEHOLDERVIDEOITEM = 43;

  private static final int LAYOUT_BFFSECTIONPLAYLISTITEM = 44;

  private static final int LAYOUT_BFFSECTIONPREVIEWVIDEOITEM = 45;

  private static final int LAYOUT_BFFSECTIONREPLAYITEM = 46;

  private static final int LAYOUT_BFFSECTIONSERIESITEM = 47;

  private static final int LAYOUT_BFFSECTIONUPCOMINGLIVEITEM = 48;

  private static final int LAYOUT_BFFSECTIONVIDEOITEM = 49;

  /**
   * Internal number 50 is the last one routed to bindLayouts1To50, because (50 - 1) / 50 is 0
   * under integer division. If constants are renumbered, every id that crosses a multiple of fifty
   * must have its case moved to the helper for its new block; otherwise getDataBinder routes it to
   * a helper with no such case, which returns null instead of a binding.
   */
  private static final int LAYOUT_BFFSECTIONVIDEOSPORTITEM = 50;

  /**
   * Internal number 51 opens the second block: (51 - 1) / 50 is 1, so getDataBinder sends it to
   * bindLayouts51To100. Its case therefore lives in that helper rather than next to the other bff
   * section cases in the first helper, even though its name continues the same group.
   */
  private static final int LAYOUT_BFFSECTIONVIDEOSTORYITEM = 51;

  private static final int LAYOUT_BFFSECTIONVIEWALLITEM = 52;

  private static final int LAYOUT_BFFSELECTABLETABVIDEOITEM = 53;

  private static final int LAYOUT_BFFSMARTTILEITEM = 54;

  private static final int LAYOUT_BFFSMARTTILEVIDEOITEM = 55;

  private static final int LAYOUT_BFFTABSSELECTABLEGROUPSECTION = 56;

  private static final int LAYOUT_BFFVIDEOLOCKVIEW = 57;

  private static final int LAYOUT_BRANDTILELOGOVIEW = 58;

  private static final int LAYOUT_BRANDTILELOGOVIEWCAROUSEL = 59;

  private static final int LAYOUT_BRANDTILELOGOVIEWLARGE = 60;

  private static final int LAYOUT_BRANDTOOLBARVIEW = 61;

  private static final int LAYOUT_DEBUGTEMPPASSDIALOG = 62;

  private static final int LAYOUT_DIALOGDEVICEUPDATEREQUIREDPOPUP = 63;

  private static final int LAYOUT_DIALOGFAVORITESHOWACTION = 64;

  private static final int LAYOUT_DIALOGFORCEUPDATE = 65;

  private static final int LAYOUT_DIALOGPOPUP = 66;

  private static final int LAYOUT_DISCOVERYITEM = 67;

  private static final int LAYOUT_DYNAMICLEADCAROUSELITEM = 68;

  private static final int LAYOUT_DYNAMICLEADCAROUSELLOCKEDBADGE = 69;

  private static final int LAYOUT_DYNAMICLEADCAROUSELUPCOMINGITEM = 70;

  private static final int LAYOUT_DYNAMICLEADHEROIMAGEITEM = 71;

  private static final int LAYOUT_DYNAMICLEADHEROUPCOMINGIMAGEITEM = 72;

  private static final int LAYOUT_FRAGMENTCOLORPICKERDIALOG = 73;

  private static final int LAYOUT_FRAGMENTDIALOGNBC = 74;

  private static final int LAYOUT_FRAGMENTFEATUREDCAROUSELITEM = 75;

  private static final int LAYOUT_FRAGMENTFORKAUTH = 76;

  private static final int LAYOUT_FRAGMENTLIVEWEBVIEW = 77;

  private static final int LAYOUT_FRAGMENTMVPDFORK = 78;

  private static final int LAYOUT_FRAGMENTNBCAUTHCREDITCONFIRMATION = 79;

  private static final int LAYOUT_FRAGMENTNBCAUTHOUTOFCREDITS = 80;

  private static final int LAYOUT_FRAGMENTNETWORKS = 81;

  private static final int LAYOUT_FRAGMENTNOPROVIDERMARKETING = 82;

  private static final int LAYOUT_FRAGMENTPROVIDERS = 83;

  private static final int LAYOUT_FRAGMENTSEARCH = 84;

  private static final int LAYOUT_FRAGMENTSETTINGS = 85;

  private static final int LAYOUT_FRAGMENTSIGNINWEBVIEW = 86;

  private static final int LAYOUT_HOMEFRAGMENT = 87;

  private static final int LAYOUT_HOMEFRAGMENTNEW = 88;

  private static final int LAYOUT_IDENTITYSUCCESSFRAGMENT = 89;

  private static final int LAYOUT_LANGUAGEFRAGMENT = 90;

  private static final int LAYOUT_LISTAPPVERSIONSETTINGS = 91;

  private static final int LAYOUT_LISTDIVIDERSETTINGS = 92;

  private static final int LAYOUT_LISTITEMNETWORKS = 93;

  private static final int LAYOUT_LISTITEMNETWORKSHOMEPAGE = 94;

  private static final int LAYOUT_LISTITEMONBOARDINGCATEGORY = 95;

  private static final int LAYOUT_LISTITEMSETTINGS = 96;

  private static final int LAYOUT_LISTITEMSETTINGSHEADER = 97;

  private static final int LAYOUT_LISTITEMSETTINGSIMAGE = 98;

  private static final int LAYOUT_LISTITEMSETTINGSIMAGETEXT = 99;

  /**
   * Internal number 100 still belongs to the second block because (100 - 1) / 50 is 1; its case is
   * the last one in bindLayouts51To100, and the next constant moves to the third helper.
   */
  private static final int LAYOUT_LISTITEMSETTINGSPROFILE = 100;

  /**
   * Internal number 101 starts the third block: (101 - 1) / 50 is 2, which routes to
   * bindLayouts101To150, whose switch begins with this id's case.
   */
  private static final int LAYOUT_LISTITEMSETTINGSPROVIDERLINK = 101;

  private static final int LAYOUT_LISTITEMSETTINGSPROVIDERUNLINK = 102;

  private static final int LAYOUT_LISTITEMTYPEADAPTERMISSINGERROR = 103;

  private static final int LAYOUT_LIVEDVRPROGRESSLAYOUT = 104;

  private static final int LAYOUT_LIVEERRORVIEW = 105;

  private static final int LAYOUT_LIVEGUIDECOLUMNHEADERITEM = 106;

  private static final int LAYOUT_LIVEGUIDELISTINGITEM = 107;

  private static final int LAYOUT_LIVEGUIDEROWHEADERITEM = 108;

  private static final int LAYOUT_LIVELOADINGVIEW = 109;

  private static final int LAYOUT_LIVEPLAYERCONTROLSLAYOUT = 110;

  private static final int LAYOUT_LIVEPLAYERFRAGMENT = 111;

  private static final int LAYOUT_MAINACTIVITY = 112;

  private static final int LAYOUT_MAINSPLASHLOADINGVIEW = 113;

  private static final int LAYOUT_MOVIEDETAILSACTIVITY = 114;

  private static final int LAYOUT_MVPDSUCCESSFRAGMENT = 115;

  private static final int LAYOUT_NETWORKNOTINCLUDEDACTIVITY = 116;

  private static final int LAYOUT_ONBOARDINGCATEGORIESFRAGMENT = 117;

  private static final int LAYOUT_ONBOARDINGCATEGORIESFRAGMENTSCROLLUP = 118;

  private static final int LAYOUT_ONBOARDINGEXITFRAGMENT = 119;

  private static final int LAYOUT_ONBOARDINGFAVORITESERIESITEM = 120;

  private static final int LAYOUT_ONBOARDINGFAVORITESFRAGMENT = 121;

  private static final int LAYOUT_ONBOARDINGFAVORITESFRAGMENTSCROLLUP = 122;

  private static final int LAYOUT_ONBOARDINGIDENTITYFRAGMENT = 123;

  private static final int LAYOUT_ONBOARDINGMVPDFRAGMENT = 124;

  private static final int LAYOUT_ONBOARDINGSUCCESSFRAGMENT = 125;

  private static final int LAYOUT_ONBOARDINGWELCOMEFRAGMENT = 126;

  private static final int LAYOUT_OUTOFPACKAGENBCAUTH = 127;

  private static final int LAYOUT_OUTOFPACKAGENOCREDITS = 128;

  private static final int LAYOUT_OUTOFPACKAGETOOLBAR = 129;

  private static final int LAYOUT_OUTOFPACKAGEUSECREDIT = 130;

  private static final int LAYOUT_PASSWORDVALIDATORINPUT = 131;

  private static final int LAYOUT_PEACOCKNOTIFICATIONCTA = 132;

  private static final int LAYOUT_PEACOCKSIGNUPFRAGMENT = 133;

  private static final int LAYOUT_SETTINGSCCCOLORPICKERITEM = 134;

  private static final int LAYOUT_SETTINGSCCROWCOLOR = 135;

  private static final int LAYOUT_SETTINGSCCROWSELECTOR = 136;

  private static final int LAYOUT_SETTINGSCCROWSELECTORFONTSIZE = 137;

  private static final int LAYOUT_SETTINGSCCSEEKBAR = 138;

  private static final int LAYOUT_SETTINGSCLOSEDCAPTIONSDETAIL = 139;

  private static final int LAYOUT_SETTINGSPLAYBACKDETAIL = 140;

  private static final int LAYOUT_SHOWDETAILSACTIVITY = 141;

  private static final int LAYOUT_SHOWSCATEGORIESLISTITEM = 142;

  private static final int LAYOUT_SHOWSFRAGMENT = 143;

  private static final int LAYOUT_SHOWSNETWORKSLISTITEM = 144;

  private static final int LAYOUT_SHOWSTABFRAGMENT = 145;

  private static final int LAYOUT_SLIDINGTABLAYOUT = 146;

  private static final int LAYOUT_SOCIALSIGNINCONFIRMFRAGMENT = 147;

  private static final int LAYOUT_SOCIALSIGNUPCONFIRMFRAGMENT = 148;

  private static final int LAYOUT_STYLEDTABLAYOUT = 149;

  /**
   * Internal number 150 gives (150 - 1) / 50 = 2, so it is the last id handled by
   * bindLayouts101To150; the next constant is served by the fourth helper.
   */
  private static final int LAYOUT_TOOLBARVIEW = 150;

  /**
   * Internal number 151 gives (151 - 1) / 50 = 3 and is the first case of bindLayouts151To200.
   */
  private static final int LAYOUT_VIEWAUTHTAB = 151;

  private static final int LAYOUT_VIEWBACKTOSTART = 152;

  private static final int LAYOUT_VIEWCAROUSELINFOPANEL = 153;

  private static final int LAYOUT_VIEWCREDITEPISODEITEM = 154;

  private static final int LAYOUT_VIEWCUSTOMTOOLBAR = 155;

  private static final int LAYOUT_VIEWDATALOADERROR = 156;

  private static final int LAYOUT_VIEWEDITORIALCATEGORYLISTCLIPS = 157;

  private static final int LAYOUT_VIEWEDITORIALSHELFLISTSHOW = 158;

  private static final int LAYOUT_VIEWEPISODEINFOPANEL = 159;

  private static final int LAYOUT_VIEWFEATUREDCAROUSEL = 160;

  private static final int LAYOUT_VIEWFLAGITEMCONTAINER = 161;

  private static final int LAYOUT_VIEWFORKEPISODE = 162;

  private static final int LAYOUT_VIEWFORKSCREENVARIANTPROFILE = 163;

  private static final int LAYOUT_VIEWHEROIMAGECAROUSEL = 164;

  private static final int LAYOUT_VIEWHOMEEPISODEINFOPANEL = 165;

  private static final int LAYOUT_VIEWMODELSYMBOLGENERATOR = 166;

  private static final int LAYOUT_VIEWMOREEPISODESITEM = 167;

  private static final int LAYOUT_VIEWMVPDTOOLBAR = 168;

  private static final int LAYOUT_VIEWOUTOFCREDITEPISODE = 169;

  private static final int LAYOUT_VIEWPROVIDERITEM = 170;

  private static final int LAYOUT_VIEWPROVIDERITEMHEADER = 171;

  private static final int LAYOUT_VIEWPROVIDERPREFEREDITEM = 172;

  private static final int LAYOUT_VIEWSCREENLOADER = 173;

  private static final int LAYOUT_VIEWSEARCHDEFAULTCOLLECTIONITEM = 174;

  private static final int LAYOUT_VIEWSEARCHDEFAULTLISTHEADER = 175;

  private static final int LAYOUT_VIEWSEARCHLISTHEADER = 176;

  private static final int LAYOUT_VIEWSEARCHRESULTCLIP = 177;

  private static final int LAYOUT_VIEWSEARCHRESULTEPISODE = 178;

  private static final int LAYOUT_VIEWSEARCHRESULTFER = 179;

  private static final int LAYOUT_VIEWSEARCHRESULTSHOWEMPTY = 180;

  private static final int LAYOUT_VIEWSEARCHRESULTSHOWLOCKUPCLIP = 181;

  private static final int LAYOUT_VIEWSEARCHRESULTSHOWLOCKUPCLIPS = 182;

  private static final int LAYOUT_VIEWSEARCHRESULTSHOWLOCKUPEPISODE = 183;

  private static final int LAYOUT_VIEWSEARCHRESULTSHOWLOCKUPEPISODES = 184;

  private static final int LAYOUT_VIEWSEARCHRESULTSHOWLOCKUPMOVIE = 185;

  private static final int LAYOUT_VIEWSEARCHRESULTSHOWLOCKUPSHOW = 186;

  private static final int LAYOUT_VIEWSEARCHRESULTSLELIVE = 187;

  private static final int LAYOUT_VIEWSEARCHRESULTSLEUPCOMING = 188;

  private static final int LAYOUT_VIEWSEARCHRESULTSVOD = 189;

  private static final int LAYOUT_VIEWSHOWDETAILABOUT = 190;

  private static final int LAYOUT_VIEWSHOWDETAILEDITORIALVIDEO = 191;

  private static final int LAYOUT_VIEWSHOWDETAILCLIPITEM = 192;

  private static final int LAYOUT_VIEWSHOWDETAILEPISODEITEM = 193;

  private static final int LAYOUT_VIEWSHOWS = 194;

  private static final int LAYOUT_VIEWSHOWSITEMPROGRESSBAR = 195;

  private static final int LAYOUT_VIEWSIGNINEPISODE = 196;

  private static final int LAYOUT_VIEWSIGNINEPISODECREDITCONFIRMATION = 197;

  private static final int LAYOUT_VIEWSIGNINEPISODESHOWDETAIL = 198;

  private static final int LAYOUT_VIEWTOOLBAR = 199;

  /**
   * Internal number 200 gives (200 - 1) / 50 = 3 and stays in bindLayouts151To200, while the two
   * watched-layer ids that follow (201 and 202) are handled by the last helper; their cases are
   * split across two methods even though the layouts share a name prefix.
   */
  private static final int LAYOUT_VIEWWATCHEDLAYER = 200;

  /**
   * Internal number 201 gives (201 - 1) / 50 = 4, the last branch of the switch in getDataBinder,
   * which calls bindLayouts201To205.
   */
  private static final int LAYOUT_VIEWWATCHEDLAYERSEARCH = 201;

  private static final int LAYOUT_VIEWWATCHEDLAYERSHOWDETAIL = 202;

  private static final int LAYOUT_VIEWWATCHINGNOWEPISODE = 203;

  private static final int LAYOUT_VIEWWEBVIEWTOOLBAR = 204;

  /**
   * Highest internal number. Branch 4 of the routing covers 201 through 250, so up to 45 more ids
   * could be appended without a new branch, but each one still needs a case in bindLayouts201To205
   * and an entry in INTERNAL_LAYOUT_ID_LOOKUP. An id of 251 would compute index 5, match no branch
   * and make getDataBinder return null.
   */
  private static final int LAYOUT_WEBVIEWFRAGMENT = 205;

  /**
   * Maps a layout resource id from LayoutResources to the internal number above. The initial
   * capacity 205 equals the number of put calls in the static block. A key that is absent reads
   * back as 0, the value getDataBinder uses to mean the layout is not handled here. Keys must be
   * distinct: a second put with the same resource id replaces the first mapping and leaves the
   * earlier layout unreachable through getDataBinder.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(205);

  static {
    // Each entry pairs a resource id (key) with an internal number (value). The resource ids are
    // not in any particular numeric order here; SparseIntArray keeps its keys sorted internally
    // and finds them by binary search, so insertion order does not affect lookups. Each internal
    // number from 1 to 205 is put once in this block.
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutResources.activity_authentication, LAYOUT_ACTIVITYAUTHENTICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutResources.activity_dark_modal_screen, LAYOUT_ACTIVITYDARKMODALSCREEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutResources.activity_dev_settings, LAYOUT_ACTIVITYDEVSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutResources.activity_discovery, LAYOUT_ACTIVITYDISCOVERY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutResources.activity_fork, LAYOUT_ACTIVITYFORK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutResources.activity_how_to_sign_in, LAYOUT_ACTIVITYHOWTOSIGNIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutResources.activity_nbc_auth_credit_vod, LAYOUT_ACTIVITYNBCAUTHCREDITVOD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutResources.activity_nbc_auth_facebook_sign_up, LAYOUT_ACTIVITYNBCAUTHFACEBOOKSIGNUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutResources.activity_onboarding, LAYOUT_ACTIVITYONBOARDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutResources.activity_out_of_credit, LAYOUT_ACTIVITYOUTOFCREDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutResources.activity_settings_detail, LAYOUT_ACTIVITYSETTINGSDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutResources.activity_settings_web_detail, LAYOUT_ACTIVITYSETTINGSWEBDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutResources.activity_we_help, LAYOUT_ACTIVITYWEHELP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutResources.activity_web_view, LAYOUT_ACTIVITYWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutResources.auth_activity, LAYOUT_AUTHACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutResources.auth_activity_header, LAYOUT_AUTHACTIVITYHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutResources.auth_appbar, LAYOUT_AUTHAPPBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutResources.auth_button_loading_content, LAYOUT_AUTHBUTTONLOADINGCONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutResources.auth_error_fragment, LAYOUT_AUTHERRORFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutResources.auth_sign_in_with_email_scene, LAYOUT_AUTHSIGNINWITHEMAILSCENE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutResources.auth_sign_up_frame, LAYOUT_AUTHSIGNUPFRAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutResources.auth_sign_up_input_field, LAYOUT_AUTHSIGNUPINPUTFIELD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutResources.auth_sign_up_spinner_field, LAYOUT_AUTHSIGNUPSPINNERFIELD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutResources.auth_sign_up_with_email_frame, LAYOUT_AUTHSIGNUPWITHEMAILFRAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutResources.auth_social_buttons, LAYOUT_AUTHSOCIALBUTTONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutResources.auth_success_fragment, LAYOUT_AUTHSUCCESSFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutResources.auth_tv_provider_linked_fragment, LAYOUT_AUTHTVPROVIDERLINKEDFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutResources.bff_brand_in_package_dim_overlay, LAYOUT_BFFBRANDINPACKAGEDIMOVERLAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutResources.bff_brand_slideshow_item, LAYOUT_BFFBRANDSLIDESHOWITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutResources.bff_description_section, LAYOUT_BFFDESCRIPTIONSECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutResources.bff_embed_section_placeholder_item, LAYOUT_BFFEMBEDSECTIONPLACEHOLDERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutResources.bff_error_data_view, LAYOUT_BFFERRORDATAVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutResources.bff_featured_appbar_image, LAYOUT_BFFFEATUREDAPPBARIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutResources.bff_hero_appbar_slideshow, LAYOUT_BFFHEROAPPBARSLIDESHOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutResources.bff_link_selectable_group_section, LAYOUT_BFFLINKSELECTABLEGROUPSECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutResources.bff_message_section, LAYOUT_BFFMESSAGESECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutResources.bff_movie_section_video_item, LAYOUT_BFFMOVIESECTIONVIDEOITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutResources.bff_movie_smart_tile_video_item, LAYOUT_BFFMOVIESMARTTILEVIDEOITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutResources.bff_schedule_snapshot_layout, LAYOUT_BFFSCHEDULESNAPSHOTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutResources.bff_section, LAYOUT_BFFSECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutResources.bff_section_on_air_now_item, LAYOUT_BFFSECTIONONAIRNOWITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutResources.bff_section_placeholder_series_item, LAYOUT_BFFSECTIONPLACEHOLDERSERIESITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutResources.bff_section_placeholder_video_item, LAYOUT_BFFSECTIONPLACEHOLDERVIDEOITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutResources.bff_section_playlist_item, LAYOUT_BFFSECTIONPLAYLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutResources.bff_section_preview_video_item, LAYOUT_BFFSECTIONPREVIEWVIDEOITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutResources.bff_section_replay_item, LAYOUT_BFFSECTIONREPLAYITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutResources.bff_section_series_item, LAYOUT_BFFSECTIONSERIESITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutResources.bff_section_upcoming_live_item, LAYOUT_BFFSECTIONUPCOMINGLIVEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutResources.bff_section_video_item, LAYOUT_BFFSECTIONVIDEOITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutResources.bff_section_video_sport_item, LAYOUT_BFFSECTIONVIDEOSPORTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutResources.bff_section_video_story_item, LAYOUT_BFFSECTIONVIDEOSTORYITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutResources.bff_section_view_all_item, LAYOUT_BFFSECTIONVIEWALLITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutResources.bff_selectable_tab_video_item, LAYOUT_BFFSELECTABLETABVIDEOITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutResources.bff_smart_tile_item, LAYOUT_BFFSMARTTILEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutResources.bff_smart_tile_video_item, LAYOUT_BFFSMARTTILEVIDEOITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutResources.bff_tabs_selectable_group_section, LAYOUT_BFFTABSSELECTABLEGROUPSECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutResources.bff_video_lock_view, LAYOUT_BFFVIDEOLOCKVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutResources.brand_tile_logo_view, LAYOUT_BRANDTILELOGOVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutResources.brand_tile_logo_view_carousel, LAYOUT_BRANDTILELOGOVIEWCAROUSEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutResources.brand_tile_logo_view_large, LAYOUT_BRANDTILELOGOVIEWLARGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutResources.brand_toolbar_view, LAYOUT_BRANDTOOLBARVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutResources.debug_temp_pass_dialog, LAYOUT_DEBUGTEMPPASSDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutResources.dialog_device_update_required_popup, LAYOUT_DIALOGDEVICEUPDATEREQUIREDPOPUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutResources.dialog_favorite_show_action, LAYOUT_DIALOGFAVORITESHOWACTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutResources.dialog_force_update, LAYOUT_DIALOGFORCEUPDATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutResources.dialog_popup, LAYOUT_DIALOGPOPUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutResources.discovery_item, LAYOUT_DISCOVERYITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutResources.dynamic_lead_carousel_item, LAYOUT_DYNAMICLEADCAROUSELITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutResources.dynamic_lead_carousel_locked_badge, LAYOUT_DYNAMICLEADCAROUSELLOCKEDBADGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutResources.dynamic_lead_carousel_upcoming_item, LAYOUT_DYNAMICLEADCAROUSELUPCOMINGITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutResources.dynamic_lead_hero_image_item, LAYOUT_DYNAMICLEADHEROIMAGEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutResources.dynamic_lead_hero_upcoming_image_item, LAYOUT_DYNAMICLEADHEROUPCOMINGIMAGEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutResources.fragment_color_picker_dialog, LAYOUT_FRAGMENTCOLORPICKERDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutResources.fragment_dialog_nbc, LAYOUT_FRAGMENTDIALOGNBC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutResources.fragment_featured_carousel_item, LAYOUT_FRAGMENTFEATUREDCAROUSELITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutResources.fragment_fork_auth, LAYOUT_FRAGMENTFORKAUTH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutResources.fragment_live_web_view, LAYOUT_FRAGMENTLIVEWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutResources.fragment_mvpd_fork, LAYOUT_FRAGMENTMVPDFORK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutResources.fragment_nbc_auth_credit_confirmation, LAYOUT_FRAGMENTNBCAUTHCREDITCONFIRMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutResources.fragment_nbc_auth_out_of_credits, LAYOUT_FRAGMENTNBCAUTHOUTOFCREDITS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutResources.fragment_networks, LAYOUT_FRAGMENTNETWORKS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutResources.fragment_no_provider_marketing, LAYOUT_FRAGMENTNOPROVIDERMARKETING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutResources.fragment_providers, LAYOUT_FRAGMENTPROVIDERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutResources.fragment_search, LAYOUT_FRAGMENTSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutResources.fragment_settings, LAYOUT_FRAGMENTSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutResources.fragment_sign_in_web_view, LAYOUT_FRAGMENTSIGNINWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutResources.home_fragment, LAYOUT_HOMEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutResources.home_fragment_new, LAYOUT_HOMEFRAGMENTNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutResources.identity_success_fragment, LAYOUT_IDENTITYSUCCESSFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutResources.language_fragment, LAYOUT_LANGUAGEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutResources.list_app_version_settings, LAYOUT_LISTAPPVERSIONSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutResources.list_divider_settings, LAYOUT_LISTDIVIDERSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutResources.list_item_networks, LAYOUT_LISTITEMNETWORKS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutResources.list_item_networks_homepage, LAYOUT_LISTITEMNETWORKSHOMEPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutResources.list_item_onboarding_category, LAYOUT_LISTITEMONBOARDINGCATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutResources.list_item_settings, LAYOUT_LISTITEMSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutResources.list_item_settings_header, LAYOUT_LISTITEMSETTINGSHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutResources.list_item_settings_image, LAYOUT_LISTITEMSETTINGSIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutResources.list_item_settings_image_text, LAYOUT_LISTITEMSETTINGSIMAGETEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutResources.list_item_settings_profile, LAYOUT_LISTITEMSETTINGSPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutResources.list_item_settings_provider_link, LAYOUT_LISTITEMSETTINGSPROVIDERLINK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutResources.list_item_settings_provider_unlink, LAYOUT_LISTITEMSETTINGSPROVIDERUNLINK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutResources.list_item_type_adapter_missing_error, LAYOUT_LISTITEMTYPEADAPTERMISSINGERROR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutResources.live_dvr_progress_layout, LAYOUT_LIVEDVRPROGRESSLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutResources.live_error_view, LAYOUT_LIVEERRORVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutResources.live_guide_column_header_item, LAYOUT_LIVEGUIDECOLUMNHEADERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutResources.live_guide_listing_item, LAYOUT_LIVEGUIDELISTINGITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutResources.live_guide_row_header_item, LAYOUT_LIVEGUIDEROWHEADERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutResources.live_loading_view, LAYOUT_LIVELOADINGVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutResources.live_player_controls_layout, LAYOUT_LIVEPLAYERCONTROLSLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutResources.live_player_fragment, LAYOUT_LIVEPLAYERFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutResources.main_activity, LAYOUT_MAINACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutResources.main_splash_loading_view, LAYOUT_MAINSPLASHLOADINGVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutResources.movie_details_activity, LAYOUT_MOVIEDETAILSACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutResources.mvpd_success_fragment, LAYOUT_MVPDSUCCESSFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutResources.network_not_included_activity, LAYOUT_NETWORKNOTINCLUDEDACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutResources.onboarding_categories_fragment, LAYOUT_ONBOARDINGCATEGORIESFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutResources.onboarding_categories_fragment_scroll_up, LAYOUT_ONBOARDINGCATEGORIESFRAGMENTSCROLLUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutResources.onboarding_exit_fragment, LAYOUT_ONBOARDINGEXITFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutResources.onboarding_favorite_series_item, LAYOUT_ONBOARDINGFAVORITESERIESITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutResources.onboarding_favorites_fragment, LAYOUT_ONBOARDINGFAVORITESFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutResources.onboarding_favorites_fragment_scroll_up, LAYOUT_ONBOARDINGFAVORITESFRAGMENTSCROLLUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutResources.onboarding_identity_fragment, LAYOUT_ONBOARDINGIDENTITYFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutResources.onboarding_mvpd_fragment, LAYOUT_ONBOARDINGMVPDFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutResources.onboarding_success_fragment, LAYOUT_ONBOARDINGSUCCESSFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutResources.onboarding_welcome_fragment, LAYOUT_ONBOARDINGWELCOMEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutResources.out_of_package_nbc_auth, LAYOUT_OUTOFPACKAGENBCAUTH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutResources.out_of_package_no_credits, LAYOUT_OUTOFPACKAGENOCREDITS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutResources.out_of_package_toolbar, LAYOUT_OUTOFPACKAGETOOLBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutResources.out_of_package_use_credit, LAYOUT_OUTOFPACKAGEUSECREDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutResources.password_validator_input, LAYOUT_PASSWORDVALIDATORINPUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutResources.peacock_notification_cta, LAYOUT_PEACOCKNOTIFICATIONCTA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutResources.peacock_sign_up_fragment, LAYOUT_PEACOCKSIGNUPFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutResources.settings_cc_color_picker_item, LAYOUT_SETTINGSCCCOLORPICKERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutResources.settings_cc_row_color, LAYOUT_SETTINGSCCROWCOLOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutResources.settings_cc_row_selector, LAYOUT_SETTINGSCCROWSELECTOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutResources.settings_cc_row_selector_font_size, LAYOUT_SETTINGSCCROWSELECTORFONTSIZE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutResources.settings_cc_seekbar, LAYOUT_SETTINGSCCSEEKBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutResources.settings_closed_captions_detail, LAYOUT_SETTINGSCLOSEDCAPTIONSDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutResources.settings_playback_detail, LAYOUT_SETTINGSPLAYBACKDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutResources.show_details_activity, LAYOUT_SHOWDETAILSACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutResources.shows_categories_list_item, LAYOUT_SHOWSCATEGORIESLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutResources.shows_fragment, LAYOUT_SHOWSFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutResources.shows_networks_list_item, LAYOUT_SHOWSNETWORKSLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutResources.shows_tab_fragment, LAYOUT_SHOWSTABFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutResources.sliding_tab_layout, LAYOUT_SLIDINGTABLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutResources.social_sign_in_confirm_fragment, LAYOUT_SOCIALSIGNINCONFIRMFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutResources.social_sign_up_confirm_fragment, LAYOUT_SOCIALSIGNUPCONFIRMFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutResources.styled_tab_layout, LAYOUT_STYLEDTABLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutResources.toolbar_view, LAYOUT_TOOLBARVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutResources.view_auth_tab, LAYOUT_VIEWAUTHTAB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutResources.view_back_to_start, LAYOUT_VIEWBACKTOSTART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutResources.view_carousel_info_panel, LAYOUT_VIEWCAROUSELINFOPANEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutResources.view_credit_episode_item, LAYOUT_VIEWCREDITEPISODEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutResources.view_custom_toolbar, LAYOUT_VIEWCUSTOMTOOLBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutResources.view_data_load_error, LAYOUT_VIEWDATALOADERROR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutResources.view_editorial_category_list_clips, LAYOUT_VIEWEDITORIALCATEGORYLISTCLIPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutResources.view_editorial_shelf_list_show, LAYOUT_VIEWEDITORIALSHELFLISTSHOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutResources.view_episode_info_panel, LAYOUT_VIEWEPISODEINFOPANEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutResources.view_featured_carousel, LAYOUT_VIEWFEATUREDCAROUSEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutResources.view_flag_item_container, LAYOUT_VIEWFLAGITEMCONTAINER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutResources.view_fork_episode, LAYOUT_VIEWFORKEPISODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutResources.view_fork_screen_variant_profile, LAYOUT_VIEWFORKSCREENVARIANTPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutResources.view_hero_image_carousel, LAYOUT_VIEWHEROIMAGECAROUSEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutResources.view_home_episode_info_panel, LAYOUT_VIEWHOMEEPISODEINFOPANEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutResources.view_model_symbol_generator, LAYOUT_VIEWMODELSYMBOLGENERATOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutResources.view_more_episodes_item, LAYOUT_VIEWMOREEPISODESITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutResources.view_mvpd_toolbar, LAYOUT_VIEWMVPDTOOLBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutResources.view_out_of_credit_episode, LAYOUT_VIEWOUTOFCREDITEPISODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutResources.view_provider_item, LAYOUT_VIEWPROVIDERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutResources.view_provider_item_header, LAYOUT_VIEWPROVIDERITEMHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutResources.view_provider_prefered_item, LAYOUT_VIEWPROVIDERPREFEREDITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutResources.view_screen_loader, LAYOUT_VIEWSCREENLOADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutResources.view_search_default_collection_item, LAYOUT_VIEWSEARCHDEFAULTCOLLECTIONITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutResources.view_search_default_list_header, LAYOUT_VIEWSEARCHDEFAULTLISTHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutResources.view_search_list_header, LAYOUT_VIEWSEARCHLISTHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutResources.view_search_result_clip, LAYOUT_VIEWSEARCHRESULTCLIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutResources.view_search_result_episode, LAYOUT_VIEWSEARCHRESULTEPISODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutResources.view_search_result_fer, LAYOUT_VIEWSEARCHRESULTFER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutResources.view_search_result_show_empty, LAYOUT_VIEWSEARCHRESULTSHOWEMPTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutResources.view_search_result_show_lockup_clip, LAYOUT_VIEWSEARCHRESULTSHOWLOCKUPCLIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutResources.view_search_result_show_lockup_clips, LAYOUT_VIEWSEARCHRESULTSHOWLOCKUPCLIPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutResources.view_search_result_show_lockup_episode, LAYOUT_VIEWSEARCHRESULTSHOWLOCKUPEPISODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutResources.view_search_result_show_lockup_episodes, LAYOUT_VIEWSEARCHRESULTSHOWLOCKUPEPISODES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutResources.view_search_result_show_lockup_movie, LAYOUT_VIEWSEARCHRESULTSHOWLOCKUPMOVIE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutResources.view_search_result_show_lockup_show, LAYOUT_VIEWSEARCHRESULTSHOWLOCKUPSHOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutResources.view_search_result_sle_live, LAYOUT_VIEWSEARCHRESULTSLELIVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutResources.view_search_result_sle_upcoming, LAYOUT_VIEWSEARCHRESULTSLEUPCOMING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutResources.view_search_result_svod, LAYOUT_VIEWSEARCHRESULTSVOD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutResources.view_show_detail_about, LAYOUT_VIEWSHOWDETAILABOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutResources.view_show_detail_editorial_video, LAYOUT_VIEWSHOWDETAILEDITORIALVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutResources.view_showdetail_clip_item, LAYOUT_VIEWSHOWDETAILCLIPITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutResources.view_showdetail_episode_item, LAYOUT_VIEWSHOWDETAILEPISODEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutResources.view_shows, LAYOUT_VIEWSHOWS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutResources.view_shows_item_progressbar, LAYOUT_VIEWSHOWSITEMPROGRESSBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutResources.view_signin_episode, LAYOUT_VIEWSIGNINEPISODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutResources.view_signin_episode_credit_confirmation, LAYOUT_VIEWSIGNINEPISODECREDITCONFIRMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutResources.view_signin_episode_show_detail, LAYOUT_VIEWSIGNINEPISODESHOWDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutResources.view_toolbar, LAYOUT_VIEWTOOLBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutResources.view_watched_layer, LAYOUT_VIEWWATCHEDLAYER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutResources.view_watched_layer_search, LAYOUT_VIEWWATCHEDLAYERSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutResources.view_watched_layer_show_detail, LAYOUT_VIEWWATCHEDLAYERSHOWDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutResources.view_watchingnow_episode, LAYOUT_VIEWWATCHINGNOWEPISODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutResources.view_webview_toolbar, LAYOUT_VIEWWEBVIEWTOOLBAR);
    // Last entry, internal number 205. A layout missing from this block is never bound by
    // getDataBinder even if a helper has a case for it, because the lookup would give 0 and the
    // method would return null before reaching the switch.
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutResources.web_view_fragment, LAYOUT_WEBVIEWFRAGMENT);
  }

  /**
   * Returns the mappers of 63 other packages, each a fresh instance created on every call; nothing
   * is cached, so two calls give two lists of distinct objects. The list order is the order of the
   * add calls below.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity 63 equals the number of add calls that follow, so the list does not grow while
    // it is being filled; adding a package means adding a line below and raising this figure to
    // keep the sizing exact.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(63);
    // The first entry comes from the androidx data binding library's base adapters package; every
    // other entry is a DataBinderMapperImpl from another package, each built with its no-argument
    // constructor.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.cylara.accessibility.DataBinderMapperImpl());
    result.add(new com.cylara.admwrapper.DataBinderMapperImpl());
    result.add(new com.cylara.analytics.mparticle.data.DataBinderMapperImpl());
    result.add(new com.cylara.android.widget.dots.DataBinderMapperImpl());
    result.add(new com.cylara.android.widget.sydaro.carousel.common.DataBinderMapperImpl());
    result.add(new com.cylara.android.widget.sydaro.carousel.mobile.DataBinderMapperImpl());
    result.add(new com.cylara.android.widget.endcard.common.DataBinderMapperImpl());
    result.add(new com.cylara.android.widget.endcard.mobile.DataBinderMapperImpl());
    result.add(new com.cylara.app.endcard.common.DataBinderMapperImpl());
    result.add(new com.cylara.app.endcard.mobile.DataBinderMapperImpl());
    result.add(new com.cylara.app.endcard.tv.DataBinderMapperImpl());
    result.add(new com.cylara.app.feature.marketing.common.DataBinderMapperImpl());
    result.add(new com.cylara.app.feature.marketing.mobile.DataBinderMapperImpl());
    result.add(new com.cylara.app.feature.multicc.common.DataBinderMapperImpl());
    result.add(new com.cylara.app.feature.multicc.data.DataBinderMapperImpl());
    result.add(new com.cylara.app.feature.multicc.domain.DataBinderMapperImpl());
    result.add(new com.cylara.app.feature.multicc.mobile.DataBinderMapperImpl());
    result.add(new com.cylara.app.feature.multicc.tv.DataBinderMapperImpl());
    result.add(new com.cylara.app.feature.premium.common.DataBinderMapperImpl());
    result.add(new com.cylara.app.feature.premium.mobile.DataBinderMapperImpl());
    result.add(new com.cylara.app.feature.sections.common.DataBinderMapperImpl());
    result.add(new com.cylara.app.feature.vodplayer.data.DataBinderMapperImpl());
    result.add(new com.cylara.app.feature.vodplayer.domain.DataBinderMapperImpl());
    result.add(new com.cylara.app.feature.webview.ui.common.DataBinderMapperImpl());
    result.add(new com.cylara.app.features.temp_pass.DataBinderMapperImpl());
    result.add(new com.cylara.app.mvvm.DataBinderMapperImpl());
    result.add(new com.cylara.base.DataBinderMapperImpl());
    result.add(new com.cylara.common.resources.DataBinderMapperImpl());
    result.add(new com.cylara.commonapp.DataBinderMapperImpl());
    result.add(new com.cylara.commonui.adapter.DataBinderMapperImpl());
    result.add(new com.cylara.commonui.analytics.DataBinderMapperImpl());
    result.add(new com.cylara.commonui.animations.DataBinderMapperImpl());
    result.add(new com.cylara.commonui.cast.DataBinderMapperImpl());
    result.add(new com.cylara.commonui.components.DataBinderMapperImpl());
    result.add(new com.cylara.commonui.font.DataBinderMapperImpl());
    result.add(new com.cylara.commonui.glide.DataBinderMapperImpl());
    result.add(new com.cylara.commonui.location.DataBinderMapperImpl());
    result.add(new com.cylara.commonui.model.DataBinderMapperImpl());
    result.add(new com.cylara.commonui.sections.DataBinderMapperImpl());
    result.add(new com.cylara.commonui.utils.DataBinderMapperImpl());
    result.add(new com.cylara.commonui.videoplayer.DataBinderMapperImpl());
    result.add(new com.cylara.commonui.gardatix.DataBinderMapperImpl());
    result.add(new com.cylara.commonui.widgets.DataBinderMapperImpl());
    result.add(new com.cylara.countdown_timer.DataBinderMapperImpl());
    result.add(new com.cylara.cpc.player.plugin.mparticle.DataBinderMapperImpl());
    result.add(new com.cylara.features.qr_modal.DataBinderMapperImpl());
    result.add(new com.cylara.lib.android.DataBinderMapperImpl());
    result.add(new com.cylara.lib.android.recyclerview.DataBinderMapperImpl());
    result.add(new com.cylara.lib.android.ui.DataBinderMapperImpl());
    result.add(new com.cylara.lib.lifecycle.android.DataBinderMapperImpl());
    result.add(new com.cylara.lib.location.DataBinderMapperImpl());
    result.add(new com.cylara.lib.logger.android.DataBinderMapperImpl());
    result.add(new com.cylara.lib.reactive.DataBinderMapperImpl());
    result.add(new com.cylara.lib.reactive.android.DataBinderMapperImpl());
    result.add(new com.cylara.livesectioncommon.DataBinderMapperImpl());
    result.add(new com.cylara.livesectionmobile.DataBinderMapperImpl());
    result.add(new com.cylara.logic.DataBinderMapperImpl());
    result.add(new com.cylara.ui.gardatix.widget.DataBinderMapperImpl());
    result.add(new com.cylara.upcoming_live_modal.DataBinderMapperImpl());
    result.add(new com.cylara.upcoming_live_modal_data.DataBinderMapperImpl());
    result.add(new com.uefa.authentication.DataBinderMapperImpl());
    result.add(new com.uicentric.uicvideoplayer.DataBinderMapperImpl());
    // The ArrayList is returned directly as a List of DataBinderMapper; the caller can modify it
    // without affecting later calls, since each call builds a new list.
    return result;
  }

  /**
   * Builds the binding for a single root view. The resource id is translated through
   * INTERNAL_LAYOUT_ID_LOOKUP; an unknown id returns null without touching the view, while a known
   * id requires the view to carry a tag and hands id and tag to one of five helpers. The helper
   * either returns a new binding or throws IllegalArgumentException for an unlisted tag, so for a
   * known layout this method returns null only when the internal number has no case in the helper
   * it was routed to.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: for LayoutResources.activity_authentication this gives 1, and for any resource id
    // not put in the static block it gives 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only positive values belong to this mapper; 0 skips straight to the null return at the end,
    // with no exception and no tag read.
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known to be one of this mapper's, so views of
      // layouts this mapper does not know are never inspected here.
      final Object tag = view.getTag();
      // A null tag cannot match any variant string, so it is rejected here with a
      // RuntimeException; as a result the helpers never receive a null tag.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each helper covers a block of fifty internal layout ids.
      int methodIndex = (localizedLayoutId - 1) / 50;
      // Worked routing: internal numbers 1 and 50 give index 0, 51 gives 1, 150 gives 2, 151 gives
      // 3 and 205 gives 4. Subtracting 1 first keeps 50 in block 0; without it 50 / 50 would be 1
      // and the id would reach bindLayouts51To100, which has no case for it and would return null.
      switch(methodIndex) {
        case 0: {
          return bindLayouts1To50(component, view, localizedLayoutId, tag);
        }
        case 1: {
          return bindLayouts51To100(component, view, localizedLayoutId, tag);
        }
        case 2: {
          return bindLayouts101To150(component, view, localizedLayoutId, tag);
        }
        case 3: {
          return bindLayouts151To200(component, view, localizedLayoutId, tag);
        }
        // Index 4 stands for internal numbers 201 to 250, of which only 201 to 205 exist; the
        // helper returns null for any other number.
        case 4: {
          return bindLayouts201To205(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Reached when the resource id is unknown or when the index matches no branch; the caller then
    // gets neither a binding nor an exception.
    return null;
  }

  /**
   * Multi-root overload. After the null and empty checks it translates the id and, for a known
   * layout, requires the first view's tag to be non-null, but no branch constructs a binding:
   * every path that does not throw ends in null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below always exists when
    // it is read.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same translation as the single-view overload; an unknown id falls to the null return without
    // reading any tag.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked; the other views in the array are never read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Known and unknown layouts alike end here, so a caller of this overload never receives a
    // binding from this mapper, only possibly the null-tag exception above.
    return null;
  }

  /**
   * Reverse lookup from a tag string to a layout resource id. Several tags map to one id; for
   * example, both the default and the sw600dp-land authentication tags give
   * LayoutResources.activity_authentication, so the result tells which layout, not which folder
   * variant. Returns 0 for a null or unknown tag, the same value the internal lookup uses for not
   * found.
   */
  @Override
  public int getLayoutId(String tag) {
    // Checked before the map access so that a null tag returns 0 without touching the map and
    // without triggering initialization of InnerLayoutIdLookup.
    if (tag == null) {
      return 0;
    }
    // The first access to InnerLayoutIdLookup.sKeys runs that class's static block, so the table
    // of tags is built on the first call with a non-null tag, not when this mapper class is
    // loaded.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // A missing tag gives a null Integer, which is turned into 0 here instead of being unboxed,
    // since unboxing null would throw NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a numeric binding property id into its name. The first call triggers initialization of
   * InnerBrLookup, filling all 310 names at once; later calls are plain array lookups.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for a key it does not hold, so any id outside 0 to 309 yields
    // null rather than an exception. Example: 276 gives "title", 0 gives "_all".
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    // The null for an unknown id is passed through as is, unlike getLayoutId, which turns a miss
    // into 0.
    return tmpVal;
  }

  /**
   * Handles internal numbers 1 to 50. Each case compares the tag against the exact strings of that
   * layout's variants, returns a new binding built from the component and view for the first
   * match, and throws IllegalArgumentException naming the layout and the received tag otherwise. A
   * number without a case falls through to null; the routing in getDataBinder sends only 1 to 50
   * here, all of which have cases.
   */
  private ViewDataBinding bindLayouts1To50(DataBindingComponent component, final View view,
      final int layoutId, final Object tag) {
    switch (layoutId) {
      // Tags have the form resource folder, slash, layout name, then the suffix _0, and the folder
      // part is what separates one layout's variants. Here a view inflated from the sw600dp-land
      // folder gets ActivityAuthenticationLandBinding, and one from the default layout folder gets
      // ActivityAuthenticationBinding.
      case  LAYOUT_ACTIVITYAUTHENTICATION: {
        // The string literal is the receiver of equals, so a tag that is not a String simply fails
        // to match instead of throwing; the order of the checks does not change the result because
        // each variant string is different.
        if ("layout-sw600dp-land/activity_authentication_0".equals(tag)) {
          return new ActivityAuthenticationLandBinding(component, view);
        }
        if ("layout/activity_authentication_0".equals(tag)) {
          return new ActivityAuthenticationBinding(component, view);
        }
        // Reached for any other tag, for example "layout-sw600dp/activity_authentication_0", which
        // has no branch. The message appends the tag by string concatenation, which calls its
        // toString.
        throw new IllegalArgumentException("The tag for activity_authentication is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDARKMODALSCREEN: {
        if ("layout/activity_dark_modal_screen_0".equals(tag)) {
          return new ActivityDarkModalScreenBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_dark_modal_screen is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDEVSETTINGS: {
        if ("layout/activity_dev_settings_0".equals(tag)) {
          return new ActivityDevSettingsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_dev_settings is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDISCOVERY: {
        if ("layout/activity_discovery_0".equals(tag)) {
          return new ActivityDiscoveryBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_discovery is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFORK: {
        if ("layout/activity_fork_0".equals(tag)) {
          return new ActivityForkBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_fork is invalid. Received: " + tag);
      }
      // Two variants: the default folder yields ActivityHowToSignInBinding and the sw600dp-land
      // folder ActivityHowToSignInLandBinding; a plain sw600dp tag has no branch and throws.
      case  LAYOUT_ACTIVITYHOWTOSIGNIN: {
        if ("layout/activity_how_to_sign_in_0".equals(tag)) {
          return new ActivityHowToSignInBinding(component, view);
        }
        if ("layout-sw600dp-land/activity_how_to_sign_in_0".equals(tag)) {
          return new ActivityHowToSignInLandBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_how_to_sign_in is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYNBCAUTHCREDITVOD: {
        if ("layout/activity_nbc_auth_credit_vod_0".equals(tag)) {
          return new ActivityNbcAuthCreditVodBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_nbc_auth_credit_vod is invalid. Received: " + tag);
      }
      // Three variants of this layout, told apart only by folder: default, sw600dp-land and
      // sw600dp each map to their own binding class. Because equals compares whole strings, an
      // sw600dp-land tag never matches the sw600dp literal even though one folder name begins with
      // the other.
      case  LAYOUT_ACTIVITYNBCAUTHFACEBOOKSIGNUP: {
        if ("layout/activity_nbc_auth_facebook_sign_up_0".equals(tag)) {
          return new ActivityNbcAuthFacebookSignUpBinding(component, view);
        }
        if ("layout-sw600dp-land/activity_nbc_auth_facebook_sign_up_0".equals(tag)) {
          return new ActivityNbcAuthFacebookSignUpLandBinding(component, view);
        }
        if ("layout-sw600dp/activity_nbc_auth_facebook_sign_up_0".equals(tag)) {
          return new ActivityNbcAuthFacebookSignUpSw600dpBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_nbc_auth_facebook_sign_up is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYONBOARDING: {
        if ("layout/activity_onboarding_0".equals(tag)) {
          return new ActivityOnboardingBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_onboarding is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYOUTOFCREDIT: {
        if ("layout/activity_out_of_credit_0".equals(tag)) {
          return new ActivityOutOfCreditBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_out_of_credit is invalid. Received: " + tag);
      }
      // This layout is bound by SettingsDrawerBinding, not by a class named after the layout; code
      // that casts the result has to use that type.
      case  LAYOUT_ACTIVITYSETTINGSDETAIL: {
        if ("layout/activity_settings_detail_0".equals(tag)) {
          return new SettingsDrawerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_settings_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSETTINGSWEBDETAIL: {
        if ("layout/activity_settings_web_detail_0".equals(tag)) {
          return new ActivitySettingsWebDetailBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_settings_web_detail is invalid. Received: " + tag);
      }
      // Only the sw600dp and sw600dp-land tags are accepted. A view inflated from the default
      // layout folder, tagged "layout/activity_we_help_0", reaches the throw below, and
      // getLayoutId has no entry for that tag either.
      case  LAYOUT_ACTIVITYWEHELP: {
        if ("layout-sw600dp/activity_we_help_0".equals(tag)) {
          return new ActivityWeHelpBinding(component, view);
        }
        if ("layout-sw600dp-land/activity_we_help_0".equals(tag)) {
          return new ActivityWeHelpLandBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_we_help is invalid. Received: " + tag);
      }
      // The web view activity layout is bound by DrawerWebViewBinding; only the default-folder tag
      // is accepted.
      case  LAYOUT_ACTIVITYWEBVIEW: {
        if ("layout/activity_web_view_0".equals(tag)) {
          return new DrawerWebViewBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_web_view is invalid. Received: " + tag);
      }
      case  LAYOUT_AUTHACTIVITY: {
        if ("layout/auth_activity_0".equals(tag)) {
          return new AuthActivityBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for auth_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_AUTHACTIVITYHEADER: {
        if ("layout/auth_activity_header_0".equals(tag)) {
          return new AuthActivityHeaderBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for auth_activity_header is invalid. Received: " + tag);
      }
      case  LAYOUT_AUTHAPPBAR: {
        if ("layout/auth_appbar_0".equals(tag)) {
          return new AuthAppbarBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for auth_appbar is invalid. Received: " + tag);
      }
      case  LAYOUT_AUTHBUTTONLOADINGCONTENT: {
        if ("layout/auth_button_loading_content_0".equals(tag)) {
          return new AuthButtonLoadingContentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for auth_button_loading_content is invalid. Received: " + tag);
      }
      case  LAYOUT_AUTHERRORFRAGMENT: {
        if ("layout/auth_error_fragment_0".equals(tag)) {
          return new AuthErrorFragmentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for auth_error_fragment is invalid. Received: " + tag);
      }
      // The sign-in-with-email scene returns AuthSignUpBindingImpl, while the sign-up-with-email
      // frame further down returns AuthSignUpBinding, so these two layouts produce different
      // classes even though their binding names are close.
      case  LAYOUT_AUTHSIGNINWITHEMAILSCENE: {
        if ("layout/auth_sign_in_with_email_scene_0".equals(tag)) {
          return new AuthSignUpBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for auth_sign_in_with_email_scene is invalid. Received: " + tag);
      }
      case  LAYOUT_AUTHSIGNUPFRAME: {
        if ("layout/auth_sign_up_frame_0".equals(tag)) {
          return new AuthSignUpFrameBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for auth_sign_up_frame is invalid. Received: " + tag);
      }
      case  LAYOUT_AUTHSIGNUPINPUTFIELD: {
        if ("layout/auth_sign_up_input_field_0".equals(tag)) {
          return new AuthSignUpInputFieldBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for auth_sign_up_input_field is invalid. Received: " + tag);
      }
      case  LAYOUT_AUTHSIGNUPSPINNERFIELD: {
        if ("layout/auth_sign_up_spinner_field_0".equals(tag)) {
          return new AuthSignUpSpinnerFieldBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for auth_sign_up_spinner_field is invalid. Received: " + tag);
      }
      // Only the default-folder tag is accepted, and the result is an AuthSignUpBinding built over
      // the given view.
      case  LAYOUT_AUTHSIGNUPWITHEMAILFRAME: {
        if ("layout/auth_sign_up_with_email_frame_0".equals(tag)) {
          return new AuthSignUpBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for auth_sign_up_with_email_frame is invalid. Received: " + tag);
      }
      case  LAYOUT_AUTHSOCIALBUTTONS: {
        if ("layout/auth_social_buttons_0".equals(tag)) {
          return new AuthSocialButtonsBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for auth_social_buttons is invalid. Received: " + tag);
      }
      case  LAYOUT_AUTHSUCCESSFRAGMENT: {
        if ("layout/auth_success_fragment_0".equals(tag)) {
          return new AuthSuccessFragmentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for auth_success_fragment is invalid. Received: " + tag);
      }
      // The tv-provider-linked fragment layout is bound by AuthButtonsBinding; there is a single
      // default-folder variant.
      case  LAYOUT_AUTHTVPROVIDERLINKEDFRAGMENT: {
        if ("layout/auth_tv_provider_linked_fragment_0".equals(tag)) {
          return new AuthButtonsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for auth_tv_provider_linked_fragment is invalid. Received: " + tag);
      }
      // Bound by OverlayBinding, imported from app.databinding3 rather than the app.databinding
      // package that supplies most binding classes here.
      case  LAYOUT_BFFBRANDINPACKAGEDIMOVERLAY: {
        if ("layout/bff_brand_in_package_dim_overlay_0".equals(tag)) {
          return new OverlayBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for bff_brand_in_package_dim_overlay is invalid. Received: " + tag);
      }
      // Only the layout-v21 tag is accepted for this item. There is no default-folder branch, so a
      // tag beginning with "layout/" for this layout throws IllegalArgumentException.
      case  LAYOUT_BFFBRANDSLIDESHOWITEM: {
        if ("layout-v21/bff_brand_slideshow_item_0".equals(tag)) {
          return new BffBrandSlideshowItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for bff_brand_slideshow_item is invalid. Received: " + tag);
      }
      case  LAYOUT_BFFDESCRIPTIONSECTION: {
        if ("layout/bff_description_section_0".equals(tag)) {
          return new BffDescriptionSectionBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for bff_description_section is invalid. Received: " + tag);
      }
      // Two variants, default and sw600dp. An sw600dp tag fails the first check, matches the
      // second and yields BffEmbedSectionPlaceholderItemSw600dpBinding.
      case  LAYOUT_BFFEMBEDSECTIONPLACEHOLDERITEM: {
        if ("layout/bff_embed_section_placeholder_item_0".equals(tag)) {
          return new BffEmbedSectionPlaceholderItemBinding(component, view);
        }
        if ("layout-sw600dp/bff_embed_section_placeholder_item_0".equals(tag)) {
          return new BffEmbedSectionPlaceholderItemSw600dpBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for bff_embed_section_placeholder_item is invalid. Received: " + tag);
      }
      case  LAYOUT_BFFERRORDATAVIEW: {
        if ("layout/bff_error_data_view_0".equals(tag)) {
          return new BffErrorDataViewBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for bff_error_data_view is invalid. Received: " + tag);
      }
      case  LAYOUT_BFFFEATUREDAPPBARIMAGE: {
        if ("layout/bff_featured_appbar_image_0".equals(tag)) {
          return new BffFeaturedAppbarImageBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for bff_featured_appbar_image is invalid. Received: " + tag);
      }
      case  LAYOUT_BFFHEROAPPBARSLIDESHOW: {
        if ("layout/bff_hero_appbar_slideshow_0".equals(tag)) {
          return new BffHeroAppbarSlideshowBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for bff_hero_appbar_slideshow is invalid. Received: " + tag);
      }
      // The link selectable group section layout is bound by SelectableTabsBinding; only the
      // default-folder tag is accepted.
      case  LAYOUT_BFFLINKSELECTABLEGROUPSECTION: {
        if ("layout/bff_link_selectable_group_section_0".equals(tag)) {
          return new SelectableTabsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for bff_link_selectable_group_section is invalid. Received: " + tag);
      }
      case  LAYOUT_BFFMESSAGESECTION: {
        if ("layout/bff_message_section_0".equals(tag)) {
          return new BffMessageSectionBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for bff_message_section is invalid. Received: " + tag);
      }
      case  LAYOUT_BFFMOVIESECTIONVIDEOITEM: {
        if ("layout-v21/bff_movie_section_video_item_0".equals(tag)) {
          return new BffMovieSectionVideoItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for bff_movie_section_video_item is invalid. Received: " + tag);
      }
      case  LAYOUT_BFFMOVIESMARTTILEVIDEOITEM: {
        if ("layout/bff_movie_smart_tile_video_item_0".equals(tag)) {
          return new BffMovieSmartTileVideoItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for bff_movie_smart_tile_video_item is invalid. Received: " + tag);
      }
      // The schedule snapshot layout maps to BffSectionBinding for the default folder and to
      // BffSectionBinding2 for sw600dp, so code handling the result must accept either class
      // depending on the screen the view was inflated for.
      case  LAYOUT_BFFSCHEDULESNAPSHOTLAYOUT: {
        if ("layout/bff_schedule_snapshot_layout_0".equals(tag)) {
          return new BffSectionBinding(component, view);
        }
        if ("layout-sw600dp/bff_schedule_snapshot_layout_0".equals(tag)) {
          return new BffSectionBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for bff_schedule_snapshot_layout is invalid. Received: " + tag);
      }
      // The bff_section layout itself yields BffSectionShelfBindingImpl; BffSectionBinding is
      // returned only by the schedule snapshot case above.
      case  LAYOUT_BFFSECTION: {
        if ("layout/bff_section_0".equals(tag)) {
          return new BffSectionShelfBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bff_section is invalid. Received: " + tag);
      }
      case  LAYOUT_BFFSECTIONONAIRNOWITEM: {
        if ("layout-v21/bff_section_on_air_now_item_0".equals(tag)) {
          return new BffSectionOnAirNowItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for bff_section_on_air_now_item is invalid. Received: " + tag);
      }
      case  LAYOUT_BFFSECTIONPLACEHOLDERSERIESITEM: {
        if ("layout/bff_section_placeholder_series_item_0".equals(tag)) {
          return new BffSectionPlaceholderSeriesItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for bff_section_placeholder_series_item is invalid. Received: " + tag);
      }
      case  LAYOUT_BFFSECTIONPLACEHOLDERVIDEOITEM: {
        if ("layout/bff_section_placeholder_video_item_0".equals(tag)) {
          return new BffSectionPlaceholderVideoItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for bff_section_placeholder_video_item is invalid. Received: " + tag);
      }
      case  LAYOUT_BFFSECTIONPLAYLISTITEM: {
        if ("layout-v21/bff_section_playlist_item_0".equals(tag)) {
          return new BffSectionPlaylistItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for bff_section_playlist_item is invalid. Received: " + tag);
      }
      case  LAYOUT_BFFSECTIONPREVIEWVIDEOITEM: {
        if ("layout/bff_section_preview_video_item_0".equals(tag)) {
          return new BffSectionPreviewVideoItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for bff_section_preview_video_item is invalid. Received: " + tag);
      }
      // The replay item layout is bound by ReplayTileBinding.
      case  LAYOUT_BFFSECTIONREPLAYITEM: {
        if ("layout/bff_section_replay_item_0".equals(tag)) {
          return new ReplayTileBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for bff_section_replay_item is invalid. Received: " + tag);
      }
      case  LAYOUT_BFFSECTIONSERIESITEM: {
        if ("layout-v21/bff_section_series_item_0".equals(tag)) {
          return new BffSectionSeriesItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for bff_section_series_item is invalid. Received: " + tag);
      }
      // The upcoming live item layout is bound by BffSectionCysaNixItemBinding.
      case  LAYOUT_BFFSECTIONUPCOMINGLIVEITEM: {
        if ("layout/bff_section_upcoming_live_item_0".equals(tag)) {
          return new BffSectionCysaNixItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for bff_section_upcoming_live_item is invalid. Received: " + tag);
      }
      case  LAYOUT_BFFSECTIONVIDEOITEM: {
        if ("layout-v21/bff_section_video_item_0".equals(tag)) {
          return new BffSectionVideoItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for bff_section_video_item is invalid. Received: " + tag);
      }
      // Internal number 50, the last case this helper can receive from getDataBinder.
      case  LAYOUT_BFFSECTIONVIDEOSPORTITEM: {
        if ("layout/bff_section_video_sport_item_0".equals(tag)) {
          return new BffSectionVideoSportItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for bff_section_video_sport_item is invalid. Received: " + tag);
      }
    }
    // Reached only for a number without a case above; getDataBinder does not send one here as long
    // as ids 1 to 50 keep their cases.
    return null;
  }

  /**
   * Handles internal numbers 51 to 100 with the same compare-and-construct pattern: a matching tag
   * builds the binding, an unmatched tag throws IllegalArgumentException with the layout name and
   * the tag, and a number without a case returns null.
   */
  private ViewDataBinding bindLayouts51To100(DataBindingComponent component, final View view,
      final int layoutId, final Object tag) {
    switch (layoutId) {
      // Internal number 51, the first case of this block.
      case  LAYOUT_BFFSECTIONVIDEOSTORYITEM: {
        if ("layout/bff_section_video_story_item_0".equals(tag)) {
          return new BffSectionVideoStoryItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for bff_section_video_story_item is invalid. Received: " + tag);
      }
      case  LAYOUT_BFFSECTIONVIEWALLITEM: {
        if ("layout/bff_section_view_all_item_0".equals(tag)) {
          return new BffSectionViewAllItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for bff_section_view_all_item is invalid. Received: " + tag);
      }
      case  LAYOUT_BFFSELECTABLETABVIDEOITEM: {
        if ("layout-v21/bff_selectable_tab_video_item_0".equals(tag)) {
          return new BffSelectableTabVideoItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for bff_selectable_tab_video_item is invalid. Received: " + tag);
      }
      case  LAYOUT_BFFSMARTTILEITEM: {
        if ("layout/bff_smart_tile_item_0".equals(tag)) {
          return new BffSmartTileItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for bff_smart_tile_item is invalid. Received: " + tag);
      }
      case  LAYOUT_BFFSMARTTILEVIDEOITEM: {
        if ("layout/bff_smart_tile_video_item_0".equals(tag)) {
          return new BffSmartTileVideoItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for bff_smart_tile_video_item is invalid. Received: " + tag);
      }
      // The two accepted variants are layout-v21 and sw600dp-land; a plain "layout/" tag for this
      // section has no branch and throws.
      case  LAYOUT_BFFTABSSELECTABLEGROUPSECTION: {
        if ("layout-v21/bff_tabs_selectable_group_section_0".equals(tag)) {
          return new BffTabsSelectableGroupSectionBinding(component, view);
        }
        if ("layout-sw600dp-land/bff_tabs_selectable_group_section_0".equals(tag)) {
          return new BffTabsSelectableGroupSectionLandBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for bff_tabs_selectable_group_section is invalid. Received: " + tag);
      }
      case  LAYOUT_BFFVIDEOLOCKVIEW: {
        if ("layout/bff_video_lock_view_0".equals(tag)) {
          return new BffVideoLockViewBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for bff_video_lock_view is invalid. Received: " + tag);
      }
      case  LAYOUT_BRANDTILELOGOVIEW: {
        if ("layout/brand_tile_logo_view_0".equals(tag)) {
          return new BrandTileLogoViewBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for brand_tile_logo_view is invalid. Received: " + tag);
      }
      case  LAYOUT_BRANDTILELOGOVIEWCAROUSEL: {
        if ("layout/brand_tile_logo_view_carousel_0".equals(tag)) {
          return new BrandTileLogoViewCarouselBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for brand_tile_logo_view_carousel is invalid. Received: " + tag);
      }
      // The large brand tile logo view is bound by LogoLockBinding rather than a class named after
      // the layout.
      case  LAYOUT_BRANDTILELOGOVIEWLARGE: {
        if ("layout/brand_tile_logo_view_large_0".equals(tag)) {
          return new LogoLockBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for brand_tile_logo_view_large is invalid. Received: " + tag);
      }
      case  LAYOUT_BRANDTOOLBARVIEW: {
        if ("layout/brand_toolbar_view_0".equals(tag)) {
          return new BrandToolbarViewBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for brand_toolbar_view is invalid. Received: " + tag);
      }
      case  LAYOUT_DEBUGTEMPPASSDIALOG: {
        if ("layout/debug_temp_pass_dialog_0".equals(tag)) {
          return new DebugTempPassDialogBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for debug_temp_pass_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGDEVICEUPDATEREQUIREDPOPUP: {
        if ("layout/dialog_device_update_required_popup_0".equals(tag)) {
          return new DialogDeviceUpdateRequiredPopupBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_device_update_required_popup is invalid. Received: " + tag);
      }
      // The favorite-show action dialog layout is bound by ShowFavoriteBinding.
      case  LAYOUT_DIALOGFAVORITESHOWACTION: {
        if ("layout/dialog_favorite_show_action_0".equals(tag)) {
          return new ShowFavoriteBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_favorite_show_action is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGFORCEUPDATE: {
        if ("layout/dialog_force_update_0".equals(tag)) {
          return new DialogForceUpdateBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_force_update is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGPOPUP: {
        if ("layout/dialog_popup_0".equals(tag)) {
          return new DialogPopupBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_popup is invalid. Received: " + tag);
      }
      case  LAYOUT_DISCOVERYITEM: {
        if ("layout/discovery_item_0".equals(tag)) {
          return new DiscoveryItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for discovery_item is invalid. Received: " + tag);
      }
      // Checks the sw600dp tag first and the default tag second; since the strings differ, the
      // order has no effect on which class is chosen.
      case  LAYOUT_DYNAMICLEADCAROUSELITEM: {
        if ("layout-sw600dp/dynamic_lead_carousel_item_0".equals(tag)) {
          return new SydaRoCarouselItemSw600dpBinding(component, view);
        }
        if ("layout/dynamic_lead_carousel_item_0".equals(tag)) {
          return new SydaRoCarouselItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dynamic_lead_carousel_item is invalid. Received: " + tag);
      }
      case  LAYOUT_DYNAMICLEADCAROUSELLOCKEDBADGE: {
        if ("layout/dynamic_lead_carousel_locked_badge_0".equals(tag)) {
          return new SydaRoCarouselLockedBadgeBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dynamic_lead_carousel_locked_badge is invalid. Received: " + tag);
      }
      case  LAYOUT_DYNAMICLEADCAROUSELUPCOMINGITEM: {
        if ("layout/dynamic_lead_carousel_upcoming_item_0".equals(tag)) {
          return new SydaRoCarouselUpcomingItemBinding(component, view);
        }
        if ("layout-sw600dp/dynamic_lead_carousel_upcoming_item_0".equals(tag)) {
          return new SydaRoCarouselUpcomingItemSw600dpBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dynamic_lead_carousel_upcoming_item is invalid. Received: " + tag);
      }
      // Three variants, three classes: sw600dp-land gives HomeSydaRoImageBinding, sw600dp gives
      // SydaRoHeroImageItemSw600dpBinding, and the default folder gives
      // SydaRoHeroImageItemBinding. Code casting the result must allow for the land variant's
      // differently named class.
      case  LAYOUT_DYNAMICLEADHEROIMAGEITEM: {
        if ("layout-sw600dp-land/dynamic_lead_hero_image_item_0".equals(tag)) {
          return new HomeSydaRoImageBinding(component, view);
        }
        if ("layout-sw600dp/dynamic_lead_hero_image_item_0".equals(tag)) {
          return new SydaRoHeroImageItemSw600dpBinding(component, view);
        }
        if ("layout/dynamic_lead_hero_image_item_0".equals(tag)) {
          return new SydaRoHeroImageItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dynamic_lead_hero_image_item is invalid. Received: " + tag);
      }
      // Same three folders as the hero image item above, but here each variant maps to a
      // SydaRoHeroUpcomingImageItem class with a matching folder suffix.
      case  LAYOUT_DYNAMICLEADHEROUPCOMINGIMAGEITEM: {
        if ("layout/dynamic_lead_hero_upcoming_image_item_0".equals(tag)) {
          return new SydaRoHeroUpcomingImageItemBinding(component, view);
        }
        if ("layout-sw600dp-land/dynamic_lead_hero_upcoming_image_item_0".equals(tag)) {
          return new SydaRoHeroUpcomingImageItemLandBinding(component, view);
        }
        if ("layout-sw600dp/dynamic_lead_hero_upcoming_image_item_0".equals(tag)) {
          return new SydaRoHeroUpcomingImageItemSw600dpBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dynamic_lead_hero_upcoming_image_item is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCOLORPICKERDIALOG: {
        if ("layout/fragment_color_picker_dialog_0".equals(tag)) {
          return new FragmentColorPickerDialogBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_color_picker_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDIALOGNBC: {
        if ("layout/fragment_dialog_nbc_0".equals(tag)) {
          return new FragmentDialogNbcBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_dialog_nbc is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTFEATUREDCAROUSELITEM: {
        if ("layout/fragment_featured_carousel_item_0".equals(tag)) {
          return new FragmentFeaturedCarouselItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_featured_carousel_item is invalid. Received: " + tag);
      }
      // The sw600dp-land tag yields FragmentForkAuthLandBinding and the default tag
      // FragmentForkAuthBinding2; a plain sw600dp tag has no branch and throws.
      case  LAYOUT_FRAGMENTFORKAUTH: {
        if ("layout-sw600dp-land/fragment_fork_auth_0".equals(tag)) {
          return new FragmentForkAuthLandBinding(component, view);
        }
        if ("layout/fragment_fork_auth_0".equals(tag)) {
          return new FragmentForkAuthBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_fork_auth is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTLIVEWEBVIEW: {
        if ("layout/fragment_live_web_view_0".equals(tag)) {
          return new FragmentLiveWebViewBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_live_web_view is invalid. Received: " + tag);
      }
      // Default yields FragmentMvpdForkBinding2, sw600dp-land yields FragmentMvpdForkLandBinding
      // and sw600dp yields FragmentMvpdForkSw600dpBinding.
      case  LAYOUT_FRAGMENTMVPDFORK: {
        if ("layout/fragment_mvpd_fork_0".equals(tag)) {
          return new FragmentMvpdForkBinding2(component, view);
        }
        if ("layout-sw600dp-land/fragment_mvpd_fork_0".equals(tag)) {
          return new FragmentMvpdForkLandBinding(component, view);
        }
        if ("layout-sw600dp/fragment_mvpd_fork_0".equals(tag)) {
          return new FragmentMvpdForkSw600dpBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_mvpd_fork is invalid. Received: " + tag);
      }
      // The sw600dp-land variant of this layout is bound by EpisodeCreditsBinding, while the
      // default and sw600dp variants use classes named after the layout, so callers can receive
      // three distinct types here.
      case  LAYOUT_FRAGMENTNBCAUTHCREDITCONFIRMATION: {
        if ("layout/fragment_nbc_auth_credit_confirmation_0".equals(tag)) {
          return new FragmentNbcAuthCreditConfirmationBinding(component, view);
        }
        if ("layout-sw600dp-land/fragment_nbc_auth_credit_confirmation_0".equals(tag)) {
          return new EpisodeCreditsBinding(component, view);
        }
        if ("layout-sw600dp/fragment_nbc_auth_credit_confirmation_0".equals(tag)) {
          return new FragmentNbcAuthCreditConfirmationSw600dpBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_nbc_auth_credit_confirmation is invalid. Received: " + tag);
      }
      // Two variants, default and sw600dp-land, the latter bound by OutOfCreditBinding; there is
      // no sw600dp branch, so such a tag throws.
      case  LAYOUT_FRAGMENTNBCAUTHOUTOFCREDITS: {
        if ("layout/fragment_nbc_auth_out_of_credits_0".equals(tag)) {
          return new FragmentNbcAuthOutOfCreditsBinding(component, view);
        }
        if ("layout-sw600dp-land/fragment_nbc_auth_out_of_credits_0".equals(tag)) {
          return new OutOfCreditBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_nbc_auth_out_of_credits is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTNETWORKS: {
        if ("layout/fragment_networks_0".equals(tag)) {
          return new FragmentNetworksBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_networks is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTNOPROVIDERMARKETING: {
        if ("layout/fragment_no_provider_marketing_0".equals(tag)) {
          return new FragmentNoProviderMarketingBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_no_provider_marketing is invalid. Received: " + tag);
      }
      // Three variants with the default-folder check last; exact matching means a default tag is
      // never caught by the earlier sw600dp checks and always reaches FragmentProvidersBinding.
      case  LAYOUT_FRAGMENTPROVIDERS: {
        if ("layout-sw600dp/fragment_providers_0".equals(tag)) {
          return new FragmentProvidersSw600dpBinding(component, view);
        }
        if ("layout-sw600dp-land/fragment_providers_0".equals(tag)) {
          return new FragmentProvidersLandBinding(component, view);
        }
        if ("layout/fragment_providers_0".equals(tag)) {
          return new FragmentProvidersBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_providers is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSEARCH: {
        if ("layout/fragment_search_0".equals(tag)) {
          return new FragmentSearchBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_search is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSETTINGS: {
        if ("layout/fragment_settings_0".equals(tag)) {
          return new FragmentSettingsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_settings is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSIGNINWEBVIEW: {
        if ("layout/fragment_sign_in_web_view_0".equals(tag)) {
          return new FragmentSignInWebViewBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_sign_in_web_view is invalid. Received: " + tag);
      }
      case  LAYOUT_HOMEFRAGMENT: {
        if ("layout/home_fragment_0".equals(tag)) {
          return new HomeFragmentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for home_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_HOMEFRAGMENTNEW: {
        if ("layout/home_fragment_new_0".equals(tag)) {
          return new HomeFragmentNewBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for home_fragment_new is invalid. Received: " + tag);
      }
      case  LAYOUT_IDENTITYSUCCESSFRAGMENT: {
        if ("layout/identity_success_fragment_0".equals(tag)) {
          return new IdentitySuccessFragmentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for identity_success_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_LANGUAGEFRAGMENT: {
        if ("layout/language_fragment_0".equals(tag)) {
          return new LanguageFragmentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for language_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTAPPVERSIONSETTINGS: {
        if ("layout/list_app_version_settings_0".equals(tag)) {
          return new ListAppVersionSettingsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for list_app_version_settings is invalid. Received: " + tag);
      }
      // The settings divider layout is bound by SimpleLayoutBinding.
      case  LAYOUT_LISTDIVIDERSETTINGS: {
        if ("layout/list_divider_settings_0".equals(tag)) {
          return new SimpleLayoutBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for list_divider_settings is invalid. Received: " + tag);
      }
      // The networks list item layout is bound by BrandTileBinding.
      case  LAYOUT_LISTITEMNETWORKS: {
        if ("layout/list_item_networks_0".equals(tag)) {
          return new BrandTileBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_networks is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMNETWORKSHOMEPAGE: {
        if ("layout/list_item_networks_homepage_0".equals(tag)) {
          return new ListItemNetworksHomepageBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_networks_homepage is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMONBOARDINGCATEGORY: {
        if ("layout/list_item_onboarding_category_0".equals(tag)) {
          return new ListItemOnboardingCategoryBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_onboarding_category is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMSETTINGS: {
        if ("layout/list_item_settings_0".equals(tag)) {
          return new ListItemSettingsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_settings is invalid. Received: " + tag);
      }
      // Three variants, default, sw600dp-land and sw600dp, each with its own
      // ListItemSettingsHeader binding class.
      case  LAYOUT_LISTITEMSETTINGSHEADER: {
        if ("layout/list_item_settings_header_0".equals(tag)) {
          return new ListItemSettingsHeaderBinding(component, view);
        }
        if ("layout-sw600dp-land/list_item_settings_header_0".equals(tag)) {
          return new ListItemSettingsHeaderLandBinding(component, view);
        }
        if ("layout-sw600dp/list_item_settings_header_0".equals(tag)) {
          return new ListItemSettingsHeaderSw600dpBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_settings_header is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMSETTINGSIMAGE: {
        if ("layout/list_item_settings_image_0".equals(tag)) {
          return new ListItemSettingsImageBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_settings_image is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMSETTINGSIMAGETEXT: {
        if ("layout/list_item_settings_image_text_0".equals(tag)) {
          return new ListItemSettingsImageTextBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_settings_image_text is invalid. Received: " + tag);
      }
      // Internal number 100, the last case in this helper.
      case  LAYOUT_LISTITEMSETTINGSPROFILE: {
        if ("layout/list_item_settings_profile_0".equals(tag)) {
          return new ListItemSettingsProfileBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_settings_profile is invalid. Received: " + tag);
      }
    }
    // Reached only for a number without a case above, which the routing does not produce while ids
    // 51 to 100 keep their cases.
    return null;
  }

  /**
   * Handles internal numbers 101 to 150 with the same pattern: the tag selects the class, an
   * unlisted tag throws IllegalArgumentException, and an unlisted number returns null.
   */
  private ViewDataBinding bindLayouts101To150(DataBindingComponent component, final View view,
      final int layoutId, final Object tag) {
    switch (layoutId) {
      // Internal number 101, the first case of this block.
      case  LAYOUT_LISTITEMSETTINGSPROVIDERLINK: {
        if ("layout/list_item_settings_provider_link_0".equals(tag)) {
          return new ListItemSettingsProviderLinkBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_settings_provider_link is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMSETTINGSPROVIDERUNLINK: {
        if ("layout/list_item_settings_provider_unlink_0".equals(tag)) {
          return new ListItemSettingsProviderUnlinkBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_settings_provider_unlink is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMTYPEADAPTERMISSINGERROR: {
        if ("layout/list_item_type_adapter_missing_error_0".equals(tag)) {
          return new ListItemTypeAdapterMissingErrorBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_type_adapter_missing_error is invalid. Received: " + tag);
      }
      // The live DVR progress layout is bound by LivePlayerControlsBinding, while the live player
      // controls layout further down returns LivePlayerBindingImpl.
      case  LAYOUT_LIVEDVRPROGRESSLAYOUT: {
        if ("layout/live_dvr_progress_layout_0".equals(tag)) {
          return new LivePlayerControlsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for live_dvr_progress_layout is invalid. Received: " + tag);
      }
      // The live error view layout is bound by ErrorStateBinding.
      case  LAYOUT_LIVEERRORVIEW: {
        if ("layout/live_error_view_0".equals(tag)) {
          return new ErrorStateBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for live_error_view is invalid. Received: " + tag);
      }
      case  LAYOUT_LIVEGUIDECOLUMNHEADERITEM: {
        if ("layout/live_guide_column_header_item_0".equals(tag)) {
          return new LiveGuideColumnHeaderItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for live_guide_column_header_item is invalid. Received: " + tag);
      }
      case  LAYOUT_LIVEGUIDELISTINGITEM: {
        if ("layout/live_guide_listing_item_0".equals(tag)) {
          return new LiveGuideListingItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for live_guide_listing_item is invalid. Received: " + tag);
      }
      case  LAYOUT_LIVEGUIDEROWHEADERITEM: {
        if ("layout/live_guide_row_header_item_0".equals(tag)) {
          return new LiveGuideRowHeaderItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for live_guide_row_header_item is invalid. Received: " + tag);
      }
      case  LAYOUT_LIVELOADINGVIEW: {
        if ("layout/live_loading_view_0".equals(tag)) {
          return new LiveLoadingViewBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for live_loading_view is invalid. Received: " + tag);
      }
      // The live player controls layout returns LivePlayerBindingImpl; LivePlayerControlsBinding
      // belongs to the DVR progress case above.
      case  LAYOUT_LIVEPLAYERCONTROLSLAYOUT: {
        if ("layout/live_player_controls_layout_0".equals(tag)) {
          return new LivePlayerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for live_player_controls_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_LIVEPLAYERFRAGMENT: {
        if ("layout/live_player_fragment_0".equals(tag)) {
          return new LivePlayerFragmentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for live_player_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_MAINACTIVITY: {
        if ("layout/main_activity_0".equals(tag)) {
          return new MainActivityBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for main_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_MAINSPLASHLOADINGVIEW: {
        if ("layout/main_splash_loading_view_0".equals(tag)) {
          return new MainSplashLoadingViewBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for main_splash_loading_view is invalid. Received: " + tag);
      }
      case  LAYOUT_MOVIEDETAILSACTIVITY: {
        if ("layout/movie_details_activity_0".equals(tag)) {
          return new MovieDetailsActivityBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for movie_details_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_MVPDSUCCESSFRAGMENT: {
        if ("layout/mvpd_success_fragment_0".equals(tag)) {
          return new MvpdSuccessFragmentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for mvpd_success_fragment is invalid. Received: " + tag);
      }
      // The only layout in this mapper with a plain layout-land variant rather than sw600dp-land:
      // a landscape tag yields NetworkNotIncludedActivityLandBinding, a default tag
      // NetworkNotIncludedActivityBinding.
      case  LAYOUT_NETWORKNOTINCLUDEDACTIVITY: {
        if ("layout/network_not_included_activity_0".equals(tag)) {
          return new NetworkNotIncludedActivityBinding(component, view);
        }
        if ("layout-land/network_not_included_activity_0".equals(tag)) {
          return new NetworkNotIncludedActivityLandBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for network_not_included_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_ONBOARDINGCATEGORIESFRAGMENT: {
        if ("layout/onboarding_categories_fragment_0".equals(tag)) {
          return new OnboardingCategoriesFragmentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for onboarding_categories_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_ONBOARDINGCATEGORIESFRAGMENTSCROLLUP: {
        if ("layout/onboarding_categories_fragment_scroll_up_0".equals(tag)) {
          return new OnboardingCategoriesFragmentScrollUpBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for onboarding_categories_fragment_scroll_up is invalid. Received: " + tag);
      }
      case  LAYOUT_ONBOARDINGEXITFRAGMENT: {
        if ("layout/onboarding_exit_fragment_0".equals(tag)) {
          return new OnboardingExitFragmentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for onboarding_exit_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_ONBOARDINGFAVORITESERIESITEM: {
        if ("layout/onboarding_favorite_series_item_0".equals(tag)) {
          return new OnboardingFavoriteSeriesItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for onboarding_favorite_series_item is invalid. Received: " + tag);
      }
      case  LAYOUT_ONBOARDINGFAVORITESFRAGMENT: {
        if ("layout/onboarding_favorites_fragment_0".equals(tag)) {
          return new OnboardingFavoritesFragmentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for onboarding_favorites_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_ONBOARDINGFAVORITESFRAGMENTSCROLLUP: {
        if ("layout/onboarding_favorites_fragment_scroll_up_0".equals(tag)) {
          return new OnboardingFavoritesFragmentScrollUpBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for onboarding_favorites_fragment_scroll_up is invalid. Received: " + tag);
      }
      // Default and sw600dp variants only; an sw600dp-land tag has no branch and throws.
      case  LAYOUT_ONBOARDINGIDENTITYFRAGMENT: {
        if ("layout/onboarding_identity_fragment_0".equals(tag)) {
          return new OnboardingIdentityFragmentBinding(component, view);
        }
        if ("layout-sw600dp/onboarding_identity_fragment_0".equals(tag)) {
          return new OnboardingIdentityFragmentSw600dpBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for onboarding_identity_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_ONBOARDINGMVPDFRAGMENT: {
        if ("layout/onboarding_mvpd_fragment_0".equals(tag)) {
          return new OnboardingMvpdFragmentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for onboarding_mvpd_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_ONBOARDINGSUCCESSFRAGMENT: {
        if ("layout/onboarding_success_fragment_0".equals(tag)) {
          return new OnboardingSuccessFragmentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for onboarding_success_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_ONBOARDINGWELCOMEFRAGMENT: {
        if ("layout/onboarding_welcome_fragment_0".equals(tag)) {
          return new OnboardingWelcomeFragmentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for onboarding_welcome_fragment is invalid. Received: " + tag);
      }
      // The sw600dp tag is checked first and yields the binding class with the 2 suffix; the
      // default tag yields the class without it.
      case  LAYOUT_OUTOFPACKAGENBCAUTH: {
        if ("layout-sw600dp/out_of_package_nbc_auth_0".equals(tag)) {
          return new OutOfPackageNbcAuthBinding2(component, view);
        }
        if ("layout/out_of_package_nbc_auth_0".equals(tag)) {
          return new OutOfPackageNbcAuthBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for out_of_package_nbc_auth is invalid. Received: " + tag);
      }
      // Default and sw600dp variants, each mapped to a class named for its folder.
      case  LAYOUT_OUTOFPACKAGENOCREDITS: {
        if ("layout/out_of_package_no_credits_0".equals(tag)) {
          return new OutOfPackageNoCreditsBinding(component, view);
        }
        if ("layout-sw600dp/out_of_package_no_credits_0".equals(tag)) {
          return new OutOfPackageNoCreditsSw600dpBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for out_of_package_no_credits is invalid. Received: " + tag);
      }
      // The out-of-package toolbar layout is bound by CloseToolbarBinding.
      case  LAYOUT_OUTOFPACKAGETOOLBAR: {
        if ("layout/out_of_package_toolbar_0".equals(tag)) {
          return new CloseToolbarBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for out_of_package_toolbar is invalid. Received: " + tag);
      }
      // Default and sw600dp variants; with an sw600dp tag the first check fails and
      // OutOfPackageUseCreditSw600dpBinding is returned.
      case  LAYOUT_OUTOFPACKAGEUSECREDIT: {
        if ("layout/out_of_package_use_credit_0".equals(tag)) {
          return new OutOfPackageUseCreditBinding(component, view);
        }
        if ("layout-sw600dp/out_of_package_use_credit_0".equals(tag)) {
          return new OutOfPackageUseCreditSw600dpBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for out_of_package_use_credit is invalid. Received: " + tag);
      }
      case  LAYOUT_PASSWORDVALIDATORINPUT: {
        if ("layout/password_validator_input_0".equals(tag)) {
          return new PasswordValidatorInputBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for password_validator_input is invalid. Received: " + tag);
      }
      case  LAYOUT_PEACOCKNOTIFICATIONCTA: {
        if ("layout/peacock_notification_cta_0".equals(tag)) {
          return new PeacockNotificationCtaBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for peacock_notification_cta is invalid. Received: " + tag);
      }
      case  LAYOUT_PEACOCKSIGNUPFRAGMENT: {
        if ("layout/peacock_sign_up_fragment_0".equals(tag)) {
          return new PeacockSignUpFragmentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for peacock_sign_up_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_SETTINGSCCCOLORPICKERITEM: {
        if ("layout/settings_cc_color_picker_item_0".equals(tag)) {
          return new SettingsCcColorPickerItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for settings_cc_color_picker_item is invalid. Received: " + tag);
      }
      case  LAYOUT_SETTINGSCCROWCOLOR: {
        if ("layout/settings_cc_row_color_0".equals(tag)) {
          return new SettingsCcRowColorBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for settings_cc_row_color is invalid. Received: " + tag);
      }
      case  LAYOUT_SETTINGSCCROWSELECTOR: {
        if ("layout/settings_cc_row_selector_0".equals(tag)) {
          return new SettingsCcRowSelectorBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for settings_cc_row_selector is invalid. Received: " + tag);
      }
      case  LAYOUT_SETTINGSCCROWSELECTORFONTSIZE: {
        if ("layout/settings_cc_row_selector_font_size_0".equals(tag)) {
          return new SettingsCcRowSelectorFontSizeBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for settings_cc_row_selector_font_size is invalid. Received: " + tag);
      }
      case  LAYOUT_SETTINGSCCSEEKBAR: {
        if ("layout/settings_cc_seekbar_0".equals(tag)) {
          return new SettingsCcSeekbarBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for settings_cc_seekbar is invalid. Received: " + tag);
      }
      case  LAYOUT_SETTINGSCLOSEDCAPTIONSDETAIL: {
        if ("layout/settings_closed_captions_detail_0".equals(tag)) {
          return new SettingsClosedCaptionsDetailBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for settings_closed_captions_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_SETTINGSPLAYBACKDETAIL: {
        if ("layout/settings_playback_detail_0".equals(tag)) {
          return new SettingsPlaybackDetailBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for settings_playback_detail is invalid. Received: " + tag);
      }
      // The sw600dp tag is tested before the default one; each yields its own ShowDetailsActivity
      // binding class.
      case  LAYOUT_SHOWDETAILSACTIVITY: {
        if ("layout-sw600dp/show_details_activity_0".equals(tag)) {
          return new ShowDetailsActivitySw600dpBinding(component, view);
        }
        if ("layout/show_details_activity_0".equals(tag)) {
          return new ShowDetailsActivityBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for show_details_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_SHOWSCATEGORIESLISTITEM: {
        if ("layout/shows_categories_list_item_0".equals(tag)) {
          return new ShowsCategoriesListItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for shows_categories_list_item is invalid. Received: " + tag);
      }
      case  LAYOUT_SHOWSFRAGMENT: {
        if ("layout/shows_fragment_0".equals(tag)) {
          return new ShowsFragmentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for shows_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_SHOWSNETWORKSLISTITEM: {
        if ("layout/shows_networks_list_item_0".equals(tag)) {
          return new ShowsNetworksListItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for shows_networks_list_item is invalid. Received: " + tag);
      }
      case  LAYOUT_SHOWSTABFRAGMENT: {
        if ("layout/shows_tab_fragment_0".equals(tag)) {
          return new ShowsTabFragmentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for shows_tab_fragment is invalid. Received: " + tag);
      }
      // Only the layout-v21 tag is accepted; there is no default-folder branch for this layout.
      case  LAYOUT_SLIDINGTABLAYOUT: {
        if ("layout-v21/sliding_tab_layout_0".equals(tag)) {
          return new SlidingTabLayoutBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for sliding_tab_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_SOCIALSIGNINCONFIRMFRAGMENT: {
        if ("layout/social_sign_in_confirm_fragment_0".equals(tag)) {
          return new SocialSignInConfirmFragmentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for social_sign_in_confirm_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_SOCIALSIGNUPCONFIRMFRAGMENT: {
        if ("layout/social_sign_up_confirm_fragment_0".equals(tag)) {
          return new SocialSignUpConfirmFragmentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for social_sign_up_confirm_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_STYLEDTABLAYOUT: {
        if ("layout-v21/styled_tab_layout_0".equals(tag)) {
          return new StyledTabLayoutBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for styled_tab_layout is invalid. Received: " + tag);
      }
      // Internal number 150, the last case in this helper.
      case  LAYOUT_TOOLBARVIEW: {
        if ("layout/toolbar_view_0".equals(tag)) {
          return new ToolbarViewBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for toolbar_view is invalid. Received: " + tag);
      }
    }
    // Reached only for a number without a case above, which the routing does not produce while ids
    // 101 to 150 keep their cases.
    return null;
  }

  /**
   * Handles internal numbers 151 to 200 with the same pattern: exact tag match builds the binding,
   * any other tag throws IllegalArgumentException, an unlisted number returns null.
   */
  private ViewDataBinding bindLayouts151To200(DataBindingComponent component, final View view,
      final int layoutId, final Object tag) {
    switch (layoutId) {
      // Internal number 151, the first case of this block.
      case  LAYOUT_VIEWAUTHTAB: {
        if ("layout/view_auth_tab_0".equals(tag)) {
          return new ViewAuthTabBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_auth_tab is invalid. Received: " + tag);
      }
      // Only the layout-v21 tag is accepted; a default-folder tag for this layout throws.
      case  LAYOUT_VIEWBACKTOSTART: {
        if ("layout-v21/view_back_to_start_0".equals(tag)) {
          return new ViewBackToStartBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_back_to_start is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWCAROUSELINFOPANEL: {
        if ("layout/view_carousel_info_panel_0".equals(tag)) {
          return new ViewCarouselInfoPanelBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_carousel_info_panel is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWCREDITEPISODEITEM: {
        if ("layout/view_credit_episode_item_0".equals(tag)) {
          return new ViewCreditEpisodeItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_credit_episode_item is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWCUSTOMTOOLBAR: {
        if ("layout/view_custom_toolbar_0".equals(tag)) {
          return new ViewCustomToolbarBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_custom_toolbar is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWDATALOADERROR: {
        if ("layout/view_data_load_error_0".equals(tag)) {
          return new ViewDataLoadErrorBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_data_load_error is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWEDITORIALCATEGORYLISTCLIPS: {
        if ("layout-v21/view_editorial_category_list_clips_0".equals(tag)) {
          return new ViewEditorialCategoryListClipsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_editorial_category_list_clips is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWEDITORIALSHELFLISTSHOW: {
        if ("layout-v21/view_editorial_shelf_list_show_0".equals(tag)) {
          return new ViewEditorialShelfListShowBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_editorial_shelf_list_show is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWEPISODEINFOPANEL: {
        if ("layout/view_episode_info_panel_0".equals(tag)) {
          return new ViewEpisodeInfoPanelBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_episode_info_panel is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWFEATUREDCAROUSEL: {
        if ("layout/view_featured_carousel_0".equals(tag)) {
          return new ViewFeaturedCarouselBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_featured_carousel is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWFLAGITEMCONTAINER: {
        if ("layout/view_flag_item_container_0".equals(tag)) {
          return new ViewFlagItemContainerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_flag_item_container is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWFORKEPISODE: {
        if ("layout/view_fork_episode_0".equals(tag)) {
          return new ViewForkEpisodeBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_fork_episode is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWFORKSCREENVARIANTPROFILE: {
        if ("layout/view_fork_screen_variant_profile_0".equals(tag)) {
          return new ViewForkScreenVariantProfileBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_fork_screen_variant_profile is invalid. Received: " + tag);
      }
      // Default and sw600dp variants, each mapped to its own ViewHeroImageCarousel class.
      case  LAYOUT_VIEWHEROIMAGECAROUSEL: {
        if ("layout/view_hero_image_carousel_0".equals(tag)) {
          return new ViewHeroImageCarouselBinding(component, view);
        }
        if ("layout-sw600dp/view_hero_image_carousel_0".equals(tag)) {
          return new ViewHeroImageCarouselSw600dpBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_hero_image_carousel is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWHOMEEPISODEINFOPANEL: {
        if ("layout/view_home_episode_info_panel_0".equals(tag)) {
          return new ViewHomeEpisodeInfoPanelBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_home_episode_info_panel is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWMODELSYMBOLGENERATOR: {
        if ("layout/view_model_symbol_generator_0".equals(tag)) {
          return new ViewModelSymbolGeneratorBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_model_symbol_generator is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWMOREEPISODESITEM: {
        if ("layout-v21/view_more_episodes_item_0".equals(tag)) {
          return new ViewMoreEpisodesItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_more_episodes_item is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWMVPDTOOLBAR: {
        if ("layout/view_mvpd_toolbar_0".equals(tag)) {
          return new ViewMvpdToolbarBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_mvpd_toolbar is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWOUTOFCREDITEPISODE: {
        if ("layout/view_out_of_credit_episode_0".equals(tag)) {
          return new ViewOutOfCreditEpisodeBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_out_of_credit_episode is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWPROVIDERITEM: {
        if ("layout/view_provider_item_0".equals(tag)) {
          return new ViewProviderItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_provider_item is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWPROVIDERITEMHEADER: {
        if ("layout/view_provider_item_header_0".equals(tag)) {
          return new ViewProviderItemHeaderBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_provider_item_header is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWPROVIDERPREFEREDITEM: {
        if ("layout/view_provider_prefered_item_0".equals(tag)) {
          return new ViewProviderPreferedItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_provider_prefered_item is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWSCREENLOADER: {
        if ("layout/view_screen_loader_0".equals(tag)) {
          return new ViewScreenLoaderBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_screen_loader is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWSEARCHDEFAULTCOLLECTIONITEM: {
        if ("layout/view_search_default_collection_item_0".equals(tag)) {
          return new ViewSearchDefaultCollectionItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_search_default_collection_item is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWSEARCHDEFAULTLISTHEADER: {
        if ("layout/view_search_default_list_header_0".equals(tag)) {
          return new ViewSearchDefaultListHeaderBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_search_default_list_header is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWSEARCHLISTHEADER: {
        if ("layout/view_search_list_header_0".equals(tag)) {
          return new ViewSearchListHeaderBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_search_list_header is invalid. Received: " + tag);
      }
      // The sw600dp tag is tested first, then the default; only these two variants exist for the
      // clip result.
      case  LAYOUT_VIEWSEARCHRESULTCLIP: {
        if ("layout-sw600dp/view_search_result_clip_0".equals(tag)) {
          return new ViewSearchResultClipSw600dpBinding(component, view);
        }
        if ("layout/view_search_result_clip_0".equals(tag)) {
          return new ViewSearchResultClipBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_search_result_clip is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWSEARCHRESULTEPISODE: {
        if ("layout-sw600dp/view_search_result_episode_0".equals(tag)) {
          return new ViewSearchResultEpisodeSw600dpBinding(component, view);
        }
        if ("layout/view_search_result_episode_0".equals(tag)) {
          return new ViewSearchResultEpisodeBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_search_result_episode is invalid. Received: " + tag);
      }
      // Three variants: sw600dp, sw600dp-land and default, each with its own ViewSearchResultFer
      // class.
      case  LAYOUT_VIEWSEARCHRESULTFER: {
        if ("layout-sw600dp/view_search_result_fer_0".equals(tag)) {
          return new ViewSearchResultFerSw600dpBinding(component, view);
        }
        if ("layout-sw600dp-land/view_search_result_fer_0".equals(tag)) {
          return new ViewSearchResultFerLandBinding(component, view);
        }
        if ("layout/view_search_result_fer_0".equals(tag)) {
          return new ViewSearchResultFerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_search_result_fer is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWSEARCHRESULTSHOWEMPTY: {
        if ("layout-sw600dp/view_search_result_show_empty_0".equals(tag)) {
          return new ViewSearchResultShowEmptySw600dpBinding(component, view);
        }
        if ("layout/view_search_result_show_empty_0".equals(tag)) {
          return new ViewSearchResultShowEmptyBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_search_result_show_empty is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWSEARCHRESULTSHOWLOCKUPCLIP: {
        if ("layout/view_search_result_show_lockup_clip_0".equals(tag)) {
          return new ViewSearchResultShowLockupClipBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_search_result_show_lockup_clip is invalid. Received: " + tag);
      }
      // Three variants; the default tag is checked in the middle, which does not matter because
      // each string matches only itself.
      case  LAYOUT_VIEWSEARCHRESULTSHOWLOCKUPCLIPS: {
        if ("layout-sw600dp/view_search_result_show_lockup_clips_0".equals(tag)) {
          return new ViewSearchResultShowLockupClipsSw600dpBinding(component, view);
        }
        if ("layout/view_search_result_show_lockup_clips_0".equals(tag)) {
          return new ViewSearchResultShowLockupClipsBinding(component, view);
        }
        if ("layout-sw600dp-land/view_search_result_show_lockup_clips_0".equals(tag)) {
          return new ViewSearchResultShowLockupClipsLandBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_search_result_show_lockup_clips is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWSEARCHRESULTSHOWLOCKUPEPISODE: {
        if ("layout/view_search_result_show_lockup_episode_0".equals(tag)) {
          return new ViewSearchResultShowLockupEpisodeBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_search_result_show_lockup_episode is invalid. Received: " + tag);
      }
      // Three variants: sw600dp, sw600dp-land and default, each mapped to a
      // ViewSearchResultShowLockupEpisodes class with the matching suffix.
      case  LAYOUT_VIEWSEARCHRESULTSHOWLOCKUPEPISODES: {
        if ("layout-sw600dp/view_search_result_show_lockup_episodes_0".equals(tag)) {
          return new ViewSearchResultShowLockupEpisodesSw600dpBinding(component, view);
        }
        if ("layout-sw600dp-land/view_search_result_show_lockup_episodes_0".equals(tag)) {
          return new ViewSearchResultShowLockupEpisodesLandBinding(component, view);
        }
        if ("layout/view_search_result_show_lockup_episodes_0".equals(tag)) {
          return new ViewSearchResultShowLockupEpisodesBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_search_result_show_lockup_episodes is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWSEARCHRESULTSHOWLOCKUPMOVIE: {
        if ("layout-sw600dp/view_search_result_show_lockup_movie_0".equals(tag)) {
          return new ViewSearchResultShowLockupMovieSw600dpBinding(component, view);
        }
        if ("layout/view_search_result_show_lockup_movie_0".equals(tag)) {
          return new ViewSearchResultShowLockupMovieBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_search_result_show_lockup_movie is invalid. Received: " + tag);
      }
      // The default-folder variant of the show lockup layout is bound by SearchHitItemBinding2,
      // while the sw600dp-land and sw600dp variants use classes named after the layout.
      case  LAYOUT_VIEWSEARCHRESULTSHOWLOCKUPSHOW: {
        if ("layout-sw600dp-land/view_search_result_show_lockup_show_0".equals(tag)) {
          return new ViewSearchResultShowLockupShowLandBinding(component, view);
        }
        if ("layout/view_search_result_show_lockup_show_0".equals(tag)) {
          return new SearchHitItemBinding2(component, view);
        }
        if ("layout-sw600dp/view_search_result_show_lockup_show_0".equals(tag)) {
          return new ViewSearchResultShowLockupShowSw600dpBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_search_result_show_lockup_show is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWSEARCHRESULTSLELIVE: {
        if ("layout-sw600dp/view_search_result_sle_live_0".equals(tag)) {
          return new ViewSearchResultSleLiveSw600dpBinding(component, view);
        }
        if ("layout-sw600dp-land/view_search_result_sle_live_0".equals(tag)) {
          return new ViewSearchResultSleLiveLandBinding(component, view);
        }
        if ("layout/view_search_result_sle_live_0".equals(tag)) {
          return new ViewSearchResultSleLiveBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_search_result_sle_live is invalid. Received: " + tag);
      }
      // Default yields SearchHitBinding, sw600dp-land yields
      // ViewSearchResultSleUpcomingLandBinding and sw600dp yields SearchHitItemBinding; this case
      // uses SearchHitItemBinding, not the SearchHitItemBinding2 returned by the show lockup case
      // above.
      case  LAYOUT_VIEWSEARCHRESULTSLEUPCOMING: {
        if ("layout/view_search_result_sle_upcoming_0".equals(tag)) {
          return new SearchHitBinding(component, view);
        }
        if ("layout-sw600dp-land/view_search_result_sle_upcoming_0".equals(tag)) {
          return new ViewSearchResultSleUpcomingLandBinding(component, view);
        }
        if ("layout-sw600dp/view_search_result_sle_upcoming_0".equals(tag)) {
          return new SearchHitItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_search_result_sle_upcoming is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWSEARCHRESULTSVOD: {
        if ("layout/view_search_result_svod_0".equals(tag)) {
          return new ViewSearchResultSvodBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_search_result_svod is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWSHOWDETAILABOUT: {
        if ("layout/view_show_detail_about_0".equals(tag)) {
          return new ViewShowDetailAboutBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_show_detail_about is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWSHOWDETAILEDITORIALVIDEO: {
        if ("layout-v21/view_show_detail_editorial_video_0".equals(tag)) {
          return new ViewShowDetailEditorialVideoBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_show_detail_editorial_video is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWSHOWDETAILCLIPITEM: {
        if ("layout-v21/view_showdetail_clip_item_0".equals(tag)) {
          return new ViewShowdetailClipItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_showdetail_clip_item is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWSHOWDETAILEPISODEITEM: {
        if ("layout-v21/view_showdetail_episode_item_0".equals(tag)) {
          return new ViewShowdetailEpisodeItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_showdetail_episode_item is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWSHOWS: {
        if ("layout/view_shows_0".equals(tag)) {
          return new ViewShowsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_shows is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWSHOWSITEMPROGRESSBAR: {
        if ("layout/view_shows_item_progressbar_0".equals(tag)) {
          return new ViewShowsItemProgressbarBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_shows_item_progressbar is invalid. Received: " + tag);
      }
      // The sign-in episode layout is bound by LockedVideoBinding.
      case  LAYOUT_VIEWSIGNINEPISODE: {
        if ("layout/view_signin_episode_0".equals(tag)) {
          return new LockedVideoBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_signin_episode is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWSIGNINEPISODECREDITCONFIRMATION: {
        if ("layout/view_signin_episode_credit_confirmation_0".equals(tag)) {
          return new ViewSigninEpisodeCreditConfirmationBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_signin_episode_credit_confirmation is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWSIGNINEPISODESHOWDETAIL: {
        if ("layout/view_signin_episode_show_detail_0".equals(tag)) {
          return new ViewSigninEpisodeShowDetailBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_signin_episode_show_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWTOOLBAR: {
        if ("layout/view_toolbar_0".equals(tag)) {
          return new ViewToolbarBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_toolbar is invalid. Received: " + tag);
      }
      // Internal number 200, bound by WatchedIndicatorBinding; the last case of this helper.
      case  LAYOUT_VIEWWATCHEDLAYER: {
        if ("layout/view_watched_layer_0".equals(tag)) {
          return new WatchedIndicatorBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_watched_layer is invalid. Received: " + tag);
      }
    }
    // Reached only for a number without a case above, which the routing does not produce while ids
    // 151 to 200 keep their cases.
    return null;
  }

  /**
   * Handles internal numbers 201 to 205. getDataBinder would also route any number from 206 to 250
   * here, so a new constant in that range needs a case in this switch or it ends in null.
   */
  private ViewDataBinding bindLayouts201To205(DataBindingComponent component, final View view,
      final int layoutId, final Object tag) {
    switch (layoutId) {
      // Internal number 201, the first case of this block.
      case  LAYOUT_VIEWWATCHEDLAYERSEARCH: {
        if ("layout/view_watched_layer_search_0".equals(tag)) {
          return new ViewWatchedLayerSearchBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_watched_layer_search is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWWATCHEDLAYERSHOWDETAIL: {
        if ("layout/view_watched_layer_show_detail_0".equals(tag)) {
          return new ViewWatchedLayerShowDetailBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_watched_layer_show_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWWATCHINGNOWEPISODE: {
        if ("layout/view_watchingnow_episode_0".equals(tag)) {
          return new ViewWatchingnowEpisodeBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_watchingnow_episode is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWWEBVIEWTOOLBAR: {
        if ("layout/view_webview_toolbar_0".equals(tag)) {
          return new ViewWebviewToolbarBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_webview_toolbar is invalid. Received: " + tag);
      }
      // Internal number 205, the highest one in use.
      case  LAYOUT_WEBVIEWFRAGMENT: {
        if ("layout/web_view_fragment_0".equals(tag)) {
          return new WebViewFragmentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for web_view_fragment is invalid. Received: " + tag);
      }
    }
    // Reached only for a number without a case above.
    return null;
  }

  /**
   * Table of binding property names indexed by numeric id, 0 to 309 without gaps, read only by
   * convertBrIdToString. As a nested static class it is initialized on the first access to sKeys,
   * so the names are filled in on the first convertBrIdToString call rather than when the mapper
   * class loads.
   */
  private static class InnerBrLookup {
    /**
     * The capacity 310 equals the number of ids put below.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(310);

    static {
      // Id 0 is named _all; every other id maps to exactly one property name, and putting the same
      // id twice would replace the earlier name.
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
      // Example: convertBrIdToString(276) returns this entry's name, "title".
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
      // Highest id, 309; convertBrIdToString(310) or any larger or negative id returns null.
      sKeys.put(309, "width");
    }
  }

  /**
   * Map from tag strings to layout resource ids, read only by getLayoutId. Its keys use the same
   * folder-slash-name-suffix tag format the bind helpers compare against, and several keys share
   * one value when a layout has folder variants. Like InnerBrLookup it is filled on first access
   * to sKeys.
   */
  private static class InnerLayoutIdLookup {
    /**
     * 252 matches the number of put calls below; HashMap takes it only as an initial capacity and
     * still resizes under its load factor, so the figure affects allocation, not lookup results.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(252);

    static {
      // Both authentication tags map to the same resource id, so getLayoutId cannot tell which
      // folder variant a tag came from; only getDataBinder's helpers make that distinction.
      sKeys.put("layout-sw600dp-land/activity_authentication_0", LayoutResources.activity_authentication);
      sKeys.put("layout/activity_authentication_0", LayoutResources.activity_authentication);
      sKeys.put("layout/activity_dark_modal_screen_0", LayoutResources.activity_dark_modal_screen);
      sKeys.put("layout/activity_dev_settings_0", LayoutResources.activity_dev_settings);
      sKeys.put("layout/activity_discovery_0", LayoutResources.activity_discovery);
      sKeys.put("layout/activity_fork_0", LayoutResources.activity_fork);
      sKeys.put("layout/activity_how_to_sign_in_0", LayoutResources.activity_how_to_sign_in);
      sKeys.put("layout-sw600dp-land/activity_how_to_sign_in_0", LayoutResources.activity_how_to_sign_in);
      sKeys.put("layout/activity_nbc_auth_credit_vod_0", LayoutResources.activity_nbc_auth_credit_vod);
      sKeys.put("layout/activity_nbc_auth_facebook_sign_up_0", LayoutResources.activity_nbc_auth_facebook_sign_up);
      sKeys.put("layout-sw600dp-land/activity_nbc_auth_facebook_sign_up_0", LayoutResources.activity_nbc_auth_facebook_sign_up);
      sKeys.put("layout-sw600dp/activity_nbc_auth_facebook_sign_up_0", LayoutResources.activity_nbc_auth_facebook_sign_up);
      sKeys.put("layout/activity_onboarding_0", LayoutResources.activity_onboarding);
      sKeys.put("layout/activity_out_of_credit_0", LayoutResources.activity_out_of_credit);
      sKeys.put("layout/activity_settings_detail_0", LayoutResources.activity_settings_detail);
      sKeys.put("layout/activity_settings_web_detail_0", LayoutResources.activity_settings_web_detail);
      // No default-folder tag is listed for this layout, so getLayoutId returns 0 for
      // "layout/activity_we_help_0", in line with the helper case that rejects that tag.
      sKeys.put("layout-sw600dp/activity_we_help_0", LayoutResources.activity_we_help);
      sKeys.put("layout-sw600dp-land/activity_we_help_0", LayoutResources.activity_we_help);
      sKeys.put("layout/activity_web_view_0", LayoutResources.activity_web_view);
      sKeys.put("layout/auth_activity_0", LayoutResources.auth_activity);
      sKeys.put("layout/auth_activity_header_0", LayoutResources.auth_activity_header);
      sKeys.put("layout/auth_appbar_0", LayoutResources.auth_appbar);
      sKeys.put("layout/auth_button_loading_content_0", LayoutResources.auth_button_loading_content);
      sKeys.put("layout/auth_error_fragment_0", LayoutResources.auth_error_fragment);
      sKeys.put("layout/auth_sign_in_with_email_scene_0", LayoutResources.auth_sign_in_with_email_scene);
      sKeys.put("layout/auth_sign_up_frame_0", LayoutResources.auth_sign_up_frame);
      sKeys.put("layout/auth_sign_up_input_field_0", LayoutResources.auth_sign_up_input_field);
      sKeys.put("layout/auth_sign_up_spinner_field_0", LayoutResources.auth_sign_up_spinner_field);
      sKeys.put("layout/auth_sign_up_with_email_frame_0", LayoutResources.auth_sign_up_with_email_frame);
      sKeys.put("layout/auth_social_buttons_0", LayoutResources.auth_social_buttons);
      sKeys.put("layout/auth_success_fragment_0", LayoutResources.auth_success_fragment);
      sKeys.put("layout/auth_tv_provider_linked_fragment_0", LayoutResources.auth_tv_provider_linked_fragment);
      sKeys.put("layout/bff_brand_in_package_dim_overlay_0", LayoutResources.bff_brand_in_package_dim_overlay);
      sKeys.put("layout-v21/bff_brand_slideshow_item_0", LayoutResources.bff_brand_slideshow_item);
      sKeys.put("layout/bff_description_section_0", LayoutResources.bff_description_section);
      sKeys.put("layout/bff_embed_section_placeholder_item_0", LayoutResources.bff_embed_section_placeholder_item);
      sKeys.put("layout-sw600dp/bff_embed_section_placeholder_item_0", LayoutResources.bff_embed_section_placeholder_item);
      sKeys.put("layout/bff_error_data_view_0", LayoutResources.bff_error_data_view);
      sKeys.put("layout/bff_featured_appbar_image_0", LayoutResources.bff_featured_appbar_image);
      sKeys.put("layout/bff_hero_appbar_slideshow_0", LayoutResources.bff_hero_appbar_slideshow);
      sKeys.put("layout/bff_link_selectable_group_section_0", LayoutResources.bff_link_selectable_group_section);
      sKeys.put("layout/bff_message_section_0", LayoutResources.bff_message_section);
      sKeys.put("layout-v21/bff_movie_section_video_item_0", LayoutResources.bff_movie_section_video_item);
      sKeys.put("layout/bff_movie_smart_tile_video_item_0", LayoutResources.bff_movie_smart_tile_video_item);
      sKeys.put("layout/bff_schedule_snapshot_layout_0", LayoutResources.bff_schedule_snapshot_layout);
      sKeys.put("layout-sw600dp/bff_schedule_snapshot_layout_0", LayoutResources.bff_schedule_snapshot_layout);
      sKeys.put("layout/bff_section_0", LayoutResources.bff_section);
      sKeys.put("layout-v21/bff_section_on_air_now_item_0", LayoutResources.bff_section_on_air_now_item);
      sKeys.put("layout/bff_section_placeholder_series_item_0", LayoutResources.bff_section_placeholder_series_item);
      sKeys.put("layout/bff_section_placeholder_video_item_0", LayoutResources.bff_section_placeholder_video_item);
      sKeys.put("layout-v21/bff_section_playlist_item_0", LayoutResources.bff_section_playlist_item);
      sKeys.put("layout/bff_section_preview_video_item_0", LayoutResources.bff_section_preview_video_item);
      sKeys.put("layout/bff_section_replay_item_0", LayoutResources.bff_section_replay_item);
      sKeys.put("layout-v21/bff_section_series_item_0", LayoutResources.bff_section_series_item);
      sKeys.put("layout/bff_section_upcoming_live_item_0", LayoutResources.bff_section_upcoming_live_item);
      sKeys.put("layout-v21/bff_section_video_item_0", LayoutResources.bff_section_video_item);
      sKeys.put("layout/bff_section_video_sport_item_0", LayoutResources.bff_section_video_sport_item);
      sKeys.put("layout/bff_section_video_story_item_0", LayoutResources.bff_section_video_story_item);
      sKeys.put("layout/bff_section_view_all_item_0", LayoutResources.bff_section_view_all_item);
      sKeys.put("layout-v21/bff_selectable_tab_video_item_0", LayoutResources.bff_selectable_tab_video_item);
      sKeys.put("layout/bff_smart_tile_item_0", LayoutResources.bff_smart_tile_item);
      sKeys.put("layout/bff_smart_tile_video_item_0", LayoutResources.bff_smart_tile_video_item);
      sKeys.put("layout-v21/bff_tabs_selectable_group_section_0", LayoutResources.bff_tabs_selectable_group_section);
      sKeys.put("layout-sw600dp-land/bff_tabs_selectable_group_section_0", LayoutResources.bff_tabs_selectable_group_section);
      sKeys.put("layout/bff_video_lock_view_0", LayoutResources.bff_video_lock_view);
      sKeys.put("layout/brand_tile_logo_view_0", LayoutResources.brand_tile_logo_view);
      sKeys.put("layout/brand_tile_logo_view_carousel_0", LayoutResources.brand_tile_logo_view_carousel);
      sKeys.put("layout/brand_tile_logo_view_large_0", LayoutResources.brand_tile_logo_view_large);
      sKeys.put("layout/brand_toolbar_view_0", LayoutResources.brand_toolbar_view);
      sKeys.put("layout/debug_temp_pass_dialog_0", LayoutResources.debug_temp_pass_dialog);
      sKeys.put("layout/dialog_device_update_required_popup_0", LayoutResources.dialog_device_update_required_popup);
      sKeys.put("layout/dialog_favorite_show_action_0", LayoutResources.dialog_favorite_show_action);
      sKeys.put("layout/dialog_force_update_0", LayoutResources.dialog_force_update);
      sKeys.put("layout/dialog_popup_0", LayoutResources.dialog_popup);
      sKeys.put("layout/discovery_item_0", LayoutResources.discovery_item);
      sKeys.put("layout-sw600dp/dynamic_lead_carousel_item_0", LayoutResources.dynamic_lead_carousel_item);
      sKeys.put("layout/dynamic_lead_carousel_item_0", LayoutResources.dynamic_lead_carousel_item);
      sKeys.put("layout/dynamic_lead_carousel_locked_badge_0", LayoutResources.dynamic_lead_carousel_locked_badge);
      sKeys.put("layout/dynamic_lead_carousel_upcoming_item_0", LayoutResources.dynamic_lead_carousel_upcoming_item);
      sKeys.put("layout-sw600dp/dynamic_lead_carousel_upcoming_item_0", LayoutResources.dynamic_lead_carousel_upcoming_item);
      sKeys.put("layout-sw600dp-land/dynamic_lead_hero_image_item_0", LayoutResources.dynamic_lead_hero_image_item);
      sKeys.put("layout-sw600dp/dynamic_lead_hero_image_item_0", LayoutResources.dynamic_lead_hero_image_item);
      sKeys.put("layout/dynamic_lead_hero_image_item_0", LayoutResources.dynamic_lead_hero_image_item);
      sKeys.put("layout/dynamic_lead_hero_upcoming_image_item_0", LayoutResources.dynamic_lead_hero_upcoming_image_item);
      sKeys.put("layout-sw600dp-land/dynamic_lead_hero_upcoming_image_item_0", LayoutResources.dynamic_lead_hero_upcoming_image_item);
      sKeys.put("layout-sw600dp/dynamic_lead_hero_upcoming_image_item_0", LayoutResources.dynamic_lead_hero_upcoming_image_item);
      sKeys.put("layout/fragment_color_picker_dialog_0", LayoutResources.fragment_color_picker_dialog);
      sKeys.put("layout/fragment_dialog_nbc_0", LayoutResources.fragment_dialog_nbc);
      sKeys.put("layout/fragment_featured_carousel_item_0", LayoutResources.fragment_featured_carousel_item);
      sKeys.put("layout-sw600dp-land/fragment_fork_auth_0", LayoutResources.fragment_fork_auth);
      sKeys.put("layout/fragment_fork_auth_0", LayoutResources.fragment_fork_auth);
      sKeys.put("layout/fragment_live_web_view_0", LayoutResources.fragment_live_web_view);
      sKeys.put("layout/fragment_mvpd_fork_0", LayoutResources.fragment_mvpd_fork);
      sKeys.put("layout-sw600dp-land/fragment_mvpd_fork_0", LayoutResources.fragment_mvpd_fork);
      sKeys.put("layout-sw600dp/fragment_mvpd_fork_0", LayoutResources.fragment_mvpd_fork);
      sKeys.put("layout/fragment_nbc_auth_credit_confirmation_0", LayoutResources.fragment_nbc_auth_credit_confirmation);
      sKeys.put("layout-sw600dp-land/fragment_nbc_auth_credit_confirmation_0", LayoutResources.fragment_nbc_auth_credit_confirmation);
      sKeys.put("layout-sw600dp/fragment_nbc_auth_credit_confirmation_0", LayoutResources.fragment_nbc_auth_credit_confirmation);
      sKeys.put("layout/fragment_nbc_auth_out_of_credits_0", LayoutResources.fragment_nbc_auth_out_of_credits);
      sKeys.put("layout-sw600dp-land/fragment_nbc_auth_out_of_credits_0", LayoutResources.fragment_nbc_auth_out_of_credits);
      sKeys.put("layout/fragment_networks_0", LayoutResources.fragment_networks);
      sKeys.put("layout/fragment_no_provider_marketing_0", LayoutResources.fragment_no_provider_marketing);
      sKeys.put("layout-sw600dp/fragment_providers_0", LayoutResources.fragment_providers);
      sKeys.put("layout-sw600dp-land/fragment_providers_0", LayoutResources.fragment_providers);
      sKeys.put("layout/fragment_providers_0", LayoutResources.fragment_providers);
      sKeys.put("layout/fragment_search_0", LayoutResources.fragment_search);
      sKeys.put("layout/fragment_settings_0", LayoutResources.fragment_settings);
      sKeys.put("layout/fragment_sign_in_web_view_0", LayoutResources.fragment_sign_in_web_view);
      sKeys.put("layout/home_fragment_0", LayoutResources.home_fragment);
      sKeys.put("layout/home_fragment_new_0", LayoutResources.home_fragment_new);
      sKeys.put("layout/identity_success_fragment_0", LayoutResources.identity_success_fragment);
      sKeys.put("layout/language_fragment_0", LayoutResources.language_fragment);
      sKeys.put("layout/list_app_version_settings_0", LayoutResources.list_app_version_settings);
      sKeys.put("layout/list_divider_settings_0", LayoutResources.list_divider_settings);
      sKeys.put("layout/list_item_networks_0", LayoutResources.list_item_networks);
      sKeys.put("layout/list_item_networks_homepage_0", LayoutResources.list_item_networks_homepage);
      sKeys.put("layout/list_item_onboarding_category_0", LayoutResources.list_item_onboarding_category);
      sKeys.put("layout/list_item_settings_0", LayoutResources.list_item_settings);
      sKeys.put("layout/list_item_settings_header_0", LayoutResources.list_item_settings_header);
      sKeys.put("layout-sw600dp-land/list_item_settings_header_0", LayoutResources.list_item_settings_header);
      sKeys.put("layout-sw600dp/list_item_settings_header_0", LayoutResources.list_item_settings_header);
      sKeys.put("layout/list_item_settings_image_0", LayoutResources.list_item_settings_image);
      sKeys.put("layout/list_item_settings_image_text_0", LayoutResources.list_item_settings_image_text);
      sKeys.put("layout/list_item_settings_profile_0", LayoutResources.list_item_settings_profile);
      sKeys.put("layout/list_item_settings_provider_link_0", LayoutResources.list_item_settings_provider_link);
      sKeys.put("layout/list_item_settings_provider_unlink_0", LayoutResources.list_item_settings_provider_unlink);
      sKeys.put("layout/list_item_type_adapter_missing_error_0", LayoutResources.list_item_type_adapter_missing_error);
      sKeys.put("layout/live_dvr_progress_layout_0", LayoutResources.live_dvr_progress_layout);
      sKeys.put("layout/live_error_view_0", LayoutResources.live_error_view);
      sKeys.put("layout/live_guide_column_header_item_0", LayoutResources.live_guide_column_header_item);
      sKeys.put("layout/live_guide_listing_item_0", LayoutResources.live_guide_listing_item);
      sKeys.put("layout/live_guide_row_header_item_0", LayoutResources.live_guide_row_header_item);
      sKeys.put("layout/live_loading_view_0", LayoutResources.live_loading_view);
      sKeys.put("layout/live_player_controls_layout_0", LayoutResources.live_player_controls_layout);
      sKeys.put("layout/live_player_fragment_0", LayoutResources.live_player_fragment);
      sKeys.put("layout/main_activity_0", LayoutResources.main_activity);
      sKeys.put("layout/main_splash_loading_view_0", LayoutResources.main_splash_loading_view);
      sKeys.put("layout/movie_details_activity_0", LayoutResources.movie_details_activity);
      sKeys.put("layout/mvpd_success_fragment_0", LayoutResources.mvpd_success_fragment);
      sKeys.put("layout/network_not_included_activity_0", LayoutResources.network_not_included_activity);
      // The layout-land tag maps to the same resource id as the default tag, as every variant of
      // one layout does in this table.
      sKeys.put("layout-land/network_not_included_activity_0", LayoutResources.network_not_included_activity);
      sKeys.put("layout/onboarding_categories_fragment_0", LayoutResources.onboarding_categories_fragment);
      sKeys.put("layout/onboarding_categories_fragment_scroll_up_0", LayoutResources.onboarding_categories_fragment_scroll_up);
      sKeys.put("layout/onboarding_exit_fragment_0", LayoutResources.onboarding_exit_fragment);
      sKeys.put("layout/onboarding_favorite_series_item_0", LayoutResources.onboarding_favorite_series_item);
      sKeys.put("layout/onboarding_favorites_fragment_0", LayoutResources.onboarding_favorites_fragment);
      sKeys.put("layout/onboarding_favorites_fragment_scroll_up_0", LayoutResources.onboarding_favorites_fragment_scroll_up);
      sKeys.put("layout/onboarding_identity_fragment_0", LayoutResources.onboarding_identity_fragment);
      sKeys.put("layout-sw600dp/onboarding_identity_fragment_0", LayoutResources.onboarding_identity_fragment);
      sKeys.put("layout/onboarding_mvpd_fragment_0", LayoutResources.onboarding_mvpd_fragment);
      sKeys.put("layout/onboarding_success_fragment_0", LayoutResources.onboarding_success_fragment);
      sKeys.put("layout/onboarding_welcome_fragment_0", LayoutResources.onboarding_welcome_fragment);
      sKeys.put("layout-sw600dp/out_of_package_nbc_auth_0", LayoutResources.out_of_package_nbc_auth);
      sKeys.put("layout/out_of_package_nbc_auth_0", LayoutResources.out_of_package_nbc_auth);
      sKeys.put("layout/out_of_package_no_credits_0", LayoutResources.out_of_package_no_credits);
      sKeys.put("layout-sw600dp/out_of_package_no_credits_0", LayoutResources.out_of_package_no_credits);
      sKeys.put("layout/out_of_package_toolbar_0", LayoutResources.out_of_package_toolbar);
      sKeys.put("layout/out_of_package_use_credit_0", LayoutResources.out_of_package_use_credit);
      sKeys.put("layout-sw600dp/out_of_package_use_credit_0", LayoutResources.out_of_package_use_credit);
      sKeys.put("layout/password_validator_input_0", LayoutResources.password_validator_input);
      sKeys.put("layout/peacock_notification_cta_0", LayoutResources.peacock_notification_cta);
      sKeys.put("layout/peacock_sign_up_fragment_0", LayoutResources.peacock_sign_up_fragment);
      sKeys.put("layout/settings_cc_color_picker_item_0", LayoutResources.settings_cc_color_picker_item);
      sKeys.put("layout/settings_cc_row_color_0", LayoutResources.settings_cc_row_color);
      sKeys.put("layout/settings_cc_row_selector_0", LayoutResources.settings_cc_row_selector);
      sKeys.put("layout/settings_cc_row_selector_font_size_0", LayoutResources.settings_cc_row_selector_font_size);
      sKeys.put("layout/settings_cc_seekbar_0", LayoutResources.settings_cc_seekbar);
      sKeys.put("layout/settings_closed_captions_detail_0", LayoutResources.settings_closed_captions_detail);
      sKeys.put("layout/settings_playback_detail_0", LayoutResources.settings_playback_detail);
      sKeys.put("layout-sw600dp/show_details_activity_0", LayoutResources.show_details_activity);
      sKeys.put("layout/show_details_activity_0", LayoutResources.show_details_activity);
      sKeys.put("layout/shows_categories_list_item_0", LayoutResources.shows_categories_list_item);
      sKeys.put("layout/shows_fragment_0", LayoutResources.shows_fragment);
      sKeys.put("layout/shows_networks_list_item_0", LayoutResources.shows_networks_list_item);
      sKeys.put("layout/shows_tab_fragment_0", LayoutResources.shows_tab_fragment);
      sKeys.put("layout-v21/sliding_tab_layout_0", LayoutResources.sliding_tab_layout);
      sKeys.put("layout/social_sign_in_confirm_fragment_0", LayoutResources.social_sign_in_confirm_fragment);
      sKeys.put("layout/social_sign_up_confirm_fragment_0", LayoutResources.social_sign_up_confirm_fragment);
      sKeys.put("layout-v21/styled_tab_layout_0", LayoutResources.styled_tab_layout);
      sKeys.put("layout/toolbar_view_0", LayoutResources.toolbar_view);
      sKeys.put("layout/view_auth_tab_0", LayoutResources.view_auth_tab);
      sKeys.put("layout-v21/view_back_to_start_0", LayoutResources.view_back_to_start);
      sKeys.put("layout/view_carousel_info_panel_0", LayoutResources.view_carousel_info_panel);
      sKeys.put("layout/view_credit_episode_item_0", LayoutResources.view_credit_episode_item);
      sKeys.put("layout/view_custom_toolbar_0", LayoutResources.view_custom_toolbar);
      sKeys.put("layout/view_data_load_error_0", LayoutResources.view_data_load_error);
      sKeys.put("layout-v21/view_editorial_category_list_clips_0", LayoutResources.view_editorial_category_list_clips);
      sKeys.put("layout-v21/view_editorial_shelf_list_show_0", LayoutResources.view_editorial_shelf_list_show);
      sKeys.put("layout/view_episode_info_panel_0", LayoutResources.view_episode_info_panel);
      sKeys.put("layout/view_featured_carousel_0", LayoutResources.view_featured_carousel);
      sKeys.put("layout/view_flag_item_container_0", LayoutResources.view_flag_item_container);
      sKeys.put("layout/view_fork_episode_0", LayoutResources.view_fork_episode);
      sKeys.put("layout/view_fork_screen_variant_profile_0", LayoutResources.view_fork_screen_variant_profile);
      sKeys.put("layout/view_hero_image_carousel_0", LayoutResources.view_hero_image_carousel);
      sKeys.put("layout-sw600dp/view_hero_image_carousel_0", LayoutResources.view_hero_image_carousel);
      sKeys.put("layout/view_home_episode_info_panel_0", LayoutResources.view_home_episode_info_panel);
      sKeys.put("layout/view_model_symbol_generator_0", LayoutResources.view_model_symbol_generator);
      sKeys.put("layout-v21/view_more_episodes_item_0", LayoutResources.view_more_episodes_item);
      sKeys.put("layout/view_mvpd_toolbar_0", LayoutResources.view_mvpd_toolbar);
      sKeys.put("layout/view_out_of_credit_episode_0", LayoutResources.view_out_of_credit_episode);
      sKeys.put("layout/view_provider_item_0", LayoutResources.view_provider_item);
      sKeys.put("layout/view_provider_item_header_0", LayoutResources.view_provider_item_header);
      sKeys.put("layout/view_provider_prefered_item_0", LayoutResources.view_provider_prefered_item);
      sKeys.put("layout/view_screen_loader_0", LayoutResources.view_screen_loader);
      sKeys.put("layout/view_search_default_collection_item_0", LayoutResources.view_search_default_collection_item);
      sKeys.put("layout/view_search_default_list_header_0", LayoutResources.view_search_default_list_header);
      sKeys.put("layout/view_search_list_header_0", LayoutResources.view_search_list_header);
      sKeys.put("layout-sw600dp/view_search_result_clip_0", LayoutResources.view_search_result_clip);
      sKeys.put("layout/view_search_result_clip_0", LayoutResources.view_search_result_clip);
      sKeys.put("layout-sw600dp/view_search_result_episode_0", LayoutResources.view_search_result_episode);
      sKeys.put("layout/view_search_result_episode_0", LayoutResources.view_search_result_episode);
      sKeys.put("layout-sw600dp/view_search_result_fer_0", LayoutResources.view_search_result_fer);
      sKeys.put("layout-sw600dp-land/view_search_result_fer_0", LayoutResources.view_search_result_fer);
      sKeys.put("layout/view_search_result_fer_0", LayoutResources.view_search_result_fer);
      sKeys.put("layout-sw600dp/view_search_result_show_empty_0", LayoutResources.view_search_result_show_empty);
      sKeys.put("layout/view_search_result_show_empty_0", LayoutResources.view_search_result_show_empty);
      sKeys.put("layout/view_search_result_show_lockup_clip_0", LayoutResources.view_search_result_show_lockup_clip);
      sKeys.put("layout-sw600dp/view_search_result_show_lockup_clips_0", LayoutResources.view_search_result_show_lockup_clips);
      sKeys.put("layout/view_search_result_show_lockup_clips_0", LayoutResources.view_search_result_show_lockup_clips);
      sKeys.put("layout-sw600dp-land/view_search_result_show_lockup_clips_0", LayoutResources.view_search_result_show_lockup_clips);
      sKeys.put("layout/view_search_result_show_lockup_episode_0", LayoutResources.view_search_result_show_lockup_episode);
      sKeys.put("layout-sw600dp/view_search_result_show_lockup_episodes_0", LayoutResources.view_search_result_show_lockup_episodes);
      sKeys.put("layout-sw600dp-land/view_search_result_show_lockup_episodes_0", LayoutResources.view_search_result_show_lockup_episodes);
      sKeys.put("layout/view_search_result_show_lockup_episodes_0", LayoutResources.view_search_result_show_lockup_episodes);
      sKeys.put("layout-sw600dp/view_search_result_show_lockup_movie_0", LayoutResources.view_search_result_show_lockup_movie);
      sKeys.put("layout/view_search_result_show_lockup_movie_0", LayoutResources.view_search_result_show_lockup_movie);
      sKeys.put("layout-sw600dp-land/view_search_result_show_lockup_show_0", LayoutResources.view_search_result_show_lockup_show);
      sKeys.put("layout/view_search_result_show_lockup_show_0", LayoutResources.view_search_result_show_lockup_show);
      sKeys.put("layout-sw600dp/view_search_result_show_lockup_show_0", LayoutResources.view_search_result_show_lockup_show);
      sKeys.put("layout-sw600dp/view_search_result_sle_live_0", LayoutResources.view_search_result_sle_live);
      sKeys.put("layout-sw600dp-land/view_search_result_sle_live_0", LayoutResources.view_search_result_sle_live);
      sKeys.put("layout/view_search_result_sle_live_0", LayoutResources.view_search_result_sle_live);
      sKeys.put("layout/view_search_result_sle_upcoming_0", LayoutResources.view_search_result_sle_upcoming);
      sKeys.put("layout-sw600dp-land/view_search_result_sle_upcoming_0", LayoutResources.view_search_result_sle_upcoming);
      sKeys.put("layout-sw600dp/view_search_result_sle_upcoming_0", LayoutResources.view_search_result_sle_upcoming);
      sKeys.put("layout/view_search_result_svod_0", LayoutResources.view_search_result_svod);
      sKeys.put("layout/view_show_detail_about_0", LayoutResources.view_show_detail_about);
      sKeys.put("layout-v21/view_show_detail_editorial_video_0", LayoutResources.view_show_detail_editorial_video);
      sKeys.put("layout-v21/view_showdetail_clip_item_0", LayoutResources.view_showdetail_clip_item);
      sKeys.put("layout-v21/view_showdetail_episode_item_0", LayoutResources.view_showdetail_episode_item);
      sKeys.put("layout/view_shows_0", LayoutResources.view_shows);
      sKeys.put("layout/view_shows_item_progressbar_0", LayoutResources.view_shows_item_progressbar);
      sKeys.put("layout/view_signin_episode_0", LayoutResources.view_signin_episode);
      sKeys.put("layout/view_signin_episode_credit_confirmation_0", LayoutResources.view_signin_episode_credit_confirmation);
      sKeys.put("layout/view_signin_episode_show_detail_0", LayoutResources.view_signin_episode_show_detail);
      sKeys.put("layout/view_toolbar_0", LayoutResources.view_toolbar);
      sKeys.put("layout/view_watched_layer_0", LayoutResources.view_watched_layer);
      sKeys.put("layout/view_watched_layer_search_0", LayoutResources.view_watched_layer_search);
      sKeys.put("layout/view_watched_layer_show_detail_0", LayoutResources.view_watched_layer_show_detail);
      sKeys.put("layout/view_watchingnow_episode_0", LayoutResources.view_watchingnow_episode);
      sKeys.put("layout/view_webview_toolbar_0", LayoutResources.view_webview_toolbar);
      // Last entry. A repeated key in this block would replace the earlier value under
      // HashMap.put, leaving only the last mapping for that tag.
      sKeys.put("layout/web_view_fragment_0", LayoutResources.web_view_fragment);
    }
  }
}
