/*
 * Abstract binding that exposes no views; only the shared click listener applies.
 */
package com.seldelix.new_tool_152.databinding;

import android.view.View;

public abstract class DialogDatePickerBinding extends BaseBinding {
    protected DialogDatePickerBinding(Object component, View root, int localFieldCount) {
        super(component, root, localFieldCount);
    }
}
