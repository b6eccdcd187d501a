/*
 * Looks up the six fields by id on the root and calls init with no click views, so the shared
 * listener is stored but set on nothing.
 */
package com.seldelix.new_tool_152.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.gmjqrj.vo.R;

public class FraMain02BindingImpl extends FraMain02Binding {
    public FraMain02BindingImpl(DataBindingComponent component, View root) {
        super(
                component, root, 0, root.findViewById(R.id.mv_detail_line_chart),
                root.findViewById(R.id.is_birth_linear), root.findViewById(R.id.sex_day),
                root.findViewById(R.id.w_sex_num), root.findViewById(R.id.y_sex_num),
                root.findViewById(R.id.container));
        init(root, null);
    }
}
