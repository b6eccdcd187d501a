/*
 * Keeps eleven views of one layout as public final fields: a calendar view, five text views, two
 * linear layouts, two switches and a frame layout. The screen that inflates the layout reads them
 * without its own lookups. The subclass finds each view by id and hands it to this constructor. A
 * field is null if its id is absent from the inflated layout.
 */
package com.seldelix.new_tool_152.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import com.haibin.calendarview.CalendarView;

public abstract class FraMain01Binding extends BaseBinding {
    public final CalendarView calendarView;
    public final TextView icTime;
    public final TextView text1;
    public final TextView icNum;
    public final TextView textTz;
    public final LinearLayout icCon2;
    public final TextView icCon3;
    public final LinearLayout icCon4;
    public final Switch stCome;
    public final Switch stGo;
    public final FrameLayout container5;

    protected FraMain01Binding(
            Object component, View root, int localFieldCount, CalendarView calendarView,
            TextView icTime, TextView text1, TextView icNum, TextView textTz, LinearLayout icCon2,
            TextView icCon3, LinearLayout icCon4, Switch stCome, Switch stGo,
            FrameLayout container5) {
        super(component, root, localFieldCount);
        this.calendarView = calendarView;
        this.icTime = icTime;
        this.text1 = text1;
        this.icNum = icNum;
        this.textTz = textTz;
        this.icCon2 = icCon2;
        this.icCon3 = icCon3;
        this.icCon4 = icCon4;
        this.stCome = stCome;
        this.stGo = stGo;
        this.container5 = container5;
    }
}
