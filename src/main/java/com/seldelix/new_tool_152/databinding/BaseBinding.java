/*
 * Shares one click listener across hand-written data bindings. Each subclass constructor ends in
 * init, which records the views to wire and an optional nested binding, then marks the binding
 * dirty. Setting the listener, directly or through setVariable, passes it on to the nested binding
 * and requests a rebind. executeBindings then sets it on every recorded view.
 */
package com.seldelix.new_tool_152.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.seldelix.new_tool_152.BR;

/** What the hand-written bindings share: the onClickListener variable, set on the views a screen's clicks test. */
public abstract class BaseBinding extends ViewDataBinding {
    private View[] clickViews;
    private BaseBinding included;
    private View.OnClickListener onClickListener;
    /**
     * True from invalidateAll until the next executeBindings, and hasPendingBindings reports it.
     */
    private boolean dirty;

    protected BaseBinding(Object component, View root, int localFieldCount) {
        super(component, root, localFieldCount);
    }

    /** Ends each Impl constructor: takes over the root's tag and schedules the first binding. */
    protected void init(View root, BaseBinding included, View... clickViews) {
        this.included = included;
        this.clickViews = clickViews;
        // Clears the view's plain tag before setRootTag registers this binding on the root.
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void setOnClickListener(View.OnClickListener l) {
        onClickListener = l;
        if (included != null) {
            included.setOnClickListener(l);
        }
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // Unknown ids return false, so a subclass can check its own ids first and fall back here.
        if (variableId != BR.onClickListener) {
            return false;
        }
        setOnClickListener((View.OnClickListener) value);
        return true;
    }

    @Override
    protected void executeBindings() {
        dirty = false;
        for (View v : clickViews) {
            v.setOnClickListener(onClickListener);
        }
    }

    @Override
    public void invalidateAll() {
        dirty = true;
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        return dirty;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
