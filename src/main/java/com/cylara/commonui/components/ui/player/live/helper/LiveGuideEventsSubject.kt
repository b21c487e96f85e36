package com.cylara.commonui.components.ui.player.live.helper

import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject

/**
 * The guide's shown or hidden state, starting from the given event; the guide button toggles it.
 */
class LiveGuideEventsSubject(initial: LiveGuideEvent) {
    private val subject = BehaviorSubject.createDefault(initial)

    val events: Observable<LiveGuideEvent>
        get() = subject

    fun post(event: LiveGuideEvent) {
        subject.onNext(event)
    }

    fun onGuideClicked() {
        post(if (subject.value == LiveGuideEvent.SHOW) LiveGuideEvent.HIDE else LiveGuideEvent.SHOW)
    }
}
