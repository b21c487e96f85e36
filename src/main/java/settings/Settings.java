package settings;

/**
 * The app-wide settings the DI component hands the home view model (from
 * appComponent.configStoreProvider); the home page reads none of its members.
 */
public class Settings {
}
