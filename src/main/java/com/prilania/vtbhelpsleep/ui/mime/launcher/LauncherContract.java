/*
 * Launcher screen view and presenter; the presenter's single step ends in view.toMain.
 */
package com.prilania.vtbhelpsleep.ui.mime.launcher;

public interface LauncherContract {

    interface View {
        void toMain();

        void hideLoading();
    }

    interface Presenter {
        void initWithPermissions();
    }
}
