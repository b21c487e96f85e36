/*
 * Gathers static, stateless string checks; none throws on null, which most treat as absent or
 * failing, though isValidInput accepts it. The form rules are not combined here: a caller tests
 * length, case, digit, special character, spaces, the word and the e-mail one method at a time.
 */
package util;

import android.util.Patterns;

import java.util.Locale;
import java.util.Objects;

/**
 * Null-safe string checks, and the password and e-mail rules of the sign-up and sign-in forms:
 * a new password has 8 to 50 characters with an upper-case letter and a number, and holds no
 * special character, no space, neither the word "password" nor the user's e-mail; a sign-in
 * password has 5 to 50 characters.
 */
public final class StringUtils {

    private static final int PASSWORD_MIN_LENGTH = 8;
    private static final int PASSWORD_MAX_LENGTH = 50;
    private static final int SIGN_IN_PASSWORD_MIN_LENGTH = 5;

    public static boolean isEmpty(CharSequence value) {
        return value == null || value.length() == 0;
    }

    public static boolean isNullOrEmpty(CharSequence value) {
        return value == null || value.length() == 0;
    }

    /**
     * Unlike isEmpty, whitespace-only text such as "  " counts too; String.trim drops characters
     * up to U+0020.
     */
    public static boolean isBlank(CharSequence value) {
        return value == null || value.toString().trim().isEmpty();
    }

    public static boolean equal(Object first, Object second) {
        return Objects.equals(first, second);
    }

    public static String orDefault(String value, String defaultValue) {
        return value != null ? value : defaultValue;
    }

    /**
     * A blank value, not only null, gets the default: "  " becomes defaultValue.
     */
    public static String nonBlankOrDefault(String value, String defaultValue) {
        return isBlank(value) ? defaultValue : value;
    }

    public static String trim(String value) {
        return value == null ? null : value.trim();
    }

    public static Integer toIntOrNull(String value) {
        try {
            // Surrounding spaces are dropped, so " 42 " gives 42; null and non-numbers such as
            // "4.2" give null.
            return Integer.valueOf(value.trim());
        } catch (NumberFormatException | NullPointerException e) {
            return null;
        }
    }

    public static String formatPosition(int position) {
        return String.valueOf(position);
    }

    public static boolean isValidEmail(String value) {
        return value != null && Patterns.EMAIL_ADDRESS.matcher(value).matches();
    }

    /** Typed or pasted password text: printable ASCII only, so emoji and the like are refused. */
    public static boolean isValidInput(CharSequence source) {
        // Null is accepted, unlike in the password checks below.
        if (source == null) {
            return true;
        }
        for (int i = 0; i < source.length(); i++) {
            char c = source.charAt(i);
            // Allowed is 0x20 (space) through 0x7e (tilde); tabs, newlines, accented letters and
            // emoji fail.
            if (c < 0x20 || c > 0x7e) {
                return false;
            }
        }
        return true;
    }

    public static boolean hasValidLength(String password) {
        // New passwords: 8 to 50 characters inclusive, so 8 passes and 51 fails.
        return password != null && password.length() >= PASSWORD_MIN_LENGTH
                && password.length() <= PASSWORD_MAX_LENGTH;
    }

    public static boolean isOutOfRange(String password) {
        return !hasValidLength(password);
    }

    public static boolean isValidPassword(String password) {
        // Sign-in checks length only, 5 to 50; no content rule applies here.
        return password != null && password.length() >= SIGN_IN_PASSWORD_MIN_LENGTH
                && password.length() <= PASSWORD_MAX_LENGTH;
    }

    public static boolean hasUpperCase(String value) {
        if (value != null) {
            for (int i = 0; i < value.length(); i++) {
                // Character.isUpperCase is Unicode-aware, so "É" also counts.
                if (Character.isUpperCase(value.charAt(i))) {
                    return true;
                }
            }
        }
        return false;
    }

    public static boolean hasNumber(String value) {
        if (value != null) {
            for (int i = 0; i < value.length(); i++) {
                if (Character.isDigit(value.charAt(i))) {
                    return true;
                }
            }
        }
        return false;
    }

    /** Anything but a letter, a digit or a space. */
    public static boolean hasSpecialChar(String value) {
        if (value != null) {
            for (int i = 0; i < value.length(); i++) {
                char c = value.charAt(i);
                // Character.isLetterOrDigit takes any Unicode letter, so "é" is not special while
                // "!" or "_" is; whitespace is left to hasSpaces.
                if (!Character.isLetterOrDigit(c) && !Character.isWhitespace(c)) {
                    return true;
                }
            }
        }
        return false;
    }

    public static boolean hasSpaces(String value) {
        if (value != null) {
            for (int i = 0; i < value.length(); i++) {
                // Any whitespace counts, tabs and newlines as well as spaces.
                if (Character.isWhitespace(value.charAt(i))) {
                    return true;
                }
            }
        }
        return false;
    }

    public static boolean hasLeadingSpace(String value) {
        // Only the first character is checked, so "a b" has no leading space.
        return value != null && !value.isEmpty() && Character.isWhitespace(value.charAt(0));
    }

    public static boolean hasTrailingSpace(String value) {
        return value != null && !value.isEmpty()
                && Character.isWhitespace(value.charAt(value.length() - 1));
    }

    /** The word "password" in any case. */
    public static boolean containsPassword(String value) {
        // Locale.ROOT keeps lower-casing from changing with the device language, so "PASSWORD"
        // still matches.
        return value != null && value.toLowerCase(Locale.ROOT).contains("password");
    }

    /** The e-mail address, in any case; no e-mail yet matches nothing. */
    public static boolean containsEmail(String email, String value) {
        // Both sides are lower-cased, so an e-mail typed with capitals still matches; an empty
        // e-mail returns false instead of matching every value, as contains("") would.
        return !isEmpty(email) && value != null
                && value.toLowerCase(Locale.ROOT).contains(email.toLowerCase(Locale.ROOT));
    }
}
