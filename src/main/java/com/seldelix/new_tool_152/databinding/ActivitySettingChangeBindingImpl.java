/*
 * Builds the title binding and finds text_jq, text_zq, text_start and st_birth by id for the base.
 */
package com.seldelix.new_tool_152.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.gmjqrj.vo.R;

public class ActivitySettingChangeBindingImpl extends ActivitySettingChangeBinding {
    public ActivitySettingChangeBindingImpl(DataBindingComponent component, View root) {
        super(
                component, root, 0,
                new LayoutTitleBindingImpl(component, root.findViewById(R.id.include)),
                root.findViewById(R.id.text_jq), root.findViewById(R.id.text_zq),
                root.findViewById(R.id.text_start), root.findViewById(R.id.st_birth));
        // ic_con1 to ic_con3 go only to init, alongside include; no field keeps them.
        init(
                root, include, root.findViewById(R.id.ic_con1), root.findViewById(R.id.ic_con2),
                root.findViewById(R.id.ic_con3));
    }
}
