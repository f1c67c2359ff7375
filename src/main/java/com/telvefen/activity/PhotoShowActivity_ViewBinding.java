/*
 * Binds PhotoShowActivity's single pager field from the layout and clears it on unbind. No click
 * listeners are involved.
 */
package com.telvefen.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telvefen.R;

public class PhotoShowActivity_ViewBinding implements Unbinder {
  private PhotoShowActivity target;

  @UiThread
  public PhotoShowActivity_ViewBinding(PhotoShowActivity target) {
    // Searches the window's decor view, so the content view must be set first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PhotoShowActivity_ViewBinding(PhotoShowActivity target, View source) {
    this.target = target;

    target.vpPhotoshow = Utils.findRequiredViewAsType(source, R.id.vp_photoshow, "field 'vpPhotoshow'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PhotoShowActivity target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vpPhotoshow = null;
  }
}
