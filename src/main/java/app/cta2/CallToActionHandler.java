/*
 * Turns a click on a promotional tile's call-to-action into navigation plus analytics. handleClick
 * takes the context from the view and passes it to handleDeepLink. handleDeepLink reads the CTA
 * link from a slide or video-story item and sends click analytics through trackClick. It then
 * switches on the link's destination type to open a URI, a show page, a video, a playlist, an
 * event player, a vote web view or an external app, and writes a single-click log line for most
 * types. The only instance state is the position given to the constructor, plus one; it is
 * reported in content-click analytics and passed into video and event launch parameters. Private
 * helpers pull titles, section names, positions and sponsor names from the item, falling back to
 * fixed labels such as "None" when data is absent.
 */
package app.cta2;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.view.View;

import com.cylara.app.feature.webview.ui.common.WebViewRequest;
import com.cylara.app.feature.webview.ui.common.bridge.VoteUrls;
import com.cylara.data.model.api.bff.CTA;
import com.cylara.data.model.api.bff.CtaLink;
import com.cylara.data.model.api.bff.Item;
import com.cylara.data.model.api.bff.ItemAnalytics;
import com.cylara.data.model.api.bff.MovieItem;
import com.cylara.data.model.api.bff.SlideItem;
import com.cylara.data.model.api.bff.SmartTileItem;
import com.cylara.data.model.api.bff.VideoStoryItem;

import com.cylara.commonui.R;

import app.player.input.FeatureParams;
import app.player.input.MachineNameInfo;
import app.player.input.NavigationParams;
import app.player.input.PlaybackParams;
import app.player.input.PlaylistParams;
import app.player.input.SearchQueryInfo;
import app.player.input.VideoPlayerDestination;

import analytics.MParticleAnalytics;
import analytics.NavigationSource;

import config.EnvConfig;

import config.AppConfig2;
import com.cylara.logic.dataaccess.config.AppConfig;

import logging.Logger;

import common.CompatHelper;
import device.DeviceInfo;

import settings.prefs.PreferenceStore;

import featurenavigation.FeatureIntentBuilder;

import tracking.ItemState;
import tracking.ShelfInfo;

import vote.VotePage;

import diagnostics.ClickLog;

import peacock.PeacockLauncher;

import java.util.Objects;

/**
 * Each instance is bound to one tile slot: the constructor argument plus one is kept and reused
 * for every click this instance handles.
 */
@Deprecated
public class CallToActionHandler {

    private static final String TAG = "CallToActionHandler";

    /**
     * One-based slot number, assigned only in the constructor and read by getPosition and the
     * analytics helpers.
     */
    private int position;

    public CallToActionHandler(int position) {
        // Stored one higher than given, so a constructor argument of 0 is reported as position 1.
        this.position = position + 1;
    }

    public void handleClick(View view, Item item, NavigationSource navigationSource) {
        // A null view ends the click silently, since the context has to come from the view.
        if (view == null) {
            return;
        }

        Context context = view.getContext();

        handleDeepLink(context, item, navigationSource);
    }

