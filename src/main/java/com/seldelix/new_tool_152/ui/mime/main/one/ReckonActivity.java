/*
 * Collects three inputs for an ovulation estimate: the longest cycle, the shortest cycle and the
 * date of the last period. Each input is kept as a string that stays empty until the user picks a
 * value. The two cycle pickers are built once in initView and reused on every tap of text1 or
 * text2. The date comes from a card dialog whose choice is formatted as yyyy-MM-dd. On save, the
 * three values are checked inside CoreManager.runAction's callback and, only when none is empty,
 * passed to ReckonShowActivity as the extras "long", "short" and "zuijin".
 */
package com.seldelix.new_tool_152.ui.mime.main.one;

import kotlin.Unit;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import com.gmjqrj.vo.R;
import com.loper7.date_time_picker.dialog.CardDatePickerDialog;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopupext.listener.CommonPickerListener;
import com.lxj.xpopupext.popup.CommonPickerPopup;
import com.seldelix.new_tool_152.databinding.ActivityReckonBinding;
import com.seldelix.new_tool_152.utils.VTBTimeUtils;
import com.viterbi.common.base.BaseActivity;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.utils.ToastUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

public class ReckonActivity extends BaseActivity<ActivityReckonBinding, BasePresenter> {


    private CommonPickerPopup popup;
    private CommonPickerPopup popup2;
    /**
     * These placeholders are shown until a value is picked; each picker overwrites its line with
     * the chosen value.
     */
    String text1 = "最近八周期内，\n您的最长周期是_____天";
    String text2 = "最近八周期内，\n您的最短周期是_____天";
    String text3 = "您最近一次来月经的日期是\n_____";

    private void initLongestPicker() {
        popup = new CommonPickerPopup(this);
        ArrayList<String> nums = new ArrayList<>();
        // Builds 80 entries, "20" through "99". setCurrentItem(26) preselects index 26, which is
        // "46".
        for (int i = 20; i <= 99; i++) {
            nums.add(i + "");
        }
        // 给弹窗设置数据
        popup.setPickerData(nums)
                .setCurrentItem(26);
        popup.setCommonPickerListener(new CommonPickerListener() {
            @Override
            public void onItemSelected(int pos, String item) {
                binding.text1.setText("最近八周期内，\n您的最长周期是" + item + "天");
                // longestCycle is set only by a pick. Opening the picker and cancelling leaves it
                // empty, so the save check still fails.
                longestCycle = item;
            }

            @Override
            public void onCancel() {
            }
        });
    }
    /**
     * Same list and preselection as the longest picker, but this one writes text2 and
     * shortestCycle.
     */
    private void initShortestPicker() {

        popup2 = new CommonPickerPopup(this);
        ArrayList<String> nums = new ArrayList<>();
        for (int i = 20; i <= 99; i++) {
            nums.add(i + "");
        }

        // 给弹窗设置数据
        popup2.setPickerData(nums)
                .setCurrentItem(26);
        popup2.setCommonPickerListener(new CommonPickerListener() {
            @Override
            public void onItemSelected(int pos, String item) {
                binding.text2.setText("最近八周期内，\n您的最短周期是" + item + "天");
                shortestCycle = item;
            }

            @Override
            public void onCancel() {
            }
        });
    }

    /**
     * An empty string means "not chosen yet", which is the condition the save check tests.
     */
    private String longestCycle = "";
    private String shortestCycle = "";
    private String lastPeriodDate = "";

    /**
     * Formats the chosen instant in the default time zone with the same yyyy-MM-dd pattern that
     * ReckonShowActivity parses. It returns null in place of a Kotlin Unit.
     */
    private Unit onDateSelected(Long timeInMillis) {

        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
        String date = sdf.format(new Date(timeInMillis));
        binding.text3.setText("您最近一次来月经的日期是\n" + date);
        lastPeriodDate = date;
        return null;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_reckon);
    }

    @Override
    public void onClickCallback(View view) {
        int vId = view.getId();
        if (vId == binding.include.ivTitleBack.getId()) {
            finish();
        } else if (vId == R.id.ic_save) {
            com.viterbi.basecore.CoreManager.getInstance().runAction(this, new com.viterbi.basecore.CoreManager.ActionCallback() {
                @Override
                public void onAction() {
                // All three values are required; if any is missing, a toast is shown and nothing
                // is started.
                if (longestCycle.isEmpty()||shortestCycle.isEmpty()||lastPeriodDate.isEmpty()){
                    ToastUtils.showToast("还没有填写完整无法计算");
                }else {
                    Bundle bundle=new Bundle();
                    // These keys must match the ones read in ReckonShowActivity.initView.
                    bundle.putString("long",longestCycle);
                    bundle.putString("short",shortestCycle);
                    bundle.putString("zuijin",lastPeriodDate);
                    skipAct(ReckonShowActivity.class,bundle);
                }

                }
            });

        } else if (vId == binding.text1.getId()) {
            // Shows the popup built once in initLongestPicker, so the list is not rebuilt on each
            // tap.
            new XPopup.Builder(this)
                    .asCustom(popup)
                    .show();
        } else if (vId == binding.text2.getId()) {
            new XPopup.Builder(this)
                    .asCustom(popup2)
                    .show();
        } else if (vId == binding.text3.getId()) {
            // Opens a date dialog that starts at today. On confirm it calls onDateSelected with
            // the chosen time in milliseconds.
            new CardDatePickerDialog.Builder(this)
                    .setTitle("最近来月经日期")
                    .setDisplayType(0, 1, 2)
                    .showBackNow(false)
                    .showFocusDateInfo(false)
                    .setThemeColor(Color.parseColor("#FFFB74A4"))
                    .setDefaultTime(VTBTimeUtils.getNowDate())
                    .showDateLabel(false)
                    .setBackGroundModel(0)
                    .setOnChoose("确定", this::onDateSelected)
                    .build()
                    .show();
        }
    }

    @Override
    public void initView() {
        binding.include.setTitleStr("排卵期推算");

        binding.text1.setText(text1);
        binding.text2.setText(text2);
        binding.text3.setText(text3);

        // Both pickers must exist before the first tap on text1 or text2, because the click
        // handler only shows them.
        initLongestPicker();
        initShortestPicker();
    }

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);

    }
}
