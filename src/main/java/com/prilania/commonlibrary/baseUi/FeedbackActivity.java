/*
 * Feedback screen. Submit is the only control routed to onClick, which trims the text and rejects
 * empty input with a toast. Otherwise the text goes out as a plain-text ACTION_SEND through a
 * chooser, and the screen finishes at once without waiting for a result.
 */
package com.prilania.commonlibrary.baseUi;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import com.prilania.commonlibrary.R;
import com.prilania.commonlibrary.base.WrapperBaseActivity;

/**
 * Feedback form: the text is handed to Android's send intent and the screen closes.
 */
public class FeedbackActivity extends WrapperBaseActivity {
    private EditText etContent;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_feedback);
    }

    @Override
    public void initView() {
        initToolBar("意见反馈");
        etContent = findViewById(R.id.et_content);
    }

    @Override
    public void bindEvent() {
        findViewById(R.id.tv_submit).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Trimming makes input of spaces only count as empty.
        String content = etContent.getText().toString().trim();
        if (content.isEmpty()) {
            showToast("请输入反馈内容");
            return;
        }
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_TEXT, content);
        startActivity(Intent.createChooser(intent, "意见反馈"));
        finish();
    }
}
