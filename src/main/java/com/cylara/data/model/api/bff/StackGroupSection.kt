/*
 * Section subtype whose "data" key holds the stack group payload.
 */
package com.cylara.data.model.api.bff

import com.google.gson.annotations.SerializedName

data class StackGroupSection(@SerializedName("data") val data: StackGroupData) : Section()
