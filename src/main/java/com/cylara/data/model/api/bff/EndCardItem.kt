/*
 * Gson model wrapping nullable end-card data from the JSON "data" field; toString also prints the
 * superclass string.
 */
package com.cylara.data.model.api.bff

import com.google.gson.annotations.SerializedName

data class EndCardItem(

  @SerializedName("data")
  val endCardData: EndCardData? = null

): Item() {
  override fun toString(): String {
    return "EndCardItem(endCardData=$endCardData, super=${super.toString()})"
  }
}
