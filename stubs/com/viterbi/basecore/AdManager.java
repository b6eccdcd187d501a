// Stand-in for the ad SDK's AdManager: shows no ads; callbacks come later on the main thread.
package com.viterbi.basecore;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.view.ViewGroup;

public class AdManager {
    private static final AdManager INSTANCE = new AdManager();

    public interface InitCallback {
        void onFinish();
    }

    public interface SplashCallback {
        void onFinish();
    }

    public static AdManager getInstance() {
        return INSTANCE;
    }

    public void init(Activity activity, String channel, InitCallback callback) {
        new Handler(Looper.getMainLooper()).post(callback::onFinish);
    }

    public void showSplash(Activity activity, ViewGroup container, SplashCallback callback) {
        new Handler(Looper.getMainLooper()).post(callback::onFinish);
    }

    public boolean isShowing() {
        return false;
    }
}
