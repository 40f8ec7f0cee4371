/*
 * Butter Knife binding that fills BaseActivity's five public header fields and routes the back
 * area's clicks to back(). findRequiredViewAsType throws if an id is missing or has the wrong view
 * type, so every layout that uses this base class must contain all of them. unbind nulls the
 * fields and detaches the back listener; a second unbind throws.
 */
package com.telnedor.oximeter.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telnedor.oximeter.R;

public class BaseActivity_ViewBinding implements Unbinder {
  private BaseActivity target;

  private View headImgBacklayoutView;

  public BaseActivity_ViewBinding(BaseActivity target) {
    // Searches from the window's decor view, so the content must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public BaseActivity_ViewBinding(final BaseActivity target, View source) {
    this.target = target;

    View view;
    target.baseHeadTv = Utils.findRequiredViewAsType(source, R.id.head_tv_center, "field 'baseHeadTv'", TextView.class);
    target.baseImgLeft = Utils.findRequiredViewAsType(source, R.id.head_img_left, "field 'baseImgLeft'", ImageView.class);
    target.baseRightTv = Utils.findRequiredViewAsType(source, R.id.head_img_right_tv, "field 'baseRightTv'", TextView.class);
    target.baseImgRight = Utils.findRequiredViewAsType(source, R.id.head_img_right, "field 'baseImgRight'", ImageView.class);
    target.mHeadLayout = Utils.findRequiredViewAsType(source, R.id.head_layout, "field 'mHeadLayout'", RelativeLayout.class);
    // The back area is kept only in this class, for unbinding; it is not a field on the activity.
    view = Utils.findRequiredView(source, R.id.head_img_backlayout, "method 'back'");
    headImgBacklayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
  }

  @Override
  public void unbind() {
    // A local copy lets the activity's fields be cleared after this.target has been set to null.
    BaseActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.baseHeadTv = null;
    target.baseImgLeft = null;
    target.baseRightTv = null;
    target.baseImgRight = null;
    target.mHeadLayout = null;

    headImgBacklayoutView.setOnClickListener(null);
    headImgBacklayoutView = null;
  }
}
