package com.cylara.cpc.core.exceptions

/** Thrown when a configured player module can't be made from its class name. */
class ModuleManagerException(message: String, cause: Throwable?) : RuntimeException(message, cause)
