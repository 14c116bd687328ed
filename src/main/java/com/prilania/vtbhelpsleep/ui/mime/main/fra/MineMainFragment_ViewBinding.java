/*
 * Copies MineMainFragment's five view fields from views found by id under the given root view,
 * checking that each is the stated widget type, and sets them back to null on unbind. Each lookup
 * is a required one, so a layout missing any of these ids fails at bind time rather than leaving a
 * null field for onClick or initView to hit later.
 */
package com.prilania.vtbhelpsleep.ui.mime.main.fra;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prilania.vtbhelpsleep.R;

public class MineMainFragment_ViewBinding implements Unbinder {
    private MineMainFragment target;

    public MineMainFragment_ViewBinding(MineMainFragment target, View source) {
        this.target = target;
        target.llMessage = Utils.findRequiredViewAsType(source, R.id.ll_mine_message, "field 'llMessage'", LinearLayout.class);
        target.llAboutUs = Utils.findRequiredViewAsType(source, R.id.ll_mine_about_us, "field 'llAboutUs'", LinearLayout.class);
        target.llYinsi = Utils.findRequiredViewAsType(source, R.id.ll_mine_yinsi, "field 'llYinsi'", LinearLayout.class);
        target.llTiaokuan = Utils.findRequiredViewAsType(source, R.id.ll_mine_tiaokuan, "field 'llTiaokuan'", LinearLayout.class);
        target.container = Utils.findRequiredViewAsType(source, R.id.container, "field 'container'", FrameLayout.class);
    }

    @Override
    public void unbind() {
        MineMainFragment target = this.target;
        // target is the marker that binding is still live. Clearing it before the fields makes a
        // second unbind call find null and throw.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.llMessage = null;
        target.llAboutUs = null;
        target.llYinsi = null;
        target.llTiaokuan = null;
        target.container = null;
    }
}
