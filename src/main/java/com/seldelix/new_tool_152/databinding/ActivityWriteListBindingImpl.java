/*
 * Builds the title binding and finds data_rec and container by id under root for the base
 * constructor.
 */
package com.seldelix.new_tool_152.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.gmjqrj.vo.R;

public class ActivityWriteListBindingImpl extends ActivityWriteListBinding {
    public ActivityWriteListBindingImpl(DataBindingComponent component, View root) {
        super(
                component, root, 0,
                new LayoutTitleBindingImpl(component, root.findViewById(R.id.include)),
                root.findViewById(R.id.data_rec), root.findViewById(R.id.container));
        // ic_add is found only to pass to init; no field keeps it.
        init(root, include, root.findViewById(R.id.ic_add));
    }
}
