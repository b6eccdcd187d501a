/*
 * Finds the recycler view and frame layout by id, then calls init without click views or a nested
 * binding.
 */
package com.seldelix.new_tool_152.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.gmjqrj.vo.R;

public class FraMain03BindingImpl extends FraMain03Binding {
    public FraMain03BindingImpl(DataBindingComponent component, View root) {
        super(
                component, root, 0, root.findViewById(R.id.data_rec),
                root.findViewById(R.id.container));
        init(root, null);
    }
}
