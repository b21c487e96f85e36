/*
 * Lets the data binding runtime turn layouts of this module into binding objects, and turn tag
 * strings and property ids back into layout ids and names. getDataBinder converts an Android
 * layout resource id into a small local key through INTERNAL_LAYOUT_ID_LOOKUP, checks the root
 * view's tag string against the one expected for that layout, and constructs the matching binding
 * class. getLayoutId goes the other way, from tag string to resource id, through LayoutTagLookup,
 * and convertBrIdToString names binding property ids through BrIdLookup. collectDependencies
 * returns the mappers of other modules, so any layout or id this mapper answers with null or 0 can
 * be resolved by one of them. All three lookup tables are filled once during class initialization
 * and are only read afterwards.
 */
package com.cylara.app.feature.vodplayer.mobile;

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

import app.databinding3.ActionButtonBinding;
import app.databinding3.AuthButtonBinding;
import app.databinding3.CardItemBinding;
import app.databinding3.ControlBarBindingImpl;
import app.databinding3.DrawerActivityBindingImpl;
import app.databinding3.LiveButtonBinding;
import app.databinding3.LoadingBinding;
import app.databinding3.OverlayBinding;
import app.databinding3.PlayerControlsBinding;
import app.databinding3.PlaylistBinding;
import app.databinding3.PlaylistHeaderBinding;
import app.databinding3.PlaylistIconBinding;
import app.databinding3.VideoListItemBinding;
import app.databinding3.VideoTileBinding;
import app.databinding3.VodAuthLayoutBindingImpl;
import app.databinding3.VodBffSectionVideoItemLandscapeNewBinding;
import app.databinding3.VodBffSectionVideoItemPortraitNewBinding;
import app.databinding3.VodBffVideoLockViewBinding;
import app.databinding3.VodBrandTileLogoViewBinding;
import app.databinding3.VodPlayerBinding;
import app.databinding3.VodPlayerBinding2;
import app.databinding3.VodTileBinding;
import app.databinding3.VodViewVideoProgressChromecastBinding;
import app.databinding3.VodViewWatchedLayerBffBinding;

