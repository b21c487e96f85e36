package com.cylara.data.model.api.bff

/**
 * Marks an item that opens something when selected (a CTA button, a story).
 */
interface ActionableItem
