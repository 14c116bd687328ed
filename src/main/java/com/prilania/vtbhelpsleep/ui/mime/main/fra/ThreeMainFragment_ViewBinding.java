/*
 * Binds five views of the third main page into the fragment's fields: its tab strip, nested pager,
 * container, play icon and progress ring. unbind clears all five. The constructor needs a root
 * view that holds every one of these ids, and unbind can be called once, after which the fields
 * are null.
 */
package com.prilania.vtbhelpsleep.ui.mime.main.fra;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.prilania.vtbhelpsleep.R;
import com.prilania.vtbhelpsleep.widget.view.CustomCircleProgressBar;

public class ThreeMainFragment_ViewBinding implements Unbinder {
    private ThreeMainFragment target;

    public ThreeMainFragment_ViewBinding(ThreeMainFragment target, View source) {
        this.target = target;
        target.tab = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tab'", TabLayout.class);
        target.vp = Utils.findRequiredViewAsType(source, R.id.vp, "field 'vp'", ViewPager.class);
        target.container = Utils.findRequiredViewAsType(source, R.id.container, "field 'container'", FrameLayout.class);
        target.ivPlay = Utils.findRequiredViewAsType(source, R.id.iv_play, "field 'ivPlay'", ImageView.class);
        // The ring is found under id progress, the same id the details screen's binding uses for
        // its ring.
        target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress, "field 'progressBar'", CustomCircleProgressBar.class);
    }

    @Override
    public void unbind() {
        ThreeMainFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.tab = null;
        target.vp = null;
        target.container = null;
        target.ivPlay = null;
        target.progressBar = null;
    }
}