/**
 * Subclasses the androidx DataBinderMapper so the framework can query it. Returning null or 0 from
 * its lookups is how it declines a layout or tag that belongs to another module.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local keys run densely from 1 to 24, and 0 is never used. SparseIntArray.get returns 0 for a
   * missing key, so 0 can only mean that a resource id is not one of this module's layouts, which
   * is what the > 0 checks below rely on.
   */
  private static final int LAYOUT_ACTIVITYFEATUREVODPLAYERMOBILE = 1;

  private static final int LAYOUT_FRAGMENTVODPLAYER = 2;

  private static final int LAYOUT_FRAGMENTVODPLAYERCHROMECAST = 3;

  private static final int LAYOUT_VODAUTHBUTTONLOADINGCONTENT = 4;

  private static final int LAYOUT_VODBFFBRANDINPACKAGEDIMOVERLAY = 5;

  private static final int LAYOUT_VODBFFSECTIONLANDSCAPE = 6;

  private static final int LAYOUT_VODBFFSECTIONVIDEOITEMLANDSCAPENEW = 7;

  private static final int LAYOUT_VODBFFSECTIONVIDEOITEMPORTRAITNEW = 8;

  private static final int LAYOUT_VODBFFVIDEOLOCKVIEW = 9;

  private static final int LAYOUT_VODBRANDTILELOGOVIEW = 10;

  private static final int LAYOUT_VODFRAGMENTPLAYLISTLANDSCAPE = 11;

  private static final int LAYOUT_VODFRAGMENTPLAYLISTPORTRAIT = 12;

  private static final int LAYOUT_VODFRAGMENTVIDEODETAILS = 13;

  private static final int LAYOUT_VODINCLUDECONTROLSTOOLBAR = 14;

  private static final int LAYOUT_VODINCLUDEINACTIVETIMEOUTDIALOG = 15;

  private static final int LAYOUT_VODINCLUDEPLAYLISTHEADERSTATICPORTRAIT = 16;

  private static final int LAYOUT_VODINCLUDEPLAYLISTHEADERSTICKYPORTRAIT = 17;

  private static final int LAYOUT_VODONAIRNOWITEM = 18;

  private static final int LAYOUT_VODVIEWMOREEPISODESITEM = 19;

  private static final int LAYOUT_VODVIEWUPCOMINGITEM = 20;

  private static final int LAYOUT_VODVIEWVIDEOAD = 21;

  private static final int LAYOUT_VODVIEWVIDEOPLAYERCONTROLS = 22;

  private static final int LAYOUT_VODVIEWVIDEOPROGRESSCHROMECAST = 23;

  private static final int LAYOUT_VODVIEWWATCHEDLAYERBFF = 24;

  /**
   * Maps each R.layout resource id to its local key so the switch in getDataBinder can branch on
   * small constants instead of resource ids. The capacity of 24 equals the number of puts below,
   * so filling the table never needs to grow it.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(24);

  static {
    // Each put here must match a case in getDataBinder and a tag entry in LayoutTagLookup. A
    // layout added to only one of the three is either skipped (the lookup returns 0) or throws on
    // its tag.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_feature_vod_player_mobile, LAYOUT_ACTIVITYFEATUREVODPLAYERMOBILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_vod_player, LAYOUT_FRAGMENTVODPLAYER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_vod_player_chromecast, LAYOUT_FRAGMENTVODPLAYERCHROMECAST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vod_auth_button_loading_content, LAYOUT_VODAUTHBUTTONLOADINGCONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vod_bff_brand_in_package_dim_overlay, LAYOUT_VODBFFBRANDINPACKAGEDIMOVERLAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vod_bff_section_landscape, LAYOUT_VODBFFSECTIONLANDSCAPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vod_bff_section_video_item_landscape_new, LAYOUT_VODBFFSECTIONVIDEOITEMLANDSCAPENEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vod_bff_section_video_item_portrait_new, LAYOUT_VODBFFSECTIONVIDEOITEMPORTRAITNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vod_bff_video_lock_view, LAYOUT_VODBFFVIDEOLOCKVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vod_brand_tile_logo_view, LAYOUT_VODBRANDTILELOGOVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vod_fragment_playlist_landscape, LAYOUT_VODFRAGMENTPLAYLISTLANDSCAPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vod_fragment_playlist_portrait, LAYOUT_VODFRAGMENTPLAYLISTPORTRAIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vod_fragment_video_details, LAYOUT_VODFRAGMENTVIDEODETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vod_include_controls_toolbar, LAYOUT_VODINCLUDECONTROLSTOOLBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vod_include_inactive_timeout_dialog, LAYOUT_VODINCLUDEINACTIVETIMEOUTDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vod_include_playlist_header_static_portrait, LAYOUT_VODINCLUDEPLAYLISTHEADERSTATICPORTRAIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vod_include_playlist_header_sticky_portrait, LAYOUT_VODINCLUDEPLAYLISTHEADERSTICKYPORTRAIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vod_on_air_now_item, LAYOUT_VODONAIRNOWITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vod_view_more_episodes_item, LAYOUT_VODVIEWMOREEPISODESITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vod_view_upcoming_item, LAYOUT_VODVIEWUPCOMINGITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vod_view_video_ad, LAYOUT_VODVIEWVIDEOAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vod_view_video_player_controls, LAYOUT_VODVIEWVIDEOPLAYERCONTROLS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vod_view_video_progress_chromecast, LAYOUT_VODVIEWVIDEOPROGRESSCHROMECAST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vod_view_watched_layer_bff, LAYOUT_VODVIEWWATCHEDLAYERBFF);
  }

  /**
   * Called for a single inflated root view. The result depends only on the layout id and the
   * view's tag: a binding for a known layout with the right tag, an exception for a known layout
   * with a wrong or missing tag, and null for any layout this module does not own.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: for R.layout.fragment_vod_player this yields 2 and the matching case runs. For a
    // resource id from another module the array has no entry, so this yields 0 and the method
    // falls through to return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The root view of a data-bound layout carries a tag string of the form "layout/<name>_0".
      // That string tells which layout variant was inflated, and it is checked against the layout
      // id the caller passed.
      Object tag = view.getTag();
      // A missing tag on a layout this module owns throws at once instead of returning null.
      // Returning null would hand the view to other mappers, none of which should accept this
      // layout id.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Has no default branch. Every key the lookup can return (1 to 24) has a case, and each case
      // either returns or throws, so control leaves the switch only when localizedLayoutId is 0.
      switch(localizedLayoutId) {
        // Each case accepts exactly one tag: the layout name followed by "_0". Any other value,
        // including the tag of a different layout, throws IllegalArgumentException naming the
        // expected layout and the received tag.
        case  LAYOUT_ACTIVITYFEATUREVODPLAYERMOBILE: {
          if ("layout/activity_feature_vod_player_mobile_0".equals(tag)) {
            // The binding is built directly from the tagged root view and the optional component.
            // It is not cached, so each call creates a new binding object.
            return new DrawerActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_feature_vod_player_mobile is invalid. Received: " + tag);
        }
        // The class constructed for each layout is fixed by this switch alone, and its name does
        // not follow from the layout name. For example, fragment_vod_player_chromecast yields
        // VodPlayerBinding2 and vod_fragment_playlist_portrait yields AuthButtonBinding, so
        // callers that cast the result must use the class named in the case.
        case  LAYOUT_FRAGMENTVODPLAYER: {
          if ("layout/fragment_vod_player_0".equals(tag)) {
            return new VodPlayerBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_vod_player is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTVODPLAYERCHROMECAST: {
          if ("layout/fragment_vod_player_chromecast_0".equals(tag)) {
            return new VodPlayerBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_vod_player_chromecast is invalid. Received: " + tag);
        }
        case  LAYOUT_VODAUTHBUTTONLOADINGCONTENT: {
          if ("layout/vod_auth_button_loading_content_0".equals(tag)) {
            return new LoadingBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for vod_auth_button_loading_content is invalid. Received: " + tag);
        }
        case  LAYOUT_VODBFFBRANDINPACKAGEDIMOVERLAY: {
          if ("layout/vod_bff_brand_in_package_dim_overlay_0".equals(tag)) {
            return new OverlayBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for vod_bff_brand_in_package_dim_overlay is invalid. Received: " + tag);
        }
        case  LAYOUT_VODBFFSECTIONLANDSCAPE: {
          if ("layout/vod_bff_section_landscape_0".equals(tag)) {
            return new PlaylistHeaderBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for vod_bff_section_landscape is invalid. Received: " + tag);
        }
        case  LAYOUT_VODBFFSECTIONVIDEOITEMLANDSCAPENEW: {
          if ("layout/vod_bff_section_video_item_landscape_new_0".equals(tag)) {
            return new VodBffSectionVideoItemLandscapeNewBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for vod_bff_section_video_item_landscape_new is invalid. Received: " + tag);
        }
        case  LAYOUT_VODBFFSECTIONVIDEOITEMPORTRAITNEW: {
          if ("layout/vod_bff_section_video_item_portrait_new_0".equals(tag)) {
            return new VodBffSectionVideoItemPortraitNewBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for vod_bff_section_video_item_portrait_new is invalid. Received: " + tag);
        }
        case  LAYOUT_VODBFFVIDEOLOCKVIEW: {
          if ("layout/vod_bff_video_lock_view_0".equals(tag)) {
            return new VodBffVideoLockViewBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for vod_bff_video_lock_view is invalid. Received: " + tag);
        }
        case  LAYOUT_VODBRANDTILELOGOVIEW: {
          if ("layout/vod_brand_tile_logo_view_0".equals(tag)) {
            return new VodBrandTileLogoViewBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for vod_brand_tile_logo_view is invalid. Received: " + tag);
        }
        // The two playlist layouts produce different classes: the landscape one yields
        // PlaylistBinding here, while the portrait one below yields AuthButtonBinding. Code
        // handling both orientations cannot cast to a single type.
        case  LAYOUT_VODFRAGMENTPLAYLISTLANDSCAPE: {
          if ("layout/vod_fragment_playlist_landscape_0".equals(tag)) {
            return new PlaylistBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for vod_fragment_playlist_landscape is invalid. Received: " + tag);
        }
        case  LAYOUT_VODFRAGMENTPLAYLISTPORTRAIT: {
          if ("layout/vod_fragment_playlist_portrait_0".equals(tag)) {
            return new AuthButtonBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for vod_fragment_playlist_portrait is invalid. Received: " + tag);
        }
        case  LAYOUT_VODFRAGMENTVIDEODETAILS: {
          if ("layout/vod_fragment_video_details_0".equals(tag)) {
            return new VodAuthLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for vod_fragment_video_details is invalid. Received: " + tag);
        }
        case  LAYOUT_VODINCLUDECONTROLSTOOLBAR: {
          if ("layout/vod_include_controls_toolbar_0".equals(tag)) {
            return new ControlBarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for vod_include_controls_toolbar is invalid. Received: " + tag);
        }
        case  LAYOUT_VODINCLUDEINACTIVETIMEOUTDIALOG: {
          if ("layout/vod_include_inactive_timeout_dialog_0".equals(tag)) {
            return new LiveButtonBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for vod_include_inactive_timeout_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_VODINCLUDEPLAYLISTHEADERSTATICPORTRAIT: {
          if ("layout/vod_include_playlist_header_static_portrait_0".equals(tag)) {
            return new CardItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for vod_include_playlist_header_static_portrait is invalid. Received: " + tag);
        }
        case  LAYOUT_VODINCLUDEPLAYLISTHEADERSTICKYPORTRAIT: {
          if ("layout/vod_include_playlist_header_sticky_portrait_0".equals(tag)) {
            return new PlaylistIconBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for vod_include_playlist_header_sticky_portrait is invalid. Received: " + tag);
        }
        case  LAYOUT_VODONAIRNOWITEM: {
          if ("layout/vod_on_air_now_item_0".equals(tag)) {
            return new VideoTileBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for vod_on_air_now_item is invalid. Received: " + tag);
        }
        case  LAYOUT_VODVIEWMOREEPISODESITEM: {
          if ("layout/vod_view_more_episodes_item_0".equals(tag)) {
            return new VideoListItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for vod_view_more_episodes_item is invalid. Received: " + tag);
        }
        case  LAYOUT_VODVIEWUPCOMINGITEM: {
          if ("layout/vod_view_upcoming_item_0".equals(tag)) {
            return new VodTileBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for vod_view_upcoming_item is invalid. Received: " + tag);
        }
        case  LAYOUT_VODVIEWVIDEOAD: {
          if ("layout/vod_view_video_ad_0".equals(tag)) {
            return new ActionButtonBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for vod_view_video_ad is invalid. Received: " + tag);
        }
        case  LAYOUT_VODVIEWVIDEOPLAYERCONTROLS: {
          if ("layout/vod_view_video_player_controls_0".equals(tag)) {
            return new PlayerControlsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for vod_view_video_player_controls is invalid. Received: " + tag);
        }
        case  LAYOUT_VODVIEWVIDEOPROGRESSCHROMECAST: {
          if ("layout/vod_view_video_progress_chromecast_0".equals(tag)) {
            return new VodViewVideoProgressChromecastBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for vod_view_video_progress_chromecast is invalid. Received: " + tag);
        }
        case  LAYOUT_VODVIEWWATCHEDLAYERBFF: {
          if ("layout/vod_view_watched_layer_bff_0".equals(tag)) {
            return new VodViewWatchedLayerBffBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for vod_view_watched_layer_bff is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id is not in INTERNAL_LAYOUT_ID_LOOKUP. The null leaves the
    // view to the other mappers.
    return null;
  }

  /**
   * Overload for layouts whose inflation produced several root views. It returns null for a null
   * or empty array and for every unknown layout. For a known layout it throws when the first view
   * has no tag, and otherwise also returns null, so none of this module's layouts gets a binding
   * through this path.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read; the other views in the array are not examined.
      Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Inverse lookup used when the framework holds only a tag string. Example:
   * "layout/vod_view_video_ad_0" returns R.layout.vod_view_video_ad. A null or unknown tag returns
   * 0, which tells the caller this module does not own the tag.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // Reading LayoutTagLookup.layoutIdsByTag triggers that nested class's static initializer on
    // first use, so the tag map is built only when getLayoutId is first called. The map's values
    // are resource ids, not the local keys used by getDataBinder.
    Integer tmpVal = LayoutTagLookup.layoutIdsByTag.get(tag);
    return tmpVal == null ? 0 : tmpVal.intValue();
  }

  /**
   * Returns the property name for a binding property id, for example 148 gives "title" and 0 gives
   * "_all". SparseArray.get returns null for any id outside 0 to 163, so callers must accept a
   * null name.
   */
  @Override
  public String convertBrIdToString(int id) {
    // Like the tag map, BrIdLookup is initialized only on the first call to this method.
    return BrIdLookup.brIdNames.get(id);
  }

  /**
   * Lists the mappers of the modules this one depends on, so the framework can pass along layouts
   * and ids this mapper does not recognize. The list holds 27 mappers, matching the initial
   * capacity, and each call constructs new instances.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(27);
    // The androidx base adapters mapper comes first, followed by the project's own module mappers.
    // A layout missing from every mapper in this list and from this class cannot be bound.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.cylara.accessibility.DataBinderMapperImpl());
    result.add(new com.cylara.admwrapper.DataBinderMapperImpl());
    result.add(new com.cylara.android.widget.endcard.common.DataBinderMapperImpl());
    result.add(new com.cylara.app.endcard.common.DataBinderMapperImpl());
    result.add(new com.cylara.app.feature.multicc.common.DataBinderMapperImpl());
    result.add(new com.cylara.app.feature.multicc.domain.DataBinderMapperImpl());
    result.add(new com.cylara.app.feature.multicc.mobile.DataBinderMapperImpl());
    result.add(new com.cylara.app.feature.vodplayer.common.DataBinderMapperImpl());
    result.add(new com.cylara.app.feature.vodplayer.data.DataBinderMapperImpl());
    result.add(new com.cylara.app.feature.vodplayer.domain.DataBinderMapperImpl());
    result.add(new com.cylara.app.mvvm.DataBinderMapperImpl());
    result.add(new com.cylara.base.DataBinderMapperImpl());
    result.add(new com.cylara.commonui.adapter.DataBinderMapperImpl());
    result.add(new com.cylara.commonui.analytics.DataBinderMapperImpl());
    result.add(new com.cylara.commonui.animations.DataBinderMapperImpl());
    result.add(new com.cylara.commonui.components.DataBinderMapperImpl());
    result.add(new com.cylara.commonui.glide.DataBinderMapperImpl());
    result.add(new com.cylara.commonui.model.DataBinderMapperImpl());
    result.add(new com.cylara.commonui.utils.DataBinderMapperImpl());
    result.add(new com.cylara.commonui.videoplayer.DataBinderMapperImpl());
    result.add(new com.cylara.commonui.gardatix.DataBinderMapperImpl());
    result.add(new com.cylara.commonui.widgets.DataBinderMapperImpl());
    result.add(new com.cylara.lib.android.recyclerview.DataBinderMapperImpl());
    result.add(new com.cylara.lib.reactive.DataBinderMapperImpl());
    result.add(new com.cylara.logic.DataBinderMapperImpl());
    result.add(new com.uefa.authentication.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder class for the tag-to-resource-id map. Keeping the map in a nested class delays building
   * it until getLayoutId first touches it, rather than when DataBinderMapperImpl itself is loaded.
   */
  private static class LayoutTagLookup {
    /**
     * Keys are the same "layout/<name>_0" strings the switch in getDataBinder compares against. A
     * tag that is renamed in one place but not the other makes getLayoutId and getDataBinder
     * disagree.
     */
    static final HashMap<String, Integer> layoutIdsByTag;
    static {
      // Sized for the 24 entries put below, one per layout in INTERNAL_LAYOUT_ID_LOOKUP.
      layoutIdsByTag = new HashMap<String, Integer>(24);
      // Entries appear in the same order as INTERNAL_LAYOUT_ID_LOOKUP, and each pairs a tag with
      // the resource id, not the local key. For example, this entry maps to
      // R.layout.activity_feature_vod_player_mobile, not to 1.
      layoutIdsByTag.put("layout/activity_feature_vod_player_mobile_0", R.layout.activity_feature_vod_player_mobile);
      layoutIdsByTag.put("layout/fragment_vod_player_0", R.layout.fragment_vod_player);
      layoutIdsByTag.put("layout/fragment_vod_player_chromecast_0", R.layout.fragment_vod_player_chromecast);
      layoutIdsByTag.put("layout/vod_auth_button_loading_content_0", R.layout.vod_auth_button_loading_content);
      layoutIdsByTag.put("layout/vod_bff_brand_in_package_dim_overlay_0", R.layout.vod_bff_brand_in_package_dim_overlay);
      layoutIdsByTag.put("layout/vod_bff_section_landscape_0", R.layout.vod_bff_section_landscape);
      layoutIdsByTag.put("layout/vod_bff_section_video_item_landscape_new_0", R.layout.vod_bff_section_video_item_landscape_new);
      layoutIdsByTag.put("layout/vod_bff_section_video_item_portrait_new_0", R.layout.vod_bff_section_video_item_portrait_new);
      layoutIdsByTag.put("layout/vod_bff_video_lock_view_0", R.layout.vod_bff_video_lock_view);
      layoutIdsByTag.put("layout/vod_brand_tile_logo_view_0", R.layout.vod_brand_tile_logo_view);
      layoutIdsByTag.put("layout/vod_fragment_playlist_landscape_0", R.layout.vod_fragment_playlist_landscape);
      layoutIdsByTag.put("layout/vod_fragment_playlist_portrait_0", R.layout.vod_fragment_playlist_portrait);
      layoutIdsByTag.put("layout/vod_fragment_video_details_0", R.layout.vod_fragment_video_details);
      layoutIdsByTag.put("layout/vod_include_controls_toolbar_0", R.layout.vod_include_controls_toolbar);
      layoutIdsByTag.put("layout/vod_include_inactive_timeout_dialog_0", R.layout.vod_include_inactive_timeout_dialog);
      layoutIdsByTag.put("layout/vod_include_playlist_header_static_portrait_0", R.layout.vod_include_playlist_header_static_portrait);
      layoutIdsByTag.put("layout/vod_include_playlist_header_sticky_portrait_0", R.layout.vod_include_playlist_header_sticky_portrait);
      layoutIdsByTag.put("layout/vod_on_air_now_item_0", R.layout.vod_on_air_now_item);
      layoutIdsByTag.put("layout/vod_view_more_episodes_item_0", R.layout.vod_view_more_episodes_item);
      layoutIdsByTag.put("layout/vod_view_upcoming_item_0", R.layout.vod_view_upcoming_item);
      layoutIdsByTag.put("layout/vod_view_video_ad_0", R.layout.vod_view_video_ad);
      layoutIdsByTag.put("layout/vod_view_video_player_controls_0", R.layout.vod_view_video_player_controls);
      layoutIdsByTag.put("layout/vod_view_video_progress_chromecast_0", R.layout.vod_view_video_progress_chromecast);
      // This is the last of the 24 tags. Any tag not listed here, including one from another
      // module, makes getLayoutId return 0.
      layoutIdsByTag.put("layout/vod_view_watched_layer_bff_0", R.layout.vod_view_watched_layer_bff);
    }
  }
  /**
   * Holder class for the binding property names, indexed by property id. Like LayoutTagLookup, it
   * is built only on first access.
   */
  private static class BrIdLookup {
    static final SparseArray<String> brIdNames;
    static {
      // Capacity 164 covers ids 0 to 163. Each id below is put exactly once, with no gaps.
      brIdNames = new SparseArray<String>(164);
      // Id 0 is "_all", the data binding library's id for notifying a change to every property of
      // an observable at once.
      brIdNames.put(0, "_all");
      // From id 1 onward, the names are in alphabetical order with ids increasing by one, from
      // "aboutCategory" at 1 to "whiteLogo" at 163.
      brIdNames.put(1, "aboutCategory");
      brIdNames.put(2, "adViewModel");
      brIdNames.put(3, "airDateText");
      brIdNames.put(4, "appTuneIn");
      brIdNames.put(5, "applyHighlight");
      brIdNames.put(6, "audioDescription");
      brIdNames.put(7, "authType");
      brIdNames.put(8, "availableIncluded");
      brIdNames.put(9, "buffering");
      brIdNames.put(10, "cTAColor");
      brIdNames.put(11, "cTATitle");
      brIdNames.put(12, "callToAction");
      brIdNames.put(13, "callback");
      brIdNames.put(14, "cancelButtonText");
      brIdNames.put(15, "cardViewmodel");
      brIdNames.put(16, "chromecastViewModel");
      brIdNames.put(17, "clip");
      brIdNames.put(18, "clipCategory");
      brIdNames.put(19, "clipInfoLine");
      brIdNames.put(20, "clipOrMovieRatingText");
      brIdNames.put(21, "colorName");
      brIdNames.put(22, "colorValue");
      brIdNames.put(23, "colors");
      brIdNames.put(24, "colour");
      brIdNames.put(25, "compactHeroImage");
      brIdNames.put(26, "confirmButtonText");
      brIdNames.put(27, "controlsViewModel");
      brIdNames.put(28, "coverImage");
      brIdNames.put(29, "date");
      brIdNames.put(30, "dateText");
      brIdNames.put(31, "dayOfWeekText");
      brIdNames.put(32, "description");
      brIdNames.put(33, "descriptionText");
      brIdNames.put(34, "detailedInfoLine");
      brIdNames.put(35, "detailsViewModel");
      brIdNames.put(36, "drawableResourceId");
      brIdNames.put(37, "durationText");
      brIdNames.put(38, "editorialShelveCategory");
      brIdNames.put(39, "endCardParent");
      brIdNames.put(40, "endCardViewModel");
      brIdNames.put(41, "episodeCategory");
      brIdNames.put(42, "episodeNumber");
      brIdNames.put(43, "errorViewModel");
      brIdNames.put(44, "expandable");
      brIdNames.put(45, "flag");
      brIdNames.put(46, "flagString");
      brIdNames.put(47, "genre");
      brIdNames.put(48, "globalkeyart");
      brIdNames.put(49, "gradientEnd");
      brIdNames.put(50, "gradientStart");
      brIdNames.put(51, "guid");
      brIdNames.put(52, "hasConfigurationChanged");
      brIdNames.put(53, "headerView");
      brIdNames.put(54, "headline");
      brIdNames.put(55, "heroImage");
      brIdNames.put(56, "image");
      brIdNames.put(57, "images");
      brIdNames.put(58, "indexTitle");
      brIdNames.put(59, "infoLine");
      brIdNames.put(60, "input");
      brIdNames.put(61, "internalId");
      brIdNames.put(62, "isBrandInPackage");
      brIdNames.put(63, "isChromeCastVisible");
      brIdNames.put(64, "isClipOrMovie");
      brIdNames.put(65, "isCloseButtonShowing");
      brIdNames.put(66, "isEnded");
      brIdNames.put(67, "isFocused");
      brIdNames.put(68, "isLandscape");
      brIdNames.put(69, "isLoading");
      brIdNames.put(70, "isLockVisible");
      brIdNames.put(71, "isPortraitMobile");
      brIdNames.put(72, "isShowHome");
      brIdNames.put(73, "isSmartTile");
      brIdNames.put(74, "isUpcoming");
      brIdNames.put(75, "isVisible");
      brIdNames.put(76, "item");
      brIdNames.put(77, "itemType");
      brIdNames.put(78, "items");
      brIdNames.put(79, "label");
      brIdNames.put(80, "landscapeImage");
      brIdNames.put(81, "line1Text");
      brIdNames.put(82, "line2Text");
      brIdNames.put(83, "live");
      brIdNames.put(84, "liveCtaViewModel");
      brIdNames.put(85, "liveFlag");
      brIdNames.put(86, "liveScheduleIndex");
      brIdNames.put(87, "loading");
      brIdNames.put(88, "loadingData");
      brIdNames.put(89, "loadingFinished");
      brIdNames.put(90, "logoCaption");
      brIdNames.put(91, "logoImage");
      brIdNames.put(92, "logoUrl");
      brIdNames.put(93, "logos");
      brIdNames.put(94, "longDescription");
      brIdNames.put(95, "longTitle");
      brIdNames.put(96, "mediaId");
      brIdNames.put(97, "mediumDescription");
      brIdNames.put(98, "message");
      brIdNames.put(99, "movie");
      brIdNames.put(100, "name");
      brIdNames.put(101, "navViewModel");
      brIdNames.put(102, "newFlag");
      brIdNames.put(103, "number");
      brIdNames.put(104, "onClickListener");
      brIdNames.put(105, "percentViewed");
      brIdNames.put(106, "playbackViewModel");
      brIdNames.put(107, "playerViewModel");
      brIdNames.put(108, "playlistInfo");
      brIdNames.put(109, "playlistViewModel");
      brIdNames.put(110, "portraitImage");
      brIdNames.put(111, "posterImage");
      brIdNames.put(112, "program");
      brIdNames.put(113, "progress");
      brIdNames.put(114, "progressFloatValue");
      brIdNames.put(115, "progressShouldShow");
      brIdNames.put(116, "progressViewModel");
      brIdNames.put(117, "rating");
      brIdNames.put(118, "readMoreClicked");
      brIdNames.put(119, "resourceOnWatchlist");
      brIdNames.put(120, "scheduleItems");
      brIdNames.put(121, "searchInfoLine");
      brIdNames.put(122, "season");
      brIdNames.put(123, "seasonAirDateText");
      brIdNames.put(124, "seasonFilterVisible");
      brIdNames.put(125, "seasonNumber");
      brIdNames.put(126, "seasonText");
      brIdNames.put(127, "seasons");
      brIdNames.put(128, "selected");
      brIdNames.put(129, "shortDescription");
      brIdNames.put(130, "shortTitle");
      brIdNames.put(131, "show");
      brIdNames.put(132, "showColor");
      brIdNames.put(133, "showData");
      brIdNames.put(134, "showDetailEpisodeInfoLine");
      brIdNames.put(135, "showDetailEpisodeSeasonMinutesInfo");
      brIdNames.put(136, "showExists");
      brIdNames.put(137, "showHomeTopImage");
      brIdNames.put(138, "showName");
      brIdNames.put(139, "smartTileCategory");
      brIdNames.put(140, "startTimeSuffix");
      brIdNames.put(141, "startTimeText");
      brIdNames.put(142, "storeLink");
      brIdNames.put(143, "subtitleExists");
      brIdNames.put(144, "subtitlesViewModel");
      brIdNames.put(145, "synopsis");
      brIdNames.put(146, "text");
      brIdNames.put(147, "textOpacity");
      brIdNames.put(148, "title");
      brIdNames.put(149, "titleText");
      brIdNames.put(150, "titleWithSeasonText");
      brIdNames.put(151, "titlesViewModel");
      brIdNames.put(152, "track");
      brIdNames.put(153, "tuneIn");
      brIdNames.put(154, "uuid");
      brIdNames.put(155, "video");
      brIdNames.put(156, "videoItem");
      brIdNames.put(157, "videos");
      brIdNames.put(158, "viewModel");
      brIdNames.put(159, "visible");
      brIdNames.put(160, "watchedVideoInfoLine");
      brIdNames.put(161, "watching");
      brIdNames.put(162, "watchlistEpisodeInfoLine");
      // Last entry. Ids above 163 or below 0 have no name, and convertBrIdToString returns null
      // for them.
      brIdNames.put(163, "whiteLogo");
    }
  }
}
