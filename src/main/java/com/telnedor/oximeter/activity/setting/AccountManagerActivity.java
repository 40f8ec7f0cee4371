/*
 * Lists the stored users and lets one become the current user, whose flag is kept in
 * SharedPreferences under CURRENT_USER_FLAG. The header's right text switches between pick mode
 * and edit mode. The adapter and the activity share one list. onResume reloads that list from the
 * database, so changes saved on AddAccountActivity show up on return.
 */
package com.telnedor.oximeter.activity.setting;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.telnedor.oximeter.R;
import com.telnedor.oximeter.activity.BaseActivity;
import com.telnedor.oximeter.adapter.AccountViewAdapter;
import com.telnedor.oximeter.callback.OnRecycleViewClickCallback;
import com.telnedor.oximeter.model.sql.UseBean;
import com.telnedor.oximeter.util.Constant;
import com.telnedor.oximeter.util.SpUtil;
import com.telnedor.oximeter.util.SqlHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * The accounts: a tap makes a user the current one; in edit mode (the header's right text) a tap
 * opens that user's details. Add opens an empty account.
 */
public class AccountManagerActivity extends BaseActivity implements OnRecycleViewClickCallback {
    Context mContext;
    AccountViewAdapter mAdapter;
    List<UseBean> mUsers = new ArrayList<>();
    /**
     * Read on every row tap to choose between selecting the user and opening that user for
     * editing; it is also passed to the adapter.
     */
    boolean isEditState = false;

    @Override
    public View initVew() {
        mContext = getApplicationContext();
        return LayoutInflater.from(mContext).inflate(R.layout.acty_account_manager, null);
    }

    @Override
    public void initHead() {
        baseHeadTv.setText(R.string.setting_account_manager);
        baseRightTv.setVisibility(View.VISIBLE);
        baseRightTv.setText(R.string.edit);
        baseRightTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each tap flips the mode, so the label alternates between edit and finish, and
                // the adapter is told the new mode and redrawn.
                isEditState = !isEditState;
                baseRightTv.setText(isEditState ? R.string.add_account_finish : R.string.edit);
                mAdapter.setEditState(isEditState);
                mAdapter.notifyDataSetChanged();
            }
        });
    }

    @Override
    public void initData() {
        RecyclerView recyclerView = findViewById(R.id.acccount_manager_recycler);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The adapter keeps this same list object. onResume therefore refills it in place instead
        // of replacing it, or the adapter would go on showing the old list.
        mAdapter = new AccountViewAdapter(mContext, mUsers);
        mAdapter.setBleItemOnclick(this);
        recyclerView.setAdapter(mAdapter);
        findViewById(R.id.acccount_manager_add).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(AccountManagerActivity.this, AddAccountActivity.class));
            }
        });
    }

    /**
     * Uses mAdapter, so initData must have created it before the first onResume.
     */
    @Override
    protected void onResume() {
        super.onResume();
        mUsers.clear();
        mUsers.addAll(SqlHelper.getUseBeanList());
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void OnRecycleViewClick(int position) {
        UseBean user = mUsers.get(position);
        if (!isEditState) {
            // Only the stored flag changes. Rows are rebound so they can show the new current
            // user.
            SpUtil.saveString(mContext, Constant.CURRENT_USER_FLAG, user.getFlag());
            mAdapter.notifyDataSetChanged();
        } else if (!user.getFlag().equals(Constant.GUEST_FLAG)) {
            Intent intent = new Intent(this, AddAccountActivity.class);
            // UseBean is Serializable, which lets the whole user travel in the intent.
            intent.putExtra("user", user);
            startActivity(intent);
        }
    }
}
