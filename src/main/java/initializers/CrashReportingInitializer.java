/*
 * An injectable empty initializer that Dagger builds through its @Inject constructor.
 */
package initializers;

import javax.inject.Inject;

/** The start-up initializer of crash reporting, one of those MainActivity holds. */
public class CrashReportingInitializer {

    @Inject
    public CrashReportingInitializer() {
    }
}
