/*
 * Keeps a recycler view and a frame layout of one layout as public final fields, filled by the
 * subclass from id lookups.
 */
package com.seldelix.new_tool_152.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

public abstract class FraMain03Binding extends BaseBinding {
    public final RecyclerView dataRec;
    public final FrameLayout container;

    protected FraMain03Binding(
            Object component, View root, int localFieldCount, RecyclerView dataRec,
            FrameLayout container) {
        super(component, root, localFieldCount);
        this.dataRec = dataRec;
        this.container = container;
    }
}
