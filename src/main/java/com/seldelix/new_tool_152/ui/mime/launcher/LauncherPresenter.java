package com.seldelix.new_tool_152.ui.mime.launcher;

public class LauncherPresenter implements LauncherView {

    private final LauncherNavigator view;

    public LauncherPresenter(LauncherNavigator view) {
        this.view = view;
    }

    @Override
    public void onPermissionsGranted() {
        view.toMain();
    }
}
