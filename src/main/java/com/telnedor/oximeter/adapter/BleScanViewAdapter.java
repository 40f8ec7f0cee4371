/*
 * Shows Bluetooth scan results as rows with the device name, the address and a signal-strength
 * icon derived from RSSI. Taps are passed by position to the callback set with setBleItemOnclick.
 * Without a callback, a tap only writes a log line.
 */
package com.telnedor.oximeter.adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.inuker.bluetooth.library.search.SearchResult;
import com.telnedor.oximeter.R;
import com.telnedor.oximeter.callback.OnRecycleViewClickCallback;

import java.util.List;

public class BleScanViewAdapter extends RecyclerView.Adapter<BleScanViewAdapter.NormalTextViewHolder> {
    private final LayoutInflater mLayoutInflater;
    List<SearchResult> itemData;
    OnRecycleViewClickCallback mBleCallback;

    public BleScanViewAdapter(Context context, List<SearchResult> data) {
        this.itemData = data;
        mLayoutInflater = LayoutInflater.from(context);
    }


    @Override
    public NormalTextViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new NormalTextViewHolder(mLayoutInflater.inflate(R.layout.item_scan, parent, false));
    }

    @Override
    public void onBindViewHolder(NormalTextViewHolder holder, int position) {
        SearchResult scan = itemData.get(position);
        holder.mDeviceName.setText(scan.getName());
        holder.mDeviceAddress.setText(scan.getAddress());
        // RSSI is reported in negative dBm, so only its magnitude is used. For example, -75 gives
        // 75, which selects signal3 in getRssiImg.
        int rssi = Math.abs(scan.rssi);
        holder.mDeviceRssi.setImageResource(getRssiImg(rssi));

    }

    @Override
    public int getItemCount() {
        // A null list shows as empty.
        return itemData == null ? 0 : itemData.size();
    }


    public class NormalTextViewHolder extends RecyclerView.ViewHolder {
        TextView mDeviceName;
        TextView mDeviceAddress;
        ImageView mDeviceImg;
        ImageView mDeviceRssi;

        NormalTextViewHolder(View view) {
            super(view);
            mDeviceName = view.findViewById(R.id.item_scan_name);
            mDeviceAddress = view.findViewById(R.id.item_scan_address);
            mDeviceImg = view.findViewById(R.id.item_scan_img);
            mDeviceRssi = view.findViewById(R.id.item_scan_rssi);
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

    /**
     * Checks run in ascending order and the first match wins. Below 70 gives signal4, 70 to 79
     * gives signal3, 80 to 84 gives signal2, 85 to 89 gives signal1, and 90 or more gives the
     * default icon. A smaller magnitude means a stronger signal.
     */
    private int getRssiImg(int rssi) {
        if (rssi <  70) {
            return R.drawable.startpage_icon_signal4;
        }
        if (rssi <  80) {
            return R.drawable.startpage_icon_signal3;
        }
        if (rssi <  85) {
            return R.drawable.startpage_icon_signal2;
        }
        if (rssi <  90) {
            return R.drawable.startpage_icon_signal1;
        }
        return R.drawable.startpage_icon_signal_default;
    }
}
