/*
 * A full-width popup with three buttons that all forward clicks to the one listener the caller
 * passes in, so that listener has to tell the buttons apart itself. It uses a half-transparent
 * black background and dismisses itself when a touch is released above the selection panel.
 */
package com.telnedor.oximeter.view;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.PopupWindow;

import com.telnedor.oximeter.R;

public class SelectSexWindow extends PopupWindow {
    private Button manBtn, womanBtn, okBtn;
    private View mMenuView;

    public SelectSexWindow(Context context, View.OnClickListener itemsOnClick) {
        super(context);
        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        mMenuView = inflater.inflate(R.layout.dialog_layout_sex, null);
        manBtn = mMenuView.findViewById(R.id.select_man);
        womanBtn = mMenuView.findViewById(R.id.select_woman);
        okBtn = mMenuView.findViewById(R.id.select_ok);

        okBtn.setOnClickListener(itemsOnClick);
        womanBtn.setOnClickListener(itemsOnClick);
        manBtn.setOnClickListener(itemsOnClick);

        this.setContentView(mMenuView);
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        this.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        this.setFocusable(true);
        this.setAnimationStyle(R.style.PopupAnimation);

        // 0x80000000 is black at alpha 0x80, about half opacity.
        ColorDrawable dw = new ColorDrawable(0x80000000);
        this.setBackgroundDrawable(dw);
        // dismiss when released above the selection panel
        mMenuView.setOnTouchListener(new View.OnTouchListener() {

            @Override
            public boolean onTouch(View v, MotionEvent event) {

                // Example: with the panel's top at 400, a release at y 250 closes the window and
                // one at y 500 does not; returning true consumes every touch that reaches the root
                // view.
                int height = mMenuView.findViewById(R.id.pop_layout_select).getTop();
                int y = (int) event.getY();
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    if (y < height) {
                        dismiss();
                    }
                }
                return true;
            }
        });

    }

}
