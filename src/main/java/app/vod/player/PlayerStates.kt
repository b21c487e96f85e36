/*
 * Helpers for a VOD player. They wrap a OneTimeAction so that a callback is scheduled before or
 * after it, match the current PlayerState against content or playable ids, decide whether a state
 * is locked, and publish states into a BehaviorSubject. Only pending and loaded states can match
 * an id; idle and error states never do.
 */
package app.vod.player

import app.vod.update.AdBlockedState
import app.vod.update.BlockedState
import app.vod.update.ContentMetadata
import app.vod.update.EmptyRef
import app.vod.update.EndedState
import app.vod.update.ErrorState
import app.vod.update.GatedState
import app.vod.update.IdRef
import app.vod.update.IdleState
import app.vod.update.LoadedState
import app.vod.update.LockedBlock
import app.vod.update.LockedState
import app.vod.update.NoBlock
import app.vod.update.PendingState
import app.vod.update.PlayableHandle
import app.vod.update.PlayableRef
import app.vod.update.PlayerState
import app.vod.update.VodPlayerBuffering
import app.vod.update.VodRecord
import logging.Logger as Log
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.Scheduler
import ll.scheduleDelayed
import vk.OneTimeAction

/**
 * Returns the action built by prepend; its added step does not run the callback inline but
 * schedules it on the given scheduler through scheduleDelayed.
 */
private fun prependDeferred(
    action: OneTimeAction,
    scheduler: Scheduler,
    callback: () -> Unit,
): OneTimeAction =
    action.prepend {
        scheduleDelayed(scheduler, callback)
    }

/**
 * Like prependDeferred, but uses append, so the scheduling step comes after the existing action.
 */
private fun appendDeferred(
    action: OneTimeAction,
    scheduler: Scheduler,
    callback: () -> Unit,
): OneTimeAction =
    action.append {
        scheduleDelayed(scheduler, callback)
    }

/**
 * EmptyRef carries no id and maps to null; IdRef gives its id.
 */
private fun playableIdOrNull(playable: PlayableRef): String? =
    when (playable) {
        is EmptyRef -> null
        is IdRef -> playable.id
    }

/**
 * Compares guids only for a loaded state; every other state gives false, even a pending state
 * aimed at the same content.
 */
private fun matchesContent(state: PlayerState, vod: ContentMetadata): Boolean =
    when (state) {
        is PendingState -> false
        is LoadedState -> state.content.guid == vod.guid
        is IdleState, is ErrorState -> false
    }

/**
 * A pending state matches only when its target is a PlayableHandle with the same id; a PlayableRef
 * target never matches here.
 */
private fun matchesPlayable(state: PlayerState, playable: PlayableHandle): Boolean =
    when (state) {
        is PendingState -> when (val target = state.target) {
            is PlayableHandle -> target.id == playable.id
            is PlayableRef -> false
        }
        // VOD records are matched by pid, any other content by guid
        is LoadedState -> if (state.content is VodRecord) {
            (state.content as VodRecord).pid == playable.id
        } else {
            state.content.guid == playable.id
        }
        is IdleState, is ErrorState -> false
    }

/**
 * Here only an IdRef pending target can match. For example, a target IdRef with id "a" matches an
 * IdRef "a", while an EmptyRef argument is compared as null. Loaded content is always compared by
 * guid, even VodRecord, unlike matchesPlayable.
 */
private fun matchesPlayableId(state: PlayerState, playable: PlayableRef): Boolean =
    when (state) {
        is PendingState -> when (val target = state.target) {
            is PlayableHandle -> false
            is EmptyRef -> false
            is IdRef -> target.id == playableIdOrNull(playable)
        }
        is LoadedState -> state.content.guid == playableIdOrNull(playable)
        is IdleState, is ErrorState -> false
    }

/**
 * True only when a LockedState or LockedBlock reports isLocked. The check looks directly at the
 * state, inside the block of a blocked, ad-blocked or gated state, or one level into a buffering
 * state's interruption. NoBlock and all other states give false.
 */
fun PlayerState.isPlaybackLocked(): Boolean = when(val state = this) {
    is LockedState -> state.isLocked
    is LockedBlock -> state.isLocked
    is BlockedState -> when(val block = state.block) {
        is LockedBlock -> block.isLocked
        is NoBlock -> false
    }
    is AdBlockedState -> when(val block = state.block) {
        is LockedBlock -> block.isLocked
        is NoBlock -> false
    }
    is GatedState -> when(val block = state.block) {
        is LockedBlock -> block.isLocked
        is NoBlock -> false
    }
    is VodPlayerBuffering -> when(val interruption = state.interrupted) {
        is LockedBlock -> interruption.isLocked
        is BlockedState -> when(val block = interruption.block) {
            is LockedBlock -> block.isLocked
            is NoBlock -> false
        }
        is AdBlockedState -> when(val block = interruption.block) {
            is LockedBlock -> block.isLocked
            is NoBlock -> false
        }
        is GatedState -> when(val block = interruption.block) {
            is LockedBlock -> block.isLocked
            is NoBlock -> false
        }
        else -> false
    }

    else -> false
}

/**
 * Cancels the action once playback has ended; any other state leaves it pending.
 */
private fun cancelIfEnded(action: OneTimeAction, state: PlayerState) {
    if (state is EndedState) action.cancel()
}

// Emits the new state unless the subject already holds an equal one
private fun publishStateChange(subject: BehaviorSubject<PlayerState>, state: PlayerState) {
    // Read before emitting so that the log can show the transition. An empty subject gives null,
    // which never equals a state, so the first state is always emitted.
    val oldState = subject.value
    if (oldState == state) {
        Log.w("Vod-PlayerInteractor", "[publish] rejected (already in %s state)", state)
    } else {
        subject.onNext(state)
        Log.i("Vod-PlayerInteractor", "[publish] %s <= %s", state, oldState)
    }
}
