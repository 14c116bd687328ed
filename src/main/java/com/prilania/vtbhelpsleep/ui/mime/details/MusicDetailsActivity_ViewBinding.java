/*
 * Binds the details screen's progress ring and play label into the activity's fields from a root
 * view, and clears them on unbind. The constructor must run before the fields are used, and unbind
 * may run only once.
 */
package com.prilania.vtbhelpsleep.ui.mime.details;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prilania.vtbhelpsleep.R;
import com.prilania.vtbhelpsleep.widget.view.CustomCircleProgressBar;

public class MusicDetailsActivity_ViewBinding implements Unbinder {
    private MusicDetailsActivity target;

    public MusicDetailsActivity_ViewBinding(MusicDetailsActivity target, View source) {
        this.target = target;
        target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress, "field 'progressBar'", CustomCircleProgressBar.class);
        target.tvPlay = Utils.findRequiredViewAsType(source, R.id.tv_play, "field 'tvPlay'", TextView.class);
    }

    @Override
    public void unbind() {
        MusicDetailsActivity target = this.target;
        // A second unbind throws here, because the first one set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.progressBar = null;
        target.tvPlay = null;
    }
}
