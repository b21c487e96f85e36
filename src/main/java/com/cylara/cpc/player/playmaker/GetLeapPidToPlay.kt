package com.cylara.cpc.player.playmaker

import com.cylara.cpc.core.launchdarkly.LaunchDarklyManager
import com.cylara.leap.LeapPid
import com.cylara.leap.LeapRepository
import io.reactivex.Single
import io.reactivex.SingleEmitter
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

/**
 * Resolves the Leap PID to play for the given channel.
 *
 * @return a [Single] emitting the PID, or a [LeapPid] holding null when no switch should happen
 */
fun getLeapPidToPlay(
    switchToNationalStream: Boolean,
    channelID: String,
    tags: String?,
    networkDisposables: CompositeDisposable
): Single<LeapPid> = Single.create { emitter: SingleEmitter<LeapPid> ->
        // If switching to playmaker streams is allowed
        if (LaunchDarklyManager.allowSwitchingToPlaymakerStreams()) {
            // This check has an empty body, so it has no effect on what is emitted.
            if (LaunchDarklyManager.sportsPid != null && channelID == "nbc") {
            }

            if (switchToNationalStream) {
                // a forced PID other than "0" is played directly
                if (LaunchDarklyManager.sportsPid != null && LaunchDarklyManager.sportsPid != "0") {
                    // A forced sports PID other than "0" wins over the Leap lookup, so the network
                    // is never called in that case.
                    emitter.onSuccess(LeapPid(LaunchDarklyManager.sportsPid))

                } else {
                    // no forced PID: look up a matching PID from Leap
                    networkDisposables.add(
                        LeapRepository()
                            .getMatchingPid(channelID, tags)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(
                                { leapPid ->
                                    emitter.onSuccess(leapPid)

                                },
                                { error ->
                                    emitter.onError(Throwable("Failed fetching Leap API events: ${error.message}"))
                                }

                            )
                    )
                }
            } else {
                // no switch: emit an empty PID
                val leapConfig = LeapPid(null)
                // Callers must treat a LeapPid holding null as "keep the current stream", not as
                // an error.
                emitter.onSuccess(leapConfig)

            }
        } else {
            // switching is disabled: emit an empty PID
            val leapConfig = LeapPid(null)
            // With the flag off, the result is always a null PID, whatever the other arguments
            // are.
            emitter.onSuccess(leapConfig)
        }
    }
