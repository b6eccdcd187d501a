/*
 * Binds each WriteEntity in the list to a row, putting its time string into ic_time and its
 * context text into ic_context.
 */
package com.seldelix.new_tool_152.ui.adapter;

import android.content.Context;

import com.gmjqrj.vo.R;
import com.seldelix.new_tool_152.entitys.WriteEntity;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.base.MyRecylerViewHolder;

import java.util.List;

public class WriteAdapter extends BaseRecylerAdapter<WriteEntity> {
    private Context context;



    public WriteAdapter( Context mContext, List<WriteEntity> mData, int layoutId) {
        super(mContext, mData, layoutId);
        this.context = mContext;
    }

    @Override
    public void convert(MyRecylerViewHolder holder, int position) {
        // Nothing is formatted here, so the stored time string is exactly what appears.
        WriteEntity writeEntity = mDatas.get(position);
        holder.setText(R.id.ic_time,writeEntity.getTime());
        holder.setText(R.id.ic_context,writeEntity.getContext());
    }
}
