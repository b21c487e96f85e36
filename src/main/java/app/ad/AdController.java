/*
 * Runs one overlay ad end to end. initialize checks the network and both URLs, then starts
 * analytics. showAd parses a definition string, passes this controller, the context, the parent
 * view and the ad URL to a_2.i(), and marks the ad requested. The b_2 callbacks relay to the
 * AdListener and load tracking event lists from the parsed definition, and updateAdTime destroys
 * the ad once it nears its end. initialize must run first because it creates the listener
 * reference and the AdState that most other methods read.
 */
package app.ad;

import android.content.Context;
import android.net.Uri;
import android.util.Log;
import android.view.ViewGroup;

import com.brightline.blsdk.UI.a_2;
import com.brightline.blsdk.UI.b_2;

import java.lang.ref.WeakReference;

import org.json.JSONArray;
import org.json.JSONObject;

import app.ads.AdDefinitionLoader;
import app.analytics.AnalyticsManager;
import app.core.ConfigManager;
import app.core.Event;
import app.core.EventBus;
import app.core.EventType;
import app.util.NetworkUtils;
import app.util.UrlValidator;

public class AdController implements b_2 {
   /**
    * Created eagerly, but the constructor is public. The callbacks read listener and state through
    * getInstance(), not through this.
    */
   private static AdController instance = new AdController();
   private final String platform = "amazon.hardware.fire_tv";
   /**
    * Held weakly, so the controller does not keep the listener alive; once it is collected, every
    * relay below does nothing.
    */
   public WeakReference<AdListener> listener;
   private WeakReference<Context> contextRef;
   public AdState state;
   int elapsedSeconds = 0;
   /**
    * -1 means no baseline yet; the first updateAdTime after showAd stores its time here.
    */
   int startTime = -1;
   private boolean adLoaded = false;
   private boolean initialized = false;
   /**
    * Holds the definition parsed in showAd; the open callbacks read its trackingEvents section.
    */
   private AdDefinitionLoader trackingData = new AdDefinitionLoader();

   public AdController() {
   }

   public static synchronized AdController getInstance() {
      return instance;
   }

   /**
    * Passes the event name through unchanged; initialize must already have set listener.
    */
   public void BLRaiseEvent(String eventName) {
      if (getInstance().listener.get() != null) {
         getInstance().listener.get().BLRaiseEvent(eventName);
      }

   }

   public void BLSelectorCompleted() {
      if (getInstance().listener.get() != null) {
         getInstance().listener.get().BLSelectorCompleted();
      }

   }

   /**
    * The listener is notified first, then the acceptInvitation list is loaded. Any exception, such
    * as a missing key or no parsed definition, is dropped, so the callback still counts as
    * delivered.
    */
   public void BLSelectorOpen() {
      if (getInstance().listener.get() != null) {
         getInstance().listener.get().BLSelectorOpen();
      }

      try {
         JSONObject eventIds = this.trackingData.getDefinition().getData();
         JSONArray events = eventIds.getJSONObject("trackingEvents").getJSONArray("acceptInvitation");
         this.trackingData.loadDefinitions(events);
      } catch (Exception e) {
      }

   }

   /**
    * Called when the overlay opens; loads the impression tracking list instead of
    * acceptInvitation.
    */
   public void a() {
      if (getInstance().listener.get() != null) {
         getInstance().listener.get().BLOverlayDidOpen();
      }

      try {
         JSONObject eventIds = this.trackingData.getDefinition().getData();
         JSONArray events = eventIds.getJSONObject("trackingEvents").getJSONArray("impression");
         this.trackingData.loadDefinitions(events);
      } catch (Exception e) {
      }

   }

   public void b() {
      if (getInstance().listener.get() != null) {
         getInstance().listener.get().BLOverlayDidClose();
      }

   }

   public void c() {
      if (getInstance().listener.get() != null) {
         getInstance().listener.get().BLMicrositeDidClose();
      }

   }

   public void d() {
      if (getInstance().listener.get() != null) {
         getInstance().listener.get().BLAdLoaded();
      }

   }

   /**
    * Routes to the same path as a failed showAd, which clears the requested flag.
    */
   public void e() {
      this.notifyAdUnavailable();
   }

