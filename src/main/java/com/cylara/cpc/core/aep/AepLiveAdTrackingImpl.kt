/*
 * Turns live-playback player and ad events into calls on one AepTracking instance, keeping program
 * positions, chapters and sessions in step with the stream. Each public callback queues its work
 * on the scheduler, so events take effect in call order and share state only through the atomic
 * fields. Positions sent out are seconds measured from programStartTimeInMs, which initialize or
 * update sets, so those calls must come before position-based events. The content chapter opens
 * once both the first frame has rendered and buffering is over. After that, ad breaks close and
 * reopen chapters, and program changes end and restart the session.
 */
package com.cylara.cpc.core.aep

import actions.OneTimeAction
import com.cylara.cpc.player.Media
import com.cylara.cpc.player.PlayerError
import com.cylara.cpc.player.TimeInfo
import com.cylara.cpc.player.ads.AdPlaybackEvent
import com.cylara.cpc.player.linear.NextProgramStart
import com.cylara.cpc.player.reactive.PlayerSchedulers
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicLong
import logging.Logger
import metadata.CustomMetadata
import metadata.MediaMetadata
import io.reactivex.Scheduler
import scheduling.execute
import tracking.AepTracking
import tracking.AepTrackingDefault

/**
 * Every event is queued on the given scheduler. The atomics hold
 * state read across those tasks.
 */
class AepLiveAdTrackingImpl(private val scheduler: Scheduler = PlayerSchedulers.getAnalytics()) : AepLiveAdTracking {

  /**
   * Every callback forwards to this single instance, so its session, chapter and ad calls
   * interleave in scheduler order.
   */
  internal val aepTracking: AepTracking = AepTrackingDefault()
  internal val buffering = AtomicBoolean(false)
  /**
   * Zero until initialize or update sets it. Every position in seconds is measured from this
   * origin.
   */
  internal val programStartTimeInMs = AtomicLong()
  internal val programDurationInMs = AtomicLong()
  /**
   * Set on first frame and on next program start. It is the position the next program's first
   * chapter opens at.
   */
  internal val playheadStartTimeInMs = AtomicLong()
  /**
   * Last raw tick position in milliseconds. onAdBreakEnd reopens content from here.
   */
  internal val playheadTimeInMs = AtomicLong()
  internal val playHeadAdBreakStartTimeInMs = AtomicLong()
  /**
   * Incremented before each chapter start, so the first chapter after a reset is 1. It is reset to
   * 0 for each new program.
   */
  private val chapterPosition = AtomicLong()

  /**
   * Reached from two paths, first frame while not buffering and the end of buffering, so the
   * chapter start does not depend on which event comes last.
   */
  internal val onFirstFrameAction: OneTimeAction = OneTimeAction().withAction {
    Logger.debug("AepLiveAdTracking", "[onFirstFrameAction] #aep;  OneTimeAction: trackChapterStart")
    trackChapterStart(aepTracking, playheadStartTimeInMs.get())
    aepTracking.trackPlay()
  }

  /**
   * Derives the chapter's program position by subtracting the program start. For example, with the
   * start at 1_000_000_000 and the playhead at 1_000_090_000, chapter 1 is sent at 90.0 seconds.
   * The counter value is passed both as the id string and as the index, with 86400.0 as the third
   * argument.
   */
  internal fun trackChapterStart(tracking: AepTracking, playheadPositionInMs: Long) {
    val chapterIndex = chapterPosition.incrementAndGet()
    val programPosition = playheadPositionInMs - programStartTimeInMs.get()
    val programPositionSeconds = programPosition / 1000.0
    Logger.debug("AepLiveAdTracking", "[trackChapterStart] #aep;  chapterIndex: %s, programPlayheadPositionInMs: %s, programPlayheadPositionInSeconds: %s", chapterIndex, programPosition, programPositionSeconds)

    tracking.trackChapterStart(buildAepChapter(chapterIndex.toString(), chapterIndex, 86400.0, programPositionSeconds))
  }

  internal fun trackSessionStart(tracking: AepTracking) {
    // Duration is converted to seconds. For example, 3_600_000 ms gives 3600.0.
    tracking.trackSessionStart(programDurationInMs.get() / 1000.0)
  }

  internal fun updateCurrentPlayhead(tracking: AepTracking, playheadTimeInMs: Long) {
    // For example, a program start of 1_000_000 and a tick at 1_045_500 give 45.5 seconds. The raw
    // millisecond value is stored afterwards for later chapter resumes.
    val playheadPositionInSeconds = (playheadTimeInMs - programStartTimeInMs.get()) / 1000.0
    tracking.updateCurrentPlayhead(playheadPositionInSeconds)
    this.playheadTimeInMs.set(playheadTimeInMs)
  }

  // region AepLiveAdTracking

