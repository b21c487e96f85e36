package util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

/**
 * Dates as the app reports and compares them: today's date, the current time's parts, the days
 * between a date and today, and a duration as text.
 */
public final class DateUtils {

    private static final String DATE_PATTERN = "yyyy-MM-dd";
    private static final String TIMESTAMP_PATTERN = "yyyy-MM-dd'T'HH:mm:ss";

    private DateUtils() {
    }

    /** Today as yyyy-MM-dd. */
    public static String getCurrentDate() {
        return format(DATE_PATTERN);
    }

    /** Today as yyyy-MM-dd. */
    public static String currentDate() {
        return getCurrentDate();
    }

    /** The current date and time as yyyy-MM-dd'T'HH:mm:ss. */
    public static String now() {
        return format(TIMESTAMP_PATTERN);
    }

    /** The current minute, two digits. */
    public static String currentMinute() {
        return format("mm");
    }

    /** The current hour of the day, 00 to 23. */
    public static String currentHour() {
        return format("HH");
    }

    /** The current day of the week, such as "Monday". */
    public static String currentDay() {
        return new SimpleDateFormat("EEEE", Locale.US).format(new Date());
    }

    /**
     * Whole days from the given date to today: positive when the date is past, negative when it
     * is ahead; 0 when the text does not match the pattern.
     */
    public static int daysFromToday(String date, String pattern) {
        if (date == null) {
            return 0;
        }
        try {
            Date parsed = new SimpleDateFormat(pattern, Locale.US).parse(date);
            if (parsed == null) {
                return 0;
            }
            return (int) TimeUnit.MILLISECONDS.toDays(System.currentTimeMillis() - parsed.getTime());
        } catch (ParseException e) {
            return 0;
        }
    }

    /** Whole days since the given date; see daysFromToday. */
    public static int daysSince(String date, String pattern) {
        return daysFromToday(date, pattern);
    }

    /** A duration in seconds as "45 min" or, from an hour up, "1 hr 5 min". */
    public static String formatDuration(int seconds) {
        int minutes = seconds / 60;
        if (minutes < 60) {
            return minutes + " min";
        }
        int hours = minutes / 60;
        int rest = minutes % 60;
        return rest == 0 ? hours + " hr" : hours + " hr " + rest + " min";
    }

    private static String format(String pattern) {
        return new SimpleDateFormat(pattern, Locale.US).format(new Date());
    }
}
