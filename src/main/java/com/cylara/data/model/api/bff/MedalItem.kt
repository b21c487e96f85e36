package com.cylara.data.model.api.bff

import java.io.Serializable

/**
 * One entry of a medal table.
 */
class MedalItem : Serializable
