/*
 * A suspending initializer that fetches the remote app config and stores it in the EnvConfig
 * singleton; it must be called from a coroutine.
 */
package initializers

import app.config.remote.ConfigResultService
import config.EnvConfig
import javax.inject.Inject

/**
 * The start-up initializer of the app's configuration, one of those MainActivity holds: loads the
 * remote app config (the first config the config service lists for this brand) and hands it to
 * EnvConfig, whose getters fall back to their defaults until then and when the load fails.
 */
class ConfigInitializer @Inject constructor(private val configResultService: ConfigResultService) {

    suspend fun initialize() {
        // Only a successful result reaches setAppConfig; a failure is dropped without being
        // thrown.
        configResultService.getAppConfig().onSuccess { EnvConfig.getInstance().setAppConfig(it) }
    }
}
