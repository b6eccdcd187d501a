/*
 * Abstract binding for the launcher layout, exposing its container frame and masker view as final
 * fields fixed at construction.
 */
package com.seldelix.new_tool_152.databinding;

import android.view.View;
import android.widget.FrameLayout;

public abstract class ActivityLauncherBinding extends BaseBinding {
    public final FrameLayout container;
    public final View masker;

    protected ActivityLauncherBinding(
            Object component, View root, int localFieldCount, FrameLayout container, View masker) {
        super(component, root, localFieldCount);
        this.container = container;
        this.masker = masker;
    }
}
