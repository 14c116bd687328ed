/*
 * A settings-style page with four clickable rows and a banner ad. Two rows open fixed screens
 * through skipAct. The other two both open UserPrivacyOrAgreementActivity, told apart only by the
 * "type" extra. The banner is loaded into container in initView and released in onDestroy under
 * the same "MineMainFragment" key, so the two strings must stay identical.
 */
package com.prilania.vtbhelpsleep.ui.mime.main.fra;

import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.viterbi.basecore.ad.AdShowUtils;
import com.prilania.commonlibrary.base.BaseFragment;
import com.prilania.commonlibrary.baseUi.AboutActivity;
import com.prilania.commonlibrary.baseUi.FeedbackActivity;
import com.prilania.commonlibrary.baseUi.UserPrivacyOrAgreementActivity;
import com.prilania.vtbhelpsleep.R;

public class MineMainFragment extends BaseFragment {
    @BindView(R.id.ll_mine_message)
    LinearLayout llMessage;
    @BindView(R.id.ll_mine_about_us)
    LinearLayout llAboutUs;
    @BindView(R.id.ll_mine_yinsi)
    LinearLayout llYinsi;
    @BindView(R.id.ll_mine_tiaokuan)
    LinearLayout llTiaokuan;
    @BindView(R.id.container)
    FrameLayout container;

    public static MineMainFragment newInstance() {
        return new MineMainFragment();
    }

    @Override
    public void initView() {
        // container is the FrameLayout the ad is placed in; the key string is the name onDestroy
        // later passes to destroyBanner.
        AdShowUtils.getInstance().loadBannerAd(getActivity(),"MineMainFragment",container);

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        AdShowUtils.getInstance().destroyBanner("MineMainFragment");
    }

    @Override
    public void bindEvent() {
        // Passing this compiles because BaseFragment acts as the click listener. A tap on any view
        // whose id onClick does not match falls to the default branch and does nothing.
        llMessage.setOnClickListener(this);
        llAboutUs.setOnClickListener(this);
        llYinsi.setOnClickListener(this);
        llTiaokuan.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.ll_mine_about_us:
                skipAct(AboutActivity.class);
                break;
            case R.id.ll_mine_message:
                skipAct(FeedbackActivity.class);
                break;
            case R.id.ll_mine_yinsi:
                Intent intent=new Intent(getContext(),UserPrivacyOrAgreementActivity.class);
                // The type extra is the enum constant's name() string. The terms row below repeats
                // this intent with the agreement constant, and both rows send the same two name
                // extras.
                intent.putExtra("type", UserPrivacyOrAgreementActivity.PRIVACY.privacy.name());
                intent.putExtra("replayCompanyName", "示例科技有限公司");
                intent.putExtra("replayAppName", "猎梦冥想");
                startActivity(intent);
                break;
            case R.id.ll_mine_tiaokuan:
                Intent agreementIntent=new Intent(getContext(),UserPrivacyOrAgreementActivity.class);
                agreementIntent.putExtra("type", UserPrivacyOrAgreementActivity.PRIVACY.agreement.name());
                agreementIntent.putExtra("replayCompanyName", "示例科技有限公司");
                agreementIntent.putExtra("replayAppName", "猎梦冥想");
                startActivity(agreementIntent);
                break;
            default:
                break;
        }
    }

    @Override
    public int onSetLayoutId() {
        return R.layout.fra_main_mine;
    }
}
