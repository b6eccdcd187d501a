package com.lxj.xpopupext.Ilil;

import android.view.View;

import com.contrarywind.view.WheelView;
import com.lxj.xpopupext.listener.OnOptionsSelectChangeListener;
import com.lxj.xpopupext.adapter.ArrayWheelAdapter;
import com.lxj.xpopupext.R;

import java.util.List;

/**
 * Drives three linked wheels. The second level's list depends on the first selection, and the
 * third on the first two. Data is positional, so options2Items.get(i) belongs to first-level item
 * i.
 */
public class ILil_2<T> {
    private WheelView ILil;
    private WheelView I1I;
    private WheelView I丨L;
    private View IL1Iii;

    private List<T> Ilil;
    // 三级联动效果
    private boolean I丨iL = true;
    private com.contrarywind.listener.OnItemSelectedListener 丨il;
    private com.contrarywind.listener.OnItemSelectedListener ILL;
    // 选项2、3选项数据
    private List<List<T>> l丨Li1LL;
    private List<List<List<T>>> iI丨LLL1;
    private OnOptionsSelectChangeListener Ll丨1;

    /**
     * 切换选项时是否重置二三级当前选择位置到初始位置
     */
    private boolean L丨1丨1丨I;

    public ILil_2(View view, boolean resetWhenChanged) {
        this.L丨1丨1丨I = resetWhenChanged;
        IL1Iii = view;
        ILil = view.findViewById(R.id.options1);
        I1I = view.findViewById(R.id.options2);
        I丨L = view.findViewById(R.id.options3);
    }

