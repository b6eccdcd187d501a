/*
 * Looks up the three tabs by id under root and stores them through the base constructor.
 */
package com.seldelix.new_tool_152.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.gmjqrj.vo.R;

public class ActivityMainBindingImpl extends ActivityMainBinding {
    public ActivityMainBindingImpl(DataBindingComponent component, View root) {
        super(
                component, root, 0, root.findViewById(R.id.tab_one),
                root.findViewById(R.id.tab_two), root.findViewById(R.id.tab_three));
        // Hands init the stored tabs, with null in the include slot.
        init(root, null, tabOne, tabTwo, tabThree);
    }
}
