// Stand-in for the outside library wheelview (com.contrarywind): a wheel of adapter items on a NumberPicker.
package com.contrarywind.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.NumberPicker;

import com.contrarywind.adapter.WheelAdapter;
import com.contrarywind.listener.OnItemSelectedListener;

public class WheelView extends NumberPicker {
    private WheelAdapter<?> adapter;
    private boolean cyclic = true;
    /**
     * This field and every one below it are only stored and never read in this stub, so their
     * setters change nothing on screen. The library's WheelView uses such settings when it draws.
     */
    private int textColorOut = 0xFFA8A8A8;
    private int dividerColor = 0xFFD5D5D5;
    private DividerType dividerType = DividerType.FILL;
    private boolean alphaGradient;
    private boolean isOptions;
    private float lineSpacingMultiplier = 1.6f;
    private int itemsVisibleCount = 11;
    private boolean centerLabel = true;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setAdapter(null);
    }

    /** Shows the adapter's items; an empty one shows a single blank row. */
    public void setAdapter(WheelAdapter<?> adapter) {
        this.adapter = adapter;
        int count = adapter == null ? 0 : adapter.getItemsCount();
        String[] shown = new String[Math.max(count, 1)];
        shown[0] = "";
        for (int i = 0; i < count; i++) {
            shown[i] = String.valueOf(adapter.getItem(i));
        }
        setDisplayedValues(null);
        setMinValue(0);
        setMaxValue(shown.length - 1);
        setDisplayedValues(shown);
        setWrapSelectorWheel(cyclic);
    }

    public void setCurrentItem(int index) {
        setValue(index);
    }

    public int getCurrentItem() {
        return getValue();
    }

    /** Called with the new index when the user turns the wheel. */
    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        setOnValueChangedListener(listener == null ? null : (picker, oldVal, newVal) -> listener.onItemSelected(newVal));
    }

    public void setCyclic(boolean cyclic) {
        this.cyclic = cyclic;
        setWrapSelectorWheel(cyclic);
    }

    public void setTextColorCenter(int color) {
        setTextColor(color);
    }

    public void setTextColorOut(int color) {
        textColorOut = color;
    }

    public void setDividerColor(int color) {
        dividerColor = color;
    }

    public void setDividerType(DividerType type) {
        dividerType = type;
    }

    public void setAlphaGradient(boolean alphaGradient) {
        this.alphaGradient = alphaGradient;
    }

    public void setIsOptions(boolean options) {
        isOptions = options;
    }

    public void setLineSpacingMultiplier(float multiplier) {
        lineSpacingMultiplier = multiplier;
    }

    public void setItemsVisibleCount(int count) {
        itemsVisibleCount = count;
    }

    public void isCenterLabel(boolean isCenterLabel) {
        centerLabel = isCenterLabel;
    }

    public enum DividerType {
        FILL, WRAP, CIRCLE
    }
}
