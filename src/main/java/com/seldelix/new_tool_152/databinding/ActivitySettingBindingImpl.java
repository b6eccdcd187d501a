/*
 * Builds the title binding and finds the four edit text views by id, matching the base
 * constructor's order.
 */
package com.seldelix.new_tool_152.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.gmjqrj.vo.R;

public class ActivitySettingBindingImpl extends ActivitySettingBinding {
    public ActivitySettingBindingImpl(DataBindingComponent component, View root) {
        super(
                component, root, 0,
                new LayoutTitleBindingImpl(component, root.findViewById(R.id.include)),
                root.findViewById(R.id.edit_jq), root.findViewById(R.id.edit_zq),
                root.findViewById(R.id.edit_start), root.findViewById(R.id.edit_birth));
        // Passes init the include plus five views kept in no field: ic_start and ic_con1 through
        // ic_con4.
        init(
                root, include, root.findViewById(R.id.ic_start), root.findViewById(R.id.ic_con1),
                root.findViewById(R.id.ic_con2), root.findViewById(R.id.ic_con3),
                root.findViewById(R.id.ic_con4));
    }
}
