/*
 * Collects the settings for a new user and saves them. Two scrolling pickers fill editJq and
 * editZq with day-count labels, and two card date dialogs write "yyyy-MM-dd" text into editStart
 * and editBirth. The start button first checks that all four fields are filled. It then records
 * under "isBirth" whether the birth date is at least 18 years ago, inserts a UserBean through the
 * DAO, opens MainActivity and finishes. initView builds both pickers, so they must exist before
 * any ic_con1 or ic_con2 tap can show them.
 */
package com.seldelix.new_tool_152.ui.mime.main.set;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import com.gmjqrj.vo.R;
import com.loper7.date_time_picker.dialog.CardDatePickerDialog;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopupext.listener.CommonPickerListener;
import com.lxj.xpopupext.popup.CommonPickerPopup;
import com.seldelix.new_tool_152.dao.DatabaseManager;
import com.seldelix.new_tool_152.databinding.ActivitySettingBinding;
import com.seldelix.new_tool_152.entitys.UserBean;
import com.seldelix.new_tool_152.ui.mime.main.MainActivity;
import com.seldelix.new_tool_152.utils.SPutils;
import com.seldelix.new_tool_152.utils.VTBTimeUtils;
import com.viterbi.common.base.BaseActivity;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.utils.ToastUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import kotlin.Unit;

public class SettingActivity extends BaseActivity<ActivitySettingBinding, BasePresenter> {


    /**
     * Day-count picker that fills editJq. It is built once in initView and reused on every ic_con1
     * tap.
     */
    private CommonPickerPopup popup;
    /**
     * Second picker; it fills editZq the same way and is shown by ic_con2.
     */
    private CommonPickerPopup popup2;

    /**
     * Fills popup with the labels "2天" through "15天", which is 14 entries. Index 5 is preselected,
     * and since the list starts at 2 that is "7天". The chosen label, suffix included, is copied
     * straight into editJq and saved as is.
     */
    private void initPeriodPicker() {
        popup = new CommonPickerPopup(this);
        List<String> list = new ArrayList<>();
        for (int i = 2; i <= 15; i++) {
            list.add(i + "天");
        }
        popup.setPickerData(list).setCurrentItem(5);
        popup.setCommonPickerListener(new CommonPickerListener() {
            @Override
            public void onCancel() {

            }

            @Override
            public void onItemSelected(int position, String content) {
                binding.editJq.setText(content);
            }
        });
    }

    /**
     * Works like initPeriodPicker but over 16 to 99 days, which is 84 entries. Index 12 gives
     * "28天" as the starting choice, and any value set through this picker is at least 16 days.
     */
    private void initCyclePicker() {
        popup2 = new CommonPickerPopup(this);
        List<String> list = new ArrayList<>();
        for (int i = 16; i <= 99; i++) {
            list.add(i + "天");
        }
        popup2.setPickerData(list).setCurrentItem(12);
        popup2.setCommonPickerListener(new CommonPickerListener() {
            @Override
            public void onCancel() {

            }

            @Override
            public void onItemSelected(int position, String content) {
                binding.editZq.setText(content);
            }
        });
    }


