/*
 * Wraps the include view in a title binding and finds yc_time by id under root.
 */
package com.seldelix.new_tool_152.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.gmjqrj.vo.R;

public class ActivityReckonShowBindingImpl extends ActivityReckonShowBinding {
    public ActivityReckonShowBindingImpl(DataBindingComponent component, View root) {
        super(
                component, root, 0,
                new LayoutTitleBindingImpl(component, root.findViewById(R.id.include)),
                root.findViewById(R.id.yc_time));
        // ic_back is looked up only for init and kept in no field.
        init(root, include, root.findViewById(R.id.ic_back));
    }
}
