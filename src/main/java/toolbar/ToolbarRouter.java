/*
 * Holds only the FeatureIntentBuilder given to its constructor and offers no methods of its own.
 */
package toolbar;

import featurenavigation.FeatureIntentBuilder;

/**
 * The router the DI component gives a toolbar activity (ToolbarRouterSetter.injectToolbarRouter),
 * over the app's navigator.
 */
public class ToolbarRouter {

    private final FeatureIntentBuilder navigator;

    public ToolbarRouter(FeatureIntentBuilder navigator) {
        this.navigator = navigator;
    }
}
