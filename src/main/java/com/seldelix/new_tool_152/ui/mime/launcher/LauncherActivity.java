/*
 * Launch screen that makes startup wait on the user agreement, then shows a splash ad and routes
 * onward. If the agreement was accepted earlier, the presenter proceeds at once. Otherwise a
 * dialog appears: accepting initialises the SDK, lets the presenter proceed and stores the
 * agreement, and refusing exits the app. The toMain callback initialises the ad manager and then
 * shows the splash. When the splash finishes, the main screen opens if the cached first flag is
 * set and a user row exists; otherwise settings opens with type 1.
 */
package com.seldelix.new_tool_152.ui.mime.launcher;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;

import com.gmjqrj.vo.R;
import com.seldelix.new_tool_152.common.App;
import com.seldelix.new_tool_152.dao.DatabaseManager;
import com.seldelix.new_tool_152.databinding.ActivityLauncherBinding;
import com.seldelix.new_tool_152.ui.mime.main.MainActivity;
import com.seldelix.new_tool_152.ui.mime.main.set.SettingActivity;
import com.seldelix.new_tool_152.utils.SPutils;
import com.viterbi.basecore.AdManager;
import com.viterbi.common.base.BaseActivity;
import com.viterbi.common.base.VTBApplication;
import com.viterbi.common.baseUi.UserPrivacyOrAgreementActivity;
import com.viterbi.common.utils.AgreementUtil;
import com.viterbi.common.widget.dialog.PermissionsDialog;

public class LauncherActivity extends BaseActivity<ActivityLauncherBinding, LauncherPresenter> implements LauncherNavigator {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_launcher);
        // Created before permissionsCheck because that check may call
        // presenter.onPermissionsGranted straight away.
        createPresenter(new LauncherPresenterImpl(this));
        permissionsCheck();
        SPutils.init(mContext, "spname");
        // The flag is read once and cached in a field; the routing after the splash uses this
        // cached value, not a fresh read.
        first =SPutils.getBoolean("first", false);

    }

    private void permissionsCheck() {
        if (!AgreementUtil.isAgreed(this)) {
            showPermissionsDialog();
        } else {
            presenter.onPermissionsGranted();
        }
    }

    private void showPermissionsDialog() {
        Dialog permissionsDialog = new PermissionsDialog(this, new PermissionsDialog.OnDialogListener() {


            @Override
            public void onAgree() {
                // The SDK starts only after consent. Agreement is then stored, so on later
                // launches AgreementUtil.isAgreed skips this dialog.
                VTBApplication.getInstance().initSdk();
                presenter.onPermissionsGranted();
                AgreementUtil.setAgreed(LauncherActivity.this, true);
            }

            @Override
            public void onRefuse() {
                // Refusing ends the application instead of continuing without consent.
                VTBApplication.getInstance().exit();
            }

            @Override
            public void onPrivacyClick() {
                // Both link handlers open the same page class and pick privacy or agreement
                // through the type extra's enum name. The channel name and URL come from App.
                Intent intent = new Intent(LauncherActivity.this, UserPrivacyOrAgreementActivity.class);
                intent.putExtra("type", UserPrivacyOrAgreementActivity.PageType.privacy.name());
                intent.putExtra("replayCompanyName", "Example Studio");
                intent.putExtra("replayAppName", "闺蜜经期日记");
                intent.putExtra("channelType", App.channelName);
                intent.putExtra("app_privacy", App.privacyPolicyUrl);
                startActivity(intent);

            }

            @Override
            public void onAgreementClick() {
                Intent intent = new Intent(LauncherActivity.this, UserPrivacyOrAgreementActivity.class);
                intent.putExtra("type", UserPrivacyOrAgreementActivity.PageType.agreement.name());
                intent.putExtra("replayCompanyName", "Example Studio");
                intent.putExtra("replayAppName", "闺蜜经期日记");
                intent.putExtra("app_terms", App.termsOfServiceUrl);
                startActivity(intent);

            }
        });
        // No dialog is shown while the activity is finishing, because showing one on a finishing
        // activity's window can fail.
        if (!mContext.isFinishing()) {
            permissionsDialog.show();
        }
    }

    private boolean first;


    @Override
    public void initView() {

    }

    @Override
    public void bindEvent() {
        // While an ad is showing, the masker consumes every touch by returning true; otherwise it
        // returns false and touches pass through.
        binding.masker.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (AdManager.getInstance().isShowing()) {
                    return true;
                }
                return false;
            }
        });
    }

    @Override
    public void onClickCallback(View v) {

    }

    @Override
    public void toMain() {
        // Ad initialisation reports back through a callback. start runs only from onFinish, so the
        // splash is not requested before init completes.
        AdManager.getInstance().init(this, App.channelName, new AdManager.InitCallback() {
            @Override
            public void onFinish() {
                start();
            }
        });

    }

    private void start() {

        AdManager.getInstance().showSplash(
                this

                , binding.container, new AdManager.SplashCallback() {
                    @Override
                    public void onFinish() {

                        // Counts stored UserBean rows. Both conditions must hold, so a set first
                        // flag with an empty user table still leads to settings.
                        long count = DatabaseManager.getInstance(mContext).getUserBeanDao().getCount();

                        if (first&&count>0) {
                            Intent intent = new Intent(mContext, MainActivity.class);
                            startActivity(intent);
                            finish();
                        } else {
                            // Type 1 is passed to SettingActivity and finish drops the launcher
                            // from the back stack. first is then stored as true, so a later launch
                            // can take the main path once a user row exists.
                            Intent intent = new Intent(mContext, SettingActivity.class);
                            intent.putExtra("type",1);
                            startActivity(intent);
                            finish();
                            SPutils.putBoolean("first",true);
                        }
                    }
                });
    }


    public void hideLoading() {
        hideLoadingDialog();
    }
}
