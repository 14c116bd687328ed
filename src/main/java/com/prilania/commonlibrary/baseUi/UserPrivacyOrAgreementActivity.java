package com.prilania.commonlibrary.baseUi;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.prilania.commonlibrary.R;
import com.prilania.commonlibrary.base.WrapperBaseActivity;

/**
 * Shows the privacy policy or the user agreement, as the "type" extra says, with the company and
 * app names from the extras filled in.
 */
public class UserPrivacyOrAgreementActivity extends WrapperBaseActivity {

    public enum PRIVACY {
        privacy, agreement
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_privacy);
    }

    @Override
    public void initView() {
        // Any value other than "privacy", a missing extra included, shows the user agreement.
        boolean privacy = PRIVACY.privacy.name().equals(getIntent().getStringExtra("type"));
        initToolBar(privacy ? "隐私政策" : "用户协议");
        TextView tvContent = findViewById(R.id.tv_content);
        // The two extras go into the string resource as format arguments, company name first; a
        // missing extra is passed as null.
        tvContent.setText(getString(privacy ? R.string.privacy_text : R.string.agreement_text,
                getIntent().getStringExtra("replayCompanyName"), getIntent().getStringExtra("replayAppName")));
    }

    @Override
    public void bindEvent() {

    }

    @Override
    public void onClick(View v) {

    }
}
