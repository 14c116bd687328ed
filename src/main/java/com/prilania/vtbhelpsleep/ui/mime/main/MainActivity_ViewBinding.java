/*
 * Assigns the main screen's pager and tab strip from the root view by id, and nulls both on
 * unbind. A repeated unbind throws, because the first one clears target.
 */
package com.prilania.vtbhelpsleep.ui.mime.main;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.prilania.vtbhelpsleep.R;

public class MainActivity_ViewBinding implements Unbinder {
    private MainActivity target;

    public MainActivity_ViewBinding(MainActivity target, View source) {
        this.target = target;
        // Field vp gets the view with id vp_main and tab gets tab_main, so the layout ids and the
        // field names differ here.
        target.vp = Utils.findRequiredViewAsType(source, R.id.vp_main, "field 'vp'", ViewPager.class);
        target.tab = Utils.findRequiredViewAsType(source, R.id.tab_main, "field 'tab'", TabLayout.class);
    }

    @Override
    public void unbind() {
        MainActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.vp = null;
        target.tab = null;
    }
}
