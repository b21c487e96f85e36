/*
 * Stores the Resources passed to its constructor in a final field and exposes no methods over
 * them.
 */
package lifecycle;

import android.content.res.Resources;

/**
 * The helper the DI component gives each toolbar activity (ToolbarRouterSetter.injectRouter), over
 * the app's resources.
 */
public class RequestHelper {

    private final Resources resources;

    public RequestHelper(Resources resources) {
        this.resources = resources;
    }
}
