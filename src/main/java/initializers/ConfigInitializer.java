package initializers;

import javax.inject.Inject;

/** The start-up initializer of the app's configuration, one of those MainActivity holds. */
public class ConfigInitializer {

    @Inject
    public ConfigInitializer() {
    }
}
