/*
 * Suspend contract that fetches the config list and the app config, each wrapped in a Result.
 */
package app.config.remote

import com.cylara.config.model.AppConfig
import com.cylara.config.model.ConfigList

/**
 * ConfigResultService
 *
 */
interface ConfigResultService {
    suspend fun getConfigList(): Result<ConfigList>
    suspend fun getAppConfig(): Result<AppConfig>
}
