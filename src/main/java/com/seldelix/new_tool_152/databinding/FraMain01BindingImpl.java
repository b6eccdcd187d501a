/*
 * Fills the eleven fields with id lookups on the root, then passes nine views to init as click
 * targets, so the one listener set on the binding receives all their clicks.
 */
package com.seldelix.new_tool_152.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.gmjqrj.vo.R;

public class FraMain01BindingImpl extends FraMain01Binding {
    public FraMain01BindingImpl(DataBindingComponent component, View root) {
        super(
                component, root, 0, root.findViewById(R.id.calendar_view),
                root.findViewById(R.id.ic_time), root.findViewById(R.id.text1),
                root.findViewById(R.id.ic_num), root.findViewById(R.id.text_tz),
                root.findViewById(R.id.ic_con2), root.findViewById(R.id.ic_con3),
                root.findViewById(R.id.ic_con4), root.findViewById(R.id.st_come),
                root.findViewById(R.id.st_go), root.findViewById(R.id.container5));
        // icTime was already stored by the super call, so it is reused here; the other eight views
        // are looked up only to be wired and are not kept.
        init(
                root, null, root.findViewById(R.id.ic_back), icTime, root.findViewById(R.id.ic_sgy),
                root.findViewById(R.id.ic_xgy), root.findViewById(R.id.ic_setting),
                root.findViewById(R.id.ic_yc), root.findViewById(R.id.linear3),
                root.findViewById(R.id.linear4), root.findViewById(R.id.linear5));
    }
}
