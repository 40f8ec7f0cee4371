package com.telnedor.oximeter.view;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.telnedor.oximeter.R;

/**
 * Bottom panel for a photo: take one, pick one from the album, or cancel. The caller's listener
 * tells the three buttons apart by id.
 */
public class SelectPicPopupWindow extends PopupWindow {

    public SelectPicPopupWindow(Context context, View.OnClickListener itemsOnClick) {
        super(context);
        View menuView = LayoutInflater.from(context).inflate(R.layout.dialog_layout_pic, null);
        for (int id : new int[]{R.id.img_take_photo, R.id.img_by_ablum, R.id.img_cancel}) {
            menuView.findViewById(id).setOnClickListener(itemsOnClick);
        }
        setContentView(menuView);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        setAnimationStyle(R.style.PopupAnimation);
        setBackgroundDrawable(new ColorDrawable(0x80000000));
    }
}
