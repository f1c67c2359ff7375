/*
 * Binds CircleStoreShowActivity's nine view fields from its layout. Clicks on five of them, the
 * store image, back, small image, address and phone, go to the activity's onViewClicked along with
 * the clicked view, so the activity can branch on its id. Each clickable view is kept in its own
 * field so that unbind can detach exactly those listeners. unbind clears the activity's fields,
 * then the listeners, and it rejects a second call.
 */
package com.telvefen.activity;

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
import com.telvefen.view.CircleImageView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class CircleStoreShowActivity_ViewBinding implements Unbinder {
  private CircleStoreShowActivity target;

  /**
   * One field per clickable view. Each keeps its view only so unbind can remove that view's
   * listener.
   */
  private View view2131296634;

  private View view2131296635;

  private View view2131297227;

  private View view2131297223;

  private View view2131296633;

  @UiThread
  public CircleStoreShowActivity_ViewBinding(CircleStoreShowActivity target) {
    // Looks views up from the window's decor view, so the layout must already be set on the
    // activity.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CircleStoreShowActivity_ViewBinding(final CircleStoreShowActivity target, View source) {
    this.target = target;

    View view;
    // The store image gets a listener too, although onViewClicked has no case for its id, so its
    // taps arrive there and do nothing.
    view = Utils.findRequiredView(source, R.id.iv_store_img, "field 'ivStoreImg' and method 'onViewClicked'");
    target.ivStoreImg = Utils.castView(view, R.id.iv_store_img, "field 'ivStoreImg'", ImageView.class);
    view2131296634 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passes the tapped view on, and onViewClicked picks its branch from that view's id.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_store_back, "field 'ivStoreBack' and method 'onViewClicked'");
    target.ivStoreBack = Utils.castView(view, R.id.iv_store_back, "field 'ivStoreBack'", ImageView.class);
    view2131296633 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_store_small, "field 'ivStoreSmall' and method 'onViewClicked'");
    // The cast checks that the view really is a CircleImageView. A layout holding another type
    // fails here, during binding.
    target.ivStoreSmall = Utils.castView(view, R.id.iv_store_small, "field 'ivStoreSmall'", CircleImageView.class);
    view2131296635 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without click handling are looked up and cast in a single step.
    target.tvStoreName = Utils.findRequiredViewAsType(source, R.id.tv_store_name, "field 'tvStoreName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_store_address, "field 'tvStoreAddress' and method 'onViewClicked'");
    target.tvStoreAddress = Utils.castView(view, R.id.tv_store_address, "field 'tvStoreAddress'", TextView.class);
    view2131297223 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvStoreAddressTip = Utils.findRequiredViewAsType(source, R.id.tv_store_address_tip, "field 'tvStoreAddressTip'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_store_phone, "field 'tvStorePhone' and method 'onViewClicked'");
    target.tvStorePhone = Utils.castView(view, R.id.tv_store_phone, "field 'tvStorePhone'", TextView.class);
    view2131297227 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.storeRecycler = Utils.findRequiredViewAsType(source, R.id.store_recycler, "field 'storeRecycler'", RecyclerView.class);
    // The activity attaches its refresh and load-more listeners to this layout in initView, so it
    // must be bound before initView runs.
    target.storeRefresh = Utils.findRequiredViewAsType(source, R.id.store_refresh, "field 'storeRefresh'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CircleStoreShowActivity target = this.target;
    // Once target is null, unbind has already run, and calling it again throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivStoreImg = null;
    target.ivStoreBack = null;
    target.ivStoreSmall = null;
    target.tvStoreName = null;
    target.tvStoreAddress = null;
    target.tvStoreAddressTip = null;
    target.tvStorePhone = null;
    target.storeRecycler = null;
    target.storeRefresh = null;

    // Each listener is removed and then its field is nulled. A repeat call never gets this far
    // because the target check fails first.
    view2131296634.setOnClickListener(null);
    view2131296634 = null;
    view2131296633.setOnClickListener(null);
    view2131296633 = null;
    view2131296635.setOnClickListener(null);
    view2131296635 = null;
    view2131297223.setOnClickListener(null);
    view2131297223 = null;
    view2131297227.setOnClickListener(null);
    view2131297227 = null;
  }
}
