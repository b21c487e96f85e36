/*
 * Fields fall into three kinds: ObservableBoolean and ObservableField values that data-bound views
 * read, LiveData values that fragments observe, and plain fields that are read on demand and give
 * no notice of a change. Bindings receive the observable objects themselves, so a set on one is
 * seen by every view bound to it. Only video is fixed at construction; every other field starts at
 * its default.
 */
package com.cylara.commonui.components.ui.player.live.helper;

import android.location.Location;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.cylara.data.model.api.bff.BffProgram;
import com.cylara.data.model.api.bff.items.LiveId;
import com.cylara.data.model.api.bff.typeadapters.VideoPlayer;
import com.cylara.logic.model.AdBreak;
import com.cylara.logic.model.AdBreakCollection;
import com.cylara.logic.model.AdBreakInstance;
import com.cylara.logic.model.Video;

import java.util.List;

import com.cylara.data.model.api.bff.PeacockNotification;

/**
 * State of one live player screen: the video, the playback flags the callback handlers set, the
 * current ad, program and guide, and the values the module reads from the fragment's arguments.
 */
public class LivePlayerData {
    /**
     * Fixed for the screen's life. getCallSign reads through it on every call, so a null video
     * makes getCallSign throw.
     */
    private final Video video;
    /** This screen plays live streams only. */
    public boolean live = true;

    /**
     * setVideoActive writes this flag under a different name; getIsVideoStarted exposes the same
     * object.
     */
    private final ObservableBoolean isVideoStarted = new ObservableBoolean(false);
    private final ObservableBoolean controlsVisible = new ObservableBoolean(false);
    /**
     * Changed through the object getIsOverlayHidden returns, because bound views and handlers
     * share that one object.
     */
    private final ObservableBoolean isOverlayHidden = new ObservableBoolean(false);
    private final ObservableBoolean dvrEnabled = new ObservableBoolean(false);
    /**
     * Like isOverlayHidden, dvrEnabled and authorized change through the objects their getters
     * return.
     */
    private final ObservableBoolean authorized = new ObservableBoolean(false);
    /**
     * Starts true: the screen counts as loading until a handler sets it false.
     */
    private final ObservableBoolean loading = new ObservableBoolean(true);
    private final ObservableBoolean buffering = new ObservableBoolean(false);
    /**
     * getPlayToggleChecked also returns this object, so the play toggle and the playing flag are
     * one value.
     */
    private final ObservableBoolean playing = new ObservableBoolean(false);
    private final ObservableBoolean playbackBlocked = new ObservableBoolean(false);
    private final ObservableBoolean playbackActive = new ObservableBoolean(false);
    private final ObservableBoolean adPlaying = new ObservableBoolean(false);
    /**
     * getCaptionToggleChecked also returns this object, so setCaptionsOn moves the caption toggle.
     */
    private final ObservableBoolean captionsOn = new ObservableBoolean(false);
    /**
     * Text and logos for the bound overlay. Each getter returns the field itself, so callers set
     * the text through that object.
     */
    private final ObservableField<String> description = new ObservableField<>();
    private final ObservableField<String> nameText = new ObservableField<>();
    private final ObservableField<String> channelText = new ObservableField<>();
    private final ObservableField<String> channelLogoUrl = new ObservableField<>();
    private final ObservableField<String> channelLogoDescription = new ObservableField<>();
    private final ObservableField<String> logoUrl = new ObservableField<>();
    private final ObservableField<String> logoDescription = new ObservableField<>();
    private boolean titleEnabled = true;
    /**
     * A plain field: a change notifies no view, and callers read it when they need it.
     */
    private boolean playToggleChanged;

    /**
     * Written through updateTitle; getTitle exposes it read-only.
     */
    private final MutableLiveData<String> title = new MutableLiveData<>();
    /**
     * The fragment rebuilds the guide sheet whenever this changes, and takes the selected channel
     * from this program.
     */
    private final MutableLiveData<BffProgram> currentProgram = new MutableLiveData<>();
    private final MutableLiveData<List<BffProgram>> guidePrograms = new MutableLiveData<>();
    private final MutableLiveData<VideoPlayer> videoPlayerLiveData = new MutableLiveData<>();
    /**
     * Exposed twice as the same object: writable through getLiveIdSubject and read-only through
     * getLiveIdLiveData.
     */
    private final MutableLiveData<LiveId> liveIdSubject = new MutableLiveData<>();

