/*
 * Connects NewAccountActivity's annotated fields, click methods and strings to its layout. Each
 * required view is looked up under source and cast to its field type. Six clickable views get
 * DebouncingOnClickListener wrappers that call onClickImg, accuount, showPopBirthday or
 * startActivity, and four strings are loaded from resources. Each clickable view is also kept in
 * its own field, so that unbind can detach its listener after clearing the activity's view fields.
 */
package com.telnedor.oximeter.activity.register;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telnedor.oximeter.R;
import com.telnedor.oximeter.activity.BaseActivity_ViewBinding;
import com.telnedor.oximeter.view.HeadIconCircleImg;

public class NewAccountActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Held so that unbind can clear the activity's fields; it becomes null on unbind, which is how a
   * second unbind is detected.
   */
  private NewAccountActivity target;

  private View view7f080035;

  private View view7f080039;

  private View view7f080034;

  private View view7f080037;

  private View view7f080032;

  private View view7f0801c5;

  @UiThread
  public NewAccountActivity_ViewBinding(NewAccountActivity target) {
    // Binds against the window's decor view, so each id is searched for across the whole window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewAccountActivity_ViewBinding(final NewAccountActivity target, View source) {
    super(target, source);

    this.target = target;

    // findRequiredViewAsType fails when the id is missing or has a different type, and the field
    // name given is used in that error.
    target.mCameraImg = Utils.findRequiredViewAsType(source, R.id.account_head_camera, "field 'mCameraImg'", ImageView.class);
    View view;
    // One lookup serves both the field and the click method, and the description names both for
    // the error message.
    view = Utils.findRequiredView(source, R.id.account_man, "field 'mImgMan' and method 'onClickImg'");
    target.mImgMan = Utils.castView(view, R.id.account_man, "field 'mImgMan'", ImageView.class);
    view7f080035 = view;
    // DebouncingOnClickListener drops a click that follows another too closely, so a double tap
    // does not run onClickImg twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickImg(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.account_woman, "field 'mImgWoMan' and method 'onClickImg'");
    target.mImgWoMan = Utils.castView(view, R.id.account_woman, "field 'mImgWoMan'", ImageView.class);
    view7f080039 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickImg(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.account_head_img, "field 'mImgHead' and method 'onClickImg'");
    target.mImgHead = Utils.castView(view, R.id.account_head_img, "field 'mImgHead'", HeadIconCircleImg.class);
    view7f080034 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickImg(p0);
      }
    });
    target.mNewAccountLayout = Utils.findRequiredViewAsType(source, R.id.head_layout_new_account, "field 'mNewAccountLayout'", RelativeLayout.class);
    target.mAccountNameTv = Utils.findRequiredViewAsType(source, R.id.account_name, "field 'mAccountNameTv'", EditText.class);
    view = Utils.findRequiredView(source, R.id.account_next, "field 'mNextImg' and method 'accuount'");
    target.mNextImg = Utils.castView(view, R.id.account_next, "field 'mNextImg'", ImageView.class);
    view7f080037 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.accuount();
      }
    });
    view = Utils.findRequiredView(source, R.id.account_birthday, "field 'mBirthDayTv' and method 'showPopBirthday'");
    target.mBirthDayTv = Utils.castView(view, R.id.account_birthday, "field 'mBirthDayTv'", TextView.class);
    view7f080032 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showPopBirthday();
      }
    });
    // user_striaght has a click method but no field, so only the listener is set and the view is
    // kept.
    view = Utils.findRequiredView(source, R.id.user_striaght, "method 'startActivity'");
    view7f0801c5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.startActivity();
      }
    });

    // The strings are read from the source view's context resources and fill the activity's
    // BindString fields.
    Context context = source.getContext();
    Resources res = context.getResources();
    target.mStrNewAccount = res.getString(R.string.new_account);
    target.mPermissionStorage = res.getString(R.string.storage_no_permission);
    target.mPermissionCamera = res.getString(R.string.camera_no_permission);
    target.mAccountNameNull = res.getString(R.string.account_name_null);
  }

  @Override
  public void unbind() {
    NewAccountActivity target = this.target;
    // A second unbind finds target null and throws instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this point the activity's bound view fields are null, so none of them may be used once
    // unbind has run.
    target.mCameraImg = null;
    target.mImgMan = null;
    target.mImgWoMan = null;
    target.mImgHead = null;
    target.mNewAccountLayout = null;
    target.mAccountNameTv = null;
    target.mNextImg = null;
    target.mBirthDayTv = null;

    // Removing each listener stops the kept views from reaching the activity through the click
    // wrappers.
    view7f080035.setOnClickListener(null);
    view7f080035 = null;
    view7f080039.setOnClickListener(null);
    view7f080039 = null;
    view7f080034.setOnClickListener(null);
    view7f080034 = null;
    view7f080037.setOnClickListener(null);
    view7f080037 = null;
    view7f080032.setOnClickListener(null);
    view7f080032 = null;
    view7f0801c5.setOnClickListener(null);
    view7f0801c5 = null;

    // The base binding is unbound last, after this class has released its own views.
    super.unbind();
  }
}
