/*
 * Finds both views by id under root and hands them to the base with zero local fields.
 */
package com.seldelix.new_tool_152.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.gmjqrj.vo.R;

public class ActivityLauncherBindingImpl extends ActivityLauncherBinding {
    public ActivityLauncherBindingImpl(DataBindingComponent component, View root) {
        super(
                component, root, 0, root.findViewById(R.id.container),
                root.findViewById(R.id.masker));
        // Passes null where other bindings pass their title include.
        init(root, null);
    }
}
