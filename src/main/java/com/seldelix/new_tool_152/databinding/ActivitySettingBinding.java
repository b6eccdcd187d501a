/*
 * Abstract binding for the setting layout: an included title binding and four text views named
 * editJq, editZq, editStart and editBirth.
 */
package com.seldelix.new_tool_152.databinding;

import android.view.View;
import android.widget.TextView;

public abstract class ActivitySettingBinding extends BaseBinding {
    public final LayoutTitleBinding include;
    public final TextView editJq;
    public final TextView editZq;
    public final TextView editStart;
    public final TextView editBirth;

    /**
     * The four text views follow include in that order; the subclass passes them by position, so
     * swapping ids swaps fields.
     */
    protected ActivitySettingBinding(
            Object component, View root, int localFieldCount, LayoutTitleBinding include,
            TextView editJq, TextView editZq, TextView editStart, TextView editBirth) {
        super(component, root, localFieldCount);
        this.include = include;
        this.editJq = editJq;
        this.editZq = editZq;
        this.editStart = editStart;
        this.editBirth = editBirth;
    }
}
