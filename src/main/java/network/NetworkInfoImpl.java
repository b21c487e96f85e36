/*
 * Has no state or methods; the @Inject constructor lets the injector create it.
 */
package network;

import javax.inject.Inject;

/** The NetworkInfo that NetworkModule binds. */
public class NetworkInfoImpl implements NetworkInfo {

    @Inject
    public NetworkInfoImpl() {
    }
}
