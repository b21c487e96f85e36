/*
 * Wraps a map of Label keys to string values and converts it into a map keyed by each label's
 * string.
 */
package com.sky.core.player.sdk.addon.comScore.metadata

import com.sky.core.player.sdk.addon.comScore.internal.Label

/**
 * Alternative to Metadata in comScore native SDK.
 */
public open class Metadata protected constructor(public val props: Map<Label, String>) {

    public fun toNative(): Map<String, String> {
        // Should two Labels share one label string, toMap keeps only the last pair's value.
        return props.map { (it.key.label to it.value) }.toMap()
    }
}