    /**
     * Usable without a view; it does nothing beyond an error log unless the item is a slide or
     * video story whose CTA has a link.
     */
    public void handleDeepLink(Context context, Item item, NavigationSource navigationSource) {
        CTA cta = getCta(item);
        if (cta != null && cta.getCtaLink() != null) {
            CtaLink ctaLink = cta.getCtaLink();
            String cyccText;
            CtaLink.DestinationType destinationType = ctaLink.getDestinationType();
            String destination = ctaLink.getDestination();

            Logger.debug(TAG, "[onClick] #deepLink; destinationType: %s, destination: %s", destinationType, destination);
            // Prefix for the single-click log text: a VIDEO link gives "VIDEO: ", and each case
            // then appends either the destination or a title label.
            String cyccLocation = destinationType.toString().concat(":").concat(" ");

            // A link without a destination stops here, before the live label is applied and before
            // any analytics are sent.
            if (destination == null) {
                return;
            }

            // Rewrites the item's programming type in place when the item is flagged live, ahead
            // of the tracking below.
            applyLiveProgrammingType(context, item);

            // These values are read for every destination type, but only the video, playlist and
            // single-event branches use them.
            final String title = getDisplayTitle(item);
            final String cta_text = getCtaText(item);
            final String seriesName = getItemTitle(item);
            final String guid = getMpxGuid(item);
            final String sectionName = getSectionName(item);
            final String sponsorName = getSponsorName(item);
            final int position = getPosition(item);
            final int shelfPosition = getParentPosition(item);
            final String shelfType = getShelfType(item);
            // Video stories always start playback with autoplay off.
            final Boolean auto_play = false;

            // Click analytics go out before the switch, so they are recorded even when the
            // external-page branch later returns because pages are blocked, and also for
            // destination types the switch ignores.
            trackClick(context, item, destinationType, destination, navigationSource);
            switch (destinationType) {
                case INTERNAL_PAGE:
                    // Internal pages are opened by handing the destination string as a URI to an
                    // ACTION_VIEW intent; the log text carries the raw destination, e.g.
                    // "INTERNAL_PAGE: live".
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    intent.setData(Uri.parse(destination));
                    context.startActivity(intent);
                    cyccText = cyccLocation.concat(destination);
                    trackSingleClick(cyccText);
                    break;
                case EXTERNAL_APP_LINK:
                    // Only this one fixed destination value is acted on, with exit analytics
                    // logged before the launch; any other app-link value does nothing here.
                    if ("peacock".equals(destination)) {
                        trackCtaAnalytics(context, item, cta);
                        PeacockLauncher.open(context);
                    }
                    break;
                case MOVIE:
                case SERIES:
                    // getTitleLabel returns " NA " plus the display title, so a movie titled Foo
                    // logs "MOVIE:  NA Foo", with two spaces after the colon.
                    cyccText = cyccLocation.concat(getTitleLabel(item));
                    trackSingleClick(cyccText);
                    // The click-source screen label depends on the item type; items of any other
                    // type record an empty label.
                    String screenName = "";
                    if (item instanceof MovieItem) {
                        screenName = "carousel_movie_home:";
                    } else if (item instanceof SlideItem) {
                        screenName = "carousel_show_home:";
                    } else if (item instanceof VideoStoryItem) {
                        screenName = "mobile_discovery:";
                    }
                    // The screen label and the display title are stored on the shared compat
                    // helper before the show screen opens.
                    CompatHelper.getInstance().setClickSourceWithTitle(screenName, getDisplayTitle(item));

                    openScreen(context, destination);
                    break;
                case VIDEO:
                    cyccText = cyccLocation.concat(getTitleLabel(item));
                    trackSingleClick(cyccText);
                    // Slides take autoplay from the tile's Olympics flag; items that are neither
                    // slides nor video stories start no player, though their click was already
                    // logged.
                    if (item instanceof SlideItem) {
                        // Arguments map by position: the instance slot goes into
                        // customShelfPosition and the parent shelf position goes into
                        // contentPosition.
                        startVideoActivity(context,
                                destination,
                                sectionName,
                                position,
                                shelfPosition,
                                shelfType,
                                ((SlideItem) item).getSlideTile().getIsOlympics());
                    } else if (item instanceof VideoStoryItem) {
                        startVideoActivity(context,
                                destination,
                                sectionName,
                                position,
                                shelfPosition,
                                shelfType,
                                auto_play);
                    }

                    break;

                case PLAYLIST:
                    // The playlist machine name comes from the link itself, while the destination
                    // is used as the playlist id.
                    final String playlistMachineName = ctaLink.getPlaylistMachineName();
                    cyccText = cyccLocation.concat(getTitleLabel(item));
                    trackSingleClick(cyccText);
                    // Slides pass the navigation source name as referrer, while video stories pass
                    // the fixed "Editorial CTA"; startPlaylistActivity only logs the referrer and
                    // the other details.
                    if (item instanceof SlideItem) {
                        startPlaylistActivity(context,
                                destination,
                                playlistMachineName,
                                title,
                                navigationSource.toString(),
                                cta_text,
                                seriesName,
                                guid,
                                sectionName,
                                sponsorName);
                    } else if (item instanceof VideoStoryItem) {
                        startPlaylistActivity(context,
                                destination,
                                playlistMachineName,
                                title,
                                "Editorial CTA",
                                cta_text,
                                seriesName,
                                guid,
                                sectionName,
                                sponsorName);
                    }
                    break;
                case EXTERNAL_PAGE:
                    // When the device blocks external pages, the method returns without opening
                    // anything or writing the single-click log.
                    if (DeviceInfo.getInstance().isExternalPageBlocked()) {
                        return;
                    }

                    intent = new Intent(Intent.ACTION_VIEW);
                    intent.setData(Uri.parse(destination));
                    context.startActivity(intent);
                    cyccText = cyccLocation.concat(destination);
                    trackSingleClick(cyccText);
                    break;
                case SINGLE_EVENT:
                    cyccText = cyccLocation.concat(getTitleLabel(item));
                    trackSingleClick(cyccText);
                    // Here the parent shelf position fills contentPosition and the instance slot
                    // fills customShelfPosition, with no smart-tile scenario.
                    startRecordVideoActivity(context, ctaLink.getDestination(), sectionName, shelfPosition, shelfType, position, sponsorName, null);
                    break;

                case VOTE:
                    // Vote links write no single-click log line; openVoteWebView decides between
                    // opening a browser, a web view or nothing.
                    openVoteWebView(context, destination);
                    break;

                // Unhandled destination types only get the click analytics already sent above.
                default:
                    break;
            }
        } else {
            Logger.error(TAG, "[onClick] #deepLink; cta or ctaLink is null");
        }
    }

