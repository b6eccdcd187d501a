/*
 * Concrete binding that registers no click views, so its listener has nothing to attach to.
 */
package com.seldelix.new_tool_152.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class RecItemRecordBindingImpl extends RecItemRecordBinding {
    public RecItemRecordBindingImpl(DataBindingComponent component, View root) {
        super(component, root, 0);
        init(root, null);
    }
}
