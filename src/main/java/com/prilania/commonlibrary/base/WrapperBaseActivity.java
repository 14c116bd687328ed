/*
 * Puts a title bar above every screen's content. The override wraps the given view in
 * activity_wrapper before BaseActivity binds it, so tv_title, tv_back and toolbar can be found
 * with findViewById. Subclasses call initToolBar from initView.
 */
package com.prilania.commonlibrary.base;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.prilania.commonlibrary.R;

/**
 * BaseActivity with a title bar above the content: a back control that finishes the screen and a
 * title.
 */
public abstract class WrapperBaseActivity extends BaseActivity<Object> {

    @Override
    public void setContentView(View view) {
        LinearLayout root = (LinearLayout) getLayoutInflater().inflate(R.layout.activity_wrapper, null);
        // BaseActivity.setContentView(int) inflates and calls this override, so both forms get the
        // bar; height 0 with weight 1 gives the content all the space under it.
        root.addView(view, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));
        super.setContentView(root);
    }

    protected void initToolBar(String title) {
        getTopicTitle().setText(title);
        findViewById(R.id.tv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    protected TextView getTopicTitle() {
        return findViewById(R.id.tv_title);
    }

    protected void setToolBarBg(Drawable background) {
        findViewById(R.id.toolbar).setBackground(background);
    }
}
