/*
 * Gson-mapped, Java-serializable QR modal description holding a component name, free-form meta and
 * treatments, the QR data and its analytics.
 */
package com.cylara.data.model.api.bff

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class QrModal(
    @SerializedName("component") val component: String?,
    @SerializedName("meta") val meta: Any?,
    @SerializedName("treatments") val treatments: List<Any?>?,
    @SerializedName("data") val data: QRModalData,
    @SerializedName("analytics") val analytics: QRModalAnalytics?
): Serializable {
    /**
     * Logs under the label QRModal, spelled with a capital R.
     */
    override fun toString(): String =
        "QRModal(component=$component, meta=$meta, treatments=$treatments, data=$data, analytics=$analytics)"
}
