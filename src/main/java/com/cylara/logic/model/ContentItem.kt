package com.cylara.logic.model

import com.cylara.data.model.api.bff.Item

/**
 * A selected tile with where it stands: its position in its shelf and the shelf's position on
 * the page.
 */
data class ContentItem(
    val item: Item,
    val position: Int,
    val shelfPosition: Int
)
