/*
 * Abstract binding for the reckon show layout: an included title binding and one time text view.
 */
package com.seldelix.new_tool_152.databinding;

import android.view.View;
import android.widget.TextView;

public abstract class ActivityReckonShowBinding extends BaseBinding {
    public final LayoutTitleBinding include;
    public final TextView ycTime;

    /**
     * Both fields are fixed once by the subclass constructor.
     */
    protected ActivityReckonShowBinding(
            Object component, View root, int localFieldCount, LayoutTitleBinding include,
            TextView ycTime) {
        super(component, root, localFieldCount);
        this.include = include;
        this.ycTime = ycTime;
    }
}
