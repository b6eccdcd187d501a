/*
 * Lists every day of the current month and, when a day is tapped, opens a record screen for it
 * unless it lies after today. allDates is the list handed to RecordAdapter. loadAllDatesForMonth
 * clears it, refills it and passes it back with setData, both in initView and on every onResume,
 * so the month follows the clock. On API levels below 26 the list stays empty because the fill is
 * gated on that level.
 */
package com.seldelix.new_tool_152.ui.mime.main.fra;

import android.os.Build;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.RequiresApi;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.gmjqrj.vo.R;
import com.seldelix.new_tool_152.databinding.FraMain03Binding;
import com.seldelix.new_tool_152.ui.adapter.RecordAdapter;
import com.seldelix.new_tool_152.ui.mime.main.three.SettingRecordActivity;
import com.viterbi.basecore.CoreManager;
import com.viterbi.basecore.PageKey;
import com.viterbi.common.base.BaseFragment;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.utils.ToastUtil;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;

public class ThreeMainFragment extends BaseFragment<FraMain03Binding, BasePresenter> {
    private RecordAdapter recordAdapter;
    /**
     * Shared with the adapter, and onTimeClick uses the adapter position to index this list.
     */
    private List<LocalDate> allDates = new ArrayList<>();

    @Override
    public int onSetLayoutId() {
        return R.layout.fra_main_03;
    }

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
    }

    @Override
    public void initView() {
        binding.dataRec.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        // The adapter must exist before loadAllDatesForMonth runs, because that method calls
        // setData on it.
        recordAdapter = new RecordAdapter(mContext, allDates, R.layout.rec_item_record);
        loadAllDatesForMonth();
        binding.dataRec.setAdapter(recordAdapter);

        recordAdapter.setOnTimeClickListener(new RecordAdapter.OnTimeClickListener() {
            @Override
            @RequiresApi(api = Build.VERSION_CODES.O)
            public void onTimeClick(View view, int position, String time) {
                LocalDate localDate = allDates.get(position);

                LocalDate now = LocalDate.now();
                // Today and earlier are accepted. The string passed on is the one supplied by the
                // adapter and is not built from localDate.
                if (!localDate.isAfter(now)) {  // 仅当日期不晚于今天
                    Bundle b = new Bundle();
                    b.putString("time", time);
                    skipAct(SettingRecordActivity.class, b);
                } else {
                    ToastUtil.show("未来的日期无法选择");
                }
            }
        });

        CoreManager.getInstance().fillContainer(getActivity(), binding.container);
    }

    @Override
    public void onClickCallback(View view) {

        switch (view.getId()) {

        }

    }

    public static ThreeMainFragment newInstance() {
        return new ThreeMainFragment();
    }

    private void loadAllDatesForMonth() {

        allDates.clear();

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            LocalDate now = LocalDate.now();

            // 获取当前月的第一天
            LocalDate start = now.withDayOfMonth(1);
            // 获取一个月的长度（天数）
            int lengthOfMonth = start.lengthOfMonth();
            // lengthOfMonth accounts for leap years, giving 29 for a leap February, so the loop
            // adds exactly one entry per day from the 1st.
            for (int i = 0; i < lengthOfMonth; i++) {
                // 生成从1号到月末的所有日期
                LocalDate day = start.plusDays(i);
                allDates.add(day);
            }
        }

        recordAdapter.setData(allDates);
    }

    @Override
    public void onResume() {
        super.onResume();

        loadAllDatesForMonth();

        CoreManager.getInstance().onPageResume(getActivity(), PageKey.THREE_MAIN);
    }
}
