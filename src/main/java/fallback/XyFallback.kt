package fallback

import java.io.Serializable

/**
 * A brand's fallback data, as BrandInfo carries it.
 */
class XyFallback : Serializable
