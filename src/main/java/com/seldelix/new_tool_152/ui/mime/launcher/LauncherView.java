package com.seldelix.new_tool_152.ui.mime.launcher;

import com.viterbi.common.base.BasePresenter;

public interface LauncherView extends BasePresenter {
    void onPermissionsGranted();
}
