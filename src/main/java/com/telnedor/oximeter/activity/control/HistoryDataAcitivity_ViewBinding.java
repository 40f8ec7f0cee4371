/*
 * Binds HistoryDataAcitivity's views, click handlers, colours and strings from a source view
 * through ButterKnife, then undoes all of it in unbind. The constructor first lets
 * BaseActivity_ViewBinding bind the base fields and then fills each annotated field of the
 * activity. The arrows and the share button get debounced listeners that call onDatePre,
 * onDateNext and shareImg. Colours and strings are read from the source view's context. unbind may
 * run only once: it clears the fields, removes the three listeners and then calls the base unbind.
 */
package com.telnedor.oximeter.activity.control;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telnedor.oximeter.R;
import com.telnedor.oximeter.activity.BaseActivity_ViewBinding;
import com.telnedor.oximeter.view.AssemblyLineHistoryView;

public class HistoryDataAcitivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * The activity being bound. Once unbind sets it to null, the binding is marked as cleared.
   */
  private HistoryDataAcitivity target;

  /**
   * view7f0800a9, view7f0800a8 and view7f08008e keep the pre arrow, the next arrow and the share
   * button so that unbind can remove their listeners.
   */
  private View view7f0800a9;

  private View view7f0800a8;

  private View view7f08008e;

  public HistoryDataAcitivity_ViewBinding(HistoryDataAcitivity target) {
    // The window's decor view is the source, so the lookup covers every view in the activity's
    // window.
    this(target, target.getWindow().getDecorView());
  }

  public HistoryDataAcitivity_ViewBinding(final HistoryDataAcitivity target, View source) {
    // The base class binds its own fields first, and the fields below follow.
    super(target, source);

    this.target = target;

    View view;
    // findRequiredViewAsType throws IllegalStateException when the id is missing or the view has
    // another type; the quoted text names the field in that message.
    target.mDateTv = Utils.findRequiredViewAsType(source, R.id.history_detail_date, "field 'mDateTv'", TextView.class);
    target.mTimeTv = Utils.findRequiredViewAsType(source, R.id.history_detail_time, "field 'mTimeTv'", TextView.class);
    target.mHmTv = Utils.findRequiredViewAsType(source, R.id.history_detail_hmstr, "field 'mHmTv'", TextView.class);
    target.mTitleSpo2hTv = Utils.findRequiredViewAsType(source, R.id.history_title_spo2h, "field 'mTitleSpo2hTv'", TextView.class);
    // The same view serves both the field and the click handler, so it is looked up once and then
    // cast.
    view = Utils.findRequiredView(source, R.id.history_detail_date_pre, "field 'mImgPre' and method 'onDatePre'");
    target.mImgPre = Utils.castView(view, R.id.history_detail_date_pre, "field 'mImgPre'", ImageView.class);
    view7f0800a9 = view;
    // DebouncingOnClickListener drops further clicks until the current one has been handled on the
    // main thread, so a double tap does not step the index twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDatePre();
      }
    });
    view = Utils.findRequiredView(source, R.id.history_detail_date_next, "field 'mImgNext' and method 'onDateNext'");
    target.mImgNext = Utils.castView(view, R.id.history_detail_date_next, "field 'mImgNext'", ImageView.class);
    view7f0800a8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDateNext();
      }
    });
    target.mSpo2hMaxTv = Utils.findRequiredViewAsType(source, R.id.history_value_spo2h_max, "field 'mSpo2hMaxTv'", TextView.class);
    target.mSpo2hMinTv = Utils.findRequiredViewAsType(source, R.id.history_value_spo2h_min, "field 'mSpo2hMinTv'", TextView.class);
    target.mSpo2hAveTv = Utils.findRequiredViewAsType(source, R.id.history_value_spo2h_ave, "field 'mSpo2hAveTv'", TextView.class);
    target.mHeartMaxTv = Utils.findRequiredViewAsType(source, R.id.history_value_pr_max, "field 'mHeartMaxTv'", TextView.class);
    target.mHeartMinTv = Utils.findRequiredViewAsType(source, R.id.history_value_pr_min, "field 'mHeartMinTv'", TextView.class);
    target.mHeartAveTv = Utils.findRequiredViewAsType(source, R.id.history_value_pr_ave, "field 'mHeartAveTv'", TextView.class);
    target.mBloodMaxTv = Utils.findRequiredViewAsType(source, R.id.history_value_pi_max, "field 'mBloodMaxTv'", TextView.class);
    target.mBloodMinTv = Utils.findRequiredViewAsType(source, R.id.history_value_pi_min, "field 'mBloodMinTv'", TextView.class);
    target.mBloodAveTv = Utils.findRequiredViewAsType(source, R.id.history_value_pi_ave, "field 'mBloodAveTv'", TextView.class);
    target.mHrvMaxTv = Utils.findRequiredViewAsType(source, R.id.history_value_hrv_max, "field 'mHrvMaxTv'", TextView.class);
    target.mHrvMinTv = Utils.findRequiredViewAsType(source, R.id.history_value_hrv_min, "field 'mHrvMinTv'", TextView.class);
    target.mHrvAveTv = Utils.findRequiredViewAsType(source, R.id.history_value_hrv_ave, "field 'mHrvAveTv'", TextView.class);
    target.mAssemblyLineViewSpo2h = Utils.findRequiredViewAsType(source, R.id.history_detail_spo2h, "field 'mAssemblyLineViewSpo2h'", AssemblyLineHistoryView.class);
    target.mAssemblyLineViewHeart = Utils.findRequiredViewAsType(source, R.id.history_detail_pr, "field 'mAssemblyLineViewHeart'", AssemblyLineHistoryView.class);
    target.mAssemblyLineViewBlood = Utils.findRequiredViewAsType(source, R.id.history_detail_pi, "field 'mAssemblyLineViewBlood'", AssemblyLineHistoryView.class);
    target.mAssemblyLineViewHrv = Utils.findRequiredViewAsType(source, R.id.history_detail_hrv, "field 'mAssemblyLineViewHrv'", AssemblyLineHistoryView.class);
    target.mHeadLayout = Utils.findRequiredViewAsType(source, R.id.head_layout_history, "field 'mHeadLayout'", RelativeLayout.class);
    target.mScrollView = Utils.findRequiredViewAsType(source, R.id.history_scrool_view, "field 'mScrollView'", NestedScrollView.class);
    // The share button has a click handler only, with no field in the activity.
    view = Utils.findRequiredView(source, R.id.head_img_right, "method 'shareImg'");
    view7f08008e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.shareImg();
      }
    });

    Context context = source.getContext();
    Resources res = context.getResources();
    // ContextCompat.getColor resolves each colour for the source's context. These ints are what
    // update passes to the charts.
    target.mBgColorSpo2h = ContextCompat.getColor(context, R.color.test_line_spo2h_bg);
    target.mFrontSpo2h = ContextCompat.getColor(context, R.color.test_line_spo2h);
    target.mBgColorHeart = ContextCompat.getColor(context, R.color.test_line_heart_bg);
    target.mFrontColorHeart = ContextCompat.getColor(context, R.color.test_line_heart);
    target.mBgColorBlood = ContextCompat.getColor(context, R.color.test_line_blood_bg);
    target.mFrontColorBlood = ContextCompat.getColor(context, R.color.test_line_blood);
    target.mBgColorHrv = ContextCompat.getColor(context, R.color.test_line_hrv_bg);
    target.mFrontColorHrv = ContextCompat.getColor(context, R.color.test_line_hrv);
    target.mStrDetail = res.getString(R.string.detail);
    target.mStrSpo2h = res.getString(R.string.test_spo2h);

  }

  @Override
  public void unbind() {
    HistoryDataAcitivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mDateTv = null;
    target.mTimeTv = null;
    target.mHmTv = null;
    target.mTitleSpo2hTv = null;
    target.mImgPre = null;
    target.mImgNext = null;
    target.mSpo2hMaxTv = null;
    target.mSpo2hMinTv = null;
    target.mSpo2hAveTv = null;
    target.mHeartMaxTv = null;
    target.mHeartMinTv = null;
    target.mHeartAveTv = null;
    target.mBloodMaxTv = null;
    target.mBloodMinTv = null;
    target.mBloodAveTv = null;
    target.mHrvMaxTv = null;
    target.mHrvMinTv = null;
    target.mHrvAveTv = null;
    target.mAssemblyLineViewSpo2h = null;
    target.mAssemblyLineViewHeart = null;
    target.mAssemblyLineViewBlood = null;
    target.mAssemblyLineViewHrv = null;
    target.mHeadLayout = null;
    target.mScrollView = null;

    // The anonymous listeners capture target, so they are removed here so that the views no longer
    // refer to the activity.
    view7f0800a9.setOnClickListener(null);
    view7f0800a9 = null;
    view7f0800a8.setOnClickListener(null);
    view7f0800a8 = null;
    view7f08008e.setOnClickListener(null);
    view7f08008e = null;

    // The base bindings are cleared last, the reverse of the order used in the constructor.
    super.unbind();
  }
}
