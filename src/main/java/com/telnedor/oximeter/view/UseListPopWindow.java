package com.telnedor.oximeter.view;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.telnedor.oximeter.R;
import com.telnedor.oximeter.adapter.UsePopViewAdapter;
import com.telnedor.oximeter.model.sql.UseBean;
import com.telnedor.oximeter.util.Constant;
import com.telnedor.oximeter.util.SpUtil;
import com.telnedor.oximeter.util.SqlHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * The list of users under the head image. A tap makes that user the current one and closes the
 * list; the owner's dismiss listener then reloads what depends on the user.
 */
public class UseListPopWindow extends PopupWindow {
    private final Context mContext;
    private final List<UseBean> mUsers = new ArrayList<>();
    private final UsePopViewAdapter mAdapter;

    public UseListPopWindow(Context context) {
        super(context);
        mContext = context;
        RecyclerView list = (RecyclerView) LayoutInflater.from(context).inflate(R.layout.pop_use_list, null);
        list.setLayoutManager(new LinearLayoutManager(context));
        mAdapter = new UsePopViewAdapter(context, mUsers);
        mAdapter.setBleItemOnclick(position -> {
            SpUtil.saveString(mContext, Constant.CURRENT_USER_FLAG, mUsers.get(position).getFlag());
            dismiss();
        });
        list.setAdapter(mAdapter);
        setContentView(list);
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        setOutsideTouchable(true);
        setBackgroundDrawable(new ColorDrawable(0x00FFFFFF));
    }

    /**
     * Reloads the users and shows the list below the anchor.
     */
    public void showPopupWindow(View anchor) {
        mUsers.clear();
        mUsers.addAll(SqlHelper.getUseBeanList());
        mAdapter.notifyDataSetChanged();
        showAsDropDown(anchor);
    }
}
