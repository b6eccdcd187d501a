/*
 * Drives the launcher through its consent dialog and the routing of later starts, with each test
 * starting from a cleared database. Tests find dialog buttons and links by their text. They check
 * which activity was started next and with what extras, whether the launcher finished, and the
 * stored agreement and first-start flags.
 */
package com.seldelix.new_tool_152.ui.mime.launcher;

import static com.seldelix.new_tool_152.TestSupport.click;
import static com.seldelix.new_tool_152.TestSupport.nextStarted;
import static com.seldelix.new_tool_152.TestSupport.settle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import com.seldelix.new_tool_152.TestSupport;
import com.seldelix.new_tool_152.common.App;
import com.seldelix.new_tool_152.ui.mime.main.MainActivity;
import com.seldelix.new_tool_152.ui.mime.main.set.SettingActivity;
import com.seldelix.new_tool_152.utils.SPutils;
import com.viterbi.common.baseUi.UserPrivacyOrAgreementActivity;
import com.viterbi.common.utils.AgreementUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.LocalDate;

@RunWith(RobolectricTestRunner.class)
public class LauncherActivityTest {

    private App app;

    @Before
    public void setUp() {
        app = (App) RuntimeEnvironment.getApplication();
        TestSupport.reset();
    }

    private LauncherActivity launch() {
        // setup runs create, start and resume; settle then lets the launcher's posted and
        // background work finish.
        LauncherActivity activity = Robolectric.buildActivity(LauncherActivity.class).setup().get();
        settle();
        return activity;
    }

    private Dialog consent() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Fails unless the latest dialog is still on screen, so each click targets a live consent
        // window.
        assertTrue(dialog.isShowing());
        return dialog;
    }

    @Test
    public void firstStartAgreeOpensSetupAndIsRemembered() {
        LauncherActivity activity = launch();
        StringBuilder screen = new StringBuilder();
        // Prints every text in the dialog for reading in the test log; nothing here is asserted.
        for (TextView v : TestSupport.all(consent().getWindow().getDecorView(), TextView.class)) {
            screen.append(v.getText()).append('\n');
        }
        System.out.println("First screen:\n" + screen);

        click(consent().getWindow().getDecorView(), "同意");

        assertTrue(AgreementUtil.isAgreed(app));
        Intent next = nextStarted();
        assertEquals(SettingActivity.class.getName(), next.getComponent().getClassName());
        // The default 0 tells a missing extra apart from the value 1 the launcher sets.
        assertEquals(1, next.getIntExtra("type", 0));
        assertTrue(activity.isFinishing());
        assertTrue(SPutils.getBoolean("first", false));
    }

    @Test
    public void refuseExits() {
        LauncherActivity activity = launch();
        click(consent().getWindow().getDecorView(), "不同意");
        assertTrue(activity.isFinishing());
        assertFalse(AgreementUtil.isAgreed(app));
        // Refusing starts no activity at all, so the queue is empty.
        assertNull(nextStarted());
    }

    @Test
    public void linksOpenPrivacyAndAgreementPages() {
        launch();
        click(consent().getWindow().getDecorView(), "《隐私政策》");
        Intent privacy = nextStarted();
        assertEquals(UserPrivacyOrAgreementActivity.class.getName(), privacy.getComponent().getClassName());
        assertEquals("privacy", privacy.getStringExtra("type"));
        assertEquals(App.privacyPolicyUrl, privacy.getStringExtra("app_privacy"));
        assertEquals(App.channelName, privacy.getStringExtra("channelType"));

        // The dialog still shows after the first link, so the second link is clicked in the same
        // window.
        click(consent().getWindow().getDecorView(), "《用户协议》");
        Intent agreement = nextStarted();
        assertEquals("agreement", agreement.getStringExtra("type"));
        assertEquals(App.termsOfServiceUrl, agreement.getStringExtra("app_terms"));
        assertEquals("闺蜜经期日记", agreement.getStringExtra("replayAppName"));
    }

    @Test
    public void laterStartSkipsConsentAndOpensMainOnceUserSaved() {
        // Agreement and the first flag, set beforehand, make this a later start; with a user row
        // saved, the launcher goes to the main screen without any dialog.
        AgreementUtil.setAgreed(app, true);
        SPutils.putBoolean("first", true);
        TestSupport.saveUser(LocalDate.now(), "5天", "28天");

        launch();

        assertNull(ShadowDialog.getLatestDialog());
        assertEquals(MainActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void laterStartWithoutSavedUserOpensSetupAgain() {
        AgreementUtil.setAgreed(app, true);
        SPutils.putBoolean("first", true);

        launch();

        // The same later start without a saved user opens setup instead.
        assertEquals(SettingActivity.class.getName(), nextStarted().getComponent().getClassName());
    }
}
