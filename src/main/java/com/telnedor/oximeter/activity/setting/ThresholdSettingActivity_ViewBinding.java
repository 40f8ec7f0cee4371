/*
 * Wires ThresholdSettingActivity to its layout in the ButterKnife style. The constructor first
 * builds the base binding through super. It then looks up every annotated view by id, casts it and
 * stores it in the activity's package-private fields. It also attaches checked-change listeners
 * that forward to the four toggle methods and resolves the string resources. unbind reverses this
 * by nulling the activity fields, detaching the listeners and then calling the base unbind, and a
 * binding can be unbound only once.
 */
package com.telnedor.oximeter.activity.setting;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import butterknife.internal.Utils;

import com.telnedor.oximeter.R;
import com.telnedor.oximeter.activity.BaseActivity_ViewBinding;
import com.telnedor.oximeter.view.RulerView;

public class ThresholdSettingActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Held until unbind, which clears it so that a second unbind call can be detected.
   */
  private ThresholdSettingActivity target;

  /**
   * Kept only so unbind can remove the listeners from these buttons, because the typed fields on
   * the activity are nulled before that happens.
   */
  private View spo2hToggleView;
  private View heartToggleView;
  private View bloodToggleView;
  private View hrvToggleView;

  /**
   * Searches from the window's decor view, so the activity's content must already be in place or
   * the required lookups below fail.
   */
  public ThresholdSettingActivity_ViewBinding(ThresholdSettingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ThresholdSettingActivity_ViewBinding(ThresholdSettingActivity target, View source) {
    // The base class's bindings are resolved before this class's own fields.
    super(target, source);

    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has a different type, and the
    // quoted text names the field in that error.
    target.mThreshLodSpo2hTv = Utils.findRequiredViewAsType(source, R.id.threshlod_spo2h, "field 'mThreshLodSpo2hTv'", TextView.class);
    target.mThresholdHeartTv = Utils.findRequiredViewAsType(source, R.id.threshlod_heart, "field 'mThresholdHeartTv'", TextView.class);
    target.mThresholdBloodTv = Utils.findRequiredViewAsType(source, R.id.threshlod_blood, "field 'mThresholdBloodTv'", TextView.class);
    target.mThresholdhrvTv = Utils.findRequiredViewAsType(source, R.id.threshlod_hrv, "field 'mThresholdhrvTv'", TextView.class);
    target.mLeftTvSpo2h = Utils.findRequiredViewAsType(source, R.id.spo2h_left_tv, "field 'mLeftTvSpo2h'", TextView.class);
    target.mRightTvSpo2h = Utils.findRequiredViewAsType(source, R.id.spo2h_right_tv, "field 'mRightTvSpo2h'", TextView.class);
    target.mRulerViewSpo2h = Utils.findRequiredViewAsType(source, R.id.spo2h_rulerview, "field 'mRulerViewSpo2h'", RulerView.class);
    target.mLeftTvHeart = Utils.findRequiredViewAsType(source, R.id.heart_left_tv, "field 'mLeftTvHeart'", TextView.class);
    target.mRightTvHeart = Utils.findRequiredViewAsType(source, R.id.heart_right_tv, "field 'mRightTvHeart'", TextView.class);
    target.mRulerViewHeart = Utils.findRequiredViewAsType(source, R.id.heart_rulerview, "field 'mRulerViewHeart'", RulerView.class);
    target.mLeftTvBlood = Utils.findRequiredViewAsType(source, R.id.blood_left_tv, "field 'mLeftTvBlood'", TextView.class);
    target.mRightTvBlood = Utils.findRequiredViewAsType(source, R.id.blood_right_tv, "field 'mRightTvBlood'", TextView.class);
    target.mRulerViewBlood = Utils.findRequiredViewAsType(source, R.id.blood_rulerview, "field 'mRulerViewBlood'", RulerView.class);
    target.mLeftTvHRV = Utils.findRequiredViewAsType(source, R.id.hrv_left_tv, "field 'mLeftTvHRV'", TextView.class);
    target.mRightTvHRV = Utils.findRequiredViewAsType(source, R.id.hrv_right_tv, "field 'mRightTvHRV'", TextView.class);
    target.mRulerViewHRV = Utils.findRequiredViewAsType(source, R.id.hrv_rulerview, "field 'mRulerViewHRV'", RulerView.class);
    target.mReativeSpo2h = Utils.findRequiredViewAsType(source, R.id.layout_spo2h, "field 'mReativeSpo2h'", RelativeLayout.class);
    // Each toggle is looked up as a plain View first, so the same reference can be cast for the
    // field, remembered for unbind and given a listener.
    view = Utils.findRequiredView(source, R.id.spo2h_toggle, "field 'mSpo2hToggle' and method 'spo2hToggle'");
    target.mSpo2hToggle = Utils.castView(view, R.id.spo2h_toggle, "field 'mSpo2hToggle'", ToggleButton.class);
    spo2hToggleView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.spo2hToggle();
      }
    });
    view = Utils.findRequiredView(source, R.id.heart_toggle, "field 'mHeartToggle' and method 'heartToggle'");
    target.mHeartToggle = Utils.castView(view, R.id.heart_toggle, "field 'mHeartToggle'", ToggleButton.class);
    heartToggleView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.heartToggle();
      }
    });
    target.mReativeHeart = Utils.findRequiredViewAsType(source, R.id.layout_heart, "field 'mReativeHeart'", RelativeLayout.class);
    target.mReativeBlood = Utils.findRequiredViewAsType(source, R.id.layout_blood, "field 'mReativeBlood'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.blood_toggle, "field 'mBloodToggle' and method 'bloodToggle'");
    target.mBloodToggle = Utils.castView(view, R.id.blood_toggle, "field 'mBloodToggle'", ToggleButton.class);
    bloodToggleView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.bloodToggle();
      }
    });
    target.mReativeHrv = Utils.findRequiredViewAsType(source, R.id.layout_hrv, "field 'mReativeHrv'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.hrv_toggle, "field 'mHrvToggle' and method 'hrvToggle'");
    target.mHrvToggle = Utils.castView(view, R.id.hrv_toggle, "field 'mHrvToggle'", ToggleButton.class);
    hrvToggleView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.hrvToggle();
      }
    });

    // Strings are resolved through the source view's context, so they follow that context's
    // configuration, such as its locale.
    Context context = source.getContext();
    Resources res = context.getResources();
    target.mStrTestSpo2h = res.getString(R.string.test_spo2h);
    target.mStrTestHeart = res.getString(R.string.test_heart);
    target.mStrTestBlood = res.getString(R.string.test_blood);
    target.mStrTestHrv = res.getString(R.string.test_hrv);
    target.mStrRateFormat = res.getString(R.string.acty_threshold_rate_format);
    target.mStrHrvFormat = res.getString(R.string.acty_threshold_hrv_format);
    target.titleStr = res.getString(R.string.title_threshold);
  }

  @Override
  public void unbind() {
    ThresholdSettingActivity target = this.target;
    // A second unbind fails here because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mThreshLodSpo2hTv = null;
    target.mThresholdHeartTv = null;
    target.mThresholdBloodTv = null;
    target.mThresholdhrvTv = null;
    target.mLeftTvSpo2h = null;
    target.mRightTvSpo2h = null;
    target.mRulerViewSpo2h = null;
    target.mLeftTvHeart = null;
    target.mRightTvHeart = null;
    target.mRulerViewHeart = null;
    target.mLeftTvBlood = null;
    target.mRightTvBlood = null;
    target.mRulerViewBlood = null;
    target.mLeftTvHRV = null;
    target.mRightTvHRV = null;
    target.mRulerViewHRV = null;
    target.mReativeSpo2h = null;
    target.mSpo2hToggle = null;
    target.mHeartToggle = null;
    target.mReativeHeart = null;
    target.mReativeBlood = null;
    target.mBloodToggle = null;
    target.mReativeHrv = null;
    target.mHrvToggle = null;

    ((CompoundButton) spo2hToggleView).setOnCheckedChangeListener(null);
    spo2hToggleView = null;
    ((CompoundButton) heartToggleView).setOnCheckedChangeListener(null);
    heartToggleView = null;
    ((CompoundButton) bloodToggleView).setOnCheckedChangeListener(null);
    bloodToggleView = null;
    ((CompoundButton) hrvToggleView).setOnCheckedChangeListener(null);
    hrvToggleView = null;

    // The base unbind runs last, after this class's own fields and listeners are cleared.
    super.unbind();
  }
}
