/*
 * Looks up the track-name and play labels under the given root and assigns them to the activity's
 * tvMusic and tvPlay, then nulls both on unbind. Calling unbind twice throws.
 */
package com.prilania.vtbhelpsleep.ui.mime.template;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prilania.vtbhelpsleep.R;

public class TemplateActivity_ViewBinding implements Unbinder {
    private TemplateActivity target;

    public TemplateActivity_ViewBinding(TemplateActivity target, View source) {
        this.target = target;
        target.tvMusic = Utils.findRequiredViewAsType(source, R.id.tv_music, "field 'tvMusic'", TextView.class);
        // Both are TextViews, so a view of another class under tv_play makes the lookup throw.
        target.tvPlay = Utils.findRequiredViewAsType(source, R.id.tv_play, "field 'tvPlay'", TextView.class);
    }

    @Override
    public void unbind() {
        TemplateActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.tvMusic = null;
        target.tvPlay = null;
    }
}
