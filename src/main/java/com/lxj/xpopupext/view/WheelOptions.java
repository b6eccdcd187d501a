/*
 * Drives up to three linked wheel pickers inside one view. setPicker loads a top-level list, one
 * second-level list per first item, and one third-level list per first and second item, and hides
 * any wheel whose data is null. When linkage is on, a change on ILil swaps I1I's adapter to the
 * matching sublist and then calls wheelListenerOption2, which swaps I丨L's adapter, so the lower
 * wheels show the children of the upper selection. Lower positions are either reset to 0 or kept
 * and clamped to the new list's last index, depending on resetWhenChanged, and each change is
 * passed to an optional OnOptionsSelectChangeListener.
 */
package com.lxj.xpopupext.view;

import android.view.View;

import com.contrarywind.view.WheelView;
import com.lxj.xpopupext.listener.OnOptionsSelectChangeListener;
import com.lxj.xpopupext.adapter.ArrayWheelAdapter;
import com.lxj.xpopupext.R;

import java.util.List;

/**
 * T is the item type handed to ArrayWheelAdapter. The lists must be nested consistently: l丨Li1LL
 * needs one entry per item of Ilil, and iI丨LLL1.get(i) needs one entry per item of l丨Li1LL.get(i),
 * or the get calls below fail with an index error.
 */
public class WheelOptions<T> {
    /**
     * Bound in the constructor to R.id.options1, options2 and options3 of the given view, so that
     * view must contain all three wheels.
     */
    private WheelView ILil;
    private WheelView I1I;
    private WheelView I丨L;
    private View view;

    /**
     * Top-level data; itemSelected only checks it for null and never indexes it.
     */
    private List<T> Ilil;
    // 三级联动效果
    private boolean linkage = true;
    /**
     * Rebuilt on each setPicker call. The first listener calls wheelListenerOption2 directly, so
     * both are assigned before either can fire.
     */
    private com.contrarywind.listener.OnItemSelectedListener wheelListenerOption1;
    private com.contrarywind.listener.OnItemSelectedListener wheelListenerOption2;
    // 选项2、3选项数据
    private List<List<T>> l丨Li1LL;
    /**
     * Indexed as [option1][option2] to get the third wheel's items; null leaves only two wheels
     * visible.
     */
    private List<List<List<T>>> iI丨LLL1;
    private OnOptionsSelectChangeListener optionsSelectChangeListener;

    /**
     * 切换选项时是否重置二三级当前选择位置到初始位置
     */
    private boolean resetWhenChanged;

    /**
     * Only looks up the wheels; nothing is shown until setPicker supplies data.
     */
    public WheelOptions(View view, boolean resetWhenChanged) {
        this.resetWhenChanged = resetWhenChanged;
        this.view = view;
        ILil = view.findViewById(R.id.options1);
        I1I = view.findViewById(R.id.options2);
        I丨L = view.findViewById(R.id.options3);
    }

    /**
     * Used by setCurrentItems when linkage is on. It rebuilds each lower adapter for the given
     * parents before positioning it, so (2, 1, 0) loads l丨Li1LL.get(2) into I1I and
     * iI丨LLL1.get(2).get(1) into I丨L.
     */
    private void itemSelected(int option1, int option2, int option3) {
        if (Ilil != null) {
            ILil.setCurrentItem(option1);
        }
        if (l丨Li1LL != null) {
            I1I.setAdapter(new ArrayWheelAdapter(l丨Li1LL.get(option1)));
            I1I.setCurrentItem(option2);
        }
        if (iI丨LLL1 != null) {
            I丨L.setAdapter(new ArrayWheelAdapter(iI丨LLL1.get(option1).get(option2)));
            I丨L.setCurrentItem(option3);
        }
    }

    /**
     * Each styling setter forwards one value to all three wheels, including hidden ones.
     */
    public void setTextContentSize(int textSize) {
        ILil.setTextSize(textSize);
        I1I.setTextSize(textSize);
        I丨L.setTextSize(textSize);
    }

    public void setTextColorCenter(int centerTextColor) {
        ILil.setTextColorCenter(centerTextColor);
        I1I.setTextColorCenter(centerTextColor);
        I丨L.setTextColorCenter(centerTextColor);
    }

    public void setCyclic(boolean cyclic) {
        ILil.setCyclic(cyclic);
        I1I.setCyclic(cyclic);
        I丨L.setCyclic(cyclic);
    }

    public void setDividerColor(int dividerColor) {
        ILil.setDividerColor(dividerColor);
        I1I.setDividerColor(dividerColor);
        I丨L.setDividerColor(dividerColor);
    }

