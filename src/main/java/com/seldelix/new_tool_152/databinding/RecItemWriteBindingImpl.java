/*
 * Concrete binding whose init call names no click views and no nested binding.
 */
package com.seldelix.new_tool_152.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class RecItemWriteBindingImpl extends RecItemWriteBinding {
    public RecItemWriteBindingImpl(DataBindingComponent component, View root) {
        super(component, root, 0);
        init(root, null);
    }
}
