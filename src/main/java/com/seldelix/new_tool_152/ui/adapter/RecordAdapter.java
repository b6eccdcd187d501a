/*
 * Binds a list of calendar dates to rows, showing for each day the first stored RecordEntity whose
 * time matches that day's year年month月day日 string, or 无记录 when there is none. The aa field is added
 * to the text only when the isBirth preference is true. Days after today are dimmed and disabled.
 * A tap passes the position and the same date string to the registered OnTimeClickListener, and
 * setData swaps the list and redraws every row.
 */
package com.seldelix.new_tool_152.ui.adapter;

import android.content.Context;
import android.os.Build;
import android.view.View;

import androidx.annotation.RequiresApi;

import com.gmjqrj.vo.R;
import com.seldelix.new_tool_152.dao.DatabaseManager;
import com.seldelix.new_tool_152.entitys.RecordEntity;
import com.seldelix.new_tool_152.utils.SPutils;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.base.MyRecylerViewHolder;
import com.viterbi.common.utils.LogUtil;

import java.time.LocalDate;
import java.util.List;

public class RecordAdapter extends BaseRecylerAdapter<LocalDate> {

    private Context context;


    public RecordAdapter(Context context, List<LocalDate> mData, int layoutId) {
        super(context, mData, layoutId);
        this.context = context;
    }

    private String jibing = "";

    @Override
    @RequiresApi(api = Build.VERSION_CODES.O)
    public void convert(MyRecylerViewHolder holder, int position) {
        // Cleared on every bind because this field outlives a single row; without the reset, the
        // previous row's symptoms would be appended to this one.
        jibing = "";
        LocalDate date = mDatas.get(position);
        // No zero padding: month 3, day 5 gives ...3月5日. The same string is both the query key and
        // the value handed to the click listener.
        String timeStr = date.getYear() + "年" + date.getMonthValue() + "月" + date.getDayOfMonth() + "日";
        LogUtil.log("item_time", timeStr + position);

        holder.setText(R.id.ic_jl, "无记录");
        // Runs a database query for each bound row; when several records share the string, only
        // element 0 is shown.
        List<RecordEntity> recordEntity = DatabaseManager.getInstance(context).getRecordEntityDao().queryByTime(timeStr);

        if (SPutils.getBoolean("isBirth", false)) {
            if (recordEntity.size() > 0) {
                RecordEntity itemBean = recordEntity.get(0);
                // Each list entry gets a leading space, so entries A and B give " A B".
                for (String str : itemBean.getZhengzhuang()) {
                    jibing = jibing + " " + str;
                }
                holder.setText(R.id.ic_jl, "爱爱:" + itemBean.getAa() +
                        "\n疼痛:" + itemBean.getTengtong() +
                        "\n流量:" + itemBean.getLiuliang() +
                        "\n颜色:" + itemBean.getColor() +
                        "\n心情:" + itemBean.getXinqing() +
                        "\n症状:" + jibing
                );
            }
        } else {
            if (recordEntity.size() > 0) {
                RecordEntity itemBean = recordEntity.get(0);
                for (String str : itemBean.getZhengzhuang()) {
                    jibing = jibing + " " + str;
                }
                holder.setText(R.id.ic_jl, "疼痛:" + itemBean.getTengtong() +
                        "\n流量:" + itemBean.getLiuliang() +
                        "\n颜色:" + itemBean.getColor() +
                        "\n心情:" + itemBean.getXinqing() +
                        "\n症状:" + jibing
                );
            }
        }

        holder.setText(R.id.time_day, date.getDayOfMonth() + "日");
        // Compared with the device's current date, so today stays enabled. Only strictly later
        // days drop to half opacity and, being disabled, ignore taps.
        if (date.isAfter(LocalDate.now())) {
            holder.itemView.setEnabled(false);
            holder.itemView.setAlpha(0.5f);
        } else {
            holder.itemView.setEnabled(true);
            holder.itemView.setAlpha(1f);
        }
        //设置条目点击事件
        holder.itemView.setOnClickListener(v -> {
            if (onTimeClickListener != null) {
                onTimeClickListener.onTimeClick(v, position, timeStr);
            }
        });
    }

    /**
     * Refills the existing mDatas list in place, then redraws all rows, each of which queries the
     * database again.
     */
    public void setData(List<LocalDate> mData) {
        mDatas.clear();
        mDatas.addAll(mData);
        notifyDataSetChanged();
    }


    /**
     * 条目点击回调
     */
    public interface OnTimeClickListener {
        void onTimeClick(View v, int position, String date);
    }

    /**
     * 条目点击事件
     */
    private OnTimeClickListener onTimeClickListener;

    public void setOnTimeClickListener(OnTimeClickListener onTimeClickListener) {
        this.onTimeClickListener = onTimeClickListener;
    }
}
