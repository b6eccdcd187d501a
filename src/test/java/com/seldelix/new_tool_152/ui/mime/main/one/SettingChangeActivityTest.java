/*
 * Tests SettingChangeActivity. It shows the saved user's start date as "2026-11-01", and it writes
 * "isBirth" at once when st_birth is clicked. After the back icon finishes it, the stored user has
 * the new cycle values and start date.
 */
package com.seldelix.new_tool_152.ui.mime.main.one;

import static com.seldelix.new_tool_152.TestSupport.chooseDate;
import static com.seldelix.new_tool_152.TestSupport.click;
import static com.seldelix.new_tool_152.TestSupport.pick;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import com.gmjqrj.vo.R;
import com.seldelix.new_tool_152.TestSupport;
import com.seldelix.new_tool_152.entitys.UserBean;
import com.seldelix.new_tool_152.utils.SPutils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.LocalDate;

@RunWith(RobolectricTestRunner.class)
public class SettingChangeActivityTest {

    @Test
    public void editsAreSavedOnBack() {
        TestSupport.reset();
        TestSupport.saveUser(LocalDate.of(2026, 11, 1), "5天", "28天");
        SettingChangeActivity activity = TestSupport.start(SettingChangeActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), SettingChangeActivity.class));
        assertEquals("2026-11-01", ((TextView) activity.findViewById(R.id.text_start)).getText().toString());

        click(activity, R.id.ic_con1);
        // Index 1 on the first wheel gives "3天" and index 14 on the second gives "30天", replacing
        // "5天" and "28天".
        pick(activity, 1);
        click(activity, R.id.ic_con2);
        pick(activity, 14);
        click(activity, R.id.ic_con3);
        // chooseDate counts months from 1, so (2026, 12, 3) is stored as "2026-12-03".
        chooseDate(2026, 12, 3);
        click(activity, R.id.st_birth);
        assertTrue(SPutils.getBoolean("isBirth", false));

        click(activity, R.id.iv_title_back);

        assertTrue(activity.isFinishing());
        UserBean user = TestSupport.db().getUserBeanDao().queryAll().get(0);
        assertEquals("3天", user.getJq());
        assertEquals("30天", user.getZq());
        assertEquals("2026-12-03", user.getStart());
    }
}
