package feature;

/**
 * A feature's own component, built by the screen that shows the feature (see
 * FeatureComponentProvider).
 */
public interface BaseFeatureComponent {
}
