/*
 * Robolectric test of the diary flow for one day. WriteListActivity, opened with a "time" extra,
 * starts WriteAddActivity from its add button. Saving there refuses empty text with a toast;
 * otherwise it stores one WriteEntity under that same time string and finishes. The list then
 * shows the new row. The add activity is built from the intent the list started, so it receives
 * exactly the extras the list passes.
 */
package com.seldelix.new_tool_152.ui.mime.main.one;

import static com.seldelix.new_tool_152.TestSupport.click;
import static com.seldelix.new_tool_152.TestSupport.settle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.gmjqrj.vo.R;
import com.seldelix.new_tool_152.TestSupport;
import com.seldelix.new_tool_152.entitys.WriteEntity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class DiaryTest {

    /**
     * DAY serves as the "time" extra, the title text and the DAO query key. 5 March 2024 was a
     * Tuesday, hence "5" and "周二" on the add screen.
     */
    private static final String DAY = "2024年3月5日";

    @Before
    public void setUp() {
        TestSupport.reset();
    }

    @Test
    public void entryIsWrittenAndListedForItsDay() {
        ActivityController<WriteListActivity> list = Robolectric.buildActivity(WriteListActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), WriteListActivity.class).putExtra("time", DAY)).setup();
        settle();
        assertEquals(DAY, ((TextView) list.get().findViewById(R.id.tv_title)).getText().toString());

        click(list.get(), R.id.ic_add);
        Intent add = TestSupport.nextStarted();
        assertEquals(WriteAddActivity.class.getName(), add.getComponent().getClassName());
        WriteAddActivity write = TestSupport.start(WriteAddActivity.class, add);
        assertEquals("5", ((TextView) write.findViewById(R.id.day)).getText().toString());
        assertEquals("周二", ((TextView) write.findViewById(R.id.week_day)).getText().toString());

        click(write, R.id.tv_title_right);
        assertEquals("还没有输入内容", ShadowToast.getTextOfLatestToast());
        assertFalse(write.isFinishing());

        ((EditText) write.findViewById(R.id.edit_context)).setText("今天去散步");
        click(write, R.id.tv_title_right);
        assertTrue(write.isFinishing());
        List<WriteEntity> saved = TestSupport.db().getWriteEntityDao().queryByTime(DAY);
        assertEquals(1, saved.size());
        assertEquals("今天去散步", saved.get(0).getContext());

        // The list is checked only after a pause and resume, the point by which the test expects
        // it to show the row saved in the database.
        list.pause().resume();
        settle();
        RecyclerView rows = list.get().findViewById(R.id.data_rec);
        assertEquals(1, rows.getAdapter().getItemCount());
        assertEquals("今天去散步", ((TextView) rows.getChildAt(0).findViewById(R.id.ic_context)).getText().toString());
    }
}
