/*
 * Lists saved measurement records, one row per record. Each row shows the start-stop time span and
 * the averaged SpO2, heart rate, perfusion index and HRV values. Taps are passed by position to
 * the callback set with setBleItemOnclick.
 */
package com.telnedor.oximeter.adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.telnedor.oximeter.R;
import com.telnedor.oximeter.callback.OnRecycleViewClickCallback;
import com.telnedor.oximeter.model.sql.DetectRecoder;

import java.util.List;

public class HistoryViewAdapter extends RecyclerView.Adapter<HistoryViewAdapter.NormalTextViewHolder> {
    private final LayoutInflater mLayoutInflater;
    List<DetectRecoder> itemData;
    OnRecycleViewClickCallback mBleCallback;

    public HistoryViewAdapter(Context context, List<DetectRecoder> data) {
        this.itemData = data;
        mLayoutInflater = LayoutInflater.from(context);
    }

    @Override
    public NormalTextViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new NormalTextViewHolder(mLayoutInflater.inflate(R.layout.item_history, parent, false));
    }

    @Override
    public void onBindViewHolder(NormalTextViewHolder holder, int position) {
        DetectRecoder recoder = itemData.get(position);
        String startTime = recoder.getStartTime();
        String stopTime = recoder.getStopTime();
        // The two times are joined with a plain hyphen, so "08:00" and "08:30" become
        // "08:00-08:30". A null time prints as "null".
        holder.mHistoryTimeTv.setText(startTime + "-" + stopTime);
        // String.valueOf applies no rounding, formatting or units to the averages.
        holder.mHistorySpo2hTv.setText(String.valueOf(recoder.getAveSpo2h()));
        holder.mHistoryHeartTv.setText(String.valueOf(recoder.getAveHeart()));
        // The history_value_bp view is filled with the averaged perfusion index.
        holder.mHistoryBpTv.setText(String.valueOf(recoder.getAvePerfusionIndex()));
        holder.mHistoryHrvTv.setText(String.valueOf(recoder.getAveHrv()));
    }

    @Override
    public int getItemCount() {
        // A null list shows as empty.
        return itemData == null ? 0 : itemData.size();
    }

    public class NormalTextViewHolder extends RecyclerView.ViewHolder {
        TextView mHistoryTimeTv;
        TextView mHistorySpo2hTv;
        TextView mHistoryHeartTv;
        TextView mHistoryBpTv;
        TextView mHistoryHrvTv;

        NormalTextViewHolder(View view) {
            super(view);
            mHistoryTimeTv = view.findViewById(R.id.history_value_time);
            mHistorySpo2hTv = view.findViewById(R.id.history_value_spo2h);
            mHistoryHeartTv = view.findViewById(R.id.history_value_heart);
            mHistoryBpTv = view.findViewById(R.id.history_value_bp);
            mHistoryHrvTv = view.findViewById(R.id.history_value_hrv);
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mBleCallback != null) {
                        // The position is read when the click happens, so it reflects the row's
                        // current place in the list.
                        mBleCallback.OnRecycleViewClick(getPosition());
                    }
                    Log.d("NormalTextViewHolder", "onClick--> position = " + getPosition());
                }
            });
        }
    }

    /**
     * A later call replaces the earlier listener; null stops forwarding.
     */
    public void setBleItemOnclick(OnRecycleViewClickCallback listener) {
        this.mBleCallback = listener;
    }
}
