/*
 * Null and empty text come back unchanged; only the first char is upper-cased, so "fREE" gives
 * "FREE".
 */
package text;

/**
 * Text shown in analytics values.
 */
public final class TextFormatter {

    private TextFormatter() {
    }

    /** The text with its first letter upper-cased, such as "free" to "Free". */
    public static String capitalize(String text) {
        if (text == null || text.isEmpty()) {
            return text;
        }
        return Character.toUpperCase(text.charAt(0)) + text.substring(1);
    }
}