    public void setDividerType(WheelView.DividerType dividerType) {
        ILil.setDividerType(dividerType);
        I1I.setDividerType(dividerType);
        I丨L.setDividerType(dividerType);
    }

    public void setAlphaGradient(boolean gradient) {
        ILil.setAlphaGradient(gradient);
        I1I.setAlphaGradient(gradient);
        I丨L.setAlphaGradient(gradient);
    }

    /**
     * Returns the positions as [first, second, third]. A lower position past the end of the list
     * under its current parent is reported as 0, not clamped: if l丨Li1LL.get(first) has 3 items
     * and I1I reports 5, the second entry becomes 0.
     */
    public int[] getCurrentItems() {
        int[] currentItems = new int[3];
        currentItems[0] = ILil.getCurrentItem();

        if (l丨Li1LL == null || l丨Li1LL.size() <= 0) {
            currentItems[1] = I1I.getCurrentItem();
        } else {
            // Bound is checked against the sublist that currentItems[0] now selects.
            currentItems[1] = I1I.getCurrentItem() > l丨Li1LL.get(currentItems[0]).size() - 1 ? 0 : I1I.getCurrentItem();
        }

        if (iI丨LLL1 == null || iI丨LLL1.size() <= 0) {
            currentItems[2] = I丨L.getCurrentItem();
        } else {
            // Relies on currentItems[1] already being corrected, so the nested get stays inside
            // the second-level list.
            currentItems[2] = I丨L.getCurrentItem() > (iI丨LLL1.get(currentItems[0]).get(currentItems[1]).size() - 1) ? 0 : I丨L.getCurrentItem();
        }
        return currentItems;
    }

    /**
     * Must be set before setPicker for third-wheel changes to be reported, because setPicker only
     * attaches that wheel's listener when this field is non-null.
     */
    public void setOptionsSelectChangeListener(OnOptionsSelectChangeListener listener) {
        this.optionsSelectChangeListener = listener;
    }


