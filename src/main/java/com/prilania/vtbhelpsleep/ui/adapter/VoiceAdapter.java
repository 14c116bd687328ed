/*
 * Grid of track names. The colour depends on both selectedPosition and play, and each setter
 * redraws every cell.
 */
package com.prilania.vtbhelpsleep.ui.adapter;

import android.content.Context;
import android.widget.TextView;

import com.prilania.commonlibrary.base.BaseRecylerAdapter;
import com.prilania.vtbhelpsleep.R;
import com.prilania.vtbhelpsleep.entitys.MusicMyEntity;

import java.util.List;

/**
 * A grid of tracks; the track at selectedPosition is marked, in another colour while it is paused.
 */
public class VoiceAdapter extends BaseRecylerAdapter<MusicMyEntity> {
    private int selectedPosition = -1;
    /**
     * Starts true, so a newly selected track shows as playing until setPlay(false).
     */
    private boolean play = true;

    public VoiceAdapter(Context context, List<MusicMyEntity> datas, int layoutId) {
        super(context, datas, layoutId);
    }

    @Override
    protected void convert(MyViewHolder holder, MusicMyEntity item, int position) {
        TextView tvName = holder.getView(R.id.tv_name);
        tvName.setText(item.getName());
        // Unselected cells are white; the selected one uses selected while play is true and paused
        // otherwise. With selectedPosition 2 and play false, cell 2 is paused and every other cell
        // is white.
        int color = position != selectedPosition ? R.color.white : play ? R.color.selected : R.color.paused;
        tvName.setTextColor(context.getResources().getColor(color));
    }

    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
        notifyDataSetChanged();
    }

    public void setPlay(boolean play) {
        this.play = play;
        notifyDataSetChanged();
    }
}
