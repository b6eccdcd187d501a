/*
 * View contract adding toMain, which LauncherActivity implements to start ad setup and routing.
 */
package com.seldelix.new_tool_152.ui.mime.launcher;

import com.viterbi.common.base.BaseView;

public interface LauncherNavigator extends BaseView {
    void toMain();
}
