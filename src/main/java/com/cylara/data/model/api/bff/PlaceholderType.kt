/*
 * Has only NONE, so every placeholder resolves to that single value.
 */
package com.cylara.data.model.api.bff

/**
 * How a placeholder section is filled; NONE when the payload names no type.
 */
enum class PlaceholderType {
    NONE
}
