package settings;

import extra.ExtraDependencies;

/**
 * The app-wide settings the DI component hands the view models (appComponent.configStoreProvider):
 * the home page as Settings, the sign-in screen as its ExtraDependencies; neither reads a member.
 */
public class Settings implements ExtraDependencies {
}
