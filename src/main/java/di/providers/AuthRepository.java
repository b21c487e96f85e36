/*
 * Holds only the Application it was built with, kept for the life of the instance; it exposes no
 * methods.
 */
package di.providers;

import android.app.Application;

/**
 * The viewer's sign-in state as the phone and tablet view-all screen reads it, built on the
 * application.
 */
public final class AuthRepository {
    private final Application application;

    public AuthRepository(Application application) {
        this.application = application;
    }
}
