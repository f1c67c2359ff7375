/*
 * Sends clicks on SendFragment's two form buttons to its onViewClicked, through listeners that
 * filter out rapid repeat clicks. SendFragment has no bound fields, so nothing is written into it.
 * unbind undoes this once: it detaches both listeners and drops its references.
 */
package com.telvefen.fragment.fang;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telvefen.R;

public class SendFragment_ViewBinding implements Unbinder {
  private SendFragment target;

  /**
   * Kept only so that unbind can detach the listeners again.
   */
  private View viewRbSendFang;
  private View viewRbSendInformation;

  @UiThread
  public SendFragment_ViewBinding(final SendFragment target, View source) {
    this.target = target;

    View view;
    // Throws if the layout has no such view, naming the method in the message.
    view = Utils.findRequiredView(source, R.id.rb_send_fang, "method 'onViewClicked'");
    viewRbSendFang = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_send_information, "method 'onViewClicked'");
    viewRbSendInformation = view;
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
    SendFragment target = this.target;
    // Clearing target below makes any second unbind end here with this exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;


    viewRbSendFang.setOnClickListener(null);
    viewRbSendFang = null;
    viewRbSendInformation.setOnClickListener(null);
    viewRbSendInformation = null;
  }
}