  override fun initialize(startTimeInMs: Long, mediaMetadata: MediaMetadata, customMetadata: CustomMetadata) {
    scheduler.execute {
      Logger.debug("AepLiveAdTracking", "[initialize] #aep; #ads; startTimeInMs: %s, mediaMetadata: %s, customMetadata: %s", startTimeInMs, mediaMetadata, customMetadata)
      // Both values come from the new metadata. Later chapter and playhead positions are relative
      // to startTimeInMs.
      programStartTimeInMs.set(startTimeInMs)
      programDurationInMs.set(mediaMetadata.durationInMs())
      aepTracking.initialize(mediaMetadata, customMetadata)
    }
  }

  override fun onAdBreakEnd(event: AdPlaybackEvent, secondsElapsed: Float) {

    scheduler.execute {
      Logger.debug("AepLiveAdTracking", "[onAdBreakEnd] #aep; #ads; adBreakId: %s, secondsElapsed: %s", event.adBreak.id, secondsElapsed)
      // The ad break is closed before a new content chapter opens at the last ticked playhead,
      // which also moves the chapter counter forward by one.
      aepTracking.onAdBreakComplete()
      // resume session
      trackChapterStart(aepTracking, playheadTimeInMs.get())
    }
  }

  override fun onAdBreakStart(event: AdPlaybackEvent, secondsElapsed: Float) {
    scheduler.execute {
      Logger.debug("AepLiveAdTracking", "[onAdBreakStart] #aep; #ads; adBreakId: %s, secondsElapsed: %s", event.adBreak.id, secondsElapsed)
      // The running content chapter is closed first so the ad break is not reported inside it. The
      // break index gets +1, so index 0 becomes position 1.
      aepTracking.trackChapterComplete()
      aepTracking.trackAdBreakStart(buildAepAdBreak(event.adBreak.type.stringify(), event.adBreak.index + 1, event.adInstance.startTimeInSeconds))
    }
  }

  override fun onAdInstanceEnd(event: AdPlaybackEvent, secondsElapsed: Float) {
    scheduler.execute {
      Logger.debug("AepLiveAdTracking", "[onAdInstanceEnd] #aep; #ads; adInstanceId: %s, secondsElapsed: %s", event.adInstance.id, secondsElapsed)
      aepTracking.trackAdComplete()
    }
  }

  override fun onAdInstanceStart(event: AdPlaybackEvent, secondsElapsed: Float) {
    scheduler.execute {
      Logger.debug("AepLiveAdTracking", "[onAdInstanceStart] #aep; #ads; adInstanceId: %s, secondsElapsed: %s", event.adInstance.id, secondsElapsed)
      // The ad index gets +1 in the same way, so the first ad is position 1.
      aepTracking.trackAdStart(buildAepAd(event.adInstance.title, event.adInstance.id, event.adInstance.index + 1, event.adInstance.durationInSeconds))
    }
  }

  override fun onFutureAdBreakDetected(adBreakId: String, adBreakPositionInSeconds: Float, secondsElapsed: Float) {
    scheduler.execute {
      // The ad break position is added to the playhead start. For example, 5_000_000 plus 12.5
      // seconds gives 5_012_500 ms.
      val adBreakStartTimeInMs = playheadStartTimeInMs.get() + (adBreakPositionInSeconds * 1000L).toLong()
      Logger.debug("AepLiveAdTracking", "[onFutureAdBreakDetected] #aep; #ads; adBreakId: %s, startTimeInSeconds: %s, secondsElapsed: %s, adBreakStartTimeInMs: %s", adBreakId, adBreakPositionInSeconds, secondsElapsed, adBreakStartTimeInMs)
      playHeadAdBreakStartTimeInMs.set(adBreakStartTimeInMs)
    }
  }

  override fun onNextProgramAuthorized(media: Media.Linear) {
    scheduler.execute {
      val playheadStartTimeInMs = playheadStartTimeInMs.get()
      Logger.info("AepLiveAdTracking", "[onNextProgramAuthorized] #aep; #ads; playheadStartTimeInMs: %s", playheadStartTimeInMs, media)

      // Resets the counter so the new program's chapters count from 1 again. The order that
      // follows is session, chapter, play, then playhead.
      chapterPosition.set(0)
      trackSessionStart(aepTracking)
      trackChapterStart(aepTracking, playheadStartTimeInMs)
      aepTracking.trackPlay()
      // Seeds the stored playhead, so an ad break ending before the first tick resumes at the
      // program's start.
      updateCurrentPlayhead(aepTracking, playheadStartTimeInMs)
    }
  }

