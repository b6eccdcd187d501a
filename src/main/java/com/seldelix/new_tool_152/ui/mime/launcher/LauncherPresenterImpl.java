/*
 * Answers the permissions-granted callback by calling toMain on the navigator given at
 * construction.
 */
package com.seldelix.new_tool_152.ui.mime.launcher;

public class LauncherPresenterImpl implements LauncherPresenter {

    private final LauncherNavigator view;

    public LauncherPresenterImpl(LauncherNavigator view) {
        this.view = view;
    }

    @Override
    public void onPermissionsGranted() {
        view.toMain();
    }
}
