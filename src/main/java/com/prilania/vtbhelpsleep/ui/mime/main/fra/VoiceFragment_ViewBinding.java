/*
 * Fills the fragment's recycler field with the RecyclerView under id recycler, and clears it on
 * unbind, which throws if the bindings were already cleared.
 */
package com.prilania.vtbhelpsleep.ui.mime.main.fra;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prilania.vtbhelpsleep.R;

public class VoiceFragment_ViewBinding implements Unbinder {
    private VoiceFragment target;

    public VoiceFragment_ViewBinding(VoiceFragment target, View source) {
        this.target = target;
        // The field name in the message shows up in the error when the id is missing.
        target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        VoiceFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.recycler = null;
    }
}