  override fun onNextProgramStart(nextProgramStart: NextProgramStart, timeInfo: TimeInfo) {
    scheduler.execute {
      Logger.info("AepLiveAdTracking", "[onNextProgramStart] #aep; #ads; newProgramStart %s", nextProgramStart)
      // This value is stored before the session ends, so a later onNextProgramAuthorized opens the
      // new program at this playhead.
      playheadStartTimeInMs.set(timeInfo.currentPlayheadTimeInMs)
      aepTracking.trackChapterComplete()
      aepTracking.trackComplete()
      aepTracking.trackSessionEnd()
    }
  }

  override fun onPlayerBufferingChanged(isBuffering: Boolean) {
    scheduler.execute {
      Logger.debug("AepLiveAdTracking", "[onPlayerBufferingChanged] #aep; #ads; isBuffering: %s", isBuffering)
      buffering.set(isBuffering)
      if (isBuffering) {
        aepTracking.trackBufferStart()
      } else {
        aepTracking.trackBufferComplete()
        // The end of buffering also counts as ready to play, which covers a first frame that
        // arrived while buffering.
        onFirstFrameAction.perform()
      }
    }
  }

  override fun onPlayerError(error: PlayerError) {

    scheduler.execute {
      Logger.error("AepLiveAdTracking", "[onPlayerError] #aep; #ads; error: %s", error)
      // If the cause is null, the string template writes "null" into the message.
      aepTracking.trackError("AdobeExperienceError: ${error.cause?.message}")
    }
  }

  override fun onPlayerPause(isBackground: Boolean) {
    scheduler.execute {
      Logger.debug("AepLiveAdTracking", "[onPlayerPause] #aep; #ads; isBackground: %s", isBackground)
      if (isBackground) {
        // A background pause ends the session instead of pausing it. onPlayerResume with
        // fromBackground starts a new one.
        aepTracking.trackSessionEnd()
      } else {
        aepTracking.trackPause()
      }
    }
  }

  override fun onPlayerPlay(masterManifestUri: String, media: Media) {
    scheduler.execute {
      Logger.info("AepLiveAdTracking", "[onPlayerPlay] #aep; #ads; masterManifestUri: %s, media: %s", masterManifestUri, media)
      trackSessionStart(aepTracking)
    }
  }

  override fun onPlayerPlayheadTick(previousTimeInMs: Long, previousPlayheadTimeInMs: Long, currentPlayheadTimeInMs: Long, currentUnixTimeInMs: Long) {
    scheduler.execute {
      // Computed only for the log. Only the playhead value reaches tracking.
      val liveOffsetInMs = currentUnixTimeInMs - currentPlayheadTimeInMs
      Logger.verbose("AepLiveAdTracking", "[onPlayerPlayheadTick] #aep; #ads; liveOffsetInMs: %s, currentPlayheadTimeInMs: %s", liveOffsetInMs, currentPlayheadTimeInMs)
      updateCurrentPlayhead(aepTracking, currentPlayheadTimeInMs)
    }
  }

  override fun onPlayerRenderedFirstFrame(timeInfo: TimeInfo) {
    scheduler.execute {
      Logger.info("AepLiveAdTracking", "[onPlayerRenderedFirstFrame] #aep; #ads; timeInfo: %s", timeInfo)
      playheadStartTimeInMs.set(timeInfo.currentPlayheadTimeInMs)

      // While buffering, the chapter start is left to the later buffering-complete callback.
      if (!buffering.get()) {
        onFirstFrameAction.perform()
      }
    }
  }

  override fun onPlayerResume(fromBackground: Boolean) {
    scheduler.execute {
      Logger.debug("AepLiveAdTracking", "[onPlayerResume] #aep; #ads; fromBackground: %s", fromBackground)
      if (fromBackground) {
        // This pairs with the session ended by a background pause. A foreground resume only
        // reports play.
        trackSessionStart(aepTracking)
      } else {
        aepTracking.trackPlay()
      }
    }
  }

  override fun onPlayerStop() {
    scheduler.execute {
      Logger.debug("AepLiveAdTracking", "[onPlayerStop] #aep; #ads; no args")
      // Only the session is ended. Open chapters and ad breaks are not completed here.
      aepTracking.trackSessionEnd()
    }
  }

  override fun update(startTimeInMs: Long, mediaMetadata: MediaMetadata, customMetadata: CustomMetadata) {
    scheduler.execute {
      Logger.debug("AepLiveAdTracking", "[initialize] #aep; #ads; startTimeInMs: %s, mediaMetadata: %s, customMetadata: %s", startTimeInMs, mediaMetadata, customMetadata)
      // Same state changes as initialize, but the tracker receives update rather than initialize.
      programStartTimeInMs.set(startTimeInMs)
      programDurationInMs.set(mediaMetadata.durationInMs())
      aepTracking.update(mediaMetadata, customMetadata)
    }
  }

  // endregion AepLiveAdTracking
}
