/*
 * Butter Knife binding that links each of the six developer buttons to its BackActivity handler
 * and removes these links again on unbind. The superclass constructor runs first and binds the
 * shared header views and the back button. unbind clears this class's links first and then hands
 * over to the superclass. Each listener is a DebouncingOnClickListener, which drops a click that
 * comes right after another one.
 */
package com.telnedor.oximeter.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telnedor.oximeter.R;

public class BackActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Set to null by unbind; a null value marks the bindings as already cleared.
   */
  private BackActivity target;

  /**
   * These view fields exist only so unbind can detach their listeners.
   */
  private View readDeviceInfoView;

  private View readBatteryInfoView;

  private View readUiOrientationView;

  private View settingUiOrientationView;

  private View startListenDataView;

  private View stopListenDataView;

  public BackActivity_ViewBinding(BackActivity target) {
    // The search root is the window's decor view, so the content view must already be set, as
    // BaseActivity.onCreate does before ButterKnife.bind.
    this(target, target.getWindow().getDecorView());
  }

  public BackActivity_ViewBinding(final BackActivity target, View source) {
    // Must come first, so the header fields and the back listener are in place before the subclass
    // buttons are wired.
    super(target, source);

    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from the layout; the quoted text names the
    // handler in that error.
    view = Utils.findRequiredView(source, R.id.read_device_info, "method 'on_read_device_info'");
    readDeviceInfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // This calls the final constructor parameter, not the target field, so clearing the field
        // does not affect it; removing the listener does.
        target.on_read_device_info();
      }
    });
    view = Utils.findRequiredView(source, R.id.read_battery_info, "method 'on_read_battery_info'");
    readBatteryInfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.on_read_battery_info();
      }
    });
    view = Utils.findRequiredView(source, R.id.read_ui_orientation, "method 'on_read_ui_orientation'");
    readUiOrientationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.on_read_ui_orientation();
      }
    });
    view = Utils.findRequiredView(source, R.id.setting_ui_orientation, "method 'on_setting_ui_orientation'");
    settingUiOrientationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.on_setting_ui_orientation();
      }
    });
    view = Utils.findRequiredView(source, R.id.start_listen_data, "method 'on_start_listen_data'");
    startListenDataView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.on_start_listen_data();
      }
    });
    view = Utils.findRequiredView(source, R.id.stop_listen_data, "method 'on_stop_listen_data'");
    stopListenDataView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.on_stop_listen_data();
      }
    });
  }

  @Override
  public void unbind() {
    // A second unbind throws instead of running quietly.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Dropping each listener also drops the anonymous listener's reference to the activity.
    readDeviceInfoView.setOnClickListener(null);
    readDeviceInfoView = null;
    readBatteryInfoView.setOnClickListener(null);
    readBatteryInfoView = null;
    readUiOrientationView.setOnClickListener(null);
    readUiOrientationView = null;
    settingUiOrientationView.setOnClickListener(null);
    settingUiOrientationView = null;
    startListenDataView.setOnClickListener(null);
    startListenDataView = null;
    stopListenDataView.setOnClickListener(null);
    stopListenDataView = null;

    // The superclass runs last and clears the header fields and the back listener. It has its own
    // check against a second unbind.
    super.unbind();
  }
}
