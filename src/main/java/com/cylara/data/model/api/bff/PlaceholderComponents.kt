package com.cylara.data.model.api.bff

import java.io.Serializable

/**
 * The components returned for a placeholder ("componentsForPlaceholders").
 */
class PlaceholderComponents : Serializable
