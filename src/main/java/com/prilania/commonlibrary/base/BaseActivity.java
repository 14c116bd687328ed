package com.prilania.commonlibrary.base;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * Base of the app's screens: once the content is set, binds the views with ButterKnife, then calls
 * initView() and bindEvent(). The activity is the click listener of its views.
 */
public abstract class BaseActivity<P> extends AppCompatActivity implements View.OnClickListener {
    protected Context mContext;
    protected P presenter;
    private Unbinder unbinder;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
    }

    @Override
    public void setContentView(int layoutResID) {
        // Routes layout IDs through setContentView(View), so binding, initView() and bindEvent()
        // run for both overloads, and a subclass that overrides the View overload, as
        // WrapperBaseActivity does, also wraps layouts given by ID.
        setContentView(getLayoutInflater().inflate(layoutResID, null));
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(view);
        // Must follow super.setContentView(): ButterKnife looks the views up in the content just
        // set, and initView() uses the bound fields.
        unbinder = ButterKnife.bind(this);
        initView();
        bindEvent();
    }

    protected void createPresenter(P presenter) {
        this.presenter = presenter;
    }

    public abstract void initView();

    public abstract void bindEvent();

    protected void showToast(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }

    /**
     * No screen of the app shows a loading dialog, so there is none to hide.
     */
    protected void hideLoadingDialog() {
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Null when the screen never set any content.
        if (unbinder != null) {
            unbinder.unbind();
        }
    }
}
