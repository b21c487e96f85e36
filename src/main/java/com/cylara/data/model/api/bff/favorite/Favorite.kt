package com.cylara.data.model.api.bff.favorite

import java.io.Serializable

/**
 * The favourites service's answer for a show.
 */
class Favorite : Serializable
