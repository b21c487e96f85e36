/*
 * Fetches remote configuration through configApi, always passing the platform and version held in
 * appConfigData, and wraps each outcome in a Result instead of letting exceptions escape. The list
 * call keeps only entries whose brand matches appConfigData.brand. The no-argument getAppConfig
 * chains the two calls: it takes the path of the first remaining entry and fetches that config, so
 * an empty list or a null path ends as a failure.
 */
package app.config.remote

import com.cylara.config.AppConfigData
import com.cylara.config.model.AppConfig
import com.cylara.config.model.ConfigList
import logging.Logger

class RemoteConfigRepoImpl(
    private val configApi: ConfigService,
    private val appConfigData: AppConfigData,
) : RemoteConfigRepo, ConfigResultService {

    override suspend fun getConfigList(): Result<ConfigList> {
        Logger.i(
            "RemoteAppConfigRepo",
            "[getConfigList] #appConfig; platform: %s, version: %s",
            appConfigData.platform,
            appConfigData.version
        )
        // Any Throwable from the service call or the filtering ends in the catch and is returned
        // as a failure.
        return try {
            val configList = configApi.getConfigList(appConfigData.platform, appConfigData.version)
            Logger.d("RemoteAppConfigRepo", "[getConfigList] #appConfig; raw configList: $configList")
            // Rebuilds the list with the same baseUrl; when no entry matches the brand the result
            // is still a success, with an empty configs list.
            val result = ConfigList(
                baseUrl = configList.baseUrl,
                configs = configList.configs.filter { item ->
                    item.brand == appConfigData.brand
                }
            )
            Logger.d("RemoteAppConfigRepo", "[getConfigList] #appConfig; succeed: $result")
            Result.success(result)
        } catch (e: Throwable) {
            Logger.e("RemoteAppConfigRepo", "[getAppConfig] #appConfig; failed: $e")
            Result.failure(e)
        }
    }

    override suspend fun getAppConfig(selectedConfigPath: String): Result<AppConfig> {
        Logger.i(
            "RemoteAppConfigRepo",
            "[getAppConfig] #appConfig; platform: ${appConfigData.platform}, version: ${appConfigData.version}, selectedConfigPath: $selectedConfigPath"
        )
        return try {
            val config = configApi.getAppConfig(appConfigData.platform, appConfigData.version, selectedConfigPath)
            Logger.d("RemoteAppConfigRepo", "[getAppConfig] #appConfig; succeed: $config")
            Result.success(config)
        } catch (e: Throwable) {
            Logger.e("RemoteAppConfigRepo", "[getAppConfig] #appConfig; failed: $e")
            Result.failure(e)
        }
    }

    /** The app config of the first config the list offers this brand (the dev settings' service). */
    override suspend fun getAppConfig(): Result<AppConfig> =
        getConfigList().mapCatching { list -> list.configs.first().path!! }
            .fold({ path -> getAppConfig(path) }, { error -> Result.failure(error) })
}
