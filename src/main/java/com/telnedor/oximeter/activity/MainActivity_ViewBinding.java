/*
 * Fills MainActivity's five @BindString fields from the context's resources when
 * ButterKnife.bind(activity) finds and creates this class. The activity and View constructors both
 * lead to the Context constructor; the View one uses the view's context. No views or listeners are
 * bound, so unbind has nothing to clear.
 */
package com.telnedor.oximeter.activity;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;

import butterknife.Unbinder;

import com.telnedor.oximeter.R;

public class MainActivity_ViewBinding implements Unbinder {

    public MainActivity_ViewBinding(MainActivity target){
        this(target,target);
    }

    @Deprecated
    public MainActivity_ViewBinding(MainActivity target,View source){
        this(target,source.getContext());
    }

    public MainActivity_ViewBinding(MainActivity target,Context context){
        Resources resources=context.getResources();
        target.mStrTabTest=resources.getString(R.string.main_home_test);
        target.mStrTabHistory=resources.getString(R.string.main_home_history);
        target.mStrTabSetting=resources.getString(R.string.main_home_setting);
        target.exitApp=resources.getString(R.string.exit_app);
        target.appNameStr=resources.getString(R.string.app_name);
    }

    @Override
    public void unbind() {

    }
}
