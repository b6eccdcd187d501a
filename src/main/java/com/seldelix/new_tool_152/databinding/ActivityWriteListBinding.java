/*
 * Abstract binding for the write list layout: an included title binding, a RecyclerView named
 * dataRec and a frame container, all final.
 */
package com.seldelix.new_tool_152.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

public abstract class ActivityWriteListBinding extends BaseBinding {
    public final LayoutTitleBinding include;
    /**
     * A RecyclerView shows nothing until a layout manager and an adapter are set.
     */
    public final RecyclerView dataRec;
    public final FrameLayout container;

    protected ActivityWriteListBinding(
            Object component, View root, int localFieldCount, LayoutTitleBinding include,
            RecyclerView dataRec, FrameLayout container) {
        super(component, root, localFieldCount);
        this.include = include;
        this.dataRec = dataRec;
        this.container = container;
    }
}
