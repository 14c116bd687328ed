/*
 * A home page with a time-of-day greeting and four cards, each of which opens TemplateActivity
 * with a name in a Bundle. Two cards open it straight away. The other two first request a rewarded
 * video ad and open it only once that ad closes or fails to load, so the user reaches the screen
 * either way. initView also loads a banner and an interstitial ad, and onDestroy releases both by
 * the name "OneMainFragment".
 */
package com.prilania.vtbhelpsleep.ui.mime.main.fra;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;

import com.viterbi.basecore.ad.AdShowUtils;
import com.prilania.commonlibrary.base.BaseFragment;
import com.prilania.vtbhelpsleep.R;
import com.prilania.vtbhelpsleep.ui.mime.template.TemplateActivity;

import java.text.SimpleDateFormat;
import java.util.Date;

public class OneMainFragment extends BaseFragment {
    @BindView(R.id.con_one)
    ConstraintLayout conOne;
    @BindView(R.id.con_two)
    ConstraintLayout conTwo;
    @BindView(R.id.con_three)
    ConstraintLayout conThree;
    @BindView(R.id.con_four)
    ConstraintLayout conFour;
    @BindView(R.id.tv_night)
    TextView tvNight;
    @BindView(R.id.container)
    FrameLayout container;

    public static OneMainFragment newInstance() {
        return new OneMainFragment();
    }

    @Override
    public void initView() {
        // isNight is read once per initView, so the greeting is not updated if the page stays open
        // across 06:00 or 18:00.
        if (isNight()) {
            tvNight.setText("晚上好");
        } else {
            tvNight.setText("白天好");
        }
        AdShowUtils.getInstance().loadBannerAd(getActivity(), "OneMainFragment", container);
        // The interstitial is loaded with a key looked up from the fragment name, while onDestroy
        // releases it by the plain name itself.
        AdShowUtils.getInstance().loadInterstitialAD(getActivity(), AdShowUtils.getInstance().getInterstitialAdKey("OneMainFragment"));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        AdShowUtils.getInstance().destroyBanner("OneMainFragment");
        AdShowUtils.getInstance().destoryInterstitalAd("OneMainFragment");
    }

    @Override
    public void bindEvent() {
        conOne.setOnClickListener(this);
        conTwo.setOnClickListener(this);
        conThree.setOnClickListener(this);
        conFour.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.con_one:
                start("专注");
                break;
            case R.id.con_two:
                // Only onAdClose and onAdLoadError go on to start. The screen therefore opens
                // after the ad is dismissed, or when no ad could be loaded. The other callbacks,
                // reward verification included, have no effect.
                AdShowUtils.getInstance().loadRewardVideoAd(getActivity(), new AdShowUtils.RewardAdInteractionListener() {
                    @Override
                    public void onAdVideoBarClick() {

                    }

                    @Override
                    public void onAdShow() {

                    }

                    @Override
                    public void onAdClose() {
                        start("睡眠");
                    }

                    @Override
                    public void onVideoComplete() {

                    }

                    @Override
                    public void onSkippedVideo() {

                    }

                    @Override
                    public void onAdLoadError() {

                        start("睡眠");
                    }

                    @Override
                    public void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName, int errorCode, String errorMsg) {
                    }
                });
                break;
            case R.id.con_three:
                start("放松");
                break;
            case R.id.con_four:
                // This card follows the same ad-then-open pattern as the second card, with its own
                // name passed on close or on load error.
                AdShowUtils.getInstance().loadRewardVideoAd(getActivity(), new AdShowUtils.RewardAdInteractionListener() {
                    @Override
                    public void onAdVideoBarClick() {

                    }

                    @Override
                    public void onAdShow() {

                    }

                    @Override
                    public void onAdClose() {
                        start("冥想");
                    }

                    @Override
                    public void onVideoComplete() {

                    }

                    @Override
                    public void onSkippedVideo() {

                    }

                    @Override
                    public void onAdLoadError() {

                        start("冥想");
                    }

                    @Override
                    public void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName, int errorCode, String errorMsg) {

                    }
                });
                break;
            default:
        }
    }

    /**
     * Both branches call startPlayMusic with the same argument, so every card's name reaches
     * TemplateActivity unchanged.
     */
    private void start(String name) {
        if (name.equals("专注")) {
            startPlayMusic(name);
        } else {
            startPlayMusic(name);
        }
    }

    private void startPlayMusic(String name) {
        // TemplateActivity receives the card's name only through the "name" key of this Bundle.
        Bundle bundle = new Bundle();
        bundle.putString("name", name);
        skipAct(TemplateActivity.class, bundle);
    }

    /**
     * 获取当前时间判断是否是夜间
     */
    public boolean isNight() {
        // The "HH" pattern gives the 24-hour field, 00 to 23, in the default time zone, so the
        // parsed value is always in 0..23.
        String date = new SimpleDateFormat("HH").format(new Date());
        int currentTime = Integer.parseInt(date);
        // Night covers 18 through 23 and 0 through 5. For example, 17:30 gives 17 and counts as
        // day, 18:00 gives 18 and counts as night, and 05:59 gives 5 and counts as night.
        return currentTime >= 0 && currentTime < 6 || currentTime >= 18 && currentTime < 24;
    }

    @Override
    public int onSetLayoutId() {
        return R.layout.fra_main_one;
    }
}