   /**
    * A microsite opening loads the same acceptInvitation list as a selector opening.
    */
   public void f() {
      if (getInstance().listener.get() != null) {
         getInstance().listener.get().BLMicrositeDidOpen();
      }

      try {
         JSONObject eventIds = this.trackingData.getDefinition().getData();
         JSONArray events = eventIds.getJSONObject("trackingEvents").getJSONArray("acceptInvitation");
         this.trackingData.loadDefinitions(events);
      } catch (Exception e) {
      }

   }

   /**
    * All three effects happen only while the listener is alive; if it has been collected,
    * requested stays true and no AD_UNAVAILABLE event is posted.
    */
   public void notifyAdUnavailable() {
      if (getInstance().listener.get() != null) {
         getInstance().state.setRequested(false);
         getInstance().listener.get().BLAdUnavailable();
         EventBus.getDefault().post(new Event(EventType.AD_UNAVAILABLE, null));
      }

   }

   public WeakReference<AdListener> getListener() {
      return this.listener;
   }

   /**
    * Posts AD_DESTROYED and calls a_2.i().d() before any listener callback.
    */
   public void destroyAd() {
      EventBus.getDefault().post(new Event(EventType.AD_DESTROYED, null));
      a_2.i().d();
      // Checked before the flags are cleared below; otherwise BLMicrositeDidClose could never
      // fire.
      if (this.state.isMicrositeOpen() && getInstance().listener.get() != null) {
         getInstance().listener.get().BLMicrositeDidClose();
      }

      // Only the three open flags are reset; requested is left as it is.
      getInstance().state.setMicrositeOpen(false);
      getInstance().state.setOverlayOpen(false);
      getInstance().state.setSelectorOpen(false);
      if (getInstance().listener.get() != null) {
         getInstance().listener.get().BLAdDestroyed();
      }

   }

   /**
    * Every call replaces the listener and the AdState, so any earlier requested or open flags are
    * lost.
    */
   public void initialize(String configurationUrl, String analyticsUrl, AdListener eventListener, WeakReference<Context> appContext) {
      this.contextRef = appContext;
      this.listener = new WeakReference<>(eventListener);
      this.initialized = false;
      this.state = new AdState();
      // A null context, URL or listener skips the network and URL checks and reports the generic
      // failure message.
      if (this.contextRef != null && configurationUrl != null && analyticsUrl != null && eventListener != null) {
         if (!NetworkUtils.isNetworkAvailable(this.contextRef)) {
            if (this.listener.get() != null) {
               this.listener.get().BLInitializeFailed(UrlValidator.getInstance().getErrorCode(), "No Network Connection");
            }

         } else if (!UrlValidator.getInstance().isValidUrl(configurationUrl) || !UrlValidator.getInstance().isValidUrl(analyticsUrl)) {
            if (this.listener.get() != null) {
               this.listener.get().BLInitializeFailed(UrlValidator.getInstance().getErrorCode(), "Error: The configuration and/or analytics url is not valid");
            }

         } else {
            // The reset runs before both URLs are stored and before analytics starts. The
            // configuration URL goes to AnalyticsManager and the analytics URL to ConfigManager.
            ConfigManager.getInstance().reset();
            AnalyticsManager.getInstance().setConfigUrl(configurationUrl);
            ConfigManager.getInstance().setAnalyticsUrl(analyticsUrl);
            AnalyticsManager.getInstance().start();
         }
      } else if (this.listener.get() != null) {
         this.listener.get().BLInitializeFailed(UrlValidator.getInstance().getErrorCode(), "Error: Check if the appContext,configuration url, or analytics url, BLCoreEventListener is valid");
      }

   }

   public boolean isInitialized() {
      return this.initialized;
   }

   public boolean isAdLoaded() {
      return this.adLoaded;
   }

   public WeakReference<Context> getContext() {
      return this.contextRef;
   }

