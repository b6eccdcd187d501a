/*
 * Wraps the include view in a title binding and finds day, year_month, week_day, edit_context and
 * container5 by id under root.
 */
package com.seldelix.new_tool_152.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.gmjqrj.vo.R;

public class ActivityWriteAddBindingImpl extends ActivityWriteAddBinding {
    public ActivityWriteAddBindingImpl(DataBindingComponent component, View root) {
        super(
                component, root, 0,
                new LayoutTitleBindingImpl(component, root.findViewById(R.id.include)),
                root.findViewById(R.id.day), root.findViewById(R.id.year_month),
                root.findViewById(R.id.week_day), root.findViewById(R.id.edit_context),
                root.findViewById(R.id.container5));
        // Only root and include reach init; no extra views are passed.
        init(root, include);
    }
}
