/*
 * Same shape as the component reply, but the Section under "data" is read from the
 * "paginatedShelf" key instead.
 */
package com.cylara.data.model.api.bff

import com.google.gson.annotations.SerializedName

import java.io.Serializable

class ShelfResponse : Serializable {
    @SerializedName("data")
    var data: PaginatedShelfData? = null
        private set

    inner class PaginatedShelfData : Serializable {
        @SerializedName("paginatedShelf")
        var section: Section? = null
            private set
    }
}
