/*
 * Holds an optional message, which toString includes for logs.
 */
package mn

/**
 * Why a sign-in module failed to start.
 */
class ProviderError(val message: String?) {
    override fun toString(): String = "ProviderError(message=$message)"
}
