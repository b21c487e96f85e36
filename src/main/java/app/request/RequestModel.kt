package app.request

import com.cylara.data.model.api.bff.BffRequest
import com.cylara.data.model.api.bff.Page

/**
 * A BFF page request named by its parts; DataManager.fetchRequestObservable sends it for a user.
 */
data class RequestModel(
    val pageName: String?,
    val pageType: BffRequest.Variables.RequestType,
    val query: Page.PageQuery,
    val operationName: BffRequest.Variables.SectionType,
)
