/*
 * Generic RecyclerView adapter. The list passed in is held as given, so its size drives
 * getItemCount and later changes show after a notify call. Each row is inflated from the one
 * layout, convert fills it, and MyViewHolder.getView finds its views by id. One optional listener
 * receives taps with the row's position.
 */
package com.prilania.commonlibrary.base;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * RecyclerView adapter over a list, each item inflated from one layout and filled by convert();
 * a tap on an item reports its position.
 */
public abstract class BaseRecylerAdapter<T> extends RecyclerView.Adapter<BaseRecylerAdapter.MyViewHolder> {
    protected Context context;
    protected List<T> mDatas;
    private final int layoutId;
    private OnItemClickLitener mOnItemClickLitener;

    public BaseRecylerAdapter(Context context, List<T> datas, int layoutId) {
        this.context = context;
        this.mDatas = datas;
        this.layoutId = layoutId;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MyViewHolder(LayoutInflater.from(context).inflate(layoutId, parent, false));
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, int position) {
        // convert gets the position of this bind, while the tap below reads getAdapterPosition at
        // tap time, so a row that has moved since binding reports where it is now.
        convert(holder, mDatas.get(position), position);
        // Holders are reused across rows, so each bind sets a fresh listener that captures this
        // holder.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps before setOnItemClickLitener is called are ignored.
                if (mOnItemClickLitener != null) {
                    mOnItemClickLitener.onItemClick(v, holder.getAdapterPosition());
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return mDatas.size();
    }

    protected abstract void convert(MyViewHolder holder, T item, int position);

    public void setOnItemClickLitener(OnItemClickLitener onItemClickLitener) {
        this.mOnItemClickLitener = onItemClickLitener;
    }

    public interface OnItemClickLitener {
        void onItemClick(View view, int position);
    }

    public static class MyViewHolder extends RecyclerView.ViewHolder {
        public MyViewHolder(View itemView) {
            super(itemView);
        }

        /**
         * The caller's type argument picks V; a wrong type fails with ClassCastException where the
         * result is assigned, and an id not in the row yields null.
         */
        public <V extends View> V getView(int id) {
            return itemView.findViewById(id);
        }
    }
}
