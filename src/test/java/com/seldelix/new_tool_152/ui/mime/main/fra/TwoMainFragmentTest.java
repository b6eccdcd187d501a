/*
 * Robolectric tests of the statistics tab that MainActivity shows after a click on tab_two. Each
 * test seeds the test database through the TestSupport.db() DAOs, and sets the "isBirth"
 * preference where it needs it, before it builds the activity. The tab therefore reads that data
 * when it loads. The tests check the counts panel, which "isBirth" shows or hides, and the weight
 * line chart's points and month labels.
 */
package com.seldelix.new_tool_152.ui.mime.main.fra;

import static com.seldelix.new_tool_152.TestSupport.click;
import static com.seldelix.new_tool_152.TestSupport.key;
import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.data.LineDataSet;
import com.gmjqrj.vo.R;
import com.seldelix.new_tool_152.TestSupport;
import com.seldelix.new_tool_152.entitys.RecordEntity;
import com.seldelix.new_tool_152.entitys.WeightEntity;
import com.seldelix.new_tool_152.ui.mime.main.MainActivity;
import com.seldelix.new_tool_152.utils.SPutils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.LocalDate;
import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
public class TwoMainFragmentTest {

    @Before
    public void setUp() {
        TestSupport.reset();
        // reset() comes first so each test starts over. The user saved after it, with a start of
        // today and "5天" / "28天", is the one the activity sees.
        TestSupport.saveUser(LocalDate.now(), "5天", "28天");
    }

    private MainActivity statistics() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        TestSupport.settle();
        click(activity, R.id.tab_two);
        return activity;
    }

    /**
     * Inserts one record keyed by key(day), with the given aa value and an empty zhengzhuang list,
     * straight through the DAO rather than through the UI.
     */
    private void record(LocalDate day, String aa) {
        RecordEntity record = new RecordEntity();
        record.setTime(key(day));
        record.setAa(aa);
        record.setZhengzhuang(new ArrayList<>());
        TestSupport.db().getRecordEntityDao().insert(record);
    }

    /**
     * time is a raw string such as "2024年1月5日", not one built with key(), so a test can insert
     * days in any order.
     */
    private void weight(String time, float value) {
        WeightEntity weight = new WeightEntity();
        weight.setTime(time);
        weight.setWeight(value);
        TestSupport.db().getWeightEntityDao().insert(weight);
    }

    private String text(MainActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void thisMonthsCountsShowWhenOfAge() {
        // The test stores five records on the 1st of this month and one on the 1st of last month.
        // sex_day "4天" counts the four non-blank aa values of this month: the blank one and last
        // month's are left out, and records on the same day are each counted. w_sex_num "1天" is
        // the single "无措施" and y_sex_num "2天" is the two "有措施". "其他" counts only in the total.
        LocalDate first = LocalDate.now().withDayOfMonth(1);
        record(first, "无措施");
        record(first, "有措施");
        record(first, "有措施");
        record(first, "其他");
        record(first, "");
        record(first.minusMonths(1), "无措施");
        // The preference must be set before statistics() builds the activity.
        SPutils.putBoolean("isBirth", true);

        MainActivity activity = statistics();

        assertEquals(View.VISIBLE, activity.findViewById(R.id.is_birth_linear).getVisibility());
        assertEquals("4天", text(activity, R.id.sex_day));
        assertEquals("1天", text(activity, R.id.w_sex_num));
        assertEquals("2天", text(activity, R.id.y_sex_num));
    }

    @Test
    public void countsStayHiddenUnderAge() {
        assertEquals(View.GONE, statistics().findViewById(R.id.is_birth_linear).getVisibility());
    }

    @Test
    public void chartShowsTheLatestWeightOfTheLastSixMonths() {
        // The test stores nine weights from Dec 2022 to Jan 2024. The expected axis runs from
        // 2023年8月 to 2024年1月 whatever today's date is, so the six months end at the newest stored
        // month, and Dec 2022 and May 2023 fall outside. January has two rows: 60 from the 20th
        // wins over 53 from the 5th although it was inserted first, so each month keeps its latest
        // day, not its latest insert.
        weight("2022年12月1日", 40);
        weight("2023年5月1日", 41);
        weight("2023年8月3日", 48);
        weight("2023年9月3日", 49);
        weight("2023年10月3日", 50);
        weight("2023年11月3日", 51);
        weight("2023年12月3日", 52);
        weight("2024年1月20日", 60);
        weight("2024年1月5日", 53);

        LineChart chart = statistics().findViewById(R.id.mv_detail_line_chart);

        LineDataSet points = chart.getData().getDataSetByIndex(0);
        XAxis axis = chart.getXAxis();
        String[] months = {"2023年8月", "2023年9月", "2023年10月", "2023年11月", "2023年12月", "2024年1月"};
        float[] weights = {48, 49, 50, 51, 52, 60};
        assertEquals(6, points.getEntryCount());
        for (int i = 0; i < 6; i++) {
            assertEquals(weights[i], points.getEntryForIndex(i).getY(), 0.001f);
            // Labels are read through the axis formatter from each entry's x, so the test fixes
            // the month order without depending on the x values the chart uses.
            assertEquals(months[i], axis.getValueFormatter().getFormattedValue(points.getEntryForIndex(i).getX(), axis));
        }
    }
}
