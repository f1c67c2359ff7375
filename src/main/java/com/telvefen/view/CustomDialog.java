/*
 * Inflates dialog_custom and offers chainable setters for the message and the two buttons, so a
 * caller can build the dialog in one expression and then show it.
 */
package com.telvefen.view;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.telvefen.R;

/**
 * A question with a left and a right button.
 */
public class CustomDialog extends Dialog {
    private final TextView tvDetail;
    private final TextView tvLeft;
    private final TextView tvRight;

    public CustomDialog(Context context) {
        super(context);
        setContentView(R.layout.dialog_custom);
        tvDetail = findViewById(R.id.tv_dialog_detail);
        tvLeft = findViewById(R.id.tv_dialog_left);
        tvRight = findViewById(R.id.tv_dialog_right);
    }

    public CustomDialog setDetial(String detail) {
        tvDetail.setText(detail);
        return this;
    }

    /**
     * The listener alone decides what a tap does; nothing here dismisses the dialog, so the
     * listener has to call dismiss itself.
     */
    public CustomDialog setLeftOnClick(View.OnClickListener listener, String text) {
        tvLeft.setText(text);
        tvLeft.setOnClickListener(listener);
        return this;
    }

    public CustomDialog setRightOnClick(View.OnClickListener listener, String text) {
        tvRight.setText(text);
        tvRight.setOnClickListener(listener);
        return this;
    }
}
