/*
 * Decides whether an adapter position matches an ItemPosition rule: First, Last and Index match
 * one position, while the Except variants match every position but one.
 */
package app.decoration

import androidx.recyclerview.widget.RecyclerView
import margin.ItemPosition

/**
 * Gives itemCount minus one, so an empty adapter yields -1; with no adapter attached it throws
 * IllegalStateException.
 */
private fun RecyclerView.getLastPosition(): Int = adapter?.let { it.itemCount - 1 } ?: error("adapter must not be null")

fun RecyclerView.isAtEdge(childPosition: Int, position: ItemPosition): Boolean =
    position.let {
        when (position) {
            is ItemPosition.First -> childPosition == 0
            is ItemPosition.Last -> childPosition == getLastPosition()
            is ItemPosition.Index -> childPosition == position.index
            is ItemPosition.Except -> when (position) {
                is ItemPosition.Except.First -> childPosition != 0
                is ItemPosition.Except.Index -> childPosition != position.index
            }
        }
    }
