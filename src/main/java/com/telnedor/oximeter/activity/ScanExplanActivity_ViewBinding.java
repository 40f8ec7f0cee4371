/*
 * Binds ScanExplanActivity's right header text view, its click handler and three strings, starting
 * from the decor view when only the activity is given and running the base class bindings first
 * through super. findRequiredView throws with the given description if an id is missing from the
 * layout. unbind works in reverse: it clears the field and the listener, then the base bindings.
 * Because target is set to null on the first call, a second call throws.
 */
package com.telnedor.oximeter.activity;

import android.content.res.Resources;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telnedor.oximeter.R;

public class ScanExplanActivity_ViewBinding extends BaseActivity_ViewBinding {
    private ScanExplanActivity target;
    private View checkFineLocationView;
    public ScanExplanActivity_ViewBinding(ScanExplanActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public ScanExplanActivity_ViewBinding(final ScanExplanActivity target, View view) {
        super(target, view);
        this.target = target;
        target.mRightTv = Utils.findRequiredViewAsType(view,R.id.head_img_right_tv,"field 'mRightTv'", TextView.class);
        View clickView = Utils.findRequiredView(view,R.id.account_scan_1,"method 'checkFineLocation'");
        checkFineLocationView = clickView;
        // DebouncingOnClickListener ignores repeat clicks that arrive before it resets, so a quick
        // double tap calls checkFineLocation only once.
        clickView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.checkFineLocation();
            }
        });

        Resources resources = view.getContext().getResources();
        target.titleScanStr = resources.getString(R.string.setting_ble_scan);
        target.titleSkipStr = resources.getString(R.string.skip);
        target.mLocalPermissionStr = resources.getString(R.string.location_no_permission);
    }

    @Override
    public void unbind() {
        ScanExplanActivity target=this.target;
        if (target==null)throw new IllegalStateException("Bindings already cleared.");
        this.target=null;

        target.mRightTv=null;
        checkFineLocationView.setOnClickListener(null);
        checkFineLocationView=null;
        super.unbind();
    }
}
