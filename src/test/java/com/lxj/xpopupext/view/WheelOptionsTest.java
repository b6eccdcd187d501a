/*
 * Checks that three linked option wheels refill their lower levels when an upper one changes. Each
 * test builds real wheel views in a layout and loads two first-level items with nested second and
 * third levels. It then turns wheels by reflection and reads back the displayed values and the
 * listener's last report.
 */
package com.lxj.xpopupext.view;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import android.widget.LinearLayout;

import com.contrarywind.view.WheelView;
import com.lxj.xpopupext.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class WheelOptionsTest {

    private final LinearLayout root = new LinearLayout(RuntimeEnvironment.getApplication());
    private final WheelView[] wheels = new WheelView[3];
    /**
     * The last index triple the change listener reported; null until a wheel moves.
     */
    private int[] changed;

    private WheelOptions<String> linked(boolean reset) {
        int[] ids = {R.id.options1, R.id.options2, R.id.options3};
        for (int i = 0; i < 3; i++) {
            wheels[i] = new WheelView(RuntimeEnvironment.getApplication());
            wheels[i].setId(ids[i]);
            root.addView(wheels[i]);
        }
        WheelOptions<String> options = new WheelOptions<>(root, reset);
        options.setOptionsSelectChangeListener((a, b, c) -> changed = new int[]{a, b, c});
        // 甲 has three second-level items holding 1, 2 and 1 third-level items; 乙 has one
        // second-level item holding three.
        List<List<List<String>>> third = Arrays.asList(
                Arrays.asList(Arrays.asList("甲1-1"), Arrays.asList("甲2-1", "甲2-2"), Arrays.asList("甲3-1")),
                Arrays.asList(Arrays.asList("乙1-1", "乙1-2", "乙1-3")));
        options.setPicker(Arrays.asList("甲", "乙"),
                Arrays.asList(Arrays.asList("甲1", "甲2", "甲3"), Arrays.asList("乙1")), third);
        return options;
    }

    /** As a user's turn of the wheel ends: the value changes and the listener hears of it. */
    private void turn(WheelView wheel, int index) {
        ReflectionHelpers.callInstanceMethod(wheel, "setValueInternal",
                ClassParameter.from(int.class, index), ClassParameter.from(boolean.class, true));
    }

    @Test
    public void choosingAnUpperItemRefillsTheLowerWheels() {
        WheelOptions<String> options = linked(false);
        // Turning the second wheel to index 1 loads 甲2's list into the third wheel, so its index 1
        // is 甲2-2, and the listener reports {0, 1, 0}.
        turn(wheels[1], 1);
        assertEquals("甲2-2", wheels[2].getDisplayedValues()[1]);
        assertArrayEquals(new int[]{0, 1, 0}, changed);

        // Moving the first wheel to 乙 refills both lower wheels from 乙's lists and resets them to
        // index 0.
        turn(wheels[0], 1);

        assertEquals(Arrays.asList("乙1"), Arrays.asList(wheels[1].getDisplayedValues()));
        assertEquals(Arrays.asList("乙1-1", "乙1-2", "乙1-3"), Arrays.asList(wheels[2].getDisplayedValues()));
        assertArrayEquals(new int[]{1, 0, 0}, changed);
        assertArrayEquals(new int[]{1, 0, 0}, options.getCurrentItems());
    }
}
