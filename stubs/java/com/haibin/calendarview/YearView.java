// Stand-in for CalendarView (huanghaibin) com.haibin.calendarview.YearView: the year page's paints, sizes and drawing
// hooks under the obfuscated names the app's subclass uses (the stand-in CalendarView shows no year page).
package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View;

public abstract class YearView extends View {
    /** current-month text, selected background, scheme text, selected text, today's text, month title, week title */
    protected Paint b = new Paint(), i = new Paint(), j = new Paint(), k = new Paint(), l = new Paint(), n = new Paint(), o = new Paint();
    /** item height, item width, text / month title / week title baselines */
    protected int q, r, s, t, u;

    public YearView(Context context) {
        super(context);
    }

    /** onDrawMonth */
    protected abstract void g(Canvas canvas, int year, int month, int x, int y, int width, int height);

    /** onDrawScheme */
    protected abstract void i(Canvas canvas, Calendar calendar, int x, int y);

    /** onDrawSelected */
    protected abstract boolean j(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme);

    /** onDrawText */
    protected abstract void k(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme, boolean isSelected);

    /** onDrawWeek */
    protected abstract void m(Canvas canvas, int week, int x, int y, int width, int height);
}
