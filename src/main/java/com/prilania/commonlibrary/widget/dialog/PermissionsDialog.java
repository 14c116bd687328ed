/*
 * Modal consent dialog. It cannot be cancelled, so the user must press yes or no; each of these
 * dismisses the dialog before reporting to the callback. The agreement and privacy links only
 * notify the callback and leave the dialog open.
 */
package com.prilania.commonlibrary.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import com.prilania.commonlibrary.R;

/**
 * Consent dialog shown before first use: agree, disagree, or open the user agreement or the
 * privacy policy.
 */
public class PermissionsDialog extends Dialog implements View.OnClickListener {
    private final Callback callback;

    public PermissionsDialog(Context context, Callback callback) {
        super(context);
        this.callback = callback;
        setContentView(R.layout.dialog_permissions);
        setCancelable(false);
        findViewById(R.id.btn_yes).setOnClickListener(this);
        findViewById(R.id.btn_no).setOnClickListener(this);
        findViewById(R.id.tv_xieyi).setOnClickListener(this);
        findViewById(R.id.tv_yinsi).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.btn_yes) {
            dismiss();
            callback.onYes();
        } else if (id == R.id.btn_no) {
            dismiss();
            callback.onNo();
        } else if (id == R.id.tv_xieyi) {
            callback.onXieyi();
        } else {
            callback.onYinsi();
        }
    }

    public interface Callback {
        void onYes();

        void onNo();

        void onYinsi();

        void onXieyi();
    }
}
