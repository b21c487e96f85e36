package com.cylara.data.model.api.bff

/**
 * The answer to a tile request.
 */
class TileResponse