    private void openScreen(Context context, String destination) {
        // Builds the show-home intent from the shared feature intent builder, passing the
        // destination unchanged.
        Intent intent = AppConfig.getInstance().getFeatureIntentBuilder().createShowHomeIntent(destination);
        context.startActivity(intent);
    }

    private void startVideoActivity(Context context,
                                    String id,
                                    String customShelfTitle,
                                    int customShelfPosition,
                                    int contentPosition,
                                    String shelfType,
                                    Boolean autoPlay) {
        Logger.debug(TAG,
                "[startVideoActivity] videoId: %s,\n customShelfPosition: %s, customShelfTitle: %s, contentPosition: %s",
                id,
                contentPosition,
                customShelfTitle,
                customShelfPosition);
        FeatureIntentBuilder builder = AppConfig.getInstance().getFeatureIntentBuilder();
        // PlaybackParams gets the shelf position, content position, shelf title and shelf type,
        // with its seven remaining fields null; autoplay is carried separately on the destination.
        VideoPlayerDestination vd = new VideoPlayerDestination(id,
                new PlaybackParams(customShelfPosition, contentPosition, customShelfTitle, shelfType,
                        null, null, null, null, null, null, null)
                , autoPlay);
        context.startActivity(builder.createVodPlayerIntent(vd));
    }

    private void openVoteWebView(Context context, String destination) {
        String destinationUrl;
        // Any destination containing the text pages anywhere is handled; every other destination
        // only logs an error.
        if (destination.contains("pages")) {
            try {
                // Remove slashes from the end of the URL
                while (destination.endsWith("/")) {
                    destination = destination.substring(0, destination.length() - 1);
                }

                // Get the last portion of the URL to determine which poll it leads to
                String lastPortion = destination.substring(destination.lastIndexOf('/') + 1);

                // Only the ASC page resolves its own URL; every other page name is launched with a
                // null URL and the page name alone.
                if (VotePage.from(lastPortion) == VotePage.ASC) {
                    // A stored ascTarget of 0, the default, selects the standard URLs; any other
                    // value selects the target-specific ones.
                    int targetEnv = PreferenceStore.getPreferences().getInt("ascTarget", 0);
                    // With voting disabled, nothing is opened and no error is logged.
                    if (AppConfig2.isVotingEnabled()) {
                        // Browser mode opens the vote URL with ACTION_VIEW and returns, skipping
                        // the web-view request built below.
                        if (AppConfig2.isVotingOpenedInBrowser()) {
                            if (targetEnv == 0) {
                                context.startActivity(
                                        new Intent(Intent.ACTION_VIEW,
                                                Uri.parse(VoteUrls.getBrowserUrl())));
                            } else {
                                context.startActivity(
                                        new Intent(Intent.ACTION_VIEW,
                                                Uri.parse(VoteUrls.getBrowserUrlForTarget(targetEnv))));
                            }
                            return;
                        } else {
                            // Web-view mode uses the configured voting URL unless a non-zero
                            // target overrides it.
                            destinationUrl = AppConfig2.getVotingUrl();
                            if (targetEnv != 0) {
                                destinationUrl = VoteUrls.getWebViewUrlForTarget(targetEnv);
                            }
                        }
                    } else {
                        return;
                    }
                } else {
                    destinationUrl = null;
                }

                String appName = EnvConfig.getInstance().getLabelingBrandName();
                // The app logo bitmap and the brand name are obtained on each launch and passed
                // into the web-view request along with the page name and URL.
                Bitmap icon = BitmapFactory.decodeResource(context.getResources(), R.drawable.app_logo);

                WebViewRequest request =
                        new WebViewRequest(
                                lastPortion, destinationUrl, appName, icon);

                request.launch(context);

            } catch (Exception e) {
                // Any exception during trimming, lookup or launch is caught and only logged, not
                // rethrown to the caller.
                Logger.error(TAG,
                        "Failed to start WebViewActivity with exception " + e.getMessage());
            }
        } else {
            Logger.error(TAG, "received vote destination type without /pages/ link in destination");
        }
    }

