/*
 * Rows of sleep collections in the caller's layout, which must hold iv_item, tv_name and tv_count.
 */
package com.prilania.vtbhelpsleep.ui.adapter;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import com.prilania.commonlibrary.base.BaseRecylerAdapter;
import com.prilania.vtbhelpsleep.R;
import com.prilania.vtbhelpsleep.entitys.HelpSleepEntity;

import java.util.List;

/**
 * Sleep collections: item image, name and track count.
 */
public class HelpSleepAdapter extends BaseRecylerAdapter<HelpSleepEntity> {

    public HelpSleepAdapter(Context context, List<HelpSleepEntity> datas, int layoutId) {
        super(context, datas, layoutId);
    }

    @Override
    protected void convert(MyViewHolder holder, HelpSleepEntity item, int position) {
        holder.<ImageView>getView(R.id.iv_item).setImageResource(item.getItemID());
        holder.<TextView>getView(R.id.tv_name).setText(item.getName());
        // The count is the size of the track list, so a collection of 12 tracks shows 12 between
        // the two fixed characters.
        holder.<TextView>getView(R.id.tv_count).setText("共" + item.getList().size() + "首");
    }
}
