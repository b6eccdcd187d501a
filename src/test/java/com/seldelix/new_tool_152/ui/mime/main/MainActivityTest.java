/*
 * Runs the main screen against one saved user with a 5-day period and a 28-day cycle. Each test
 * taps calendar cells or ids, then checks status texts, switches, panel visibility, the calendar's
 * scheme marks, stored weights, launched activities and the fragment in the tab container. A day's
 * cell is found by the calendar date held in its tag.
 */
package com.seldelix.new_tool_152.ui.mime.main;

import static com.seldelix.new_tool_152.TestSupport.all;
import static com.seldelix.new_tool_152.TestSupport.chooseDate;
import static com.seldelix.new_tool_152.TestSupport.click;
import static com.seldelix.new_tool_152.TestSupport.key;
import static com.seldelix.new_tool_152.TestSupport.pick;
import static com.seldelix.new_tool_152.TestSupport.settle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.Switch;
import android.widget.TextView;

import com.gmjqrj.vo.R;
import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.CalendarView;
import com.seldelix.new_tool_152.TestSupport;
import com.seldelix.new_tool_152.entitys.UserBean;
import com.seldelix.new_tool_152.entitys.WeightEntity;
import com.seldelix.new_tool_152.ui.mime.main.fra.ThreeMainFragment;
import com.seldelix.new_tool_152.ui.mime.main.fra.TwoMainFragment;
import com.seldelix.new_tool_152.ui.mime.main.one.ReckonActivity;
import com.seldelix.new_tool_152.ui.mime.main.one.SettingChangeActivity;
import com.seldelix.new_tool_152.ui.mime.main.one.WriteListActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.time.LocalDate;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /** Last period start: the first of the month two months back, so its days stay in one month. */
    private final LocalDate start = LocalDate.now().withDayOfMonth(1).minusMonths(2);
    private ActivityController<MainActivity> controller;
    private MainActivity activity;

    @Before
    public void setUp() {
        TestSupport.reset();
        TestSupport.saveUser(start, "5天", "28天");
        // The controller is kept so a test can pause and resume the same activity.
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
        settle();
    }

    private TextView cell(LocalDate d) {
        CalendarView calendar = activity.findViewById(R.id.calendar_view);
        // Scrolling first makes that month's cells exist; the cell wanted is the TextView whose
        // tag holds the matching date.
        calendar.scrollToCalendar(d.getYear(), d.getMonthValue(), d.getDayOfMonth());
        for (TextView cell : all(calendar, TextView.class)) {
            Calendar c = (Calendar) cell.getTag();
            if (c != null && c.getYear() == d.getYear() && c.getMonth() == d.getMonthValue() && c.getDay() == d.getDayOfMonth()) {
                return cell;
            }
        }
        throw new AssertionError("no cell for " + d);
    }

    private String mark(LocalDate d) {
        return ((Calendar) cell(d).getTag()).getScheme();
    }

    private void tap(LocalDate d) {
        cell(d).performClick();
        settle();
    }

    private String text(int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private boolean checked(int id) {
        return ((Switch) activity.findViewById(id)).isChecked();
    }

    @Test
    public void tappedDayShowsItsStatus() {
        // Second day of the period: the day count reads 2, st_come is on and st_go is off.
        tap(start.plusDays(1));
        assertEquals("月经期：不易同房", text(R.id.text1));
        assertEquals("2", text(R.id.ic_num));
        assertTrue(checked(R.id.st_come));
        assertFalse(checked(R.id.st_go));

        // Day 4 is the last of the five period days and turns st_go on.
        tap(start.plusDays(4));
        assertTrue(checked(R.id.st_go));

        // Day 61 is 5 days into the third cycle (2 × 28 = 56), past that cycle's period.
        tap(start.plusDays(61));
        assertEquals("安全期：怀孕几率低≥5", text(R.id.text1));
        assertFalse(checked(R.id.st_come));
    }

    @Test
    public void anUnmarkedDayCanBeTapped() {
        // Three days before the saved start carries no mark, yet tapping it still fills the status
        // text and shows ic_con4.
        tap(start.minusDays(3));
        assertEquals("易孕期：怀孕几率高", text(R.id.text1));
        assertFalse(checked(R.id.st_come));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.ic_con4).getVisibility());
    }

    @Test
    public void aFutureDayShowsTheOtherPanel() {
        // A day forty days ahead shows ic_con3 in place of both ic_con2 and ic_con4.
        tap(LocalDate.now().plusDays(40));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.ic_con3).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.ic_con2).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.ic_con4).getVisibility());
    }

    @Test
    public void marksFollowTheSavedCycle() {
        // Asserted offsets in one 28-day cycle: 0 and 4 月, 5 安, 8 易, 13 卵, 18 安, and no mark the
        // day before start. Day 28 starts cycle two and day 56 cycle three, so days 60, 61, 64 and
        // 69 are offsets 4, 5, 8 and 13 again.
        assertEquals("月", mark(start));
        assertEquals("月", mark(start.plusDays(4)));
        assertEquals("安", mark(start.plusDays(5)));
        assertEquals("易", mark(start.plusDays(8)));
        assertEquals("卵", mark(start.plusDays(13)));
        assertEquals("安", mark(start.plusDays(18)));
        assertNull(mark(start.minusDays(1)));
        assertEquals("月", mark(start.plusDays(28)));
        assertEquals("月", mark(start.plusDays(60)));
        assertEquals("安", mark(start.plusDays(61)));
        assertEquals("易", mark(start.plusDays(64)));
        assertEquals("卵", mark(start.plusDays(69)));
    }

    @Test
    public void marksAreRecomputedOnReturn() {
        UserBean user = TestSupport.db().getUserBeanDao().queryAll().get(0);
        // Moves the start to day 10 and cuts the period to 3 days, written straight to the
        // database while the screen is open.
        user.setStart(start.plusDays(10).toString());
        user.setJq("3天");
        TestSupport.db().getUserBeanDao().update(user);

        controller.pause().resume();
        settle();

        // Day 10 opens the 3-day period, so day 12 is its last day and day 13 is safe; the old
        // start now lies before any period and has no mark.
        assertNull(mark(start));
        assertEquals("月", mark(start.plusDays(12)));
        assertEquals("安", mark(start.plusDays(13)));
    }

    @Test
    public void monthPickerAndTodayMoveTheCalendar() {
        click(activity, R.id.ic_time);
        // Only the year and month wheels are set, and the header shows the month without zero
        // padding.
        chooseDate(2025, 3);
        assertEquals("2025年3月", text(R.id.ic_time));
        Calendar shown = ((CalendarView) activity.findViewById(R.id.calendar_view)).getSelectedCalendar();
        assertEquals(2025, shown.getYear());
        assertEquals(3, shown.getMonth());

        // ic_back returns the selection to today, where no weight is stored, so the weight label
        // reads 去添加.
        click(activity, R.id.ic_back);
        Calendar selected = ((CalendarView) activity.findViewById(R.id.calendar_view)).getSelectedCalendar();
        assertEquals(LocalDate.now().getDayOfMonth(), selected.getDay());
        assertEquals(LocalDate.now().getMonthValue(), selected.getMonth());
        assertEquals("去添加", text(R.id.text_tz));
    }

    @Test
    public void weightIsStoredPerDay() {
        click(activity, R.id.linear5);
        // Wheel index 50 shows as 45.0斤; the second pick, index 100, stores 50.0 for the same day.
        pick(activity, 50);
        assertEquals("45.0斤", text(R.id.text_tz));
        click(activity, R.id.linear5);
        pick(activity, 100);

        List<WeightEntity> today = TestSupport.db().getWeightEntityDao().queryByTime(key(LocalDate.now()));
        // Both picks used today's key, so the second replaced the first instead of adding a row.
        assertEquals(1, today.size());
        assertEquals(50.0f, today.get(0).getWeight(), 0.001f);

        tap(LocalDate.now().minusDays(1));
        assertEquals("去添加", text(R.id.text_tz));
        tap(LocalDate.now());
        assertEquals("50.0斤", text(R.id.text_tz));
    }

    @Test
    public void homeOpensDiarySettingsAndEstimate() {
        click(activity, R.id.linear3);
        assertEquals(WriteListActivity.class.getName(), TestSupport.nextStarted().getComponent().getClassName());
        click(activity, R.id.ic_setting);
        assertEquals(SettingChangeActivity.class.getName(), TestSupport.nextStarted().getComponent().getClassName());
        click(activity, R.id.ic_yc);
        assertEquals(ReckonActivity.class.getName(), TestSupport.nextStarted().getComponent().getClassName());
    }

    @Test
    public void diaryOpensForTheSelectedDay() {
        tap(LocalDate.now().minusDays(2));
        click(activity, R.id.linear3);
        // The diary opens with the tapped day's key in the time extra, not today's.
        assertEquals(key(LocalDate.now().minusDays(2)), TestSupport.nextStarted().getStringExtra("time"));
    }

    @Test
    public void tabsAndRecordShortcutSwitchScreens() {
        // linear4 shows the record fragment; tab_one then brings back a freshly bound first tab
        // whose weight label reads 去添加 again.
        click(activity, R.id.linear4);
        assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.fl_main) instanceof ThreeMainFragment);
        click(activity, R.id.tab_two);
        assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.fl_main) instanceof TwoMainFragment);
        click(activity, R.id.tab_one);
        assertEquals("去添加", text(R.id.text_tz));
    }
}
