/*
 * Gson model whose nullable label comes from the JSON "content" field; canEqual accepts only
 * AboutOverlayData.
 */
package com.cylara.data.model.api.bff

import com.google.gson.annotations.SerializedName

data class AboutOverlayData(

  @SerializedName("content")
  val label: DescriptionSection? = null

) : ComponentData() {
  override fun canEqual(other: Any): Boolean {
    return other is AboutOverlayData
  }
}
