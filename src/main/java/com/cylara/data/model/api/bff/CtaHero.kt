/*
 * A Section whose "data" Gson reads as CtaHeroData; canEqual accepts only CtaHero, since a data
 * class cannot be subclassed.
 */
package com.cylara.data.model.api.bff

import com.google.gson.annotations.SerializedName

/**
 * The "CTAHero" section: a show or movie hero with its calls to action.
 */
data class CtaHero(
    @SerializedName("data") val data: CtaHeroData? = null
) : Section() {
    override fun canEqual(other: Any): Boolean = other is CtaHero
}