    /**
     * Order matters here. Each lower adapter is rebuilt for the chosen parents before its position
     * is set, so option2 indexes the list under option1.
     */
    private void ILL(int option1, int option2, int option3) {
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

    public void I11L(int textSize) {
        ILil.setTextSize(textSize);
        I1I.setTextSize(textSize);
        I丨L.setTextSize(textSize);
    }

    public void I11li1(int centerTextColor) {
        ILil.setTextColorCenter(centerTextColor);
        I1I.setTextColorCenter(centerTextColor);
        I丨L.setTextColorCenter(centerTextColor);
    }

    public void IL丨丨l(boolean cyclic) {
        ILil.setCyclic(cyclic);
        I1I.setCyclic(cyclic);
        I丨L.setCyclic(cyclic);
    }

    public void Lil(int dividerColor) {
        ILil.setDividerColor(dividerColor);
        I1I.setDividerColor(dividerColor);
        I丨L.setDividerColor(dividerColor);
    }

    public void LlLI1(WheelView.DividerType dividerType) {
        ILil.setDividerType(dividerType);
        I1I.setDividerType(dividerType);
        I丨L.setDividerType(dividerType);
    }

    public void Ll丨1(boolean gradient) {
        ILil.setAlphaGradient(gradient);
        I1I.setAlphaGradient(gradient);
        I丨L.setAlphaGradient(gradient);
    }

    /**
     * Returns the three positions. A lower index past its current list falls back to 0: a second
     * wheel at 5, when the list under the first holds 3 items, gives 0.
     */
    public int[] L丨1丨1丨I() {
        int[] currentItems = new int[3];
        currentItems[0] = ILil.getCurrentItem();

        if (l丨Li1LL == null || l丨Li1LL.size() <= 0) {
            currentItems[1] = I1I.getCurrentItem();
        } else {
            currentItems[1] = I1I.getCurrentItem() > l丨Li1LL.get(currentItems[0]).size() - 1 ? 0 : I1I.getCurrentItem();
        }

        if (iI丨LLL1 == null || iI丨LLL1.size() <= 0) {
            currentItems[2] = I丨L.getCurrentItem();
        } else {
            currentItems[2] = I丨L.getCurrentItem() > (iI丨LLL1.get(currentItems[0]).get(currentItems[1]).size() - 1) ? 0 : I丨L.getCurrentItem();
        }
        return currentItems;
    }

    public void iIi1(OnOptionsSelectChangeListener listener) {
        this.Ll丨1 = listener;
    }


    /**
     * Each non-null nested list must hold an entry at index 0, or the initial adapter setup
     * throws. A null level hides its wheel.
     */
    public void iIlLiL(List<T> optionsItems, List<List<T>> options2Items,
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
        // Re-applies the wheel's current index after the adapter swap.
        I1I.setCurrentItem(I1I.getCurrentItem());
        // 选项3
        if (this.iI丨LLL1 != null) {
            I丨L.setAdapter(new ArrayWheelAdapter<>(this.iI丨LLL1.get(0).get(0)));
        }
        I丨L.setCurrentItem(I丨L.getCurrentItem());

        ILil.setIsOptions(true);
        I1I.setIsOptions(true);
        I丨L.setIsOptions(true);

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
        丨il = new com.contrarywind.listener.OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                if (ILil_2.this.l丨Li1LL == null) {
                    if (Ll丨1 != null) {
                        Ll丨1.onOptionsSelectChanged(ILil.getCurrentItem(), 0, 0);
                    }
                    return;
                }
                int opt2Select = 0;
                // Without reset, the second wheel keeps its index, clamped to the new list's last
                // index. At 4 with a new list of 3 items, it moves to 2.
                if (!L丨1丨1丨I) {
                    opt2Select = I1I.getCurrentItem();
                    if (opt2Select >= ILil_2.this.l丨Li1LL.get(index).size() - 1) {
                        opt2Select = ILil_2.this.l丨Li1LL.get(index).size() - 1;
                    }
                }
                I1I
                        .setAdapter(new ArrayWheelAdapter(ILil_2.this.l丨Li1LL.get(index)));
                I1I.setCurrentItem(opt2Select);
                // When a third level exists, the listener is reached through the third wheel's
                // refresh, which reports all three indices.
                if (ILil_2.this.iI丨LLL1 != null) {
                    ILL.onItemSelected(opt2Select);
                } else {
                    if (Ll丨1 != null) {
                        Ll丨1.onOptionsSelectChanged(index, opt2Select, 0);
                    }
                }
            }
        };
        ILL = new com.contrarywind.listener.OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                int opt3Select = 0;
                if (ILil_2.this.iI丨LLL1 != null) {
                    int opt1Select = ILil.getCurrentItem();
                    // Both indices are clamped to the last valid position before the third list is
                    // looked up.
                    opt1Select = opt1Select >= ILil_2.this.iI丨LLL1.size() - 1 ? ILil_2.this.iI丨LLL1.size() - 1 : opt1Select;
                    index = index >= ILil_2.this.l丨Li1LL.get(opt1Select).size() - 1 ?
                            ILil_2.this.l丨Li1LL.get(opt1Select).size() - 1 : index;
                    if (!L丨1丨1丨I) {
                        opt3Select = I丨L.getCurrentItem() >= ILil_2.this.iI丨LLL1.get(opt1Select).get(index).size() - 1 ?
                                ILil_2.this.iI丨LLL1.get(opt1Select).get(index).size() - 1 : I丨L.getCurrentItem();
                    }
                    I丨L.setAdapter(new ArrayWheelAdapter(
                            ILil_2.this.iI丨LLL1.get(ILil.getCurrentItem()).get(
                                    index)));
                    I丨L.setCurrentItem(opt3Select);
                }
                if (Ll丨1 != null) {
                    Ll丨1.onOptionsSelectChanged(ILil.getCurrentItem(), index, opt3Select);
                }
            }
        };
        // 添加联动监听
        if (optionsItems != null && this.I丨iL) {
            ILil.setOnItemSelectedListener(丨il);
        }
        if (options2Items != null && this.I丨iL) {
            I1I.setOnItemSelectedListener(ILL);
        }
        if (optionsItems3 != null && this.I丨iL) {
            // The third wheel's listener is attached only if the selection listener was already
            // set, so set it before supplying data.
            if (Ll丨1 != null) {
                I丨L.setOnItemSelectedListener(new com.contrarywind.listener.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(int index) {
                        Ll丨1.onOptionsSelectChanged(ILil.getCurrentItem(),
                                I1I.getCurrentItem(), index);
                    }
                });
            }
        }
    }

    /**
     * In linked mode the lower adapters are rebuilt for the given parents; otherwise only the
     * positions move.
     */
    public void lIi丨I(int option1, int option2, int option3) {
        if (I丨iL) {
            ILL(option1, option2, option3);
        } else {
            ILil.setCurrentItem(option1);
            I1I.setCurrentItem(option2);
            I丨L.setCurrentItem(option3);
        }
    }


    public void lI丨lii(float lineSpacingMultiplier) {
        ILil.setLineSpacingMultiplier(lineSpacingMultiplier);
        I1I.setLineSpacingMultiplier(lineSpacingMultiplier);
        I丨L.setLineSpacingMultiplier(lineSpacingMultiplier);
    }

    public void ll丨L1ii(int itemsVisibleCount) {
        ILil.setItemsVisibleCount(itemsVisibleCount);
        I1I.setItemsVisibleCount(itemsVisibleCount);
        I丨L.setItemsVisibleCount(itemsVisibleCount);
    }

    public void 丨il(boolean showCenterLabel) {
        ILil.isCenterLabel(showCenterLabel);
        I1I.isCenterLabel(showCenterLabel);
        I丨L.isCenterLabel(showCenterLabel);
    }

    public void 丨lL(int outerTextColor) {
        ILil.setTextColorOut(outerTextColor);
        I1I.setTextColorOut(outerTextColor);
        I丨L.setTextColorOut(outerTextColor);
    }

}
