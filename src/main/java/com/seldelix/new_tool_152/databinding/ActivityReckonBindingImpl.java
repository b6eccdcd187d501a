/*
 * Builds the title binding from the include view and looks up the three texts by id.
 */
package com.seldelix.new_tool_152.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.gmjqrj.vo.R;

public class ActivityReckonBindingImpl extends ActivityReckonBinding {
    public ActivityReckonBindingImpl(DataBindingComponent component, View root) {
        super(
                component, root, 0,
                new LayoutTitleBindingImpl(component, root.findViewById(R.id.include)),
                root.findViewById(R.id.text1), root.findViewById(R.id.text2),
                root.findViewById(R.id.text3));
        // After super returns, include reads the stored field; ic_save has no field, so it is
        // found here only to pass to init.
        init(root, include, root.findViewById(R.id.ic_save), text1, text2, text3);
    }
}
