/*
 * Copies OneMainFragment's six view fields from the root view by id and type: the four cards, the
 * greeting text and the ad container. It nulls them again on unbind. Every lookup is required, so
 * a layout without one of these ids fails when binding instead of leaving a null field for
 * initView or bindEvent.
 */
package com.prilania.vtbhelpsleep.ui.mime.main.fra;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prilania.vtbhelpsleep.R;

public class OneMainFragment_ViewBinding implements Unbinder {
    private OneMainFragment target;

    public OneMainFragment_ViewBinding(OneMainFragment target, View source) {
        this.target = target;
        target.conOne = Utils.findRequiredViewAsType(source, R.id.con_one, "field 'conOne'", ConstraintLayout.class);
        target.conTwo = Utils.findRequiredViewAsType(source, R.id.con_two, "field 'conTwo'", ConstraintLayout.class);
        target.conThree = Utils.findRequiredViewAsType(source, R.id.con_three, "field 'conThree'", ConstraintLayout.class);
        target.conFour = Utils.findRequiredViewAsType(source, R.id.con_four, "field 'conFour'", ConstraintLayout.class);
        target.tvNight = Utils.findRequiredViewAsType(source, R.id.tv_night, "field 'tvNight'", TextView.class);
        target.container = Utils.findRequiredViewAsType(source, R.id.container, "field 'container'", FrameLayout.class);
    }

    @Override
    public void unbind() {
        OneMainFragment target = this.target;
        // A null target means unbind has already run. Because target is cleared before the fields,
        // a second call throws instead of clearing twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.conOne = null;
        target.conTwo = null;
        target.conThree = null;
        target.conFour = null;
        target.tvNight = null;
        target.container = null;
    }
}
