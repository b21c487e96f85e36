/*
 * Holds values statically for the whole process. Each setter overwrites one field, null included,
 * and the value stays until the next call. Nothing here validates or resets the values.
 */
package analytics;

/**
 * What the user entered on the sign-up form, kept for the registration analytics events.
 */
public final class AnalyticsState {
    private static String emailStatus;
    private static String firstName;
    private static String lastName;
    private static String birthYear;
    private static String gender;
    private static String zipCode;

    /**
     * The constructor is private, so the class is used only through its static setters.
     */
    private AnalyticsState() {
    }

    public static void setEmailStatus(String status) {
        emailStatus = status;
    }

    public static void setFirstName(String value) {
        firstName = value;
    }

    public static void setLastName(String value) {
        lastName = value;
    }

    public static void setBirthYear(String value) {
        birthYear = value;
    }

    public static void setGender(String value) {
        gender = value;
    }

    public static void setZipCode(String value) {
        zipCode = value;
    }
}
