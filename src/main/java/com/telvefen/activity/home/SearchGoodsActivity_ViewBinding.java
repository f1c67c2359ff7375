/*
 * Fills SearchGoodsActivity's six @BindView fields and routes taps on the back image and the add
 * button to its onViewClicked. The clicked view is passed on, so the activity can tell them apart
 * by id. The lookup root is the given view, or the activity's decor view in the one-argument form.
 * unbind must follow exactly one bind. It clears the target so a repeat call throws, nulls the
 * fields, then removes both debouncing listeners through the views it kept.
 */
package com.telvefen.activity.home;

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

public class SearchGoodsActivity_ViewBinding implements Unbinder {
  private SearchGoodsActivity target;

  /**
   * The clickable views are kept here, not in the activity, since only their listeners need
   * undoing.
   */
  private View viewMeBack;

  private View viewGoodsAdd;

  @UiThread
  public SearchGoodsActivity_ViewBinding(SearchGoodsActivity target) {
    // Delegates with the decor view, so the activity's layout must already be inflated.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SearchGoodsActivity_ViewBinding(final SearchGoodsActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or the view is not of the given class,
    // naming the field in the message.
    target.tvMeTitle = Utils.findRequiredViewAsType(source, R.id.tv_me_title, "field 'tvMeTitle'", TextView.class);
    target.ivGoodsImg = Utils.findRequiredViewAsType(source, R.id.iv_goods_img, "field 'ivGoodsImg'", ImageView.class);
    target.tvGoodsName = Utils.findRequiredViewAsType(source, R.id.tv_goods_name, "field 'tvGoodsName'", TextView.class);
    target.tvGoodsPrice = Utils.findRequiredViewAsType(source, R.id.tv_goods_price, "field 'tvGoodsPrice'", TextView.class);
    target.tvGoodsContent = Utils.findRequiredViewAsType(source, R.id.tv_goods_content, "field 'tvGoodsContent'", TextView.class);
    target.goodsCommentRv = Utils.findRequiredViewAsType(source, R.id.goods_comment_rv, "field 'goodsCommentRv'", RecyclerView.class);
    // Bound for the click only; no field receives it.
    view = Utils.findRequiredView(source, R.id.iv_me_back, "method 'onViewClicked'");
    viewMeBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_goods_add, "method 'onViewClicked'");
    viewGoodsAdd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchGoodsActivity target = this.target;
    // Guards against a second unbind, since the target is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvMeTitle = null;
    target.ivGoodsImg = null;
    target.tvGoodsName = null;
    target.tvGoodsPrice = null;
    target.tvGoodsContent = null;
    target.goodsCommentRv = null;

    // Listeners are removed after the fields are nulled, using the views held in this object.
    viewMeBack.setOnClickListener(null);
    viewMeBack = null;
    viewGoodsAdd.setOnClickListener(null);
    viewGoodsAdd = null;
  }
}
