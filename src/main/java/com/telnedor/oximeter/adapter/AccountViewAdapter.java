/*
 * Binds a list of user profiles to RecyclerView rows, each showing an avatar, a gender icon, a
 * name, a birthday and a trailing marker image. The marker depends on the mode set through
 * setEditState. In edit mode, non-guest rows get a forward arrow. Otherwise the marker goes on the
 * row whose flag matches the stored current-user flag. Row taps are forwarded by position to the
 * callback set through setBleItemOnclick, when one is set.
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

public class AccountViewAdapter extends RecyclerView.Adapter<AccountViewAdapter.NormalTextViewHolder> {
    private Context mContext;
    private final LayoutInflater mLayoutInflater;
    List<UseBean> itemData;
    OnRecycleViewClickCallback mBleCallback;
    /**
     * Read on every bind, so changing it affects only rows bound afterwards. Rows already on
     * screen need a notify call on the adapter before they show the new mode.
     */
    boolean isEditState = false;

    public AccountViewAdapter(Context context, List<UseBean> data) {
        this.mContext = context;
        this.itemData = data;
        mLayoutInflater = LayoutInflater.from(context);
    }

    @Override
    public NormalTextViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new NormalTextViewHolder(mLayoutInflater.inflate(R.layout.item_use, parent, false));
    }

    @Override
    public void onBindViewHolder(NormalTextViewHolder holder, int position) {
        // Holders are reused, so every view is set again on each bind to avoid showing the
        // previous row's content. This includes clearing the marker with resource 0.
        UseBean use = itemData.get(position);
        String imgPath = use.getFilePath();
        // The avatar is replaced only when the path is non-empty and the file exists. Otherwise
        // the default head icon shows.
        holder.mUserHead.setImageResource(R.drawable.startpage_icon_userpic_user);
        if (!TextUtils.isEmpty(imgPath)) {
            File file = new File(imgPath);
            if (file.exists()) {
                Uri uri = Uri.fromFile(file);
                // If opening the stream throws, or BitmapFactory cannot decode the data, bm stays
                // null and the drawable below is built from that null bitmap.
                Bitmap bm = null;
                try (InputStream in = mContext.getContentResolver().openInputStream(uri)) {
                    bm = BitmapFactory.decodeStream(in);
                } catch (IOException igore) {

                }
                BitmapDrawable bmpDraw = new BitmapDrawable(null, bm);
                holder.mUserHead.setImageDrawable(bmpDraw);
            }
        }
        holder.mUserSex.setImageResource(getSexImage(use.getSex()));
        holder.mUserName.setText(use.getName());
        holder.mUserBirthday.setText(use.getBirthday());
        if (isEditState) {
            // getFlag must not be null here. In edit mode, guest rows get an empty marker and
            // every other row gets the forward arrow.
            if (use.getFlag().equals(Constant.GUEST_FLAG)) {
                holder.mUserArrow.setImageResource(0);
            } else {
                holder.mUserArrow.setImageResource(R.drawable.measure_icon_dev_forward);
            }
        } else {
            // Outside edit mode, a row is marked selected only when its flag equals the saved
            // current-user flag; every other row has its marker cleared.
            String userFlag = SpUtil.getString(mContext, Constant.CURRENT_USER_FLAG, "");
            if (userFlag.equals(use.getFlag())) {
                holder.mUserArrow.setImageResource(R.drawable.user_icon_selected);
            } else {
                holder.mUserArrow.setImageResource(0);
            }
        }
    }

    /**
     * Only "man" gets the man icon; any other value, including "woman" or an unknown string, gets
     * the woman icon. sex must not be null, since equals is called on it.
     */
    private int getSexImage(String sex) {
        if (sex.equals("man")) {
            return R.drawable.account_icon_gender_man;
        }
        if (sex.equals("woman")) {
            return R.drawable.account_icon_gender_woman;
        }
        return R.drawable.account_icon_gender_woman;
    }

    @Override
    public int getItemCount() {
        // A null list shows as empty instead of failing.
        return itemData == null ? 0 : itemData.size();
    }

    public void setEditState(boolean isEdit) {
        isEditState = isEdit;
    }


    public class NormalTextViewHolder extends RecyclerView.ViewHolder {
        HeadIconCircleImg mUserHead;
        ImageView mUserSex;
        TextView mUserName;
        TextView mUserBirthday;
        ImageView mUserArrow;

        NormalTextViewHolder(View view) {
            super(view);
            mUserHead = view.findViewById(R.id.user_head);
            mUserSex = view.findViewById(R.id.user_sex);
            mUserName = view.findViewById(R.id.user_name);
            mUserBirthday = view.findViewById(R.id.user_birthday);
            mUserArrow = view.findViewById(R.id.user_arrow);
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mBleCallback != null) {
                        // getPosition is read at click time, so the callback receives the row's
                        // current position rather than the position it had when the holder was
                        // created.
                        mBleCallback.OnRecycleViewClick(getPosition());
                    }
                    Log.d("NormalTextViewHolder", "onClick--> position = " + getPosition());
                }
            });
        }
    }

    /**
     * Holds a single listener: a later call replaces the earlier one, and passing null stops click
     * forwarding.
     */
    public void setBleItemOnclick(OnRecycleViewClickCallback listener) {
        this.mBleCallback = listener;
    }
}
