package com.cylara.data.model.api.bff.hypermedia

import java.io.Serializable

/**
 * The request body a hypermedia interaction asks the client to send, kept as the raw JSON text it
 * arrived in (see HyperMediaBodyTypeAdapter).
 */
data class HyperMediaBody(val json: String) : Serializable
