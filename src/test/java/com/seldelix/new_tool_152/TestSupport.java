/*
 * Static helpers the Robolectric tests share. reset and saveUser prepare a cleared database with
 * one stored user. start and the click helpers drive screens and then call settle, so assertions
 * see what background work and posted bindings produced. all, click, pick and chooseDate find
 * views by type or by shown text.
 */
package com.seldelix.new_tool_152;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.contrarywind.view.WheelView;
import com.seldelix.new_tool_152.dao.DatabaseManager;
import com.seldelix.new_tool_152.entitys.UserBean;
import com.seldelix.new_tool_152.utils.SPutils;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;

/** What the tests share: a clean start, waiting for the app's threads, and finding views. */
public final class TestSupport {

    private TestSupport() {
    }

    public static DatabaseManager db() {
        return DatabaseManager.getInstance(RuntimeEnvironment.getApplication());
    }

    /** An empty database and the preferences LauncherActivity opens. */
    public static void reset() {
        // Must come before any SPutils call in a test, since the store is a static field that
        // stays null until init.
        SPutils.init(RuntimeEnvironment.getApplication(), "spname");
        db().clearAllTables();
    }

    public static UserBean saveUser(LocalDate start, String jq, String zq) {
        UserBean user = new UserBean();
        user.setStart(start.toString());
        user.setJq(jq);
        user.setZq(zq);
        user.setBirth("2000-01-01");
        db().getUserBeanDao().insert(user);
        return user;
    }

    /** The day key the app writes: 2024年3月5日. */
    public static String key(LocalDate d) {
        // Month and day come from int getters with no padding, so single digits stay one character
        // long.
        return d.getYear() + "年" + d.getMonthValue() + "月" + d.getDayOfMonth() + "日";
    }

    /** Lets background queries finish and runs what they and the bindings post to the main thread. */
    public static void settle() {
        // Each of fifteen rounds advances the paused main looper by 20 ms, then sleeps 10 ms of
        // real time so other threads can post results for the next round to run.
        for (int i = 0; i < 15; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    public static <T extends Activity> T start(Class<T> type, Intent intent) {
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        settle();
        return activity;
    }

    public static Intent nextStarted() {
        // Pops the oldest intent started since the last call, or gives null when none is left, so
        // each call checks one launch.
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    public static <T extends View> List<T> all(View root, Class<T> type) {
        List<T> found = new ArrayList<>();
        // Searches depth-first, root before children, so results come in layout order and the root
        // itself can match.
        if (type.isInstance(root)) {
            found.add(type.cast(root));
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                found.addAll(all(((ViewGroup) root).getChildAt(i), type));
            }
        }
        return found;
    }

    public static void click(View root, String text) {
        // Matches the first TextView, buttons included as subclasses, whose whole text equals the
        // string; the test fails if none does.
        for (TextView v : all(root, TextView.class)) {
            if (text.equals(v.getText().toString())) {
                v.performClick();
                settle();
                return;
            }
        }
        throw new AssertionError("no view shows " + text);
    }

    public static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        settle();
    }

    /** Turns the open picker popup's wheel to an index and confirms. */
    public static void pick(Activity activity, int index) {
        View decor = activity.getWindow().getDecorView();
        // Only the first wheel found in the decor view is turned.
        all(decor, WheelView.class).get(0).setCurrentItem(index);
        click(decor, "确定");
    }

    /** Sets the open date dialog's year, month and day wheels, then chooses. */
    public static void chooseDate(int... values) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        View root = dialog.getWindow().getDecorView();
        List<NumberPicker> wheels = all(root, NumberPicker.class);
        // Values go to the pickers in tree order, and pickers without a value keep theirs:
        // chooseDate(2025, 3) sets year and month only.
        for (int i = 0; i < values.length; i++) {
            wheels.get(i).setValue(values[i]);
        }
        click(root, "确定");
    }
}
