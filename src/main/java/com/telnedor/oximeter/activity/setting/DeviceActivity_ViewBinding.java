/*
 * Connects the device screen's layout to DeviceActivity. Five views are stored in its fields. The
 * disconnect label and the firmware-update row get debouncing click listeners that call disConnect
 * and dfuActivity, and five strings are loaded from resources. unbind undoes this once, clearing
 * the fields and both listeners.
 */
package com.telnedor.oximeter.activity.setting;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telnedor.oximeter.R;
import com.telnedor.oximeter.activity.BaseActivity_ViewBinding;

public class DeviceActivity_ViewBinding extends BaseActivity_ViewBinding {
    /**
     * Held for unbind; it is nulled there so a repeated call is caught.
     */
    private DeviceActivity target;

    private View disconnectView;

    private View dfuView;

    public DeviceActivity_ViewBinding(DeviceActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public DeviceActivity_ViewBinding(final DeviceActivity target, View source) {
        super(target, source);

        this.target = target;

        View view;
        target.mDeviceImg = Utils.findRequiredViewAsType(source, R.id.device_img, "field 'mDeviceImg'", ImageView.class);
        target.mDeviceNameTv = Utils.findRequiredViewAsType(source, R.id.device_name, "field 'mDeviceNameTv'", TextView.class);
        target.mDeviceAddressTv = Utils.findRequiredViewAsType(source, R.id.device_address, "field 'mDeviceAddressTv'", TextView.class);
        target.mDeviceVersionTv = Utils.findRequiredViewAsType(source, R.id.device_version, "field 'mDeviceVersionTv'", TextView.class);
        // This view is both a field and a click target, so it is found once, cast to TextView, and
        // also kept in disconnectView.
        view = Utils.findRequiredView(source, R.id.device_disconnect, "field 'mDisconnectAddressTv' and method 'disConnect'");
        target.mDisconnectAddressTv = Utils.castView(view, R.id.device_disconnect, "field 'mDisconnectAddressTv'", TextView.class);
        disconnectView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.disConnect();
            }
        });
        // The update row has no activity field; dfuView is the only reference used to detach its
        // listener.
        view = Utils.findRequiredView(source, R.id.dfu_layout, "method 'dfuActivity'");
        dfuView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.dfuActivity();
            }
        });

        // These fill the string fields that DeviceActivity reads for its title, request body and
        // toasts.
        Context context = source.getContext();
        Resources res = context.getResources();
        target.titleStr = res.getString(R.string.setting_device);
        target.appNameStr = res.getString(R.string.app_name);
        target.deviceUnConnectStr = res.getString(R.string.device_unconnect);
        target.noNetWorkStr = res.getString(R.string.no_network);
        target.currentVersionIsNewStr = res.getString(R.string.cuurent_version_isnew);
    }

    @Override
    public void unbind() {
        // A second unbind finds target null and throws IllegalStateException.
        DeviceActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.mDeviceImg = null;
        target.mDeviceNameTv = null;
        target.mDeviceAddressTv = null;
        target.mDeviceVersionTv = null;
        target.mDisconnectAddressTv = null;

        // Detaching the listeners stops late clicks from calling into an activity that has already
        // unbound.
        disconnectView.setOnClickListener(null);
        disconnectView = null;
        dfuView.setOnClickListener(null);
        dfuView = null;

        super.unbind();
    }
}
