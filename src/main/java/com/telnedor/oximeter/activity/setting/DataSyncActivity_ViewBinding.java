/*
 * Binds only a resource string: the data sync activity's title is read from the source view's
 * resources, with no views or listeners, so there is nothing extra to release on unbind.
 */
package com.telnedor.oximeter.activity.setting;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;

import com.telnedor.oximeter.R;
import com.telnedor.oximeter.activity.BaseActivity_ViewBinding;

public class DataSyncActivity_ViewBinding extends BaseActivity_ViewBinding {

    public DataSyncActivity_ViewBinding(DataSyncActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public DataSyncActivity_ViewBinding(DataSyncActivity target, View source) {
        super(target, source);

        Context context = source.getContext();
        Resources res = context.getResources();
        target.titleStr = res.getString(R.string.setting_data_sync);
    }
}