    private boolean brightlineAd;
    private boolean authenticationNeeded;
    private boolean audio;
    /**
     * These flags and the strings below are plain fields filled from the screen's arguments. They
     * are read when needed, not observed.
     */
    private boolean deeplinkPresent;
    private boolean comingFromShelfClick;
    private boolean trackingEnabled = true;
    /**
     * Boxed so that null can mean not set, apart from true and false.
     */
    private Boolean ccEnabled;
    private String adStatus;
    private String adUrl;
    /**
     * The current break, its instance and the collection each have their own setter; setting one
     * leaves the others as they were.
     */
    private AdBreak adBreak;
    private AdBreakInstance adBreakInstance;
    private AdBreakCollection adBreaks;
    private String errorTitle;
    private String errorDescription;
    private String programTitle;
    private String rating;
    private String sessionId;
    private String streamId;
    private String authToken;
    /**
     * Set from outside. getCallSign does not read this field; it reads the video's call sign.
     */
    private String defaultCallSign;
    private String shelfMachineName;
    private String contentType;
    private String lastPlayedBrand;
    private Location location;
    /**
     * LivePlayerFragment reads this field and sets it to null before showing the promo, so the
     * promo shows for one view creation only.
     */
    private PeacockNotification peacockNotification;

    public LivePlayerData(Video video) {
        this.video = video;
    }

    public Video getVideo() {
        return video;
    }

    public String getCallSign() {
        return video.getCallSign();
    }

    public ObservableBoolean getIsVideoStarted() {
        return isVideoStarted;
    }

    public ObservableBoolean getControlsVisible() {
        return controlsVisible;
    }

    public void setControlsVisible(boolean visible) {
        // ObservableBoolean.set notifies bound views only when the value changes, so setting the
        // same value twice sends one notice.
        controlsVisible.set(visible);
    }

    public ObservableBoolean getIsOverlayHidden() {
        return isOverlayHidden;
    }

    public ObservableBoolean getDvrEnabled() {
        return dvrEnabled;
    }

    public ObservableBoolean getAuthorized() {
        return authorized;
    }

    public ObservableBoolean getLoading() {
        return loading;
    }

    public void setLoading(boolean value) {
        loading.set(value);
    }

    public ObservableBoolean getBuffering() {
        return buffering;
    }

    public void setBuffering(boolean value) {
        buffering.set(value);
    }

    public ObservableBoolean getPlaying() {
        return playing;
    }

    public void setPlaying(boolean value) {
        playing.set(value);
    }

    public ObservableBoolean getPlaybackBlocked() {
        return playbackBlocked;
    }

    public void setPlaybackBlocked(boolean value) {
        playbackBlocked.set(value);
    }

    public void setPlaybackActive(boolean value) {
        playbackActive.set(value);
    }

    /** A started video hides the poster. */
    public void setVideoActive(boolean value) {
        isVideoStarted.set(value);
    }

    public ObservableBoolean getAdPlaying() {
        return adPlaying;
    }

    public void setAdPlaying(boolean value) {
        adPlaying.set(value);
    }

    public void setCaptionsOn(boolean value) {
        captionsOn.set(value);
    }

    public ObservableField<String> getDescription() {
        return description;
    }

    public ObservableField<String> getNameText() {
        return nameText;
    }

    public ObservableField<String> getChannelText() {
        return channelText;
    }

    public ObservableField<String> getChannelLogoUrl() {
        return channelLogoUrl;
    }

    public ObservableField<String> getChannelLogoDescription() {
        return channelLogoDescription;
    }

    public ObservableField<String> getLogoUrl() {
        return logoUrl;
    }

    public ObservableField<String> getLogoDescription() {
        return logoDescription;
    }

    /** The controls' play toggle shows the playing state. */
    public ObservableBoolean getPlayToggleChecked() {
        return playing;
    }

    /** The controls' caption toggle shows whether captions are on. */
    public ObservableBoolean getCaptionToggleChecked() {
        return captionsOn;
    }

    public boolean isTitleEnabled() {
        return titleEnabled;
    }

    public boolean isPlayToggleChanged() {
        return playToggleChanged;
    }

    public void setPlayToggleChanged(boolean playToggleChanged) {
        this.playToggleChanged = playToggleChanged;
    }

    public boolean isAudio() {
        return audio;
    }

    public LiveData<String> getTitle() {
        return title;
    }

    public void updateTitle(String value) {
        // postValue may be called from any thread. The value reaches observers later on the main
        // thread, and of several posts made before then only the last is delivered.
        title.postValue(value);
    }

