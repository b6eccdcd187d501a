/*
 * Abstract binding for the write add layout: an included title binding, three text views named
 * day, yearMonth and weekDay, an edit text and a frame container, all final and set once.
 */
package com.seldelix.new_tool_152.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

public abstract class ActivityWriteAddBinding extends BaseBinding {
    public final LayoutTitleBinding include;
    public final TextView day;
    public final TextView yearMonth;
    public final TextView weekDay;
    public final EditText editContext;
    public final FrameLayout container5;

    /**
     * Arguments follow the field order exactly, ending with container5; the subclass call must
     * match.
     */
    protected ActivityWriteAddBinding(
            Object component, View root, int localFieldCount, LayoutTitleBinding include,
            TextView day, TextView yearMonth, TextView weekDay, EditText editContext,
            FrameLayout container5) {
        super(component, root, localFieldCount);
        this.include = include;
        this.day = day;
        this.yearMonth = yearMonth;
        this.weekDay = weekDay;
        this.editContext = editContext;
        this.container5 = container5;
    }
}
