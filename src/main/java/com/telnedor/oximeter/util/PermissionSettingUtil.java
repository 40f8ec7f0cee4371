package com.telnedor.oximeter.util;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

/**
 * Opens the system settings page of this app, where the user grants what was refused.
 */
public class PermissionSettingUtil {
    private final Activity mActivity;

    public PermissionSettingUtil(Activity activity) {
        this.mActivity = activity;
    }

    public void toPerssionUI() {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.fromParts("package", mActivity.getPackageName(), null));
        mActivity.startActivity(intent);
    }
}
