/*
 * Tests of the record screens. setUp saves a user and one fully filled RecordEntity for today. The
 * MainActivity third tab then lists one row per day of the current month, each with a summary of
 * that day's record. It opens SettingRecordActivity for today or earlier and refuses later days
 * with a toast. SettingRecordActivity is opened for the fixed DAY, and its checked buttons are
 * saved first as a new record and then over it. "isBirth" decides whether the action line and the
 * button group appear.
 */
package com.seldelix.new_tool_152.ui.mime.main.three;

import static com.seldelix.new_tool_152.TestSupport.click;
import static com.seldelix.new_tool_152.TestSupport.key;
import static com.seldelix.new_tool_152.TestSupport.settle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.gmjqrj.vo.R;
import com.seldelix.new_tool_152.TestSupport;
import com.seldelix.new_tool_152.entitys.RecordEntity;
import com.seldelix.new_tool_152.ui.mime.main.MainActivity;
import com.seldelix.new_tool_152.utils.SPutils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.LocalDate;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class RecordTest {

    private static final String DAY = "2024年3月5日";
    /**
     * Read once per test, so the seeded record, the row position and the expected texts all use
     * the same date.
     */
    private final LocalDate today = LocalDate.now();

    @Before
    public void setUp() {
        TestSupport.reset();
        TestSupport.saveUser(today, "5天", "28天");
        RecordEntity record = new RecordEntity();
        record.setTime(key(today));
        record.setAa("有措施");
        record.setTengtong("轻度");
        record.setLiuliang("正常");
        record.setColor("红色");
        record.setXinqing("开心");
        record.setZhengzhuang(Arrays.asList("头痛", "腰酸"));
        TestSupport.db().getRecordEntityDao().insert(record);
    }

    /**
     * Scrolling and then settling lays the row out first. findViewHolderForAdapterPosition returns
     * null for a position that is not laid out, so rows far down the list would otherwise fail.
     */
    private View row(RecyclerView rows, int position) {
        rows.scrollToPosition(position);
        settle();
        return rows.findViewHolderForAdapterPosition(position).itemView;
    }

    private String summary(RecyclerView rows, int position) {
        return ((TextView) row(rows, position).findViewById(R.id.ic_jl)).getText().toString();
    }

    private RecyclerView recordTab() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        settle();
        click(activity, R.id.tab_three);
        return activity.findViewById(R.id.data_rec);
    }

    @Test
    public void monthListOpensPastDaysOnly() {
        SPutils.putBoolean("isBirth", true);
        RecyclerView rows = recordTab();
        // Rows start at day 1, so on the 15th the seeded record is at position 14.
        int position = today.getDayOfMonth() - 1;

        assertEquals(today.lengthOfMonth(), rows.getAdapter().getItemCount());
        assertEquals(today.getDayOfMonth() + "日", ((TextView) row(rows, position).findViewById(R.id.time_day)).getText().toString());
        // Each field is a "label:value" line joined by \n, and each symptom after "症状:" has a
        // leading space.
        assertEquals("爱爱:有措施\n疼痛:轻度\n流量:正常\n颜色:红色\n心情:开心\n症状: 头痛 腰酸", summary(rows, position));
        // This is another day with no record: position 0, or position 1 when today is the 1st.
        assertEquals("无记录", summary(rows, position == 0 ? 1 : 0));

        row(rows, position).performClick();
        Intent open = TestSupport.nextStarted();
        assertEquals(SettingRecordActivity.class.getName(), open.getComponent().getClassName());
        assertEquals(key(today), open.getStringExtra("time"));

        // On the last day of the month there is no later row, so the future-date check is skipped.
        if (position + 1 < today.lengthOfMonth()) {
            row(rows, position + 1).performClick();
            assertEquals("未来的日期无法选择", ShadowToast.getTextOfLatestToast());
        }
    }

    @Test
    public void summaryLeavesOutActionUnderAge() {
        RecyclerView rows = recordTab();
        // Without "isBirth" only the "爱爱" line is dropped; the rest matches the previous test.
        assertEquals("疼痛:轻度\n流量:正常\n颜色:红色\n心情:开心\n症状: 头痛 腰酸", summary(rows, today.getDayOfMonth() - 1));
    }

    private SettingRecordActivity open() {
        return TestSupport.start(SettingRecordActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), SettingRecordActivity.class).putExtra("time", DAY));
    }

    /**
     * setChecked sets each button's state directly, without a click.
     */
    private static void check(Activity activity, int... ids) {
        for (int id : ids) {
            ((CompoundButton) activity.findViewById(id)).setChecked(true);
        }
    }

    @Test
    public void saveInsertsThenUpdatesTheDaysRecord() {
        SPutils.putBoolean("isBirth", true);
        SettingRecordActivity activity = open();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.radio_group_aa).getVisibility());
        // Trace: rb_some_action gives "有措施", rb_mood2 gives "开心", rb_pain3 "重度", rb_flow1 "量少" and
        // rb_color4 "黑色". cb_ache1 and cb_ache30 give the symptoms "头痛" and "多梦", in that order.
        check(activity, R.id.rb_some_action, R.id.rb_mood2, R.id.rb_pain3, R.id.rb_flow1, R.id.rb_color4,
                R.id.cb_ache1, R.id.cb_ache30);
        click(activity, R.id.tv_title_right);
        assertTrue(activity.isFinishing());

        List<RecordEntity> saved = TestSupport.db().getRecordEntityDao().queryByTime(DAY);
        assertEquals(1, saved.size());
        RecordEntity record = saved.get(0);
        assertEquals(Arrays.asList("有措施", "开心", "重度", "量少", "黑色"),
                Arrays.asList(record.getAa(), record.getXinqing(), record.getTengtong(), record.getLiuliang(), record.getColor()));
        assertEquals(Arrays.asList("头痛", "多梦"), record.getZhengzhuang());

        activity = open();
        check(activity, R.id.rb_mood5);
        click(activity, R.id.tv_title_right);

        // There is still one row for DAY, so the second save updates it. The color is now "" and
        // the symptoms are empty, so the update writes the whole form as it is checked now, not
        // just the changed mood.
        saved = TestSupport.db().getRecordEntityDao().queryByTime(DAY);
        assertEquals(1, saved.size());
        assertEquals("流泪", saved.get(0).getXinqing());
        assertEquals("", saved.get(0).getColor());
        assertTrue(saved.get(0).getZhengzhuang().isEmpty());
    }

    @Test
    public void actionGroupIsHiddenUnderAge() {
        SettingRecordActivity activity = open();
        // Under age, both the button group and its text label are GONE.
        assertEquals(View.GONE, activity.findViewById(R.id.radio_group_aa).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.text_aa).getVisibility());
    }
}
