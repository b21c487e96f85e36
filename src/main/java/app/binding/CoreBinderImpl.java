/*
 * An empty CoreBinder whose @Inject constructor lets Dagger create it.
 */
package app.binding;

import javax.inject.Inject;

/** The CoreBinder that AppModule binds. */
public class CoreBinderImpl implements CoreBinder {

    @Inject
    public CoreBinderImpl() {
    }
}
