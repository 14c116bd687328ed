package com.prilania.vtbhelpsleep.ui.mime.launcher;

import com.prilania.vtbhelpsleep.common.App;
import com.prilania.vtbhelpsleep.greendao.daoUtils.MusicMyDaoUtil;

public class LauncherPresenter implements LauncherContract.Presenter {
    private final LauncherContract.View view;

    public LauncherPresenter(LauncherContract.View view) {
        this.view = view;
    }

    @Override
    public void initWithPermissions() {
        // The first open of the music database fills it from the shipped data.
        new MusicMyDaoUtil(App.getInstance());
        // The database is opened first, so the lists the main screen reads are already there.
        view.toMain();
    }
}
