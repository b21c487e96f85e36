/*
 * Wraps a publish subject behind post and a read-only Observable, so listeners cannot push events
 * themselves.
 */
package com.cylara.commonui.components.ui.player.live.helper

import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

/**
 * One live player screen's event stream: the callback handlers post, the view model listens.
 */
class LivePlayerEventsSubject {
    /**
     * Events posted before the view model subscribes are lost, not replayed.
     */
    private val subject = PublishSubject.create<LivePlayerEvent>()

    val events: Observable<LivePlayerEvent>
        get() = subject

    fun post(event: LivePlayerEvent) {
        subject.onNext(event)
    }

    /**
     * emit and post do the same thing.
     */
    fun emit(event: LivePlayerEvent) = post(event)

    /** The controls' previous button hides the controls. */
    fun onPrevClicked() = post(LivePlayerEvent.FADE_OUT_CONTROLS)
}
