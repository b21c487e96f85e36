package extra;

/**
 * The app-wide configuration the component hands the sign-in view model.
 */
public interface ExtraDependencies {
}
