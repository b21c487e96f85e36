/*
 * Serializable Gson model with a nullable title read from JSON "title".
 */
package com.cylara.data.model.api.bff

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class Brand(

  @SerializedName("title")
  val title: String?

) : Serializable
