/*
 * An injectable empty initializer that Dagger builds through its @Inject constructor.
 */
package initializers;

import javax.inject.Inject;

/** The start-up initializer of the app's settings, one of those MainActivity holds. */
public class AppSettingsInitializer {

    @Inject
    public AppSettingsInitializer() {
    }
}
