/*
 * Points the app config in EnvConfig at the geo address from StubServers, then asks a GeoClient
 * repository for metadata from two locations. From the first, the regional channel is expected
 * unrestricted with its geo channel set; from the second, it is expected restricted with an
 * out_of_market code. The servers start once for the class and close after it.
 */
package geo2

import app.data.request.GeoBody
import com.cylara.config.model.AppConfig
import com.google.gson.Gson
import config.EnvConfig
import okhttp3.OkHttpClient
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.StubServers

/** The live geo check through GeoClient and GeoRepository against the geo stand-in. */
@RunWith(RobolectricTestRunner::class)
class GeoClientTest {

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
    fun regionalChannelIsAllowedInItsMarketAndRestrictedOutside() {
        // Set before the repository is built, so the geo address is in place first. Only geoUrl is
        // given, so Gson leaves every other AppConfig field unset.
        EnvConfig.getInstance().setAppConfig(Gson().fromJson("{\"geoUrl\":\"${servers.urls()["geo"]}\"}", AppConfig::class.java))
        val repository = GeoClient(OkHttpClient(), "key").createRepository(GeoClient.Environment.ProductionEnvironment)

        val home = repository.getMetadata("nbc", GeoBody("mvpd", "android", "10001", "10001", "40.7", "-74.0")).blockingGet()
        assertEquals(false, home.restricted)
        assertEquals("nbc-ny", home.localizedChannelInfo?.geoChannel)

        val away = repository.getMetadata("nbc", GeoBody("mvpd", "android", "90210", "90210", "34.1", "-118.4")).blockingGet()
        assertEquals(true, away.restricted)
        assertEquals("out_of_market", away.restrictionDetails?.code)
    }
}
