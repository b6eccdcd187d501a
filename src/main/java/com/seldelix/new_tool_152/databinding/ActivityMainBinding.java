/*
 * Abstract binding for the main layout, exposing three tab text views as final fields.
 */
package com.seldelix.new_tool_152.databinding;

import android.view.View;
import android.widget.TextView;

public abstract class ActivityMainBinding extends BaseBinding {
    public final TextView tabOne;
    public final TextView tabTwo;
    public final TextView tabThree;

    /**
     * Tabs are taken in the order one, two, three, so a subclass must pass them in that order.
     */
    protected ActivityMainBinding(
            Object component, View root, int localFieldCount, TextView tabOne, TextView tabTwo,
            TextView tabThree) {
        super(component, root, localFieldCount);
        this.tabOne = tabOne;
        this.tabTwo = tabTwo;
        this.tabThree = tabThree;
    }
}
