/* Stand-in for Flipboard's bottomsheet (com.flipboard.bottomsheet), which no registry serves: only the members this app calls. */
package com.flipboard.bottomsheet;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * Holds the screen's content and, on demand, a sheet view at its bottom over the content, with a
 * dimmed backdrop between them; tapping the backdrop dismisses the sheet.
 */
public class BottomSheetLayout extends FrameLayout {

    private final View dim;
    private View sheetView;

    public BottomSheetLayout(Context context) {
        this(context, null);
    }

    public BottomSheetLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        dim = new View(context);
        dim.setBackgroundColor(Color.argb(0x66, 0, 0, 0));
        dim.setClickable(true);
        dim.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dismissSheet();
            }
        });
    }

    /** Shows {@code sheetView} at the bottom over the content, replacing a sheet already shown. */
    public void showWithSheetView(View sheetView) {
        if (this.sheetView != null) {
            dismissSheet();
        }
        ViewGroup oldParent = (ViewGroup) sheetView.getParent();
        if (oldParent != null) {
            oldParent.removeView(sheetView);
        }
        LayoutParams lp;
        ViewGroup.LayoutParams given = sheetView.getLayoutParams();
        if (given instanceof MarginLayoutParams) {
            lp = new LayoutParams((MarginLayoutParams) given);
        } else if (given != null) {
            lp = new LayoutParams(given);
        } else {
            lp = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        }
        if (lp.height == LayoutParams.MATCH_PARENT) {
            lp.height = LayoutParams.WRAP_CONTENT;
        }
        lp.gravity = Gravity.BOTTOM;
        addView(dim, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        addView(sheetView, lp);
        this.sheetView = sheetView;
    }

    /** Removes the sheet, if one is shown. */
    public void dismissSheet() {
        if (sheetView == null) {
            return;
        }
        removeView(sheetView);
        removeView(dim);
        sheetView = null;
    }

    public boolean isSheetShowing() {
        return sheetView != null;
    }
}
