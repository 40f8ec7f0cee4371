/*
 * Connects the live measurement screen to a TestFrament instance. The constructor finds every view
 * by id under the source root, assigns the typed ones to fragment fields, and adds debounced click
 * listeners that pass taps on to fragment methods. It then loads colors and strings through the
 * source view's context into more fragment fields. Each of the four measurements has two click
 * sources, a dashboard view and a tag view, that call the same handler. unbind may run only once;
 * it nulls the view fields and removes every listener, but leaves the loaded colors and strings in
 * place.
 */
package com.telnedor.oximeter.fragment;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telnedor.oximeter.R;
import com.telnedor.oximeter.view.AdcLineView;
import com.telnedor.oximeter.view.AssemblyLineView;
import com.telnedor.oximeter.view.DashBoardView;
import com.telnedor.oximeter.view.HeadIconCircleImg;

public class TestFrament_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and set to null by the first unbind; any later unbind sees null and
   * throws.
   */
  private TestFrament target;

  /**
   * This field and the twelve View fields below it hold the thirteen click sources. Each is read
   * only by unbind, which uses it to remove that view's listener.
   */
  private View view7f0801ac;

  private View view7f0800d7;

  private View view7f0801a0;

  private View view7f08019e;

  private View view7f08019d;

  private View view7f0800fa;

  private View view7f0800ec;

  private View view7f0800e6;

  private View view7f08019f;

  private View view7f080100;

  private View view7f0801aa;

  private View view7f0801ab;

  private View view7f0800a0;

  public TestFrament_ViewBinding(final TestFrament target, View source) {
    this.target = target;

    // Colors and strings are taken from the root view's own context rather than a separately
    // passed one, so they follow that context's configuration and theme.
    Context context = source.getContext();
    Resources res = context.getResources();

    View view;
    // findRequiredView throws if the id is missing, and castView throws if the view is not a
    // HeadIconCircleImg. The description string becomes part of either exception's message. Only
    // this handler receives the clicked view as an argument.
    target.mHeadImgView = Utils.castView(view = Utils.findRequiredView(source, R.id.test_to_acty_headimg, "field 'mHeadImgView' and method 'showPopupWindow'"), R.id.test_to_acty_headimg, "field 'mHeadImgView'", HeadIconCircleImg.class);
    view7f0801ac = view;
    // The library shares its debounce across listeners. Two quick taps on different bound views on
    // this screen can therefore produce only one call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showPopupWindow(p0);
      }
    });
    // The same ImageView is stored as a field and triggers changeLayout, which takes no arguments.
    target.mImgChangeView = Utils.castView(view = Utils.findRequiredView(source, R.id.img_change_view, "field 'mImgChangeView' and method 'changeLayout'"), R.id.img_change_view, "field 'mImgChangeView'", ImageView.class);
    view7f0800d7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.changeLayout();
      }
    });
    // Views bound with findRequiredViewAsType get no listener, so unbind only clears their fields.
    // A missing id or wrong type still throws here.
    target.mTestLineOut = Utils.findRequiredViewAsType(source, R.id.test_layout_line, "field 'mTestLineOut'", LinearLayout.class);
    target.mTestDashBoard = Utils.findRequiredViewAsType(source, R.id.test_layout_dahsboard, "field 'mTestDashBoard'", LinearLayout.class);
    target.mHeartTipFormat = Utils.findRequiredViewAsType(source, R.id.layout_heart_tip_format, "field 'mHeartTipFormat'", TextView.class);
    target.mHRVTipFormat = Utils.findRequiredViewAsType(source, R.id.layout_hrv_tip_format, "field 'mHRVTipFormat'", TextView.class);
    target.mSpo2hTipTv = Utils.findRequiredViewAsType(source, R.id.layout_spo2h_tip, "field 'mSpo2hTipTv'", TextView.class);
    // Each dashboard view is stored as a field and calls onClickSpo2h when tapped. The
    // layout_spo2h_tag view bound further down calls the same method.
    target.mDashBoardSpo2h = Utils.castView(view = Utils.findRequiredView(source, R.id.test_dashboard_spo2h, "field 'mDashBoardSpo2h' and method 'onClickSpo2h'"), R.id.test_dashboard_spo2h, "field 'mDashBoardSpo2h'", DashBoardView.class);
    view7f0801a0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickSpo2h();
      }
    });
    target.mAssemblySpo2hTextValue = Utils.findRequiredViewAsType(source, R.id.layout_spo2h_value, "field 'mAssemblySpo2hTextValue'", TextView.class);
    target.mAssemblyLineViewSpo2h = Utils.findRequiredViewAsType(source, R.id.test_custom_spo2h, "field 'mAssemblyLineViewSpo2h'", AssemblyLineView.class);
    // Same pattern for heart: a stored DashBoardView whose tap calls onClickHeart, followed by its
    // text value and AssemblyLineView.
    target.mDashBoardHeart = Utils.castView(view = Utils.findRequiredView(source, R.id.test_dashboard_heart, "field 'mDashBoardHeart' and method 'onClickHeart'"), R.id.test_dashboard_heart, "field 'mDashBoardHeart'", DashBoardView.class);
    view7f08019e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickHeart();
      }
    });
    target.mAssemblyHeartTextValue = Utils.findRequiredViewAsType(source, R.id.layout_heart_value, "field 'mAssemblyHeartTextValue'", TextView.class);
    target.mAssemblyLineViewHeart = Utils.findRequiredViewAsType(source, R.id.test_custom_heart, "field 'mAssemblyLineViewHeart'", AssemblyLineView.class);
    // The blood dashboard calls onClickPi, and so does the layout_blood_tag view.
    target.mDashBoardBlood = Utils.castView(view = Utils.findRequiredView(source, R.id.test_dashboard_blood, "field 'mDashBoardBlood' and method 'onClickPi'"), R.id.test_dashboard_blood, "field 'mDashBoardBlood'", DashBoardView.class);
    view7f08019d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickPi();
      }
    });
    target.mAssemblyBloodTextValue = Utils.findRequiredViewAsType(source, R.id.layout_blood_value, "field 'mAssemblyBloodTextValue'", TextView.class);
    target.mAssemblyLineViewBlood = Utils.findRequiredViewAsType(source, R.id.test_custom_blood, "field 'mAssemblyLineViewBlood'", AssemblyLineView.class);
    // view7f08019f is assigned here even though it is declared after view7f08019d. Declaration
    // order plays no part in binding or unbinding.
    target.mDashBoardHRV = Utils.castView(view = Utils.findRequiredView(source, R.id.test_dashboard_hrv, "field 'mDashBoardHRV' and method 'onClickHrv'"), R.id.test_dashboard_hrv, "field 'mDashBoardHRV'", DashBoardView.class);
    view7f08019f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickHrv();
      }
    });
    target.mAssemblyHrvTextValue = Utils.findRequiredViewAsType(source, R.id.layout_hrv_value, "field 'mAssemblyHrvTextValue'", TextView.class);
    target.mAssemblyLineViewHrv = Utils.findRequiredViewAsType(source, R.id.test_custom_hrv, "field 'mAssemblyLineViewHrv'", AssemblyLineView.class);
    // The remaining field-only views have no click handler, so unbind just sets each field to
    // null.
    target.mAdcLineView = Utils.findRequiredViewAsType(source, R.id.test_layout_realcurve, "field 'mAdcLineView'", AdcLineView.class);
    target.mBatteryImageView = Utils.findRequiredViewAsType(source, R.id.test_connect_battery, "field 'mBatteryImageView'", ImageView.class);
    target.mScrollView = Utils.findRequiredViewAsType(source, R.id.test_scrool_view, "field 'mScrollView'", NestedScrollView.class);
    target.mConnectStatusImg = Utils.findRequiredViewAsType(source, R.id.test_connect_status, "field 'mConnectStatusImg'", ImageView.class);
    target.mDeviceNameTv = Utils.findRequiredViewAsType(source, R.id.test_device_name, "field 'mDeviceNameTv'", TextView.class);
    target.mArrowImg = Utils.findRequiredViewAsType(source, R.id.head_down_user_arrow, "field 'mArrowImg'", ImageView.class);
    // From here on the views are bound only for clicks. The fragment gets no field for them, and
    // the local View is the only reference kept.
    view = Utils.findRequiredView(source, R.id.test_title, "method 'clickTitle'");
    view7f0801aa = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickTitle();
      }
    });
    view = Utils.findRequiredView(source, R.id.test_to_acty_device, "method 'toActyDevice'");
    view7f0801ab = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toActyDevice();
      }
    });
    // The four tag views repeat the dashboard handlers: a tap on either view of a pair runs the
    // same fragment method.
    view = Utils.findRequiredView(source, R.id.layout_spo2h_tag, "method 'onClickSpo2h'");
    view7f080100 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickSpo2h();
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_heart_tag, "method 'onClickHeart'");
    view7f0800ec = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickHeart();
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_blood_tag, "method 'onClickPi'");
    view7f0800e6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickPi();
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_hrv_tag, "method 'onClickHrv'");
    view7f0800fa = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickHrv();
      }
    });
    // The share view calls shareImg with no arguments.
    view = Utils.findRequiredView(source, R.id.head_user_share, "method 'shareImg'");
    view7f0800a0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.shareImg();
      }
    });

    // Each color is copied into the fragment as a resolved int. It does not change if the
    // context's configuration changes later, unless a new binding is created.
    target.mBgColorSpo2h = ContextCompat.getColor(context, R.color.test_line_spo2h_bg);
    target.mFrontSpo2h = ContextCompat.getColor(context, R.color.test_line_spo2h);
    target.mBgColorHeart = ContextCompat.getColor(context, R.color.test_line_heart_bg);
    target.mFrontColorHeart = ContextCompat.getColor(context, R.color.test_line_heart);
    target.mBgColorBlood = ContextCompat.getColor(context, R.color.test_line_blood_bg);
    target.mFrontColorBlood = ContextCompat.getColor(context, R.color.test_line_blood);
    target.mBgColorHrv = ContextCompat.getColor(context, R.color.test_line_hrv_bg);
    target.mFrontColorHrv = ContextCompat.getColor(context, R.color.test_line_hrv);
    // Strings are read once through Resources. The two format strings, mStrHeartFormat and
    // mStrHrvFormat, are stored without any arguments applied.
    target.mShortSaveStr = res.getString(R.string.time_save_short);
    target.mNormlSaveStr = res.getString(R.string.time_save_normal);
    target.mStrSpo2h = res.getString(R.string.test_spo2h);
    target.mStrHeart = res.getString(R.string.test_heart);
    target.mStrHeartFormat = res.getString(R.string.acty_threshold_rate_format);
    target.mStrBlood = res.getString(R.string.test_blood);
    target.mStrHrv = res.getString(R.string.test_hrv);
    target.mStrHrvFormat = res.getString(R.string.acty_threshold_hrv_format);
    target.mUnConnectStr = res.getString(R.string.unconnect);
  }

  @Override
  public void unbind() {
    TestFrament target = this.target;
    // Clearing this.target first makes a second unbind throw before it reaches the listener
    // fields, which are already null by then.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only fields that hold views are cleared. The int colors and String values assigned at the
    // end of the constructor stay set on the fragment.
    target.mHeadImgView = null;
    target.mImgChangeView = null;
    target.mTestLineOut = null;
    target.mTestDashBoard = null;
    target.mHeartTipFormat = null;
    target.mHRVTipFormat = null;
    target.mSpo2hTipTv = null;
    target.mDashBoardSpo2h = null;
    target.mAssemblySpo2hTextValue = null;
    target.mAssemblyLineViewSpo2h = null;
    target.mDashBoardHeart = null;
    target.mAssemblyHeartTextValue = null;
    target.mAssemblyLineViewHeart = null;
    target.mDashBoardBlood = null;
    target.mAssemblyBloodTextValue = null;
    target.mAssemblyLineViewBlood = null;
    target.mDashBoardHRV = null;
    target.mAssemblyHrvTextValue = null;
    target.mAssemblyLineViewHrv = null;
    target.mAdcLineView = null;
    target.mBatteryImageView = null;
    target.mScrollView = null;
    target.mConnectStatusImg = null;
    target.mDeviceNameTv = null;
    target.mArrowImg = null;

    // Each listener captures target, so removing them breaks the path from the view tree back to
    // the fragment. The removal order differs from the order in the constructor, which does not
    // matter because each view is handled on its own.
    view7f0801ac.setOnClickListener(null);
    view7f0801ac = null;
    view7f0800d7.setOnClickListener(null);
    view7f0800d7 = null;
    view7f0801a0.setOnClickListener(null);
    view7f0801a0 = null;
    view7f08019e.setOnClickListener(null);
    view7f08019e = null;
    view7f08019d.setOnClickListener(null);
    view7f08019d = null;
    view7f08019f.setOnClickListener(null);
    view7f08019f = null;
    view7f0801aa.setOnClickListener(null);
    view7f0801aa = null;
    view7f0801ab.setOnClickListener(null);
    view7f0801ab = null;
    view7f080100.setOnClickListener(null);
    view7f080100 = null;
    view7f0800ec.setOnClickListener(null);
    view7f0800ec = null;
    view7f0800e6.setOnClickListener(null);
    view7f0800e6 = null;
    view7f0800fa.setOnClickListener(null);
    view7f0800fa = null;
    view7f0800a0.setOnClickListener(null);
    view7f0800a0 = null;
  }
}
