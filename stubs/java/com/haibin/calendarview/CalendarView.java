// Stand-in for CalendarView (huanghaibin) com.haibin.calendarview.CalendarView: a month at a time, drawn by the
// MonthView class named in app:month_view under the WeekBar named in app:week_bar_view (weeks start on Sunday);
// a tapped day is selected and reported. Obfuscated members: Q setRange, w scrollToCalendar, C scrollToNext,
// E scrollToPre; listeners l_2 (r1 onCalendarSelect, G2 onCalendarOutOfRange), n_2 (B1 onMonthChange),
// o (F2 onViewChange), q (O1 onYearChange).
package com.haibin.calendarview;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import f.m.a.c_2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.Map;

public class CalendarView extends LinearLayout {
    public interface l_2 {
        void r1(c_2 calendar, boolean isClick);

        void G2(c_2 calendar);
    }

    public interface n_2 {
        void B1(int year, int month);
    }

    public interface o {
        void F2(boolean isMonthView);
    }

    public interface q {
        void O1(int year);
    }

    private final java.util.Calendar today = java.util.Calendar.getInstance();
    private final MonthView monthView;
    private WeekBar weekBar;
    private Map<String, c_2> schemes = Collections.emptyMap();
    private int year, month, min, max = Integer.MAX_VALUE;
    private l_2 selectListener;
    private n_2 monthListener;
    private q yearListener;

    public CalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.CalendarView);
        String weekBarClass = a.getString(R.styleable.CalendarView_week_bar_view);
        monthView = create(a.getString(R.styleable.CalendarView_month_view));
        a.recycle();
        if (weekBarClass != null) {
            weekBar = create(weekBarClass);
            addView(weekBar, LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
            weekBar.d(1);
        }
        monthView.calendarView = this;
        addView(monthView, LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        select(day(getCurYear(), getCurMonth(), today.get(java.util.Calendar.DAY_OF_MONTH)), false);
    }

    @SuppressWarnings("unchecked")
    private <T> T create(String className) {
        try {
            return (T) Class.forName(className).getConstructor(Context.class).newInstance(getContext());
        } catch (Exception e) {
            throw new IllegalStateException("CalendarView needs app:month_view / app:week_bar_view class names", e);
        }
    }

    private static int key(Calendar day) {
        return day.getYear() * 10000 + day.getMonth() * 100 + day.getDay();
    }

    /** A day as the view shows it: its flags and the scheme set for that date. */
    private Calendar day(int y, int m, int d) {
        java.util.Calendar c = new GregorianCalendar(y, m - 1, d);
        Calendar day = new c_2();
        day.setYear(c.get(java.util.Calendar.YEAR));
        day.setMonth(c.get(java.util.Calendar.MONTH) + 1);
        day.setDay(c.get(java.util.Calendar.DAY_OF_MONTH));
        day.week = c.get(java.util.Calendar.DAY_OF_WEEK) - 1;
        day.currentDay = day.getYear() == getCurYear() && day.getMonth() == getCurMonth()
                && day.getDay() == today.get(java.util.Calendar.DAY_OF_MONTH);
        day.currentMonth = day.getYear() == year && day.getMonth() == month;
        c_2 scheme = schemes.get(day.toString());
        if (scheme != null) day.setScheme(scheme.getScheme());
        return day;
    }

    /** Shows a month: six weeks from the Sunday on or before its first day. */
    private void show(int y, int m) {
        boolean yearChanged = y != year, monthChanged = yearChanged || m != month;
        year = y;
        month = m;
        fill();
        if (monthChanged && monthListener != null) monthListener.B1(y, m);
        if (yearChanged && yearListener != null) yearListener.O1(y);
    }

    private void fill() {
        List<Calendar> days = new ArrayList<>();
        int start = 1 - day(year, month, 1).week;
        for (int n = 0; n < 42; n++) days.add(day(year, month, start + n));
        monthView.days = days;
        monthView.invalidate();
    }

    void select(Calendar day, boolean isClick) {
        if (key(day) < min || key(day) > max) {
            if (isClick && selectListener != null) selectListener.G2((c_2) day);
            return;
        }
        monthView.selected = day;
        show(day.getYear(), day.getMonth());
        if (weekBar != null) weekBar.c(day, 1, isClick);
        if (selectListener != null) selectListener.r1((c_2) day, isClick);
    }

    /** Moves by some months, selecting today in the current month and the first day elsewhere. */
    private void moveMonth(int by) {
        java.util.Calendar c = new GregorianCalendar(year, month - 1 + by, 1);
        int y = c.get(java.util.Calendar.YEAR), m = c.get(java.util.Calendar.MONTH) + 1;
        Calendar first = day(y, m, 1), last = day(y, m, c.getActualMaximum(java.util.Calendar.DAY_OF_MONTH));
        if (key(last) < min || key(first) > max) return;
        boolean thisMonth = y == getCurYear() && m == getCurMonth();
        select(thisMonth ? day(y, m, today.get(java.util.Calendar.DAY_OF_MONTH)) : key(first) < min ? day(min / 10000, min / 100 % 100, min % 100) : first, false);
    }

    public int getCurYear() {
        return today.get(java.util.Calendar.YEAR);
    }

    public int getCurMonth() {
        return today.get(java.util.Calendar.MONTH) + 1;
    }

    public void setSchemeDate(Map<String, c_2> schemes) {
        this.schemes = schemes;
        fill();
    }

    public void setOnCalendarSelectListener(l_2 listener) {
        selectListener = listener;
    }

    public void setOnMonthChangeListener(n_2 listener) {
        monthListener = listener;
    }

    /** The stand-in always shows the month, so the view never changes. */
    public void setOnViewChangeListener(o listener) {
    }

    public void setOnYearChangeListener(q listener) {
        yearListener = listener;
    }

    /** setRange */
    public void Q(int minYear, int minMonth, int minDay, int maxYear, int maxMonth, int maxDay) {
        min = minYear * 10000 + minMonth * 100 + minDay;
        max = maxYear * 10000 + maxMonth * 100 + maxDay;
        monthView.invalidate();
    }

    /** scrollToCalendar */
    public void w(int year, int month, int day) {
        select(day(year, month, day), false);
    }

    /** scrollToNext */
    public void C(boolean smooth) {
        moveMonth(1);
    }

    /** scrollToPre */
    public void E(boolean smooth) {
        moveMonth(-1);
    }
}
