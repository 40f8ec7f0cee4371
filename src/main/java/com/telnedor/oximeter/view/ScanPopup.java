/*
 * A full-screen popup that shows one text set through setContent; it takes focus, closes on
 * outside touches, and a tap anywhere on its content view dismisses it.
 */
package com.telnedor.oximeter.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.telnedor.oximeter.R;

public class ScanPopup extends PopupWindow {
    private View mConentView;
    private Context mContext;
    TextView mTextView;

    public ScanPopup(Context mContext) {
        this.mContext = mContext;
        initView();
    }

    private void initView() {
        mConentView = LayoutInflater.from(mContext).inflate(R.layout.pop_ble_scan, null);
        // findView must run after inflation, since it searches mConentView for the text view that
        // setContent writes to.
        findView();

        //设置弹出窗体的View
        this.setContentView(mConentView);
        //设置弹出窗体的宽
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        //设置弹出窗体的高
        this.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        //设置弹出窗体可点击
        this.setFocusable(true);
        //点击空白出消失
        this.setOutsideTouchable(true);

        setOnClickListener();
    }

    private void findView() {
        mTextView = mConentView.findViewById(R.id.scan_pop_content);
    }

    public void setContent(String content) {
        mTextView.setText(content);
    }

    private void setOnClickListener() {
        mConentView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The check means a tap while the window is not showing does nothing.
                if (isShowing()) {
                    dismiss();
                }
            }
        });
    }
}
