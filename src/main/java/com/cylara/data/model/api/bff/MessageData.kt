/*
 * ComponentData subtype whose canEqual accepts only MessageData instances.
 */
package com.cylara.data.model.api.bff

/**
 * A message section's "data".
 */
class MessageData : ComponentData() {
    override fun canEqual(other: Any?): Boolean = other is MessageData
}
