/*
 * Concrete record settings binding. It wraps the include view in a title binding and finds every
 * other view by id under root, passing all thirty-eight of them in the exact order the base
 * constructor declares. Nothing else happens after that apart from the init call.
 */
package com.seldelix.new_tool_152.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.gmjqrj.vo.R;

public class ActivitySettingRecordBindingImpl extends ActivitySettingRecordBinding {
    public ActivitySettingRecordBindingImpl(DataBindingComponent component, View root) {
        // The id list mirrors the parameter list: cb_ache1 to cb_ache30 come last and in ascending
        // order. A missing id makes findViewById return null, and that null is stored in the field
        // without any check.
        super(
                component, root, 0,
                new LayoutTitleBindingImpl(component, root.findViewById(R.id.include)),
                root.findViewById(R.id.text_aa), root.findViewById(R.id.view_aa),
                root.findViewById(R.id.radio_group_aa), root.findViewById(R.id.radio_group_mood),
                root.findViewById(R.id.radio_group_pain), root.findViewById(R.id.radio_group_flow),
                root.findViewById(R.id.radio_group_color), root.findViewById(R.id.cb_ache1),
                root.findViewById(R.id.cb_ache2), root.findViewById(R.id.cb_ache3),
                root.findViewById(R.id.cb_ache4), root.findViewById(R.id.cb_ache5),
                root.findViewById(R.id.cb_ache6), root.findViewById(R.id.cb_ache7),
                root.findViewById(R.id.cb_ache8), root.findViewById(R.id.cb_ache9),
                root.findViewById(R.id.cb_ache10), root.findViewById(R.id.cb_ache11),
                root.findViewById(R.id.cb_ache12), root.findViewById(R.id.cb_ache13),
                root.findViewById(R.id.cb_ache14), root.findViewById(R.id.cb_ache15),
                root.findViewById(R.id.cb_ache16), root.findViewById(R.id.cb_ache17),
                root.findViewById(R.id.cb_ache18), root.findViewById(R.id.cb_ache19),
                root.findViewById(R.id.cb_ache20), root.findViewById(R.id.cb_ache21),
                root.findViewById(R.id.cb_ache22), root.findViewById(R.id.cb_ache23),
                root.findViewById(R.id.cb_ache24), root.findViewById(R.id.cb_ache25),
                root.findViewById(R.id.cb_ache26), root.findViewById(R.id.cb_ache27),
                root.findViewById(R.id.cb_ache28), root.findViewById(R.id.cb_ache29),
                root.findViewById(R.id.cb_ache30));
        // Only root and include reach init; unlike several other bindings here, no extra views are
        // passed.
        init(root, include);
    }
}
