/*
 * Gson-mapped wrapper for a paginated component reply: the top-level "data" object holds a Section
 * read from the "paginatedComponent" key.
 */
package com.cylara.data.model.api.bff

import com.google.gson.annotations.SerializedName

import java.io.Serializable

class ComponentResponse : Serializable {
    @SerializedName("data")
    var data: PaginatedComponentData? = null
        /**
         * The setter is private, so code outside this class can read the value but not assign it.
         */
        private set

    inner class PaginatedComponentData : Serializable {
        @SerializedName("paginatedComponent")
        var section: Section? = null
            private set
    }
}