    private String getBrandTitle(SlideItem item, CTA cta) {
        final String brand;
        // Prefers the CTA analytics brand title and falls back to the page brand from the item's
        // analytics data; a present CTA brand can still yield a null title.
        if (cta.getAnalytics().getBrand() != null) {
            brand = cta.getAnalytics().getBrand().getTitle();
        } else {
            brand = item.getAnalyticsData().getPageBrand();
        }
        return brand;
    }

    private String getBrandTitleForPageType(SlideItem item, CTA cta, NavigationSource navigationSource) {
        // Dynamic-lead page navigation reports no trimmed brand; every other source gets the same
        // value as getBrandTitle.
        if (navigationSource == NavigationSource.DYNAMIC_LEAD_PAGE_TYPE) {
            return null;
        } else {
            return getBrandTitle(item, cta);
        }
    }

    private String getBrandOrNone(CTA cta) {
        final String brand;
        // Both the brand and its title must be present; otherwise the literal "None" is returned.
        if (cta.getAnalytics().getBrand() != null &&
                cta.getAnalytics().getBrand().getTitle() != null) {
            brand = cta.getAnalytics().getBrand().getTitle();
        } else {
            brand = "None";
        }
        return brand;
    }

    /**
     * Only slides and video stories yield a CTA; any other item gives null, which handleDeepLink
     * treats as nothing to open.
     */
    private CTA getCta(Item item) {
        CTA cta = null;
        if (item instanceof SlideItem) {
            cta = ((SlideItem) item).getSlideTile().getCta();
        } else if (item instanceof VideoStoryItem) {
            cta = ((VideoStoryItem) item).getVideoStoryTile().getCta();
        }

        return cta;
    }

    /**
     * Ignores the item and returns the one-based slot fixed at construction.
     */
    private int getPosition(Item item) {
        return position;
    }

    private String getTitleLabel(Item item) {
        String title = getDisplayTitle(item);
        return " "
                .concat("NA")
                .concat(" ")
                .concat(title);
    }

    private int getParentPosition(Item item) {
        // Slides always report shelf position 1; other items use the parent analytics position, or
        // -1 when that data is missing.
        if (item instanceof SlideItem) {
            return 1;
        } else if ((item.getAnalyticsData() != null) && (item.getAnalyticsData().getParentAnalyticsData() != null)) {
            return item.getAnalyticsData().getParentAnalyticsData().getPosition();
        }
        return -1;
    }

    private String getSectionName(Item item) {
        String sectionName = null;
        // The checks run in order, so the smart-tile label is tested before the slide label; items
        // with no parent analytics get "None".
        if (item instanceof SmartTileItem) {
            sectionName = "Smart Tile";
        } else if (item instanceof SlideItem) {
            sectionName = "Dynamic Lead";
        } else if ((item.getAnalyticsData() != null) && (item.getAnalyticsData().getParentAnalyticsData() != null)) {
            sectionName = item.getAnalyticsData().getParentAnalyticsData().getTitle();
        } else {
            sectionName = "None";
        }
        return sectionName;
    }

    private String getShelfType(Item item) {
        return item.getAnalyticsData().getShelfType();
    }

    private String getItemTitle(Item item) {
        return item.getItemAnalytics().getTitle();
    }

    private String getCtaText(Item item) {
        // Returns the link text of the item's CTA, or "NONE" in upper case when the item has no
        // CTA or is of another type.
        if (item instanceof SlideItem && ((SlideItem) item).getSlideTile().getCta() != null) {
            return ((SlideItem) item).getSlideTile().getCta().getCtaLink().getText();
        } else if (item instanceof VideoStoryItem &&
                ((VideoStoryItem) item).getVideoStoryTile().getCta() != null) {
            return ((VideoStoryItem) item).getVideoStoryTile().getCta().getCtaLink().getText();
        } else {
            return "NONE";
        }
    }

