/*
 * Tests of SettingActivity started with "type" 1, the form that creates the user. Its back icon is
 * hidden. The start button saves the picked cycle values and dates as one UserBean, sets
 * "isBirth", opens MainActivity and finishes. A blank field instead keeps the form open with a
 * toast. isOver18 is called directly to test its day boundary.
 */
package com.seldelix.new_tool_152.ui.mime.main.set;

import static com.seldelix.new_tool_152.TestSupport.chooseDate;
import static com.seldelix.new_tool_152.TestSupport.click;
import static com.seldelix.new_tool_152.TestSupport.pick;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import com.gmjqrj.vo.R;
import com.seldelix.new_tool_152.TestSupport;
import com.seldelix.new_tool_152.entitys.UserBean;
import com.seldelix.new_tool_152.ui.mime.main.MainActivity;
import com.seldelix.new_tool_152.utils.SPutils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.LocalDate;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class SettingActivityTest {

    private SettingActivity activity;

    @Before
    public void setUp() {
        TestSupport.reset();
        activity = TestSupport.start(SettingActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), SettingActivity.class).putExtra("type", 1));
    }

    @Test
    public void pickedValuesAreSavedAndMainOpens() {
        // INVISIBLE, not GONE: with type 1 the back icon keeps its space but is not shown.
        assertEquals(View.INVISIBLE, activity.findViewById(R.id.iv_title_back).getVisibility());
        click(activity, R.id.ic_con1);
        // Index 3 gives "5天" and index 12 gives "28天". These are the same offsets that turn 1 into
        // "3天" and 14 into "30天" in SettingChangeActivityTest.
        pick(activity, 3);
        click(activity, R.id.ic_con2);
        pick(activity, 12);
        click(activity, R.id.ic_con3);
        chooseDate(2026, 11, 20);
        click(activity, R.id.ic_con4);
        // Born 2000-02-29, a leap day stored as typed, this user is over 18, which is why
        // "isBirth" comes out true.
        chooseDate(2000, 2, 29);

        click(activity, R.id.ic_start);

        List<UserBean> users = TestSupport.db().getUserBeanDao().queryAll();
        assertEquals(1, users.size());
        assertEquals("5天", users.get(0).getJq());
        assertEquals("28天", users.get(0).getZq());
        assertEquals("2026-11-20", users.get(0).getStart());
        assertEquals("2000-02-29", users.get(0).getBirth());
        assertTrue(SPutils.getBoolean("isBirth", false));
        assertEquals(MainActivity.class.getName(), TestSupport.nextStarted().getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void anEmptyFieldAsksForMore() {
        click(activity, R.id.ic_con1);
        // Only the first wheel is set; the other three fields stay blank.
        pick(activity, 0);
        click(activity, R.id.ic_start);
        assertEquals("请继续完善信息", ShadowToast.getTextOfLatestToast());
        assertEquals(0, TestSupport.db().getUserBeanDao().getCount());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void eighteenStartsOnTheBirthday() {
        LocalDate birthday = LocalDate.now().minusYears(18);
        // Exactly 18 years before today counts as over 18, a day later does not, and an
        // unparseable string gives false rather than an exception.
        assertTrue(activity.isOver18(birthday.toString()));
        assertFalse(activity.isOver18(birthday.plusDays(1).toString()));
        assertFalse(activity.isOver18("not a date"));
    }
}
