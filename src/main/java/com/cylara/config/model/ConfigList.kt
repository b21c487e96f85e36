/*
 * A parsed config list: an optional base URL plus entries whose brand, name and path may each be
 * null.
 */
package com.cylara.config.model

/**
 * The configs the remote config service offers to this platform and version
 * (GET {platform}/{version}/configs).
 */
data class ConfigList(
    val baseUrl: String?,
    val configs: List<ConfigItem>,
) {
    data class ConfigItem(
        val brand: String?,
        val name: String?,
        val path: String?,
    )
}
