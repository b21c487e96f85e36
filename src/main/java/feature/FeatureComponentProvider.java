/*
 * A contract for a screen that exposes its feature component through featureComponent().
 */
package feature;

/**
 * A screen that builds and holds its feature's component.
 */
public interface FeatureComponentProvider {

    BaseFeatureComponent featureComponent();
}
