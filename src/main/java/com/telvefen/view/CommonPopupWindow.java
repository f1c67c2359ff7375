package com.telvefen.view;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.PopupWindow;

/**
 * A popup of the given layout and size; subclasses find its views in initView and set their
 * listeners in initEvent.
 */
public abstract class CommonPopupWindow {
    private final View contentView;
    private final PopupWindow popupWindow;

    public CommonPopupWindow(Context context, int layoutRes, int width, int height) {
        contentView = LayoutInflater.from(context).inflate(layoutRes, null, false);
        popupWindow = new PopupWindow(contentView, width, height, true);
        popupWindow.setBackgroundDrawable(new ColorDrawable(0xFFFFFFFF));
        popupWindow.setOutsideTouchable(true);
        initView();
        initEvent();
    }

    protected abstract void initView();

    protected abstract void initEvent();

    public View getContentView() {
        return contentView;
    }

    public PopupWindow getPopupWindow() {
        return popupWindow;
    }

    /**
     * Shows the popup under the anchor, moved by xoff and yoff.
     */
    public void showBashOfAnchor(View anchor, LayoutGravity layoutGravity, int xoff, int yoff) {
        popupWindow.showAsDropDown(anchor, xoff, yoff);
    }

    /**
     * Where the popup stands against its anchor: vertical and horizontal flags in one int.
     */
    public static class LayoutGravity {
        private int layoutGravity;

        public LayoutGravity(int gravity) {
            layoutGravity = gravity;
        }

        public void setVertGravity(int gravity) {
            layoutGravity = (layoutGravity & 0x7F) | gravity;
        }

        public void setHoriGravity(int gravity) {
            layoutGravity = (layoutGravity & ~0x7F) | gravity;
        }
    }
}
