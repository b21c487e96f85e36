package util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Locale;

/**
 * Turns the API's timestamps into the dates shown to the user.
 */
public final class DisplayDateUtils {

    private static final String API_PATTERN = "yyyy-MM-dd'T'HH:mm:ss";
    private static final String DISPLAY_PATTERN = "MM/dd/yy";

    private DisplayDateUtils() {
    }

    /**
     * Formats an API timestamp as MM/dd/yy; returns the input unchanged when it cannot be parsed.
     */
    public static String formatDate(String date) {
        try {
            return new SimpleDateFormat(DISPLAY_PATTERN, Locale.US)
                    .format(new SimpleDateFormat(API_PATTERN, Locale.US).parse(date));
        } catch (ParseException e) {
            return date;
        }
    }
}
