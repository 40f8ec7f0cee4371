/*
 * Binds user profiles to a compact popup list showing an avatar, a name and a selected marker. The
 * marker goes on the row whose flag matches the stored current-user flag. An avatar is loaded from
 * the profile's file path when that file exists, and otherwise the default icon stays. Taps are
 * forwarded by position to the callback set with setBleItemOnclick.
 */
package com.telnedor.oximeter.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.telnedor.oximeter.R;
import com.telnedor.oximeter.callback.OnRecycleViewClickCallback;
import com.telnedor.oximeter.model.sql.UseBean;
import com.telnedor.oximeter.util.Constant;
import com.telnedor.oximeter.util.SpUtil;
import com.telnedor.oximeter.view.HeadIconCircleImg;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.List;

public class UsePopViewAdapter extends RecyclerView.Adapter<UsePopViewAdapter.NormalTextViewHolder> {
    private Context mContext;
    private final LayoutInflater mLayoutInflater;
    List<UseBean> itemData;
    OnRecycleViewClickCallback mBleCallback;
    boolean isEditState = false;

    public UsePopViewAdapter(Context context, List<UseBean> data) {
        this.mContext = context;
        this.itemData = data;
        mLayoutInflater = LayoutInflater.from(context);
    }

    @Override
    public NormalTextViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new NormalTextViewHolder(mLayoutInflater.inflate(R.layout.item_pop_use, parent, false));
    }

    @Override
    public void onBindViewHolder(NormalTextViewHolder holder, int position) {
        // Holders are reused, so the avatar, name and marker are all set again on each bind to
        // avoid showing a previous row's content.
        UseBean use = itemData.get(position);
        String imgPath = use.getFilePath();
        // The avatar is replaced only when the path is non-empty and the file exists. Otherwise
        // the default head icon shows.
        holder.mUserHead.setImageResource(R.drawable.startpage_icon_userpic_user);
        if (!TextUtils.isEmpty(imgPath)) {
            File file = new File(imgPath);
            if (file.exists()) {
                Uri uri = Uri.fromFile(file);
                // If opening the stream throws, or the data cannot be decoded, bm stays null and
                // the drawable below is built from that null bitmap.
                Bitmap bm = null;
                try (InputStream in = mContext.getContentResolver().openInputStream(uri)) {
                    bm = BitmapFactory.decodeStream(in);
                } catch (IOException igore) {

                }
                BitmapDrawable bmpDraw = new BitmapDrawable(null, bm);
                holder.mUserHead.setImageDrawable(bmpDraw);
            }
        }
        holder.mUserName.setText(use.getName());
        // Read on every bind, so rebinding after the current user changes moves the marker. Rows
        // whose flag differs have the marker cleared with resource 0.
        String userFlag = SpUtil.getString(mContext, Constant.CURRENT_USER_FLAG, "");
        if (userFlag.equals(use.getFlag())) {
            holder.mUserArrow.setImageResource(R.drawable.user_icon_selected);
        } else {
            holder.mUserArrow.setImageResource(0);
        }
    }


    @Override
    public int getItemCount() {
        // A null list shows as empty.
        return itemData == null ? 0 : itemData.size();
    }

    public void setEditState(boolean isEdit) {
        isEditState = isEdit;
    }


    public class NormalTextViewHolder extends RecyclerView.ViewHolder {
        HeadIconCircleImg mUserHead;
        TextView mUserName;
        ImageView mUserArrow;

        NormalTextViewHolder(View view) {
            super(view);
            mUserHead = view.findViewById(R.id.pop_user_head);
            mUserName = view.findViewById(R.id.pop_user_name);
            mUserArrow = view.findViewById(R.id.pop_user_arrow);
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mBleCallback != null) {
                        // getPosition is read at click time, so the callback gets the row's
                        // current position.
                        mBleCallback.OnRecycleViewClick(getPosition());
                    }
                    Log.d("NormalTextViewHolder", "onClick--> position = " + getPosition());
                }
            });
        }
    }

    /**
     * Holds a single listener: a later call replaces it, and null stops click forwarding.
     */
    public void setBleItemOnclick(OnRecycleViewClickCallback item) {
        this.mBleCallback = item;
    }
}
