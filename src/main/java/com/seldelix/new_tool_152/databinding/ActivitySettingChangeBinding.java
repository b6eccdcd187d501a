/*
 * Abstract binding for the setting change layout: an included title binding, three text views and
 * one Switch, all final.
 */
package com.seldelix.new_tool_152.databinding;

import android.view.View;
import android.widget.Switch;
import android.widget.TextView;

public abstract class ActivitySettingChangeBinding extends BaseBinding {
    public final LayoutTitleBinding include;
    public final TextView textJq;
    public final TextView textZq;
    public final TextView textStart;
    public final Switch stBirth;

    /**
     * After include come three text views and then the Switch, in that fixed order.
     */
    protected ActivitySettingChangeBinding(
            Object component, View root, int localFieldCount, LayoutTitleBinding include,
            TextView textJq, TextView textZq, TextView textStart, Switch stBirth) {
        super(component, root, localFieldCount);
        this.include = include;
        this.textJq = textJq;
        this.textZq = textZq;
        this.textStart = textStart;
        this.stBirth = stBirth;
    }
}
