package com.cylara.config

/**
 * The build's platform, version, brand, environment and flavor, read from resources by AppModule;
 * the remote config service is asked with them.
 */
data class AppConfigData(
    val platform: String,
    val version: String,
    val brand: String,
    val env: String,
    val flavor: String,
)
