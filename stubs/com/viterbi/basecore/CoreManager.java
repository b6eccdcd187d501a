// Stand-in for the ad SDK's CoreManager: shows nothing; runAction runs the action at once.
package com.viterbi.basecore;

import android.app.Activity;
import android.view.ViewGroup;

public class CoreManager {
    private static final CoreManager INSTANCE = new CoreManager();

    public interface ActionCallback {
        void onAction();
    }

    public static CoreManager getInstance() {
        return INSTANCE;
    }

    public void showInContainer(Activity activity, ViewGroup container) {
    }

    public void fillContainer(Activity activity, ViewGroup container) {
    }

    public void bindContainer(Activity activity, ViewGroup container) {
    }

    public void bindSecondContainer(Activity activity, ViewGroup container) {
    }

    public void attachActivity(Activity activity) {
    }

    public void register(Activity activity) {
    }

    public void onPageResume(Activity activity, PageKey key) {
    }

    public void onPageShow(Activity activity, ShowScene scene) {
    }

    public void runAction(Activity activity, ActionCallback action) {
        action.onAction();
    }
}
