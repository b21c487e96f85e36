/*
 * Declares two suspending calls: one fetches the config list, and the other fetches the app config
 * at a given path.
 */
package app.config.remote

import com.cylara.config.model.AppConfig
import com.cylara.config.model.ConfigList

/**
 * The remote config service as the app sees it; failures arrive as a failed Result.
 */
interface RemoteConfigRepo {
    suspend fun getConfigList(): Result<ConfigList>
    suspend fun getAppConfig(selectedConfigPath: String): Result<AppConfig>
}
