/*
 * Connects the settings screen's views to a SettingFrament instance. The constructor finds each
 * view by id under the given root, stores the header image and arrow in the fragment's fields, and
 * adds click handlers that pass taps on to fragment methods. It keeps its own reference to every
 * clickable view so that unbind can later remove those handlers and clear the fragment's fields.
 * unbind may be called only once.
 */
package com.telnedor.oximeter.fragment;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telnedor.oximeter.R;
import com.telnedor.oximeter.view.HeadIconCircleImg;

public class SettingFrament_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until the first unbind call; a second call sees null and throws.
   */
  private SettingFrament target;

  /**
   * This field and the five View fields below it are kept only so unbind can remove the click
   * listener set on each view.
   */
  private View view7f080163;

  private View view7f08015b;

  private View view7f080162;

  private View view7f080174;

  private View view7f080161;

  private View view7f08015a;

  public SettingFrament_ViewBinding(final SettingFrament target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing under source, and castView throws if the view
    // is not a HeadIconCircleImg. Either exception quotes the description string. The header is
    // both a stored field and a click source, and it passes the clicked view to showPopupWindow.
    target.mHeadImgView = Utils.castView(view = Utils.findRequiredView(source, R.id.setting_head, "field 'mHeadImgView' and method 'showPopupWindow'"), R.id.setting_head, "field 'mHeadImgView'", HeadIconCircleImg.class);
    view7f080163 = view;
    // Debounced listener: repeat taps that come in quickly are dropped. Each listener captures
    // target, which ties the view to the fragment.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showPopupWindow(p0);
      }
    });
    target.mArrowImg = Utils.findRequiredViewAsType(source, R.id.setting_head_arrow, "field 'mArrowImg'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.setting_account, "method 'toAccount'");
    view7f08015b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toAccount();
      }
    });
    view = Utils.findRequiredView(source, R.id.setting_device, "method 'toDevice'");
    view7f080162 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toDevice();
      }
    });
    view = Utils.findRequiredView(source, R.id.setting_threshold, "method 'toThresholdSetting'");
    view7f080174 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toThresholdSetting();
      }
    });
    view = Utils.findRequiredView(source, R.id.setting_data_sync, "method 'toDataSync'");
    view7f080161 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toDataSync();
      }
    });
    view = Utils.findRequiredView(source, R.id.setting_aboutus, "method 'toAbout'");
    view7f08015a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toAbout();
      }
    });
  }

  @Override
  public void unbind() {
    SettingFrament target = this.target;
    // Clearing this.target before anything else makes a repeated unbind fail at once, instead of
    // calling setOnClickListener on fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mHeadImgView = null;
    target.mArrowImg = null;

    // Removing each listener breaks the link from the view tree back to the fragment that the
    // captured target creates.
    view7f080163.setOnClickListener(null);
    view7f080163 = null;
    view7f08015b.setOnClickListener(null);
    view7f08015b = null;
    view7f080162.setOnClickListener(null);
    view7f080162 = null;
    view7f080174.setOnClickListener(null);
    view7f080174 = null;
    view7f080161.setOnClickListener(null);
    view7f080161 = null;
    view7f08015a.setOnClickListener(null);
    view7f08015a = null;
  }
}
