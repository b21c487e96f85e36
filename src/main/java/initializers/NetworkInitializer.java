/*
 * Marker type with an injectable no-argument constructor and no behaviour.
 */
package initializers;

import javax.inject.Inject;

/** The start-up initializer of networking, one of those MainActivity holds. */
public class NetworkInitializer {

    @Inject
    public NetworkInitializer() {
    }
}
