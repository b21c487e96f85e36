/*
 * A section type with no fields of its own; only canEqual tells it apart from other sections.
 */
package com.cylara.data.model.api.bff.premiumshelf

import com.cylara.data.model.api.bff.Section

/**
 * The "PremiumShelf" section: a carousel of premium items.
 */
class PremiumShelf : Section() {
    override fun canEqual(other: Any): Boolean = other is PremiumShelf
}
