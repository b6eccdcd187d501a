/*
 * Abstract binding for the record settings layout. It exposes an included title binding, a text
 * view and a plain view, five radio groups and thirty check boxes, each a final field set once
 * from the constructor's arguments. The subclass supplies every view, already looked up, and this
 * class only stores them, so reading a field never triggers a lookup.
 */
package com.seldelix.new_tool_152.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.RadioGroup;
import android.widget.TextView;

public abstract class ActivitySettingRecordBinding extends BaseBinding {
    /**
     * A nested title binding, not a view.
     */
    public final LayoutTitleBinding include;
    public final TextView textAa;
    /**
     * Typed as a plain View, so callers get no widget-specific methods.
     */
    public final View viewAa;
    /**
     * Each radio group reports its choice via getCheckedRadioButtonId, which gives -1 when nothing
     * is checked.
     */
    public final RadioGroup radioGroupAa;
    public final RadioGroup radioGroupMood;
    public final RadioGroup radioGroupPain;
    public final RadioGroup radioGroupFlow;
    public final RadioGroup radioGroupColor;
    /**
     * Thirty numbered check boxes, cbAche1 to cbAche30, each a separate field; there is no array,
     * so code touching all of them must list every field.
     */
    public final CheckBox cbAche1;
    public final CheckBox cbAche2;
    public final CheckBox cbAche3;
    public final CheckBox cbAche4;
    public final CheckBox cbAche5;
    public final CheckBox cbAche6;
    public final CheckBox cbAche7;
    public final CheckBox cbAche8;
    public final CheckBox cbAche9;
    public final CheckBox cbAche10;
    public final CheckBox cbAche11;
    public final CheckBox cbAche12;
    public final CheckBox cbAche13;
    public final CheckBox cbAche14;
    public final CheckBox cbAche15;
    public final CheckBox cbAche16;
    public final CheckBox cbAche17;
    public final CheckBox cbAche18;
    public final CheckBox cbAche19;
    public final CheckBox cbAche20;
    public final CheckBox cbAche21;
    public final CheckBox cbAche22;
    public final CheckBox cbAche23;
    public final CheckBox cbAche24;
    public final CheckBox cbAche25;
    public final CheckBox cbAche26;
    public final CheckBox cbAche27;
    public final CheckBox cbAche28;
    public final CheckBox cbAche29;
    public final CheckBox cbAche30;

    /**
     * Parameters are positional: include, textAa, viewAa, the five radio groups, then check boxes
     * 1 to 30 in ascending order. Adding or removing one shifts every later argument, so this
     * signature and the subclass call must change together.
     */
    protected ActivitySettingRecordBinding(
            Object component, View root, int localFieldCount, LayoutTitleBinding include,
            TextView textAa, View viewAa, RadioGroup radioGroupAa, RadioGroup radioGroupMood,
            RadioGroup radioGroupPain, RadioGroup radioGroupFlow, RadioGroup radioGroupColor,
            CheckBox cbAche1, CheckBox cbAche2, CheckBox cbAche3, CheckBox cbAche4,
            CheckBox cbAche5, CheckBox cbAche6, CheckBox cbAche7, CheckBox cbAche8,
            CheckBox cbAche9, CheckBox cbAche10, CheckBox cbAche11, CheckBox cbAche12,
            CheckBox cbAche13, CheckBox cbAche14, CheckBox cbAche15, CheckBox cbAche16,
            CheckBox cbAche17, CheckBox cbAche18, CheckBox cbAche19, CheckBox cbAche20,
            CheckBox cbAche21, CheckBox cbAche22, CheckBox cbAche23, CheckBox cbAche24,
            CheckBox cbAche25, CheckBox cbAche26, CheckBox cbAche27, CheckBox cbAche28,
            CheckBox cbAche29, CheckBox cbAche30) {
        // Base setup runs before any field is assigned.
        super(component, root, localFieldCount);
        this.include = include;
        this.textAa = textAa;
        this.viewAa = viewAa;
        this.radioGroupAa = radioGroupAa;
        this.radioGroupMood = radioGroupMood;
        this.radioGroupPain = radioGroupPain;
        this.radioGroupFlow = radioGroupFlow;
        this.radioGroupColor = radioGroupColor;
        // Check boxes are stored in numeric order, matching the parameter list one to one.
        this.cbAche1 = cbAche1;
        this.cbAche2 = cbAche2;
        this.cbAche3 = cbAche3;
        this.cbAche4 = cbAche4;
        this.cbAche5 = cbAche5;
        this.cbAche6 = cbAche6;
        this.cbAche7 = cbAche7;
        this.cbAche8 = cbAche8;
        this.cbAche9 = cbAche9;
        this.cbAche10 = cbAche10;
        this.cbAche11 = cbAche11;
        this.cbAche12 = cbAche12;
        this.cbAche13 = cbAche13;
        this.cbAche14 = cbAche14;
        this.cbAche15 = cbAche15;
        this.cbAche16 = cbAche16;
        this.cbAche17 = cbAche17;
        this.cbAche18 = cbAche18;
        this.cbAche19 = cbAche19;
        this.cbAche20 = cbAche20;
        this.cbAche21 = cbAche21;
        this.cbAche22 = cbAche22;
        this.cbAche23 = cbAche23;
        this.cbAche24 = cbAche24;
        this.cbAche25 = cbAche25;
        this.cbAche26 = cbAche26;
        this.cbAche27 = cbAche27;
        this.cbAche28 = cbAche28;
        this.cbAche29 = cbAche29;
        this.cbAche30 = cbAche30;
    }
}
