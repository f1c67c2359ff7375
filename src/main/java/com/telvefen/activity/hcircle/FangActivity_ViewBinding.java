/*
 * Binds FangActivity's five view fields from the layout and forwards back-button clicks to
 * onViewClicked. unbind clears both the fields and the listener.
 */
package com.telvefen.activity.hcircle;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telvefen.R;

public class FangActivity_ViewBinding implements Unbinder {
  private FangActivity target;

  private View viewIvMeBack;

  @UiThread
  public FangActivity_ViewBinding(FangActivity target) {
    // Uses the window's decor view as the search root, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FangActivity_ViewBinding(final FangActivity target, View source) {
    this.target = target;

    View view;
    // A missing id, or a view of another class, makes the lookup throw with the field named in the
    // message.
    target.tvMeTitle = Utils.findRequiredViewAsType(source, R.id.tv_me_title, "field 'tvMeTitle'", TextView.class);
    target.tvMeRight = Utils.findRequiredViewAsType(source, R.id.tv_me_right, "field 'tvMeRight'", TextView.class);
    target.ivFangPicture = Utils.findRequiredViewAsType(source, R.id.iv_fang_picture, "field 'ivFangPicture'", ImageView.class);
    target.tvFangTitle = Utils.findRequiredViewAsType(source, R.id.tv_fang_title, "field 'tvFangTitle'", TextView.class);
    target.tvFangDetail = Utils.findRequiredViewAsType(source, R.id.tv_fang_detail, "field 'tvFangDetail'", TextView.class);
    // The back button has no field on the activity. It is kept here only so unbind can detach its
    // listener.
    view = Utils.findRequiredView(source, R.id.iv_me_back, "method 'onViewClicked'");
    viewIvMeBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    FangActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes a repeated unbind fail at the check above.
    this.target = null;

    target.tvMeTitle = null;
    target.tvMeRight = null;
    target.ivFangPicture = null;
    target.tvFangTitle = null;
    target.tvFangDetail = null;

    viewIvMeBack.setOnClickListener(null);
    viewIvMeBack = null;
  }
}
