package com.cylara.data.model.api.bff

/**
 * The request body of a tile request.
 */
class Tile