    /**
     * Turns the dialog's epoch-millisecond result into "yyyy-MM-dd" text in editStart. The Unit
     * return lets it be passed as the dialog's choose callback through a method reference.
     */
    private Unit showStartDate(Long timestamp) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
        String date = sdf.format(new Date(timestamp));
        binding.editStart.setText(date);
        return null;
    }


    /**
     * Uses the same formatting but writes to editBirth; this text is what isOver18 parses on save.
     */
    private Unit showBirthDate(Long timestamp) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
        String date = sdf.format(new Date(timestamp));
        binding.editBirth.setText(date);
        return null;
    }

    /**
     * These two methods are the method-reference targets for the choose buttons of the two date
     * dialogs in onClickCallback.
     */
    public Unit onStartDateSelected(Long timestamp) {
        return showStartDate(timestamp);
    }

    public Unit onBirthDateSelected(Long timestamp) {
        return showBirthDate(timestamp);
    }
    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
    }

    @Override
    public void initView() {
        // An extra of 1 hides the back arrow. Any other value, including a missing extra (default
        // 0), shows it.
        int type = getIntent().getIntExtra("type", 0);
        if (type == 1) {
            binding.include.ivTitleBack.setVisibility(View.INVISIBLE);
        } else {
            binding.include.ivTitleBack.setVisibility(View.VISIBLE);
        }
        binding.include.setTitleStr("经期设置");
        initPeriodPicker();
        initCyclePicker();
    }


    /**
     * Counts whole years between the parsed date and now: the year difference, minus one if this
     * year's month and day have not yet been reached. Example: someone born 18 years ago one day
     * after today's month and day gives 18, then 17, so the result is false. Someone born on
     * today's month and day in that year keeps 18, so the result is true. A string that fails to
     * parse lands in the catch and yields false.
     */
    public boolean isOver18(String birthDateString) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        try {
            Date birthDate = sdf.parse(birthDateString);
            Calendar currentDate = Calendar.getInstance();
            Calendar birthCalendar = Calendar.getInstance();
            birthCalendar.setTime(birthDate);

            int age = currentDate.get(Calendar.YEAR) - birthCalendar.get(Calendar.YEAR);
            if (currentDate.get(Calendar.MONTH) < birthCalendar.get(Calendar.MONTH) ||
                    (currentDate.get(Calendar.MONTH) == birthCalendar.get(Calendar.MONTH) && currentDate.get(Calendar.DAY_OF_MONTH) < birthCalendar.get(Calendar.DAY_OF_MONTH))) {
                age--;
            }
            // 判断是否已满18岁
            return age >= 18;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    @Override
    public void onClickCallback(View v) {
        int id = v.getId();
        if (id == R.id.ic_start) {
            String jq = binding.editJq.getText().toString();
            String zq = binding.editZq.getText().toString();
            String start = binding.editStart.getText().toString();
            String birth = binding.editBirth.getText().toString();
            // Any empty field blocks saving with a toast, so isOver18 never receives an empty
            // string from here.
            if (jq.isEmpty() || zq.isEmpty() || start.isEmpty() || birth.isEmpty()) {
                ToastUtils.showToast("请继续完善信息");
            } else {
                UserBean userBean = new UserBean();
                userBean.setJq(jq);
                userBean.setZq(zq);
                userBean.setStart(start);
                userBean.setBirth(birth);
                // The adult flag is written before the row insert, and SettingRecordActivity reads
                // this key to decide whether to show its action group.
                SPutils.putBoolean("isBirth", isOver18(birth));
                // Inserts a new row on each successful save. MainActivity then starts and this
                // screen finishes, so back does not return here.
                DatabaseManager.getInstance(mContext).getUserBeanDao().insert(userBean);
                ToastUtils.showToast("设置完成");
                startActivity(new Intent(mContext, MainActivity.class));
                finish();
            }
        } else if (id == R.id.ic_con1) {
            new XPopup.Builder(SettingActivity.this)
                    .asCustom(popup)
                    .show();
        } else if (id == R.id.ic_con2) {
            new XPopup.Builder(SettingActivity.this)
                    .asCustom(popup2)
                    .show();
        } else if (id == R.id.ic_con3) {
            // The start-date dialog shows year, month and day and is preset to the current date.
            // The chosen timestamp goes through onStartDateSelected.
            new CardDatePickerDialog.Builder(this)
                    .setTitle("最近来月经日期")
                    .setDisplayType(0, 1, 2)
                    .showBackNow(false)
                    .showFocusDateInfo(false)
                    .setThemeColor(Color.parseColor("#FFFB74A4"))
                    .setDefaultTime(VTBTimeUtils.getNowDate())
                    .showDateLabel(false)
                    .setBackGroundModel(0)
                    .setOnChoose("确定", this::onStartDateSelected)
                    .build().show();
        } else if (id == R.id.ic_con4) {
            // The birth-date dialog is built the same way; its result goes through
            // onBirthDateSelected into the field that isOver18 checks.
            new CardDatePickerDialog.Builder(this)
                    .setTitle("出生日期")
                    .setDisplayType(0, 1, 2)
                    .showBackNow(false)
                    .showFocusDateInfo(false)
                    .showDateLabel(false)
                    .setThemeColor(Color.parseColor("#FFFB74A4"))
                    .setDefaultTime(VTBTimeUtils.getNowDate())
                    .setBackGroundModel(0)
                    .setOnChoose("确定", this::onBirthDateSelected)
                    .build().show();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_setting);
    }
}
