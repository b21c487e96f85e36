package com.cylara.data.model.api.bff

/**
 * The answer to a page query: the same shape as BffResponse ("data" holding the page).
 */
typealias PageResponse = BffResponse
