/*
 * Maps the short item codes in JSON to enum constants. Each annotation fixes the wire value, so a
 * constant can be renamed without changing the JSON. Gson reads a code with no matching annotation
 * as null, so callers must handle a null ItemCode.
 */
package com.cylara.data.model.api.bff

import com.google.gson.annotations.SerializedName

enum class ItemCode {
    @SerializedName("A")
    A,
    @SerializedName("EA")
    EA,
    @SerializedName("CC")
    CC,
    @SerializedName("CS")
    CS,
    @SerializedName("OP")
    OP,
    @SerializedName("DO")
    DO,
    @SerializedName("GD")
    GD,
    @SerializedName("CP")
    CP,
    @SerializedName("SM")
    SM,
    @SerializedName("IA")
    IA,
    @SerializedName("GV")
    GV,
    @SerializedName("PM")
    PM,
    @SerializedName("N")
    N,
    @SerializedName("SF")
    SF,
    @SerializedName("DD")
    DD,
    @SerializedName("AP")
    AP,
    @SerializedName("SE")
    SE
}
