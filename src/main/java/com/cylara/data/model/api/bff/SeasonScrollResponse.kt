/*
 * Wraps a season-scroll reply, data then scrollFromSeason, ending in one Section. The private
 * setters mean only reflective deserialization fills these values.
 */
package com.cylara.data.model.api.bff

import com.google.gson.annotations.SerializedName

import java.io.Serializable

class SeasonScrollResponse : Serializable {
    @SerializedName("data")
    var data: SeasonScrollData? = null
        private set

    inner class SeasonScrollData: Serializable{
        /**
         * The JSON key differs from the property name.
         */
        @SerializedName("scrollFromSeason")
        var section : Section? = null
            private set
    }
}