    private String getMpxGuid(Item item) {
        return item.getItemAnalytics().getMpxGuid();
    }

    private String getSponsorName(Item item) {
        // Falls back to "None" only when the item or its analytics is null; a present analytics
        // object can still return a null sponsor.
        if (item != null && item.getItemAnalytics() != null) {
            return item.getItemAnalytics().getSponsorName();
        }
        return "None";
    }

    private String getDisplayTitle(Item item) {
        String displayTitle = null;

        // Slides give the tile title as is, video stories give the series title with null turned
        // into an empty string, and any other item gives null.
        if (item instanceof SlideItem) {
            displayTitle = ((SlideItem) item).getSlideTile().getTitle();
        } else if (item instanceof VideoStoryItem) {
            displayTitle = ((VideoStoryItem) item).getVideoStoryTile().getSeriesTitle();
            displayTitle = (displayTitle == null) ? "" : displayTitle;
        }

        return displayTitle;
    }

    private void trackClick(Context context, Item item, CtaLink.DestinationType destinationType, String destination, NavigationSource navigationSource) {
        // Slide clicks are logged from the CTA analytics; video stories and smart tiles go to
        // their own helpers, and other items log nothing.
        if (item instanceof SlideItem) {
            SlideItem slideItem = (SlideItem) item;
            CTA cta = getCta(item);
            if (cta != null && cta.getAnalytics() != null) {
                final String seriesName, videoName, isFullEventType, brand, trimmedBrand;
                // The series name falls back to the movie name when no series is set.
                seriesName = cta.getAnalytics().getSeries() != null ? cta.getAnalytics().getSeries() : cta.getAnalytics().getMovie();
                // A "Full Event Replay" programming type switches the state label to the replay
                // state and the content name to the tile description; otherwise the label is empty
                // and the CTA video title is used.
                isFullEventType = Objects.equals(cta.getAnalytics().getProgrammingType(), "Full Event Replay") ? ItemState.Replay.getState() : "";
                videoName = Objects.equals(cta.getAnalytics().getProgrammingType(), "Full Event Replay") ? slideItem.getSlideTile().getDescription() : cta.getAnalytics().getVideoTitle();
                // brand always comes from getBrandTitle, while trimmedBrand is null for
                // dynamic-lead page navigation.
                brand = getBrandTitle(slideItem, cta);
                trimmedBrand = getBrandTitleForPageType(slideItem, cta, navigationSource);

                // App-link clicks get a simple action log under the "Dynamic Lead" section; every
                // other type gets the detailed content click.
                if (destinationType == CtaLink.DestinationType.EXTERNAL_APP_LINK) {
                    trackExternalLink(context, cta.getAnalytics().getCtaTitle(), brand, seriesName, cta.getAnalytics().getSeasonNumber(),
                            "Dynamic Lead");
                } else {
                    // The CTA mpx guid is passed twice, once as mpxGuid and once as guid, and the
                    // tier is "Entitled" for locked CTAs and "Free" otherwise.
                    trackInternalAnalytics(context, destinationType, destination, "Dynamic Lead", cta.getAnalytics().getProgrammingType(), videoName, seriesName,
                            brand, cta.getAnalytics().getSmartTileLabel(), cta.getAnalytics().getSmartTileScenario(),
                            cta.getAnalytics().getSmartTileLogic(), cta.getAnalytics().getVideoTitle(), cta.getAnalytics().getMpxGuid(), trimmedBrand,
                            slideItem.getItemAnalytics().getSponsorName(), cta.getAnalytics().getSeasonNumber(),
                            cta.getAnalytics().getMpxGuid(), cta.getAnalytics().getLocked() ? "Entitled" : "Free",
                            slideItem.getItemAnalytics().getMachineName(), slideItem.getItemAnalytics().getDynamicGenerationLogic(), cta.getAnalytics().getLeague(), cta.getAnalytics().getSport(), isFullEventType);
                }
            } else {
                Logger.error(TAG, "[onClick] #mParticle; cta or ctaAnalytics is null");
            }
        } else if (item instanceof VideoStoryItem) {
            VideoStoryItem videoStoryItem = (VideoStoryItem) item;
            trackEditorialCta(context, videoStoryItem);
        } else if (item instanceof SmartTileItem) {
            SmartTileItem smartTileItem = (SmartTileItem) item;
            trackSmartTile(context, smartTileItem);
        }
    }

