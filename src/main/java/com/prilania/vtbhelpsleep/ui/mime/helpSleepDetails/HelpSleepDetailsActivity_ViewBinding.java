/*
 * Looks up seven views of the collection details screen by id in a root view and stores each into
 * the matching field of the activity; unbind sets every one of them back to null. The constructor
 * is the only place these fields are filled, so they are null until it runs and again after
 * unbind.
 */
package com.prilania.vtbhelpsleep.ui.mime.helpSleepDetails;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prilania.vtbhelpsleep.R;

public class HelpSleepDetailsActivity_ViewBinding implements Unbinder {
    private HelpSleepDetailsActivity target;

    public HelpSleepDetailsActivity_ViewBinding(HelpSleepDetailsActivity target, View source) {
        this.target = target;
        // Each lookup is required: ButterKnife's helper throws when the id is missing or the view
        // is not of the given class, and it names the field in the message.
        target.ivBg = Utils.findRequiredViewAsType(source, R.id.iv_bg, "field 'ivBg'", ImageView.class);
        target.ivTitle = Utils.findRequiredViewAsType(source, R.id.iv_title, "field 'ivTitle'", ImageView.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.tvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tvCount'", TextView.class);
        target.tvPlay = Utils.findRequiredViewAsType(source, R.id.tv_play, "field 'tvPlay'", TextView.class);
        target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
        target.container = Utils.findRequiredViewAsType(source, R.id.container, "field 'container'", FrameLayout.class);
    }

    @Override
    public void unbind() {
        HelpSleepDetailsActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.ivBg = null;
        target.ivTitle = null;
        target.tvName = null;
        target.tvCount = null;
        target.tvPlay = null;
        target.recycler = null;
        target.container = null;
    }
}
