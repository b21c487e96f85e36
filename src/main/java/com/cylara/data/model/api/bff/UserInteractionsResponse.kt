/*
 * Gson-mapped wrapper for user interaction data under "data".
 */
package com.cylara.data.model.api.bff

import com.google.gson.annotations.SerializedName

data class UserInteractionsResponse(@SerializedName("data") val data: UserInteractionsData?) {
    /**
     * Logs as BffResponseForUserInteractions.
     */
    override fun toString(): String = "BffResponseForUserInteractions(data=$data)"
}
