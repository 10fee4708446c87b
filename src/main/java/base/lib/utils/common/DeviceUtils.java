package base.lib.utils.common;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Dates kept as text in the settings ("yyyy-MM-dd HH:mm:ss").
 */
public class DeviceUtils {
    private static SimpleDateFormat format() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
    }

    public static String getNowString() {
        return format().format(new Date());
    }

    /**
     * True when the text is a time on the current day; false for empty or unreadable text.
     */
    public static boolean isToday(String time) {
        if (time == null || time.isEmpty()) {
            return false;
        }
        try {
            String day = new SimpleDateFormat("yyyyMMdd", Locale.getDefault()).format(format().parse(time));
            return day.equals(new SimpleDateFormat("yyyyMMdd", Locale.getDefault()).format(new Date()));
        } catch (ParseException e) {
            return false;
        }
    }
}
