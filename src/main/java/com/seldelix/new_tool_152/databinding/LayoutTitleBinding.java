/*
 * Exposes a title bar's back and right-hand text views, and declares setTitleStr, which the
 * subclass implements to store the title and schedule a rebind.
 */
package com.seldelix.new_tool_152.databinding;

import android.view.View;
import android.widget.TextView;

public abstract class LayoutTitleBinding extends BaseBinding {
    public final TextView ivTitleBack;
    public final TextView tvTitleRight;

    protected LayoutTitleBinding(Object component, View root, int localFieldCount,
            TextView ivTitleBack, TextView tvTitleRight) {
        super(component, root, localFieldCount);
        this.ivTitleBack = ivTitleBack;
        this.tvTitleRight = tvTitleRight;
    }

    public abstract void setTitleStr(String titleStr);
}
