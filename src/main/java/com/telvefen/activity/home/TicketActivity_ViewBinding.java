/*
 * Binds TicketActivity's five view fields to its layout and makes iv_me_back call the activity's
 * no-argument onViewClicked(). unbind() clears those fields and the one listener, and throws if
 * the binding was already released.
 */
package com.telvefen.activity.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telvefen.R;

public class TicketActivity_ViewBinding implements Unbinder {
    private TicketActivity target;
    /**
     * The back view is kept apart from the activity field so its listener can still be removed
     * during unbind().
     */
    private View ivMeBackView;

    @UiThread
    public TicketActivity_ViewBinding(TicketActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public TicketActivity_ViewBinding(final TicketActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.iv_me_back, "field 'ivMeBack' and method 'onViewClicked'");
        target.ivMeBack = Utils.castView(view, R.id.iv_me_back, "field 'ivMeBack'", ImageView.class);
        ivMeBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // The clicked view is not forwarded because the activity's handler takes no
                // argument.
                target.onViewClicked();
            }
        });
        target.tvMeTitle = Utils.findRequiredViewAsType(source, R.id.tv_me_title, "field 'tvMeTitle'", TextView.class);
        target.tvMeRight = Utils.findRequiredViewAsType(source, R.id.tv_me_right, "field 'tvMeRight'", TextView.class);
        // ticketWb and tickerProgress must exist in the layout with these classes, or construction
        // throws IllegalStateException.
        target.ticketWb = Utils.findRequiredViewAsType(source, R.id.ticket_wb, "field 'ticketWb'", WebView.class);
        target.tickerProgress = Utils.findRequiredViewAsType(source, R.id.ticker_progress, "field 'tickerProgress'", ProgressBar.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        TicketActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivMeBack = null;
        target.tvMeTitle = null;
        target.tvMeRight = null;
        target.ticketWb = null;
        target.tickerProgress = null;

        // Clearing the listener drops the anonymous listener's hold on the activity before the
        // view reference is released.
        ivMeBackView.setOnClickListener(null);
        ivMeBackView = null;
    }
}
