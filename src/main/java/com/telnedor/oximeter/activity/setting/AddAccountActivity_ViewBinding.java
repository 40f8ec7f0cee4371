/*
 * Wires the add-account screen's layout to its activity. Each required view is looked up in the
 * source view and stored in the activity's field. Clickable ones get a debouncing listener that
 * calls the matching activity method, and the screen's strings are read from resources at the end
 * of construction. Construction must finish before the activity touches these fields. unbind
 * reverses it exactly once, nulling the activity fields and detaching every listener so the views
 * stop calling the activity.
 */
package com.telnedor.oximeter.activity.setting;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telnedor.oximeter.R;
import com.telnedor.oximeter.activity.BaseActivity_ViewBinding;
import com.telnedor.oximeter.view.HeadIconCircleImg;

public class AddAccountActivity_ViewBinding extends BaseActivity_ViewBinding {
    /**
     * Kept only so unbind can reach the activity; it is null after unbind, which is how a second
     * unbind is detected.
     */
    private AddAccountActivity target;

    /**
     * Each View field holds a clicked view so unbind can remove its listener; several of them have
     * no field in the activity.
     */
    private View addView;

    private View deleteView;

    private View sexView;

    private View headView;

    private View nameView;

    private View birthdayView;

    private View saveView;

    /**
     * Uses the window's decor view as the root, so every id below must exist somewhere in the
     * activity's window.
     */
    public AddAccountActivity_ViewBinding(AddAccountActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public AddAccountActivity_ViewBinding(final AddAccountActivity target, View source) {
        super(target, source);

        this.target = target;

        View view;
        // findRequiredView throws when the id is missing, so a layout without this view fails here
        // rather than later; the description string only appears in that error message.
        view = Utils.findRequiredView(source, R.id.acccount_new_add, "field 'mAddTv' and method 'addNewAccount'");
        // castView throws if the found view is not a TextView.
        target.mAddTv = Utils.castView(view, R.id.acccount_new_add, "field 'mAddTv'", TextView.class);
        addView = view;
        // The debouncing listener drops a click that arrives before it resets, so a quick double
        // tap calls addNewAccount once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.addNewAccount();
            }
        });
        view = Utils.findRequiredView(source, R.id.acccount_new_delete, "field 'mDeleteTv' and method 'onDelete'");
        target.mDeleteTv = Utils.castView(view, R.id.acccount_new_delete, "field 'mDeleteTv'", TextView.class);
        deleteView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onDelete();
            }
        });
        // These views are only read or updated by the activity, so they get a typed field and no
        // listener.
        target.mHeadIconCircleImg = Utils.findRequiredViewAsType(source, R.id.profile_content_head, "field 'mHeadIconCircleImg'", HeadIconCircleImg.class);
        target.mSexTv = Utils.findRequiredViewAsType(source, R.id.profile_content_sex, "field 'mSexTv'", TextView.class);
        target.mBirthDayTv = Utils.findRequiredViewAsType(source, R.id.profile_content_birthday, "field 'mBirthDayTv'", TextView.class);
        target.mAddAccountLayout = Utils.findRequiredViewAsType(source, R.id.head_layout_detail, "field 'mAddAccountLayout'", RelativeLayout.class);
        target.mNameTv = Utils.findRequiredViewAsType(source, R.id.profile_content_name, "field 'mNameTv'", TextView.class);
        // The clickable profile rows are bound only to methods; the activity keeps no field for
        // them.
        view = Utils.findRequiredView(source, R.id.profile_sex, "method 'selectSex'");
        sexView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.selectSex();
            }
        });
        view = Utils.findRequiredView(source, R.id.profile_head, "method 'selectHead'");
        headView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.selectHead();
            }
        });
        view = Utils.findRequiredView(source, R.id.profile_name, "method 'selectName'");
        nameView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.selectName();
            }
        });
        view = Utils.findRequiredView(source, R.id.profile_birthday, "method 'showPopBirthday'");
        birthdayView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.showPopBirthday();
            }
        });
        // The right-hand header text acts as the save button.
        view = Utils.findRequiredView(source, R.id.head_img_right_tv, "method 'save'");
        saveView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.save();
            }
        });

        // Resources come from the source view's context, so the strings follow that context's
        // language and configuration.
        Context context = source.getContext();
        Resources res = context.getResources();
        target.titlStr = res.getString(R.string.add_account);
        target.mSaveStr = res.getString(R.string.add_account_save);
        target.mStrMan = res.getString(R.string.man);
        target.mStrWoMan = res.getString(R.string.woman);
        target.mPermissionStorage = res.getString(R.string.storage_no_permission);
        target.mPermissionCamera = res.getString(R.string.camera_no_permission);
        target.mStringInputStr = res.getString(R.string.add_account_input);
    }

    @Override
    public void unbind() {
        // Copying target and nulling the field before anything else lets a second call throw
        // IllegalStateException instead of failing on nulls.
        AddAccountActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.mAddTv = null;
        target.mDeleteTv = null;
        target.mHeadIconCircleImg = null;
        target.mSexTv = null;
        target.mBirthDayTv = null;
        target.mAddAccountLayout = null;
        target.mNameTv = null;

        // Listeners are removed so views that outlive the binding no longer call into or hold the
        // activity.
        addView.setOnClickListener(null);
        addView = null;
        deleteView.setOnClickListener(null);
        deleteView = null;
        sexView.setOnClickListener(null);
        sexView = null;
        headView.setOnClickListener(null);
        headView = null;
        nameView.setOnClickListener(null);
        nameView = null;
        birthdayView.setOnClickListener(null);
        birthdayView = null;
        saveView.setOnClickListener(null);
        saveView = null;

        // The base class unbinds last, after this class has released its own views and listeners.
        super.unbind();
    }
}
