package com.cylara.data.model.api.bff

/**
 * The answer to a message query.
 */
class BffResponseMeta
