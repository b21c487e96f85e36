/*
 * An empty BffService whose @Inject constructor lets the injector build it.
 */
package api;

import javax.inject.Inject;

/** The BffService that NetworkModule binds. */
public class BffServiceClient implements BffService {

    @Inject
    public BffServiceClient() {
    }
}
