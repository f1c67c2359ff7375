/*
 * Binds HDetailActivity's seven view fields, including the reply list, from the layout and sends
 * back-button taps to onViewClicked. unbind clears the fields and the listener.
 */
package com.telvefen.activity.hcircle;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telvefen.R;

public class HDetailActivity_ViewBinding implements Unbinder {
  private HDetailActivity target;

  private View viewIvMeBack;

  @UiThread
  public HDetailActivity_ViewBinding(HDetailActivity target) {
    // Searches from the window's decor view, so this only works once the activity's content view
    // is set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HDetailActivity_ViewBinding(final HDetailActivity target, View source) {
    this.target = target;

    View view;
    // Every lookup is required: a missing id or a view of the wrong class throws, with the quoted
    // description naming the field.
    target.tvMeTitle = Utils.findRequiredViewAsType(source, R.id.tv_me_title, "field 'tvMeTitle'", TextView.class);
    target.tvMeRight = Utils.findRequiredViewAsType(source, R.id.tv_me_right, "field 'tvMeRight'", TextView.class);
    target.ivHdetailPicture = Utils.findRequiredViewAsType(source, R.id.iv_hdetail_picture, "field 'ivHdetailPicture'", ImageView.class);
    target.tvHdetailTitle = Utils.findRequiredViewAsType(source, R.id.tv_hdetail_title, "field 'tvHdetailTitle'", TextView.class);
    target.tvHdetailArea = Utils.findRequiredViewAsType(source, R.id.tv_hdetail_area, "field 'tvHdetailArea'", TextView.class);
    target.tvHdetailContent = Utils.findRequiredViewAsType(source, R.id.tv_hdetail_content, "field 'tvHdetailContent'", TextView.class);
    target.rvHdetailReply = Utils.findRequiredViewAsType(source, R.id.rv_hdetail_reply, "field 'rvHdetailReply'", RecyclerView.class);
    // The back button is kept only in viewIvMeBack, for unbind. The activity has no field for it.
    view = Utils.findRequiredView(source, R.id.iv_me_back, "method 'onViewClicked'");
    viewIvMeBack = view;
    // The debouncing listener ignores taps that follow another debounced tap too closely, so a
    // double tap finishes the activity once.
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
    HDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before clearing makes a second unbind throw at the check above.
    this.target = null;

    target.tvMeTitle = null;
    target.tvMeRight = null;
    target.ivHdetailPicture = null;
    target.tvHdetailTitle = null;
    target.tvHdetailArea = null;
    target.tvHdetailContent = null;
    target.rvHdetailReply = null;

    viewIvMeBack.setOnClickListener(null);
    viewIvMeBack = null;
  }
}
