/*
 * Tests of the ovulation estimate. ReckonActivity collects two cycle lengths from wheels and a
 * last date, and it refuses to go on until all three are set. It then starts ReckonShowActivity
 * with them as the string extras "long", "short" and "zuijin". The static calculateOvulationPeriod
 * is also called directly, for the date sums and for bad input.
 */
package com.seldelix.new_tool_152.ui.mime.main.one;

import static com.seldelix.new_tool_152.TestSupport.chooseDate;
import static com.seldelix.new_tool_152.TestSupport.click;
import static com.seldelix.new_tool_152.TestSupport.pick;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Intent;
import android.widget.TextView;

import com.gmjqrj.vo.R;
import com.seldelix.new_tool_152.TestSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ReckonTest {

    @Test
    public void estimateShowsTheOvulationRange() {
        ReckonActivity activity = TestSupport.start(ReckonActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ReckonActivity.class));
        click(activity, R.id.text1);
        // Wheel index 10 comes out as "30" here, and index 6 comes out as "26" below.
        pick(activity, 10);
        click(activity, R.id.ic_save);
        assertEquals("还没有填写完整无法计算", ShadowToast.getTextOfLatestToast());
        assertNull(TestSupport.nextStarted());

        click(activity, R.id.text2);
        pick(activity, 6);
        click(activity, R.id.text3);
        chooseDate(2024, 1, 25);
        click(activity, R.id.ic_save);

        Intent show = TestSupport.nextStarted();
        assertEquals("30", show.getStringExtra("long"));
        assertEquals("26", show.getStringExtra("short"));
        assertEquals("2024-01-25", show.getStringExtra("zuijin"));
        ReckonShowActivity result = TestSupport.start(ReckonShowActivity.class, show);
        // From "2024-01-25": the start is the date + (short − 14) = +12 days = 2024-02-06, and the
        // end is the date + (long − 14) = +16 days = 2024-02-10.
        assertEquals("2024-02-06\n ~ \n2024-02-10", ((TextView) result.findViewById(R.id.yc_time)).getText().toString());
    }

    @Test
    public void offsetsCrossAYearEndAndBadDatesGiveNothing() {
        // The same rule holds across a year end: 2024-12-20 + 8 days = 2024-12-28, and + 18 days =
        // 2025-01-07. Null, empty and non-ISO dates give null instead of throwing.
        assertArrayEquals(new String[]{"2024-12-28", "2025-01-07"},
                ReckonShowActivity.calculateOvulationPeriod("2024-12-20", 32, 22));
        assertNull(ReckonShowActivity.calculateOvulationPeriod(null, 30, 26));
        assertNull(ReckonShowActivity.calculateOvulationPeriod("", 30, 26));
        assertNull(ReckonShowActivity.calculateOvulationPeriod("25.01.2024", 30, 26));
    }

    @Test
    public void nonNumericLengthsAreRefused() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ReckonShowActivity.class)
                .putExtra("long", "").putExtra("short", "26").putExtra("zuijin", "2024-01-25");
        TestSupport.start(ReckonShowActivity.class, intent);
        assertEquals("无效的周期长度", ShadowToast.getTextOfLatestToast());
    }
}
