/*
 * Lets the user edit the cycle settings kept in the first user record (last period start date,
 * period length, cycle length) and the "isBirth" preference. initView loads that record into three
 * text views. Two wheel pickers and a date dialog, opened from onClickCallback, only rewrite those
 * text views. onBackPressed copies the text views back into the same UserBean and updates it in
 * the database before closing. The switch writes its preference at once, apart from that save.
 */
package com.seldelix.new_tool_152.ui.mime.main.one;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;

import com.gmjqrj.vo.R;
import com.loper7.date_time_picker.dialog.CardDatePickerDialog;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopupext.popup.CommonPickerPopup;
import com.seldelix.new_tool_152.dao.DatabaseManager;
import com.seldelix.new_tool_152.databinding.ActivitySettingChangeBinding;
import com.seldelix.new_tool_152.entitys.UserBean;
import com.seldelix.new_tool_152.utils.SPutils;
import com.seldelix.new_tool_152.utils.VTBTimeUtils;
import com.viterbi.common.base.BaseActivity;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.utils.ToastUtil;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class SettingChangeActivity extends BaseActivity<ActivitySettingChangeBinding, BasePresenter> {
    /**
     * Held from initView so onBackPressed can update the same record it was loaded from.
     */
    private UserBean userBean;
    private CommonPickerPopup popup;
    private CommonPickerPopup popup2;
    private boolean isBirth;

    /**
     * Builds the period-length picker with entries from 2 to 15 days (14 items). A choice only
     * changes textJq and is saved later by onBackPressed.
     */
    private void initPeriodPicker(){
        popup = new CommonPickerPopup(this);
        ArrayList<String> list_first = new ArrayList<>();
        for (int i = 2;i<=15;i++){
            list_first.add(i+"天");
        }
        popup.setPickerData(list_first)
                .setCurrentItem(5);
        popup.setCommonPickerListener(new com.lxj.xpopupext.listener.CommonPickerListener() {
            @Override
            public void onItemSelected(int position, String item) {
                binding.textJq.setText(item);
            }

            @Override
            public void onCancel() {
            }
        });
    }

    /**
     * Builds the cycle-length picker with entries from 16 to 99 days (84 items). A choice only
     * changes textZq.
     */
    private void initCyclePicker(){
        popup2 = new CommonPickerPopup(this);
        ArrayList<String> list_first = new ArrayList<>();
        for (int i = 16;i<=99;i++){
            list_first.add(i+"天");
        }
        popup2.setPickerData(list_first)
                .setCurrentItem(12);
        popup2.setCommonPickerListener(new com.lxj.xpopupext.listener.CommonPickerListener() {
            @Override
            public void onItemSelected(int position, String item) {
                binding.textZq.setText(item);
            }

            @Override
            public void onCancel() {
            }
        });
    }

    /**
     * Formats the epoch milliseconds returned by the date dialog as yyyy-MM-dd. This text is what
     * onBackPressed stores as the start date.
     */
    private void updateStartText(Long startDate) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
        String startDateFormatted = format.format(new Date(startDate));
        binding.textStart.setText(startDateFormatted);
    }

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
        binding.stBirth.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                // Saved to shared preferences on every toggle, not deferred to onBackPressed.
                SPutils.putBoolean("isBirth",b);
            }
        });
    }

    @Override
    public void initView() {
        binding.include.setTitleStr("设置");
        List<UserBean> userBeans = DatabaseManager.getInstance(mContext).getUserBeanDao().queryAll();
        // Requires at least one user row. An empty table makes get(0) throw
        // IndexOutOfBoundsException.
        userBean = userBeans.get(0);
        binding.textStart.setText(userBean.getStart());
        binding.textJq.setText(userBean.getJq());
        binding.textZq.setText(userBean.getZq());

        initPeriodPicker();
        initCyclePicker();

        // Falls back to false when the key has never been written.
        isBirth = SPutils.getBoolean("isBirth",false);
        if (isBirth){
            binding.stBirth.setChecked(true);
        }else {
            binding.stBirth.setChecked(false);
        }

        com.viterbi.basecore.CoreManager.getInstance().attachActivity(this);
    }

    @Override
    public void onBackPressed() {
        showLoadingDialog();
        // Copies whatever the text views show, so fields left untouched since initView are written
        // back unchanged.
        userBean.setStart(binding.textStart.getText().toString());
        userBean.setZq(binding.textZq.getText().toString());
        userBean.setJq(binding.textJq.getText().toString());
        // The update runs before super.onBackPressed, so the record is saved before the activity
        // closes.
        DatabaseManager.getInstance(mContext).getUserBeanDao().update(userBean);
        super.onBackPressed();
        ToastUtil.show("正在更新日历表，请稍后");
        hideLoadingDialog();

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_setting_change);
    }

    @Override
    public void onClickCallback(View view) {
        int id = view.getId();
        XPopup.Builder builder;
        if (id == R.id.iv_title_back){
            // Sends the title back arrow through onBackPressed, so it saves as well.
            onBackPressed();
        }else if (id == R.id.ic_con1){
            builder = new XPopup.Builder(this);
            builder.asCustom(popup).show();
        }else if (id == R.id.ic_con2){
            builder = new XPopup.Builder(this);
            builder.asCustom(popup2).show();
        }else if (id == R.id.ic_con3){
            // Opens a date dialog that starts at the current date. The chosen time in milliseconds
            // goes to updateStartText.
            new CardDatePickerDialog.Builder(this)
                    .setTitle("最近来月经日期")
                    .setDisplayType(0,1,2)
                    .showBackNow(false)
                    .showFocusDateInfo(false)
                    .setThemeColor(Color.parseColor("#FFFB74A4"))
                    .setDefaultTime(VTBTimeUtils.getNowDate())
                    .showDateLabel(false)
                    .setBackGroundModel(0)
                    .setOnChoose("确定", startDate -> {
                        updateStartText(startDate);
                        // The choose callback must return a value, and nothing uses it, so null is
                        // returned.
                        return null;
                    })
                    .build()
                    .show();
        }
    }
}