   /**
    * Reports failure through notifyAdUnavailable rather than by throwing. Any exception inside the
    * try, including a definition without a url key, ends there.
    */
   public void showAd(WeakReference<ViewGroup> parentView, String definition) {
      Log.d("BLCore", String.valueOf(definition));
      // Clears the timing so that the next updateAdTime takes a fresh baseline for this ad.
      this.elapsedSeconds = 0;
      this.startTime = -1;
      // A second call while a request is pending is only logged.
      if (getInstance().state.isRequested()) {
         Log.d("BLCore", "Client tried calling showAd when ad was already requested");
      } else if (getInstance().state.isRequested() || !NetworkUtils.isNetworkAvailable(this.contextRef)) {
         this.notifyAdUnavailable();
      } else {
         // Marked requested before validation; a null view or empty definition reports the ad as
         // unavailable.
         getInstance().state.setRequested(true);
         if (parentView != null && definition != null && definition.length() > 0) {
            try {
               // Must come before getDefinition below, which reads the result of this parse.
               this.trackingData.parseCustomDefinition(definition);
               a_2.i().h(this);
               a_2.i().g(this.contextRef);
               a_2.i().f(parentView);
               JSONObject data = this.trackingData.getDefinition().getData();
               String adUrl = data.getString("url");
               Log.d("AdDuration", String.valueOf(this.trackingData.getDefinition().getDuration()));
               Log.d("earlyTeardown", String.valueOf(AnalyticsManager.getInstance().getEarlyTeardown()));
               if (adUrl != null && adUrl.length() > 0) {
                  if (getInstance().isInitialized()) {
                     // When initialized, the URL gets an extra query parameter; for example, a URL
                     // with ?a=1 becomes ?a=1&enableAnalytics=false.
                     Uri.Builder urlBuilder = Uri.parse(adUrl).buildUpon();
                     urlBuilder.appendQueryParameter("enableAnalytics", "false");
                     adUrl = urlBuilder.build().toString();
                  }

                  a_2.i().c(adUrl);
                  // AD_REQUESTED and BLAdRequested follow only after the URL has been passed on.
                  EventBus.getDefault().post(new Event(EventType.AD_REQUESTED, null));
                  if (getInstance().listener.get() != null) {
                     getInstance().listener.get().BLAdRequested();
                  }

               } else {
                  this.notifyAdUnavailable();
               }
            } catch (Exception e) {
               this.notifyAdUnavailable();
            }
         } else {
            this.notifyAdUnavailable();
         }
      }
   }

   /**
    * Expects the caller to pass the current playback position in seconds on each tick.
    */
   public void updateAdTime(int currentAdTime) {
      Log.d("BLCore", "updateAdTime called with currentTimeInSeconds: " + currentAdTime);
      if (this.startTime == -1) {
         this.startTime = currentAdTime;
         Log.d("BLCore", "Start time set to: " + this.startTime);
      }

      // With nothing open there is nothing to tear down, so the method only logs.
      if (!this.state.isOverlayOpen() && !this.state.isMicrositeOpen() && !this.state.isSelectorOpen()) {
         Log.d("BLCore", "Ad state not valid for update. OverlayOpen: " + this.state.isOverlayOpen() + ", MicrositeOpen: " + this.state.isMicrositeOpen() + ", SelectorOpen: " + this.state.isSelectorOpen());
      } else if (AnalyticsManager.getInstance().getEarlyTeardown() == -1) {
         Log.d("BLCore", "Early teardown is disabled.");
      } else {
         int adDuration = this.trackingData.getDefinition().getDuration();
         Log.d("BLCore", "Ad duration: " + adDuration);
         // -1 marks a definition without a usable duration, so no teardown is computed.
         if (adDuration == -1) {
            Log.d("BLCore", "Ad duration is invalid.");
         } else {
            // Example: startTime 100, duration 30, early teardown 5. At 125, elapsed is 25, which
            // is not above 25, so the ad stays; at 126, elapsed is 26 and destroyAd runs.
            this.elapsedSeconds = currentAdTime - this.startTime;
            Log.d("BLCore", "Current ad time: " + this.elapsedSeconds);
            // the ad is torn down once fewer than the early-teardown seconds of its duration remain
            if (this.startTime != -1 && this.elapsedSeconds > adDuration - AnalyticsManager.getInstance().getEarlyTeardown()) {
               Log.d("BLCore", "Ad duration exceeded early teardown threshold. Hiding ad.");
               this.destroyAd();
            } else {
               Log.d("BLCore", "Ad is still within valid duration.");
            }

         }
      }
   }

   /**
    * Forwards the new layout to a_2.i() without checking ad state.
    */
   public void updateLayoutParams(ViewGroup.LayoutParams layoutParams) {
      a_2.i().j(layoutParams);
   }
}
