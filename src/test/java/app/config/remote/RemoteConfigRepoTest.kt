/*
 * Has RemoteConfigRepoImpl fetch the config list and then the config of the entry named
 * Production, and hands that config to EnvConfig. The test then checks that EnvConfig's BFF and
 * identity URLs equal those servers' URLs. runBlocking lets the body call suspending functions and
 * wait for them.
 */
package app.config.remote

import com.cylara.config.AppConfigData
import config.EnvConfig
import kotlinx.coroutines.runBlocking
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import stubs.StubServers

/** The remote config list and the selected config from the config stand-in, taken up by EnvConfig. */
@RunWith(RobolectricTestRunner::class)
class RemoteConfigRepoTest {

    companion object {
        private lateinit var servers: StubServers

        @BeforeClass @JvmStatic
        fun startServers() {
            servers = StubServers.start(0)
        }

        @AfterClass @JvmStatic
        fun stopServers() {
            servers.close()
        }
    }

    @Test
    fun loadsTheBrandsConfigAndPointsEnvConfigAtItsServices() = runBlocking {
        val service = Retrofit.Builder().baseUrl(servers.urls()["config"]!!)
            .addConverterFactory(GsonConverterFactory.create()).build().create(ConfigService::class.java)
        val repo = RemoteConfigRepoImpl(service, AppConfigData("android", "7.0.0", "nbc", "prod", "mobile"))

        // getOrThrow rethrows a failed Result's exception, so a failed fetch fails the test with
        // its cause.
        val configs = repo.getConfigList().getOrThrow().configs
        // distinct collapses repeated brands, so the list may hold several configs but all of them
        // must belong to one brand.
        assertEquals(listOf("nbc"), configs.map { it.brand }.distinct())
        // first throws NoSuchElementException when no entry is named Production, and !! throws
        // when that entry has no path.
        val config = repo.getAppConfig(configs.first { it.name == "Production" }.path!!).getOrThrow()

        val env = EnvConfig.getInstance()
        env.setContext(RuntimeEnvironment.getApplication())
        // EnvConfig is one shared instance, so this config outlives the test; DataApisTest clears
        // it before checking the default URLs.
        env.setAppConfig(config)
        assertEquals(servers.urls()["bff"], env.bffBaseUrl)
        assertEquals(servers.urls()["identity"], env.idmBaseUrl)
    }
}
