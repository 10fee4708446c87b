// Stand-in for CalendarView (huanghaibin) com.haibin.calendarview.Calendar under its obfuscated name f.m.a.c_2;
// c_2.a is Calendar.Scheme.
package f.m.a;

public class c_2 extends com.haibin.calendarview.Calendar {
    /** An extra scheme entry; the app's own month view draws one scheme mark per day, so they are not kept. */
    public void addScheme(a scheme) {
    }

    public void addScheme(int color, String text) {
    }

    public static class a {
    }
}
