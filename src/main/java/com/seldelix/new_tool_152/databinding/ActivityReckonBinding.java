/*
 * Abstract binding for the reckon layout: an included title binding and three text views, all
 * final.
 */
package com.seldelix.new_tool_152.databinding;

import android.view.View;
import android.widget.TextView;

public abstract class ActivityReckonBinding extends BaseBinding {
    /**
     * A nested binding for the included title layout, not a plain view.
     */
    public final LayoutTitleBinding include;
    public final TextView text1;
    public final TextView text2;
    public final TextView text3;

    protected ActivityReckonBinding(
            Object component, View root, int localFieldCount, LayoutTitleBinding include,
            TextView text1, TextView text2, TextView text3) {
        super(component, root, localFieldCount);
        this.include = include;
        this.text1 = text1;
        this.text2 = text2;
        this.text3 = text3;
    }
}
