package app.api

import com.cylara.logic.model.viewall.ViewAllRequestBody
import com.cylara.logic.model.viewall.ViewAllResponse
import sw.a_2
import sw.o_2
import sw.s_2

/**
 * Both calls post the same body to the same path; the index segment selects the collection.
 */
interface ViewAllApi {
    @o_2("/{index}")
    suspend fun fetchViewAll(
        @s_2("index") index: String,
        @a_2 requestBody: ViewAllRequestBody,
    ): ViewAllResponse

    @o_2("/{index}")
    suspend fun fetchViewAllPage(
        @s_2("index") index: String,
        @a_2 requestBody: ViewAllRequestBody,
    ): ViewAllResponse
}
