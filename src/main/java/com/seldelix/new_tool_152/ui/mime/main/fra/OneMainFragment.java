/*
 * Shows a month calendar whose days are tagged as period (月), safe (安), fertile (易) or ovulation
 * (卵) days, predicted from the first stored user profile, and lets the user record a weight for
 * the selected day. updateCalenderViewData builds the tag map from the profile's start date,
 * period length and cycle length and hands it to the calendar view. It runs in initView and again
 * on every onResume, replacing the map each time. Selecting a day reads its tag from the view and
 * the next day's tag from the map to fill the status text and switches, then looks up that day's
 * stored weight. The weight picker, the day selection and the record button all key records by the
 * same unpadded "year年month月day日" string.
 */
package com.seldelix.new_tool_152.ui.mime.main.fra;

import kotlin.Unit;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import com.blankj.utilcode.util.TimeUtils;
import com.gmjqrj.vo.R;
import com.haibin.calendarview.CalendarView;
import com.loper7.date_time_picker.dialog.CardDatePickerDialog;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopupext.listener.CommonPickerListener;
import com.lxj.xpopupext.popup.CommonPickerPopup;
import com.seldelix.new_tool_152.dao.DatabaseManager;
import com.seldelix.new_tool_152.databinding.FraMain01Binding;
import com.seldelix.new_tool_152.entitys.UserBean;
import com.seldelix.new_tool_152.entitys.WeightEntity;
import com.seldelix.new_tool_152.ui.mime.main.MainActivity;
import com.seldelix.new_tool_152.ui.mime.main.one.ReckonActivity;
import com.seldelix.new_tool_152.ui.mime.main.one.SettingChangeActivity;
import com.seldelix.new_tool_152.ui.mime.main.one.WriteListActivity;
import com.seldelix.new_tool_152.utils.VTBTimeUtils;
import com.viterbi.basecore.CoreManager;
import com.viterbi.basecore.PageKey;
import com.viterbi.common.base.BaseFragment;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.utils.LogUtil;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class OneMainFragment extends BaseFragment<FraMain01Binding, BasePresenter> {

    /**
     * Java calendar used as scratch by updateMonthTitle and updateCalendarView for the month
     * chosen in the picker. It is separate from the calendar-view day type used elsewhere in this
     * class.
     */
    private Calendar calendar;

    /**
     * Maps a key string to a tagged day and is rebuilt by updateCalenderViewData. Each key is the
     * toString of a day built by getSchemeCalendar, so any lookup must build its key the same way,
     * as onCalendarSelect does for the next day.
     */
    private Map<String, com.haibin.calendarview.Calendar> map;

    /**
     * Created once in initWeightPicker and shown again on each linear5 click.
     */
    private CommonPickerPopup popup;

    /**
     * Builds a calendar-view day from a year, a 1-based month and a day, carrying a tag color and
     * tag text. Its result serves both as a map value and, through toString, as a map key.
     */
    private com.haibin.calendarview.Calendar getSchemeCalendar(int year, int month, int day, int color, String text) {
        com.haibin.calendarview.Calendar calendar = new com.haibin.calendarview.Calendar();
        calendar.setYear(year);
        calendar.setMonth(month);
        calendar.setDay(day);
        calendar.setSchemeColor(color);
        calendar.setScheme(text);
        return calendar;
    }

    /**
     * Builds the weight picker. Choosing a value shows it on screen and writes that weight for the
     * day currently selected in the calendar view.
     */
    private void initWeightPicker() {
        popup = new CommonPickerPopup(mContext);

        ArrayList<String> data = new ArrayList<>();
        // Entries run from 40.0 upward in steps of 0.1. Each is formatted to one decimal with
        // Locale.US, so it uses a dot separator that Float.valueOf can parse back.
        double i = 40;
        while (i <= 200) {
            data.add(String.format(Locale.US, "%.1f", i));
            i += 0.1;
        }

        // Index 5 is the sixth entry, 40.5, which is preselected.
        popup.setPickerData(data)
                .setCurrentItem(5);

        popup.setCommonPickerListener(new CommonPickerListener() {
            @Override
            public void onCancel() {

            }

            @Override
            public void onItemSelected(int selectedPosition, String selectedText) {
                binding.textTz.setText(selectedText + "斤");

                com.haibin.calendarview.Calendar selectedCalendar = binding.calendarView.getSelectedCalendar();
                DatabaseManager manager = DatabaseManager.getInstance(mContext);

                // Updates the first record that matches the selected day's key, or inserts a new
                // one when none exists. Repeated picks for the same day therefore overwrite the
                // weight instead of adding records.
                List<WeightEntity> weightEntityList = manager.getWeightEntityDao().queryByTime(selectedCalendar.getYear() + "年" + selectedCalendar.getMonth() + "月" + selectedCalendar.getDay() + "日");
                if (weightEntityList.size() > 0) {
                    WeightEntity weightEntity = weightEntityList.get(0);
                    weightEntity.setWeight(Float.valueOf(selectedText));
                    manager.getWeightEntityDao().update(weightEntity);
                } else {
                    WeightEntity weightEntity = new WeightEntity();
                    weightEntity.setWeight(Float.valueOf(selectedText));
                    weightEntity.setTime(selectedCalendar.getYear() + "年" + selectedCalendar.getMonth() + "月" + selectedCalendar.getDay() + "日");
                    manager.getWeightEntityDao().insert(weightEntity);
                }
            }
        });
    }

    @Override
    public int onSetLayoutId() {
        return R.layout.fra_main_01;
    }

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
        binding.calendarView.setOnCalendarSelectListener(new CalendarView.OnCalendarSelectListener() {
            @Override
            public void onCalendarSelect(com.haibin.calendarview.Calendar calendar, boolean isClick) {
                // The month title follows every selection, including changes that are not clicks.
                binding.icTime.setText(calendar.getYear() + "年" + calendar.getMonth() + "月");

                // Day details are refreshed only when the user clicks a day.
                if (isClick) {
                    String tag = calendar.getScheme();
                    if ("安".equals(tag)) {
                        binding.text1.setText("安全期：怀孕几率低≥5");
                    } else if ("月".equals(tag)) {
                        binding.text1.setText("月经期：不易同房");
                    } else {
                        binding.text1.setText("易孕期：怀孕几率高");
                    }
                    binding.icNum.setText(calendar.getDay() + "");

                    // Days whose millis lie after the value from VTBTimeUtils.getNowDate hide
                    // icCon2 and icCon4 and show icCon3. Other days get the reverse.
                    long stamp = calendar.getTimeInMillis();
                    if (VTBTimeUtils.getNowDate() < stamp) {
                        binding.icCon2.setVisibility(View.GONE);
                        binding.icCon4.setVisibility(View.GONE);
                        binding.icCon3.setVisibility(View.VISIBLE);
                    } else {
                        binding.icCon2.setVisibility(View.VISIBLE);
                        binding.icCon4.setVisibility(View.VISIBLE);
                        binding.icCon3.setVisibility(View.GONE);
                    }

                    // 次日仍为经期时，经期未结束
                    Calendar next = Calendar.getInstance();
                    // Adding a day rolls over month and year ends, for example from the 31st to
                    // the 1st. The +1 on the next line turns Java's 0-based month into the 1-based
                    // month that the map keys use.
                    next.setTimeInMillis(calendar.getTimeInMillis());
                    next.add(Calendar.DAY_OF_YEAR, 1);
                    com.haibin.calendarview.Calendar g = getSchemeCalendar(next.get(Calendar.YEAR),
                            next.get(Calendar.MONTH) + 1, next.get(Calendar.DAY_OF_MONTH), 0xFFFC91B6, "月");

                    // The key is built the same way as in updateCalenderViewData. An untagged next
                    // day yields null and is treated as the period having ended, which turns stGo
                    // on.
                    com.haibin.calendarview.Calendar nextDayCalendar = map.get(g.toString());
                    if (nextDayCalendar != null &&
                            "月".equals(nextDayCalendar.getScheme())) {
                        binding.stGo.setChecked(false);
                    } else {
                        binding.stGo.setChecked(true);
                    }
                    // stCome is on when the clicked day is itself a period day. Both switches are
                    // disabled in initView, so they only display state.
                    if ("月".equals(calendar.getScheme())) {
                        binding.stCome.setChecked(true);
                    } else {
                        binding.stCome.setChecked(false);
                    }

                    DatabaseManager manager = DatabaseManager.getInstance(mContext);

                    // Shows the stored weight for the clicked day, or the add prompt when no
                    // record exists.
                    List<WeightEntity> weightEntityList = manager.getWeightEntityDao().queryByTime(calendar.getYear() + "年" + calendar.getMonth() + "月" + calendar.getDay() + "日");
                    if (weightEntityList.size() > 0) {
                        WeightEntity weightEntity = weightEntityList.get(0);
                        binding.textTz.setText(weightEntity.getWeight() + "斤");
                    } else {
                        binding.textTz.setText("去添加");
                    }

                }
            }

            @Override
            public void onCalendarOutOfRange(com.haibin.calendarview.Calendar calendar) {

            }
        });

    }

    @Override
    public void initView() {
        calendar = Calendar.getInstance();
        binding.icTime.setText(VTBTimeUtils.getCurrentTimeG());
        binding.stGo.setEnabled(false);
        binding.stCome.setEnabled(false);

        binding.calendarView.scrollToCalendar(1, 2, 5);

        // Fills map and the calendar tags before the weight picker is built; onResume rebuilds
        // them.
        updateCalenderViewData();

        initWeightPicker();

        CoreManager.getInstance().showInContainer(getActivity(),binding.container5);
    }

    @Override
    public void onClickCallback(View view) {

        switch (view.getId()) {

            // Scrolls back to today and refreshes the weight text directly rather than through
            // onCalendarSelect.
            case R.id.ic_back: {
                setToToday();
            }
            break;

            // All three views open the same month picker, and the confirmed time goes to
            // onMonthChanged.
            case R.id.ic_time:
            case R.id.ic_sgy:
            case R.id.ic_xgy: {

                new CardDatePickerDialog.Builder(mContext)
                        .setTitle("选择时间")
                        .setDisplayType(0, 1)
                        .showBackNow(false)
                        .showFocusDateInfo(false)
                        .showDateLabel(false)
                        .setThemeColor(Color.parseColor("#FFFB74A4"))
                        .setDefaultTime(VTBTimeUtils.getNowDate())
                        .setBackGroundModel(0)
                        .setOnChoose("确定", this::onMonthChanged)
                        .build()
                        .show();
            }
            break;

            case R.id.ic_setting: {
                skipAct(SettingChangeActivity.class);
            }
            break;

            case R.id.ic_yc: {
                skipAct(ReckonActivity.class);
            }
            break;

            case R.id.linear5 : {
                new XPopup.Builder(mContext).asCustom(popup).show();
            }break;

            case R.id.linear3: {
                // The selected day is passed on in the same unpadded key format used for weight
                // records.
                com.haibin.calendarview.Calendar selectedCalendar = binding.calendarView.getSelectedCalendar();
                int year = selectedCalendar.getYear();
                int month = selectedCalendar.getMonth();
                int day = selectedCalendar.getDay();
                Bundle b = new Bundle();
                b.putString("time", year + "年" + month + "月" + day + "日");
                skipAct(WriteListActivity.class, b);
            }
            break;

            case R.id.linear4: {
                // The tab switch happens only when the host is MainActivity; with any other host
                // the click does nothing.
                if (requireActivity() instanceof  MainActivity) {
                    ((MainActivity) requireActivity()).skipRecordTab();
                }
            }break;

        }

    }

    public static OneMainFragment newInstance() {
        return new OneMainFragment();
    }

    /**
     * Sets the title with a zero-padded month, so month 3 shows as 03, unlike the unpadded title
     * set on selection, then scrolls the view to the 1st of that month. It returns null to fit the
     * Kotlin Unit callback type.
     */
    private Unit updateMonthTitle(Long time) {
        Date d = new Date(time);
        String f = new SimpleDateFormat("yyyy年MM月", Locale.getDefault()).format(d);
        binding.icTime.setText(f);

        calendar.setTimeInMillis(time);

        updateCalendarView(time);
        return null;
    }

    /**
     * Receives the date picker's confirmed millis and forwards them.
     */
    public Unit onMonthChanged(Long time) {
        updateMonthTitle(time);
        return null;
    }

    /**
     * Scrolls to today and applies the same visibility used for days that are not in the future,
     * then looks up today's weight with the unpadded key.
     */
    private void setToToday() {
        Calendar c = Calendar.getInstance();
        int year = c.get(Calendar.YEAR);
        //Calendar.MONTH从0开始，所以加1
        int month = c.get(Calendar.MONTH) + 1;
        int day = c.get(Calendar.DAY_OF_MONTH);
        binding.calendarView.scrollToCalendar(year, month, day);
        binding.icCon2.setVisibility(View.VISIBLE);
        binding.icCon4.setVisibility(View.VISIBLE);
        binding.icCon3.setVisibility(View.GONE);

        DatabaseManager manager = DatabaseManager.getInstance(mContext);

        List<WeightEntity> weightEntityList = manager.getWeightEntityDao().queryByTime(year + "年" + month + "月" + day + "日");
        if (weightEntityList.size() > 0) {
            WeightEntity weightEntity = weightEntityList.get(0);
            binding.textTz.setText(weightEntity.getWeight() + "斤");
        } else {
            binding.textTz.setText("去添加");
        }
    }

    /**
     * The Java month is 0-based, hence month + 1, and day 1 scrolls the view to the start of that
     * month.
     */
    private void updateCalendarView(long time) {
        calendar.setTimeInMillis(time);
        int year = calendar.get(Calendar.YEAR);
        int month = calendar.get(Calendar.MONTH);
        binding.calendarView.scrollToCalendar(year, month + 1, 1);
    }

    /**
     * Rebuilds the tag map in three steps. It marks the first period from the profile start, then
     * runs 100 passes that each mark one period and the cycleDays days after it, and finally hands
     * the whole map to the view between the loading dialog calls.
     */
    private void updateCalenderViewData() {
        showLoadingDialog();

        // Reads only the first profile, so an empty table makes get(0) throw.
        List<UserBean> userBeans = DatabaseManager.getInstance(mContext).getUserBeanDao().queryAll();
        UserBean userBean = userBeans.get(0);
        String start = userBean.getStart();
        String jq = userBean.getJq();
        String cycle = userBean.getZq();

        // Period and cycle lengths are stored as text such as "5天", and only the digits before 天
        // are parsed, giving 5. A value without 天 makes substring throw.
        int periodDays = Integer.parseInt(jq.substring(0, jq.indexOf("天")));
        int cycleDays = Integer.parseInt(cycle.substring(0, cycle.indexOf("天")));

        Calendar instance = Calendar.getInstance();
        // The start date must be in yyyy-MM-dd format. instance becomes the moving anchor for the
        // passes below.
        long endTime = TimeUtils.string2Millis(start, "yyyy-MM-dd");
        instance.setTimeInMillis(endTime);

        map = new HashMap<>();

        Calendar c1 = Calendar.getInstance();

        // 第一段经期
        c1.setTime(instance.getTime());
        // Marks periodDays days from the start date itself. With 5 that is start through start +
        // 4.
        for (int i = 0; i < periodDays; i++) {
            // Formatting and splitting yyyy-MM-dd yields a 1-based month, which matches the key
            // format.
            String[] split = TimeUtils.millis2String(c1.getTimeInMillis(), "yyyy-MM-dd").split("-");
            int year = Integer.parseInt(split[0]);
            int month = Integer.parseInt(split[1]);
            int day = Integer.parseInt(split[2]);
            String key = getSchemeCalendar(year, month, day, 0xFFFC91B6, "月").toString();
            map.put(key, getSchemeCalendar(year, month, day, 0xFFFC91B6, "月"));
            c1.add(Calendar.DAY_OF_YEAR, 1);
        }

        // Each pass moves the anchor by cycleDays, so 100 passes with 28-day cycles cover about
        // 2800 days.
        for (int i = 0; i < 100; i++) {
            // The anchor is the day before a period. The first pass puts it before the first
            // period, so that its stretch follows it; each later pass moves it one whole cycle.
            instance.add(Calendar.DAY_OF_YEAR, i == 0 ? -1 : cycleDays);

            // c2 walks the period and c4 walks the stretch after it. Both start from copies, so
            // the anchor moves only at the top of each pass.
            Calendar c2 = Calendar.getInstance();
            c2.setTime(instance.getTime());

            Calendar c3 = Calendar.getInstance();
            c3.setTime(instance.getTime());
            Calendar c4 = Calendar.getInstance();
            // c4 begins on the day after this pass's period ends: anchor + periodDays + 1.
            c3.add(Calendar.DAY_OF_YEAR, periodDays + 1);
            c4.setTime(c3.getTime());

            // 生理期
            for (int j = 0; j < periodDays; j++) {
                // Incrementing before marking means the period starts the day after the anchor. On
                // the second pass with 28 that is start + 28.
                c2.add(Calendar.DAY_OF_YEAR, 1);

                String[] split = TimeUtils.millis2String(c2.getTimeInMillis(), "yyyy-MM-dd").split("-");
                int year = Integer.parseInt(split[0]);
                int month = Integer.parseInt(split[1]);
                int day = Integer.parseInt(split[2]);
                String key = getSchemeCalendar(year, month, day, 0xFFFC91B6, "月").toString();
                map.put(key, getSchemeCalendar(year, month, day, 0xFFFC91B6, "月"));

                LogUtil.d("Calendar", TimeUtils.millis2String(c2.getTimeInMillis(), "yyyy-MM-dd"));
            }

            // Worked example with period 5 and cycle 28 on the first pass: the stretch runs from
            // start + 5 to start + 32, 易 covers start + 8 to start + 17, and the sixth 易 day,
            // start + 13, is put again as 卵. The next pass's period, start + 28 to start + 32, is
            // put after this stretch, so for equal keys those days end up as 月.
            int dayOfStretch = 0;
            int fertileDays = 0;

            for (int j = 0; j < cycleDays; j++) {
                dayOfStretch++;
                String[] split = TimeUtils.millis2String(c4.getTimeInMillis(), "yyyy-MM-dd").split("-");
                int year = Integer.parseInt(split[0]);
                int month = Integer.parseInt(split[1]);
                int day = Integer.parseInt(split[2]);

                // In each stretch of cycleDays days, days 1–3 and 14 on are 安 and days 4–13 are 易.
                if (dayOfStretch <= 3 || dayOfStretch > 13) {
                    String key = getSchemeCalendar(year, month, day, 0xFFD5F0EF, "安").toString();
                    map.put(key, getSchemeCalendar(year, month, day, 0xFFD5F0EF, "安"));
                } else {
                    String key = getSchemeCalendar(year, month, day, 0xFF8B7FF5, "易").toString();
                    map.put(key, getSchemeCalendar(year, month, day, 0xFF8B7FF5, "易"));
                    fertileDays++;

                    // Only the sixth fertile day of a stretch gets 卵, so a cycle shorter than 9
                    // days never reaches it.
                    if (fertileDays == 6) {
                        String ovulationKey = getSchemeCalendar(year, month, day, 0xFFFFE299, "卵").toString();
                        map.put(ovulationKey, getSchemeCalendar(year, month, day, 0xFFFFE299, "卵"));
                    }
                }
                LogUtil.d("Calendar--安全期", TimeUtils.millis2String(c2.getTimeInMillis(), "yyyy-MM-dd"));
                c4.add(Calendar.DAY_OF_YEAR, 1);
            }

        }

        // Replaces the view's tags with the whole map at once.
        binding.calendarView.setSchemeDate(map);

        hideLoadingDialog();
    }


    @Override
    public void onResume() {
        super.onResume();
        // Rebuilds the tags so that changes to the stored profile appear when the fragment
        // returns.
        updateCalenderViewData();

        CoreManager.getInstance().onPageResume(getActivity(), PageKey.ONE_MAIN);
    }
}
