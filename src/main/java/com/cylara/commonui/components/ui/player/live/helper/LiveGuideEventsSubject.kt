/*
 * Keeps two streams: a replayed shown-or-hidden state and a fire-and-forget stream of tapped
 * programs.
 */
package com.cylara.commonui.components.ui.player.live.helper

import com.cylara.data.model.api.bff.BffProgram
import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject

/**
 * The guide's shown or hidden state, starting from the given event; the guide button toggles it.
 * A tap on a guide cell posts its program.
 */
class LiveGuideEventsSubject(initial: LiveGuideEvent) {
    /**
     * A behavior subject gives its latest event to each new subscriber, so a late observer still
     * learns whether the guide is open.
     */
    private val subject = BehaviorSubject.createDefault(initial)
    /**
     * Taps made while nothing subscribes are dropped.
     */
    private val programs = PublishSubject.create<BffProgram>()

    val events: Observable<LiveGuideEvent>
        get() = subject

    val programClicks: Observable<BffProgram>
        get() = programs

    fun post(event: LiveGuideEvent) {
        subject.onNext(event)
    }

    fun onGuideClicked() {
        // SHOW becomes HIDE; anything else, HIDE included, becomes SHOW.
        post(if (subject.value == LiveGuideEvent.SHOW) LiveGuideEvent.HIDE else LiveGuideEvent.SHOW)
    }

    fun onProgramClicked(program: BffProgram) {
        programs.onNext(program)
    }
}
