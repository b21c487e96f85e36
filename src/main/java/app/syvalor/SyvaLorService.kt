package app.syvalor

import java.io.UnsupportedEncodingException

import org.json.JSONObject

import retrofit2.Response

/** Performs SyvaLor and related API calls. */
interface SyvaLorService {
  /** Fetches the [SyvaLorSettings]. */
  suspend fun fetchSettings(): Response<SyvaLorSettings>

  /**
   * Fetches the MRSS feed for the given resource.
   *
   * @param mrssResource MRSS resource.
   */
  @Throws(UnsupportedEncodingException::class)
  suspend fun fetchMrssFeed(mrssResource: String): Response<MrssFeed>

  /**
   * The resource list is passed as given, and the reply is returned as a raw JSONObject instead of
   * a typed model.
   */
  suspend fun fetchResources(resources: List<String>): Response<JSONObject>

  suspend fun getDeviceId(): String

  suspend fun pollTempPassStatus(
    tempPassKey: String,
    deviceId: String
  ): Int
  suspend fun fetchTempPass(tempPassId: String): Response<JSONObject>
}
