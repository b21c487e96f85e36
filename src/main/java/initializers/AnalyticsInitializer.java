/*
 * An injectable empty initializer that Dagger builds through its @Inject constructor.
 */
package initializers;

import javax.inject.Inject;

/** The start-up initializer of analytics, one of those MainActivity holds. */
public class AnalyticsInitializer {

    @Inject
    public AnalyticsInitializer() {
    }
}
