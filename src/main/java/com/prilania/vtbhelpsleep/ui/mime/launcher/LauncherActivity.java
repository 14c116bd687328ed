/*
 * Runs the splash screen as a chain: a short countdown, a privacy-consent check, a splash ad, then
 * the main screen. onCreate creates the LauncherPresenter and starts the countdown. When the
 * countdown completes, permissionsCheck either shows the consent dialog or, if consent was already
 * saved, calls presenter.initWithPermissions directly. toMain, part of the view contract, loads
 * the splash ad, and its jumpToMainScene callback calls start, which opens MainActivity a second
 * later and finishes this activity.
 */
package com.prilania.vtbhelpsleep.ui.mime.launcher;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.BindView;

import com.tbruyelle.rxpermissions3.RxPermissions;
import com.viterbi.basecore.ad.AdShowUtils;
import com.prilania.commonlibrary.base.BaseActivity;
import com.prilania.commonlibrary.baseUi.UserPrivacyOrAgreementActivity;
import com.prilania.commonlibrary.utils.PermissionUtil;
import com.prilania.commonlibrary.utils.SharedPreferencesUtil;
import com.prilania.commonlibrary.widget.dialog.PermissionsDialog;
import com.prilania.vtbhelpsleep.R;
import com.prilania.vtbhelpsleep.common.App;
import com.prilania.vtbhelpsleep.ui.mime.main.MainActivity;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.annotations.NonNull;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

public class LauncherActivity extends BaseActivity<LauncherContract.Presenter> implements LauncherContract.View{


    @BindView(R.id.container)
    FrameLayout container;
    /**
     * Set synchronously in onSubscribe while onCreate subscribes, so it is already non-null when
     * onDestroy runs.
     */
    private Disposable countdown;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_launcher);
        createPresenter(new LauncherPresenter(this));
        // interval emits 0, 1, 2 starting at once, then one per second. map turns these into 2, 1,
        // 0, and take(3) completes after the third, so permissionsCheck runs on the main thread
        // about two seconds after onCreate. The values themselves are never read.
        Observable.interval(0,1, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new Function<Long, Integer>() {
                    @Override
                    public Integer apply(@NonNull Long increaseTime) throws Exception {
                        return (int)(2 - increaseTime);
                    }
                })
                .take(3)
                .subscribe(new Observer<Integer>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        countdown = d;
                    }

                    @Override
                    public void onNext(@NonNull Integer integer) {

                    }

                    @Override
                    public void onError(@NonNull Throwable e) {

                    }

                    @Override
                    public void onComplete() {
                        permissionsCheck();
                    }
                });

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // A splash left before the countdown ends shows no consent dialog on its dead window.
        countdown.dispose();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // For request code 1, start runs whether or not every permission was granted.
        if(requestCode == 1){
            if (PermissionUtil.hasAllPermissionGranted(grantResults)){
                start();
            }else{
                start();
            }
        }
    }


    /**
     * 进入首页
     */
    private void start(){
        // Waits 1000 ms before opening MainActivity. finish removes the splash so Back does not
        // return to it. An exception while starting is only printed, which leaves the splash on
        // screen.
        new Handler().postDelayed(new Runnable() {

            @Override
            public void run() {
                try {
                    Intent intent = new Intent(mContext, MainActivity.class);
                    startActivity(intent);
                    finish();
                }catch (Exception exception){
                    exception.printStackTrace();
                }

            }
        },1000);
    }

    private void permissionsCheck(){
        // The saved agreement flag picks the path: without it the consent dialog is shown, and
        // with it the presenter is called directly.
        if (!SharedPreferencesUtil.getArgeePrivacy(this)){
            showPermissionsDialog();
        }else{
            presenter.initWithPermissions();
        }
    }

    private void checkPermissions() {
        //请求权限
        RxPermissions rxPermissions = new RxPermissions(this);
        rxPermissions.request("android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE").subscribe(new Observer<Boolean>() {

            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(Boolean granted) {
                if (!granted) {
                    showToast("请手动开启权限");
                }
                presenter.initWithPermissions();
            }

            @Override
            public void onError(Throwable e) {
            }

            @Override
            public void onComplete() {

            }

        });

    }

    private void showPermissionsDialog(){
        PermissionsDialog dialog = new PermissionsDialog(this, new PermissionsDialog.Callback() {
            @Override
            public void onYes() {
                //初始化第三方SDK
                App.getInstance().initThirdSdk();
                presenter.initWithPermissions();
                // Third-party SDKs start only after the user agrees. The agreement is saved so
                // later launches skip the dialog.
                SharedPreferencesUtil.setArgeePrivacy(LauncherActivity.this,true);
            }

            // Declining exits the app. Nothing is saved, so the dialog appears again on the next
            // launch.
            @Override
            public void onNo() {
                //退出应用
                App.getInstance().exit();
            }

            @Override
            public void onYinsi() {
                // Opens the privacy text. The type extra is the enum constant's name, and the
                // replayCompanyName and replayAppName extras supply the names the page displays.
                Intent intent = new Intent(LauncherActivity.this, UserPrivacyOrAgreementActivity.class);
                intent.putExtra("type", UserPrivacyOrAgreementActivity.PRIVACY.privacy.name());
                intent.putExtra("replayCompanyName","示例公司");
                intent.putExtra("replayAppName","猎梦冥想");
                startActivity(intent);
            }

            @Override
            public void onXieyi() {
                // Opens the same page with the agreement type instead of privacy.
                Intent intent = new Intent(LauncherActivity.this, UserPrivacyOrAgreementActivity.class);
                intent.putExtra("type", UserPrivacyOrAgreementActivity.PRIVACY.agreement.name());
                intent.putExtra("replayCompanyName","示例公司");
                intent.putExtra("replayAppName","猎梦冥想");
                startActivity(intent);
            }
        });
        dialog.show();
    }

    @Override
    public void initView() {

    }

    @Override
    public void bindEvent() {

    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public void toMain() {
        Log.d(LauncherActivity.class.getSimpleName(),"toMain");
        // The splash ad fills container. Control moves on only through jumpToMainScene, which
        // calls start.
        AdShowUtils.getInstance().loadSplashAd(this, container, new AdShowUtils.SplashAdListener() {
            @Override
            public void jumpToMainScene() {
                start();
            }
        });

    }


    @Override
    public void hideLoading() {
        // Delegates to the base class's hideLoadingDialog.
        hideLoadingDialog();
    }
}
