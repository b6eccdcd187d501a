// Stand-in for the outside library com.haibin:calendarview: a one-month grid of day cells.
package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.HashMap;
import java.util.Map;

public class CalendarView extends LinearLayout {
    private static final String WEEK = "日一二三四五六";
    private final Map<String, Calendar> marks = new HashMap<>();
    private OnCalendarSelectListener listener;
    private Calendar selected;
    private int year;
    private int month;

    public CalendarView(Context context) {
        this(context, null);
    }

    public CalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        java.util.Calendar now = java.util.Calendar.getInstance();
        selected = at(now.get(java.util.Calendar.YEAR), now.get(java.util.Calendar.MONTH) + 1,
                now.get(java.util.Calendar.DAY_OF_MONTH));
        year = selected.getYear();
        month = selected.getMonth();
        redraw();
    }

    public void setOnCalendarSelectListener(OnCalendarSelectListener listener) {
        this.listener = listener;
    }

    public Calendar getSelectedCalendar() {
        return selected;
    }

    public void setSchemeDate(Map<String, Calendar> map) {
        marks.clear();
        if (map != null) {
            marks.putAll(map);
        }
        selected = at(selected.getYear(), selected.getMonth(), selected.getDay());
        redraw();
    }

    /** Shows and selects that date; a date outside 1971-2055 is ignored. */
    public void scrollToCalendar(int year, int month, int day) {
        if (year < 1971 || year > 2055 || month < 1 || month > 12 || day < 1 || day > daysIn(year, month)) {
            return;
        }
        select(at(year, month, day), false);
    }

    private void select(Calendar day, boolean isClick) {
        selected = day;
        year = day.getYear();
        month = day.getMonth();
        redraw();
        if (listener != null) {
            listener.onCalendarSelect(day, isClick);
        }
    }

    /** The marked day when there is one, else a plain day. */
    private Calendar at(int year, int month, int day) {
        Calendar c = new Calendar();
        c.setYear(year);
        c.setMonth(month);
        c.setDay(day);
        Calendar mark = marks.get(c.toString());
        return mark != null ? mark : c;
    }

    private static int daysIn(int year, int month) {
        java.util.Calendar c = java.util.Calendar.getInstance();
        c.clear();
        c.set(year, month - 1, 1);
        return c.getActualMaximum(java.util.Calendar.DAY_OF_MONTH);
    }

    /**
     * Builds only the shown month: a weekday header row, then day cells with blanks before the
     * first day. Unlike the library, the user cannot swipe to another month.
     */
    private void redraw() {
        removeAllViews();
        java.util.Calendar first = java.util.Calendar.getInstance();
        first.clear();
        first.set(year, month - 1, 1);
        int lead = first.get(java.util.Calendar.DAY_OF_WEEK) - 1;
        int days = daysIn(year, month);
        LinearLayout row = null;
        for (int i = -7; i < (lead + days + 6) / 7 * 7; i++) {
            if ((i + 7) % 7 == 0) {
                row = new LinearLayout(getContext());
                addView(row, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
            }
            TextView cell = new TextView(getContext());
            cell.setGravity(Gravity.CENTER);
            cell.setPadding(0, 12, 0, 12);
            if (i < 0) {
                cell.setText(String.valueOf(WEEK.charAt(i + 7)));
            } else if (i >= lead && i < lead + days) {
                Calendar day = at(year, month, i - lead + 1);
                cell.setTag(day);
                String scheme = day.getScheme();
                cell.setText(scheme == null ? String.valueOf(day.getDay()) : day.getDay() + "\n" + scheme);
                if (scheme != null) {
                    cell.setBackgroundColor(day.getSchemeColor());
                }
                if (day.toString().equals(selected.toString())) {
                    cell.setTypeface(Typeface.DEFAULT_BOLD);
                    cell.setSelected(true);
                }
                cell.setOnClickListener(v -> select((Calendar) v.getTag(), true));
            }
            row.addView(cell, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        }
    }

    public interface OnCalendarSelectListener {
        /**
         * This stub never calls this method, while the library calls it when a date outside its
         * range is clicked.
         */
        void onCalendarOutOfRange(Calendar calendar);

        void onCalendarSelect(Calendar calendar, boolean isClick);
    }
}