    /**
     * Replaces all data, resets the first wheel to 0 and loads the children of item 0 (and of 0,0)
     * into the lower wheels. optionsItems must be non-empty when lower lists are given.
     */
    public void setPicker(List<T> optionsItems, List<List<T>> options2Items,
                          List<List<List<T>>> optionsItems3) {
        this.Ilil = optionsItems;
        this.l丨Li1LL = options2Items;
        this.iI丨LLL1 = optionsItems3;
        // 选项1
        ILil.setAdapter(new ArrayWheelAdapter<>(optionsItems));
        ILil.setCurrentItem(0);
        // 选项2
        if (this.l丨Li1LL != null) {
            I1I.setAdapter(new ArrayWheelAdapter<>(this.l丨Li1LL.get(0)));
        }
        // Re-applies the wheel's existing position to the new adapter instead of resetting it to
        // 0.
        I1I.setCurrentItem(I1I.getCurrentItem());
        // 选项3
        if (this.iI丨LLL1 != null) {
            I丨L.setAdapter(new ArrayWheelAdapter<>(this.iI丨LLL1.get(0).get(0)));
        }
        I丨L.setCurrentItem(I丨L.getCurrentItem());

        ILil.setIsOptions(true);
        I1I.setIsOptions(true);
        I丨L.setIsOptions(true);

        // GONE removes the wheel from layout, so the remaining wheels take its space.
        if (this.l丨Li1LL == null) {
            I1I.setVisibility(View.GONE);
        } else {
            I1I.setVisibility(View.VISIBLE);
        }
        if (this.iI丨LLL1 == null) {
            I丨L.setVisibility(View.GONE);
        } else {
            I丨L.setVisibility(View.VISIBLE);
        }

        // 创建联动效果
        wheelListenerOption1 = new com.contrarywind.listener.OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                // With no second level, only the first index is reported, with 0 for the others.
                if (WheelOptions.this.l丨Li1LL == null) {
                    if (optionsSelectChangeListener != null) {
                        optionsSelectChangeListener.onOptionsSelectChanged(ILil.getCurrentItem(), 0, 0);
                    }
                    return;
                }
                int opt2Select = 0;
                // Keeps the second position but clamps it to the new sublist. For example,
                // position 4 under a parent with 5 children, moved to a parent with 3 children,
                // becomes 3 - 1 = 2.
                if (!resetWhenChanged) {
                    opt2Select = I1I.getCurrentItem();
                    if (opt2Select >= WheelOptions.this.l丨Li1LL.get(index).size() - 1) {
                        opt2Select = WheelOptions.this.l丨Li1LL.get(index).size() - 1;
                    }
                }
                I1I
                        .setAdapter(new ArrayWheelAdapter(WheelOptions.this.l丨Li1LL.get(index)));
                I1I.setCurrentItem(opt2Select);
                // With a third level, the change is handed to wheelListenerOption2, which rebuilds
                // I丨L and reports it. Otherwise it is reported here with third = 0.
                if (WheelOptions.this.iI丨LLL1 != null) {
                    wheelListenerOption2.onItemSelected(opt2Select);
                } else {
                    if (optionsSelectChangeListener != null) {
                        optionsSelectChangeListener.onOptionsSelectChanged(index, opt2Select, 0);
                    }
                }
            }
        };
        wheelListenerOption2 = new com.contrarywind.listener.OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                int opt3Select = 0;
                if (WheelOptions.this.iI丨LLL1 != null) {
                    int opt1Select = ILil.getCurrentItem();
                    // Clamps both indexes to the last valid entry before reading third-level data.
                    // For example, with 4 top items and ILil at 6, opt1Select becomes 3.
                    opt1Select = opt1Select >= WheelOptions.this.iI丨LLL1.size() - 1 ? WheelOptions.this.iI丨LLL1.size() - 1 : opt1Select;
                    index = index >= WheelOptions.this.l丨Li1LL.get(opt1Select).size() - 1 ?
                            WheelOptions.this.l丨Li1LL.get(opt1Select).size() - 1 : index;
                    // When positions are kept, the third position is clamped to the last item of
                    // the list under the clamped parents.
                    if (!resetWhenChanged) {
                        opt3Select = I丨L.getCurrentItem() >= WheelOptions.this.iI丨LLL1.get(opt1Select).get(index).size() - 1 ?
                                WheelOptions.this.iI丨LLL1.get(opt1Select).get(index).size() - 1 : I丨L.getCurrentItem();
                    }
                    I丨L.setAdapter(new ArrayWheelAdapter(
                            WheelOptions.this.iI丨LLL1.get(ILil.getCurrentItem()).get(
                                    index)));
                    I丨L.setCurrentItem(opt3Select);
                }
                // Reports the possibly clamped second index; the third stays 0 when there is no
                // third level.
                if (optionsSelectChangeListener != null) {
                    optionsSelectChangeListener.onOptionsSelectChanged(ILil.getCurrentItem(), index, opt3Select);
                }
            }
        };
        // 添加联动监听
        if (optionsItems != null && this.linkage) {
            // linkage starts true and is never changed in this class, so each listener is attached
            // whenever its level's data is non-null.
            ILil.setOnItemSelectedListener(wheelListenerOption1);
        }
        if (options2Items != null && this.linkage) {
            I1I.setOnItemSelectedListener(wheelListenerOption2);
        }
        if (optionsItems3 != null && this.linkage) {
            if (optionsSelectChangeListener != null) {
                // Only reports the change; no other wheel depends on the third one.
                I丨L.setOnItemSelectedListener(new com.contrarywind.listener.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(int index) {
                        optionsSelectChangeListener.onOptionsSelectChanged(ILil.getCurrentItem(),
                                I1I.getCurrentItem(), index);
                    }
                });
            }
        }
    }

    /**
     * With linkage, this goes through itemSelected so the lower adapters match the given parents
     * before positioning. Without it, each wheel is just moved to its index.
     */
    public void setCurrentItems(int option1, int option2, int option3) {
        if (linkage) {
            itemSelected(option1, option2, option3);
        } else {
            ILil.setCurrentItem(option1);
            I1I.setCurrentItem(option2);
            I丨L.setCurrentItem(option3);
        }
    }


    public void setLineSpacingMultiplier(float lineSpacingMultiplier) {
        ILil.setLineSpacingMultiplier(lineSpacingMultiplier);
        I1I.setLineSpacingMultiplier(lineSpacingMultiplier);
        I丨L.setLineSpacingMultiplier(lineSpacingMultiplier);
    }

    public void setItemsVisible(int itemsVisibleCount) {
        ILil.setItemsVisibleCount(itemsVisibleCount);
        I1I.setItemsVisibleCount(itemsVisibleCount);
        I丨L.setItemsVisibleCount(itemsVisibleCount);
    }

    public void isCenterLabel(boolean showCenterLabel) {
        ILil.isCenterLabel(showCenterLabel);
        I1I.isCenterLabel(showCenterLabel);
        I丨L.isCenterLabel(showCenterLabel);
    }

    public void setTextColorOut(int outerTextColor) {
        ILil.setTextColorOut(outerTextColor);
        I1I.setTextColorOut(outerTextColor);
        I丨L.setTextColorOut(outerTextColor);
    }

}
