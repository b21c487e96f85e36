/*
 * isEnabled always returns true and reads no configuration.
 */
package flags;

/**
 * Build-wide switches: this build records watches with the user service.
 */
public final class ConfigFlags {

    private ConfigFlags() {
    }

    public static boolean isEnabled() {
        return true;
    }
}
