package com.cylara.data.model.api.bff

/**
 * Marks the "data" payload of a tile (video, series, live), so end cards and shelves can take any
 * of them.
 */
interface Tile2
