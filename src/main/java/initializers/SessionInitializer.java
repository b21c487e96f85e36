package initializers;

import javax.inject.Inject;

/** The start-up initializer of the viewer's session, one of those MainActivity holds. */
public class SessionInitializer {

    @Inject
    public SessionInitializer() {
    }
}
