/*
 * Presenter contract that adds one callback for when permissions are granted.
 */
package com.seldelix.new_tool_152.ui.mime.launcher;

import com.viterbi.common.base.BasePresenter;

public interface LauncherPresenter extends BasePresenter {
    void onPermissionsGranted();
}