    private void trackCtaAnalytics(Context context, Item item, CTA videoStoryItem) {
        // The CTA parameter supplies the exit analytics; video stories report section "Mobile
        // Discover", slides report their computed section name, and other items log nothing.
        if (item instanceof VideoStoryItem) {
            MParticleAnalytics.logCtaExit(context, videoStoryItem.getAnalytics(), item.getAnalyticsData(), "Mobile Discover", getBrandOrNone(videoStoryItem));
        } else if (item instanceof SlideItem) {
            MParticleAnalytics.logCtaExit(context, videoStoryItem.getAnalytics(), item.getAnalyticsData(), getSectionName(item), getBrandOrNone(videoStoryItem));
        }
    }

    private void trackExternalLink(Context context, String title, String brand, String seriesName, String seasonNumber, String sectionName) {
        MParticleAnalytics.logClickActionWithDetails(context, title, brand, seriesName, seasonNumber, sectionName, false, "");
    }

    private void trackInternalAnalytics(Context context,
                                        CtaLink.DestinationType destinationType,
                                        String destination,
                                        String sectionName,
                                        String programmingType,
                                        String contentTitle,
                                        String seriesName,
                                        String brand,
                                        String smartTileLabel,
                                        String smartTileScenario,
                                        String smartTileLogic,
                                        String videoTitle,
                                        String mpxGuid,
                                        String trimmedBrand,
                                        String sponsorName,
                                        String seasonNumber,
                                        String guid,
                                        String tier,
                                        String machineName,
                                        String dynamicGenerationLogic,
                                        String league,
                                        String sport,
                                        String isFullEventType) {
        // The content click always reports the instance slot and a shelf index of 1, whatever the
        // destination type.
        MParticleAnalytics.logContentClickDetailed(context, seriesName, position, 1, sectionName, contentTitle,
                programmingType, seriesName, seasonNumber, guid, tier, trimmedBrand, brand,
                smartTileLabel, smartTileScenario, smartTileLogic, videoTitle, mpxGuid, sponsorName, machineName, league, sport, isFullEventType, dynamicGenerationLogic);
        // A null type stops after the content click, since a switch on a null enum would throw a
        // NullPointerException.
        if (destinationType == null) {
            return;
        }
        // Content destinations attach shelf info with the sponsor; internal pages do so only for
        // the "live" destination, and every other type attaches nothing.
        switch (destinationType) {
            case MOVIE:
            case SERIES:
            case PLAYLIST:
            case VIDEO:
            case SINGLE_EVENT:
                // Content shelf info gets null as its first argument, followed by the section
                // name, shelf index 1, the slot and the sponsor.
                MParticleAnalytics.setAdditionalInfo(
                        ShelfInfo
                                .forContent(null, sectionName, 1, position, sponsorName));
                break;
            case INTERNAL_PAGE:
                if ("live".equals(destination)) {
                    MParticleAnalytics.setAdditionalInfo(ShelfInfo.forPage(sectionName, 1, position));
                }
                break;
        }
    }

    private void trackSmartTile(Context context, SmartTileItem smartTileItem) {
        // Smart-tile clicks report series "None", section "Dynamic Lead" and the tile's video
        // title, and fill the fields they lack with null.
        MParticleAnalytics.logContentClickDetailed(context, "None", position, 1, "Dynamic Lead", smartTileItem.getData().getVideoItem().getVideoTile().getTitle(),
                smartTileItem.getItemAnalytics().getProgrammingType(), null, null, smartTileItem.getItemAnalytics().getMpxGuid(),
                null, smartTileItem.getAnalyticsData().getPageBrand(), smartTileItem.getData().getVideoItem().getVideoTile().getBrand(), null,
                smartTileItem.getItemAnalytics().getSmartTileScenario(), smartTileItem.getItemAnalytics().getSmartTileLogic(),
                smartTileItem.getAnalyticsData().getSmartTileEpisodeTitle(), null,
                smartTileItem.getAnalyticsData().getParentAnalyticsData().getSponsorName(), smartTileItem.getAnalyticsData().getParentAnalyticsData().getMachineName(),
                smartTileItem.getItemAnalytics().getLeague(), smartTileItem.getItemAnalytics().getSport(), null, null);
    }

