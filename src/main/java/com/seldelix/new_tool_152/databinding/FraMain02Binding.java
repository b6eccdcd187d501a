/*
 * Keeps six views of one layout as public final fields: a line chart, a linear layout, three text
 * views and a frame layout. The subclass looks each one up by id and passes it in. A field stays
 * null if its id is missing from the layout.
 */
package com.seldelix.new_tool_152.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.github.mikephil.charting.charts.LineChart;

public abstract class FraMain02Binding extends BaseBinding {
    public final LineChart mvDetailLineChart;
    public final LinearLayout isBirthLinear;
    public final TextView sexDay;
    public final TextView wSexNum;
    public final TextView ySexNum;
    public final FrameLayout container;

    protected FraMain02Binding(
            Object component, View root, int localFieldCount, LineChart mvDetailLineChart,
            LinearLayout isBirthLinear, TextView sexDay, TextView wSexNum, TextView ySexNum,
            FrameLayout container) {
        super(component, root, localFieldCount);
        this.mvDetailLineChart = mvDetailLineChart;
        this.isBirthLinear = isBirthLinear;
        this.sexDay = sexDay;
        this.wSexNum = wSexNum;
        this.ySexNum = ySexNum;
        this.container = container;
    }
}
