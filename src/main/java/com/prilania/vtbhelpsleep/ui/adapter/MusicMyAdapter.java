/*
 * Track rows: a number counted from 1 and the name, coloured selected for the one row at
 * selectedPosition and white for every other row.
 */
package com.prilania.vtbhelpsleep.ui.adapter;

import android.content.Context;
import android.widget.TextView;

import com.prilania.commonlibrary.base.BaseRecylerAdapter;
import com.prilania.vtbhelpsleep.R;
import com.prilania.vtbhelpsleep.entitys.MusicMyEntity;

import java.util.List;

/**
 * A collection's tracks, numbered; the track at selectedPosition is marked, -1 marks none.
 */
public class MusicMyAdapter extends BaseRecylerAdapter<MusicMyEntity> {
    private int selectedPosition = -1;

    public MusicMyAdapter(Context context, List<MusicMyEntity> datas, int layoutId) {
        super(context, datas, layoutId);
    }

    @Override
    protected void convert(MyViewHolder holder, MusicMyEntity item, int position) {
        // Positions start at 0, so the first row shows 1.
        holder.<TextView>getView(R.id.tv_number).setText(String.valueOf(position + 1));
        TextView tvName = holder.getView(R.id.tv_name);
        tvName.setText(item.getName());
        tvName.setTextColor(context.getResources().getColor(position == selectedPosition ? R.color.selected : R.color.white));
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
        // Redraws every row, because both the old and the new selected row change colour.
        notifyDataSetChanged();
    }
}
