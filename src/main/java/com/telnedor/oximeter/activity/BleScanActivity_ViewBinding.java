/*
 * Binds BleScanActivity's views, click handler and resources from a layout root. The constructor
 * looks up each required view by id and assigns it to the activity's fields, wires the bottom
 * image's click to reScan, and reads one colour and five strings from the source view's context.
 * unbind undoes the view part by nulling the view fields and detaching the click listener, then
 * defers to the base binding. Each binding can be unbound only once.
 */
package com.telnedor.oximeter.activity;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telnedor.oximeter.R;

public class BleScanActivity_ViewBinding extends BaseActivity_ViewBinding {
  private BleScanActivity target;

  /**
   * Kept apart from target.mBottomImg so that unbind can still detach the click listener after it
   * has nulled the activity's own field.
   */
  private View mBottomImgView;

  @UiThread
  public BleScanActivity_ViewBinding(BleScanActivity target) {
    // Binds against the window's decor view, so the activity's content must already be set. A
    // missing required id makes Butter Knife throw IllegalStateException, naming the field given
    // in the quoted description.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BleScanActivity_ViewBinding(final BleScanActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.mTopTipTv = Utils.findRequiredViewAsType(source, R.id.setting_ble_head_tip, "field 'mTopTipTv'", TextView.class);
    target.mBottomTipTv = Utils.findRequiredViewAsType(source, R.id.setting_ble_scan_bottom_tv, "field 'mBottomTipTv'", TextView.class);
    target.mCenterLayout = Utils.findRequiredViewAsType(source, R.id.setting_ble_scan_centen, "field 'mCenterLayout'", LinearLayout.class);
    // This view is both a field and a click source, which is why it is looked up untyped first and
    // then cast separately.
    view = Utils.findRequiredView(source, R.id.setting_ble_scan_bottom_img, "field 'mBottomImg' and method 'reScan'");
    target.mBottomImg = Utils.castView(view, R.id.setting_ble_scan_bottom_img, "field 'mBottomImg'", ImageView.class);
    mBottomImgView = view;
    // The debouncing listener drops clicks that arrive while an earlier click is still being
    // handled, so rapid repeat taps do not each start a rescan.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.reScan();
      }
    });
    target.mScanLinearLayout = Utils.findRequiredViewAsType(source, R.id.scan_linearlayout, "field 'mScanLinearLayout'", LinearLayout.class);
    target.mScanFrameLayout = Utils.findRequiredViewAsType(source, R.id.scan_framelayout, "field 'mScanFrameLayout'", FrameLayout.class);
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.ble_scan_swiperefresh, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.ble_scan_swipere_list, "field 'mRecyclerView'", RecyclerView.class);
    // The colour and strings are resolved once, at bind time, from the source view's context.
    // unbind leaves them on the activity, since they hold no view references.
    Context context = source.getContext();
    Resources res = context.getResources();
    target.whiteColor = ContextCompat.getColor(context, R.color.white);
    target.titleScanStr = res.getString(R.string.setting_ble_scan);
    target.mLocalPermissionStr = res.getString(R.string.location_no_permission);
    target.mStrSettingBle = res.getString(R.string.setting_ble_tip_scan);
    target.mScanStr = res.getString(R.string.scaning);
    target.mConnectStr = res.getString(R.string.connecting);
  }

  @Override
  public void unbind() {
    BleScanActivity target = this.target;
    // A second unbind throws instead of doing nothing, because the first call already nulled
    // target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTopTipTv = null;
    target.mBottomTipTv = null;
    target.mCenterLayout = null;
    target.mBottomImg = null;
    target.mScanLinearLayout = null;
    target.mScanFrameLayout = null;
    target.mSwipeRefreshLayout = null;
    target.mRecyclerView = null;

    mBottomImgView.setOnClickListener(null);
    mBottomImgView = null;

    super.unbind();
  }
}
