/*
 * Abstract binding with no fields; it adds nothing to the shared click-listener behaviour.
 */
package com.seldelix.new_tool_152.databinding;

import android.view.View;

public abstract class RecItemWriteBinding extends BaseBinding {
    protected RecItemWriteBinding(Object component, View root, int localFieldCount) {
        super(component, root, localFieldCount);
    }
}
