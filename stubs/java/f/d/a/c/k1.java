// Stands in for com.blankj.utilcode.util.TimeUtils under the obfuscated name the code calls; hands on to the real library.
package f.d.a.c;

import com.blankj.utilcode.util.TimeUtils;
import java.util.Date;

public final class k1 {
    public static String Q0(long millis, String pattern) { return TimeUtils.millis2String(millis, pattern); }
    public static Date N0(long millis) { return TimeUtils.millis2Date(millis); }
    public static long a(Date date) { return TimeUtils.date2Millis(date); }
    public static String c(Date date, String pattern) { return TimeUtils.date2String(date, pattern); }
}
