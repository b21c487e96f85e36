/*
 * Wraps an EndCardBff as a VodEndCard and exposes it untyped through getAdaptee.
 */
package vod

import com.cylara.data.model.api.bff.EndCardBff
import app.vod.update.VodEndCard

data class VodEndCardImpl(private val adaptee: EndCardBff) : VodEndCard {
    override fun getAdaptee(): Any = adaptee
}
