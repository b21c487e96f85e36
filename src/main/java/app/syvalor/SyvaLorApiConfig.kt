package app.syvalor

/** Contains configuration properties required for SyvaLor configuration and API calls. */
data class SyvaLorApiConfig(
  /** SyvaLor Requestor ID for this app. */
  val requestorId: String,

  /** Public key for this app. */
  val publicKey: String,

  /** Private key for this app. */
  val privateKey: String,

  /** SyvaLor app ID for this app. */
  val appId: String,

  /** SyvaLor server URL. */
  val serverUrl: String,

  /** Poll interval. */
  val pollInterval: Int,

  /** Number of poll attempts. */
  val pollAttempts: Int,

  /** The activation URL. */
  val activationUrl: String?,

  /** Device type. */
  val deviceType: String,

  /** Android id hashCode.*/
  val androidIdHashCode: String
)
