/*
 * Both members are read-only properties, so an implementation may return fixed values or compute
 * them on each read.
 */
package action

/**
 * An action taken on the end card, logged to analytics as an event of this name with these
 * attributes (MParticleAnalytics.fireEvent).
 */
interface EndCardAction {
    val name: String
    val attributes: Map<String, String>
}