    public MutableLiveData<BffProgram> getCurrentProgram() {
        // Handed out writable: any holder may set the current program, and observers such as the
        // fragment's guide sheet react to it.
        return currentProgram;
    }

    public MutableLiveData<List<BffProgram>> getGuidePrograms() {
        return guidePrograms;
    }

    public MutableLiveData<VideoPlayer> getVideoPlayerLiveData() {
        return videoPlayerLiveData;
    }

    public MutableLiveData<LiveId> getLiveIdSubject() {
        return liveIdSubject;
    }

    public LiveData<LiveId> getLiveIdLiveData() {
        // A read-only view of liveIdSubject, for observers that must not write.
        return liveIdSubject;
    }

    public boolean isBrightlineAd() {
        return brightlineAd;
    }

    public void setBrightlineAd(boolean brightlineAd) {
        this.brightlineAd = brightlineAd;
    }

    public boolean isAuthenticationNeeded() {
        return authenticationNeeded;
    }

    public void setAuthenticationNeeded(boolean authenticationNeeded) {
        this.authenticationNeeded = authenticationNeeded;
    }

    public boolean isDeeplinkPresent() {
        return deeplinkPresent;
    }

    public void setDeeplinkPresent(boolean deeplinkPresent) {
        this.deeplinkPresent = deeplinkPresent;
    }

    public boolean isComingFromShelfClick() {
        return comingFromShelfClick;
    }

    public void setComingFromShelfClick(boolean comingFromShelfClick) {
        this.comingFromShelfClick = comingFromShelfClick;
    }

    public boolean isTrackingEnabled() {
        return trackingEnabled;
    }

    public Boolean getCcEnabled() {
        // Null until setCcEnabled gives it a value.
        return ccEnabled;
    }

    public void setCcEnabled(Boolean ccEnabled) {
        this.ccEnabled = ccEnabled;
    }

    public String getAdStatus() {
        return adStatus;
    }

    public void setAdStatus(String adStatus) {
        this.adStatus = adStatus;
    }

    public String getAdUrl() {
        return adUrl;
    }

    public void setAdUrl(String adUrl) {
        this.adUrl = adUrl;
    }

    public AdBreak getAdBreak() {
        return adBreak;
    }

    public void setAdBreak(AdBreak adBreak) {
        this.adBreak = adBreak;
    }

    public AdBreakInstance getAdBreakInstance() {
        return adBreakInstance;
    }

    public void setAdBreakInstance(AdBreakInstance adBreakInstance) {
        this.adBreakInstance = adBreakInstance;
    }

    public AdBreakCollection getAdBreaks() {
        return adBreaks;
    }

    public void setAdBreaks(AdBreakCollection adBreaks) {
        this.adBreaks = adBreaks;
    }

    public String getErrorTitle() {
        return errorTitle;
    }

    public void setErrorTitle(String errorTitle) {
        this.errorTitle = errorTitle;
    }

    public String getErrorDescription() {
        return errorDescription;
    }

    public void setErrorDescription(String errorDescription) {
        this.errorDescription = errorDescription;
    }

    public String getProgramTitle() {
        return programTitle;
    }

    public void setProgramTitle(String programTitle) {
        this.programTitle = programTitle;
    }

    public String getRating() {
        return rating;
    }

    public void setRating(String rating) {
        this.rating = rating;
    }

    public String getSessionId() {
        return sessionId;
    }

    public String getStreamId() {
        return streamId;
    }

    public String getAuthToken() {
        return authToken;
    }

    public String getDefaultCallSign() {
        return defaultCallSign;
    }

    public void setDefaultCallSign(String defaultCallSign) {
        this.defaultCallSign = defaultCallSign;
    }

    public String getShelfMachineName() {
        return shelfMachineName;
    }

    public void setShelfMachineName(String shelfMachineName) {
        this.shelfMachineName = shelfMachineName;
    }

    public String getContentType() {
        return contentType;
    }

    public void setContentType(String contentType) {
        this.contentType = contentType;
    }

    public String getLastPlayedBrand() {
        return lastPlayedBrand;
    }

    public void setLastPlayedBrand(String lastPlayedBrand) {
        this.lastPlayedBrand = lastPlayedBrand;
    }

    public Location getLocation() {
        return location;
    }

    public PeacockNotification getPeacockNotification() {
        return peacockNotification;
    }

    public void setPeacockNotification(PeacockNotification peacockNotification) {
        this.peacockNotification = peacockNotification;
    }
}