    private void trackEditorialCta(Context context, VideoStoryItem videoStoryItem) {
        // Each field stays null when its source is missing, so the action log can go out with
        // partial data.
        String title = null;
        String seasonNumber = null;
        String brand = null;
        String seriesName = null;
        ItemAnalytics itemAnalytics = videoStoryItem.getItemAnalytics();
        if (itemAnalytics != null) {
            seriesName = itemAnalytics.getSeries();
            if (itemAnalytics.getBrand() != null) {
                brand = itemAnalytics.getBrand().getTitle();
            }
            seasonNumber = itemAnalytics.getSeasonNumber();
        }

        if (videoStoryItem.getVideoStoryTile() != null && videoStoryItem.getVideoStoryTile().getCta() != null
                && videoStoryItem.getVideoStoryTile().getCta().getAnalytics() != null) {
            title = videoStoryItem.getVideoStoryTile().getCta().getAnalytics().getCtaTitle();
        }

        // Editorial CTA clicks are logged under that fixed section name, with a false flag and an
        // empty trailing string.
        MParticleAnalytics.logClickActionWithDetails(context, title, brand, seriesName, seasonNumber, "Editorial CTA", false, "");
    }

    private void trackSingleClick(String cycc) {
        // Every single-click line is prefixed with "slide ", e.g. "slide VIDEO:  NA Foo".
        ClickLog.getInstance().log("[single_click]",
                "slide ".concat(cycc));
    }

    private void applyLiveProgrammingType(Context context, Item item) {
        // Boolean.TRUE.equals treats a null live flag as false, so in that case the programming
        // type is left untouched.
        boolean isLiveSlide = Boolean.TRUE.equals(item.getItemAnalytics().isLiveSlide());

        if (isLiveSlide) {
            // The localized live label replaces the programming type on the item's own analytics
            // object, so later reads of this item see it.
            item.getItemAnalytics().setProgrammingType(context.getResources().getString(R.string.analytics_live));
        }
    }

    /**
     * Opens the given playlist; the remaining arguments are only logged.
     */
    private void startPlaylistActivity(Context context,
                                       String playlistId,
                                       String playlistMachineName,
                                       String showName,
                                       String referrer,
                                       String smartTileTitle,
                                       String smartTileEpisodeTitle,
                                       String smartTileVideoID,
                                       String sectionName,
                                       String sponsorName) {
        Logger.debug(TAG,
                "[startPlaylistActivity] playlistId: %s, playlistMachineName: %s,\n showName: %s, referrer: %s, smartTileTitle: %s, smartTileEpisodeTitle: %s, smartTileVideoID: %s, customShelfTitle: %s, sponsorName: %s",
                playlistId,
                playlistMachineName,
                showName,
                referrer,
                smartTileTitle,
                smartTileEpisodeTitle,
                smartTileVideoID,
                sectionName,
                sponsorName);

        FeatureIntentBuilder builder = AppConfig.getInstance().getFeatureIntentBuilder();
        // PlaylistParams takes the machine name first, then the playlist id.
        PlaylistParams pp = new PlaylistParams(playlistMachineName, playlistId);
        context.startActivity(builder.createVodPlayerIntent(pp));
    }

    private void startRecordVideoActivity(Context context,
                                          String videoId,
                                          String customShelfTitle,
                                          int contentPosition,
                                          String shelfType,
                                          int customShelfPosition,
                                          String sponsorName,
                                          String smartTileScenario) {
        Logger.debug(TAG,
                "[startRecordVideoActivity] pid: %s,\n customShelfPosition: %s, customShelfTitle: %s, contentPosition: %s",
                videoId,
                contentPosition,
                customShelfTitle,
                customShelfPosition);
        FeatureIntentBuilder builder = AppConfig.getInstance().getFeatureIntentBuilder();

        // The search query info is empty, the machine-name info carries the smart-tile scenario,
        // and PlaybackParams gets six empty strings before the sponsor name.
        NavigationParams rcp = new NavigationParams(new SearchQueryInfo(null, null), new MachineNameInfo(smartTileScenario), new PlaybackParams(customShelfPosition, contentPosition, customShelfTitle, shelfType, "", "", "", "", "", "", sponsorName));

        // The video id and navigation params are wrapped in FeatureParams and turned into an
        // intent by the generic buildIntent, not by createVodPlayerIntent.
        context.startActivity(builder.buildIntent(new FeatureParams(videoId, rcp)));
    }
}
