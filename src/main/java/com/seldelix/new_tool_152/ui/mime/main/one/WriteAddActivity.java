/*
 * Creates one diary entry for the day passed in the "time" extra, which is expected to look like
 * yyyy年MM月dd日. initView parses that string to fill the day, year-month and weekday headings.
 * Saving stores the typed text as a WriteEntity with the original string and a creation time, then
 * finishes. The back arrow finishes without saving.
 */
package com.seldelix.new_tool_152.ui.mime.main.one;

import android.os.Bundle;
import android.view.View;

import com.gmjqrj.vo.R;
import com.seldelix.new_tool_152.dao.DatabaseManager;
import com.seldelix.new_tool_152.databinding.ActivityWriteAddBinding;
import com.seldelix.new_tool_152.entitys.WriteEntity;
import com.seldelix.new_tool_152.utils.VTBTimeUtils;
import com.viterbi.common.base.BaseActivity;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.utils.ToastUtil;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

/**
 * 写日记
 */
public class WriteAddActivity extends BaseActivity<ActivityWriteAddBinding, BasePresenter> {

    /**
     * Raw extra string, stored unchanged in WriteEntity.time, which is the key the day list
     * queries by.
     */
    private String time;

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
    }

    /**
     * Instance format in the device's default locale, used only to parse the incoming day string.
     */
    SimpleDateFormat format = new SimpleDateFormat("yyyy年MM月dd日");
    @Override
    public void initView() {
        binding.include.setTitleStr("写日记");
        binding.include.tvTitleRight.setVisibility(View.VISIBLE);
        binding.include.tvTitleRight.setText("保存");
        time = getIntent().getStringExtra("time");

        Date date = null;
        try {
            // A string that doesn't match the pattern raises ParseException, caught below. The
            // headings then stay unset, but saving still works.
            date = format.parse(time);
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(date);

            int year = calendar.get(Calendar.YEAR);
            // Calendar.MONTH is zero-based, so March comes back as 2 and is shown as 3.
            int month = calendar.get(Calendar.MONTH) + 1;
            int day = calendar.get(Calendar.DAY_OF_MONTH);
            // DAY_OF_WEEK runs from SUNDAY (1) to SATURDAY (7). Each value is mapped to a Chinese
            // weekday label below.
            int week = calendar.get(Calendar.DAY_OF_WEEK);

            String weekString = "";
            switch (week) {
                case Calendar.SUNDAY:
                    weekString = "周天";
                    break;
                case Calendar.MONDAY:
                    weekString = "周一";
                    break;
                case Calendar.TUESDAY:
                    weekString = "周二";
                    break;
                case Calendar.WEDNESDAY:
                    weekString = "周三";
                    break;
                case Calendar.THURSDAY:
                    weekString = "周四";
                    break;
                case Calendar.FRIDAY:
                    weekString = "周五";
                    break;
                case Calendar.SATURDAY:
                    weekString = "周六";
                    break;
            }

            binding.day.setText(day+"");
            // The month is shown without zero padding, e.g. "年3", and with no trailing month
            // suffix.
            binding.yearMonth.setText(year+"年"+month);
            binding.weekDay.setText(weekString);


        } catch (ParseException e) {
            e.printStackTrace();
        }

        com.viterbi.basecore.CoreManager.getInstance().bindSecondContainer(this,binding.container5);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_write_add);
    }

    @Override
    public void onClickCallback(View view) {
        int id = view.getId();
        // The back arrow does nothing here and falls through to finish(), discarding any typed
        // text.
        if (id == R.id.iv_title_back){

        }else if (id == R.id.tv_title_right){
            // The creation time is taken before validation, as a Long from VTBTimeUtils.
            Long creatTime = VTBTimeUtils.currentDateParserLong();
            String context = binding.editContext.getText().toString();
            // Empty text shows a toast and keeps the screen open. Whitespace-only text passes,
            // since isEmpty does not trim.
            if (context.isEmpty()){
                ToastUtil.show("还没有输入内容");
                return;
            }

            WriteEntity write = new WriteEntity();
            write.setCreatTime(creatTime);
            write.setContext(context);
            write.setTime(time);
            DatabaseManager.getInstance(mContext).getWriteEntityDao().insert(write);
            ToastUtil.show("添加成功");
        }else {
            // Other clicks return early so they never reach finish().
            return;
        }

        // Reached only after the back arrow or a successful insert.
        finish();
    }

}
