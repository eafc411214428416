// Stand-in for RxUI's RxDialogSureCancel: a dialog with title, content and "取消"/"确定" buttons.
package com.vondear.rxui.view.dialog;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

public class RxDialogSureCancel extends RxDialogBase {

    private final TextView mContentView;
    private final TextView mCancelView;
    private final TextView mSureView;

    public RxDialogSureCancel(Context context) {
        super(context);
        mContentView = addText(15);
        LinearLayout row = addButtonRow();
        mCancelView = addButton(row, "取消");
        mSureView = addButton(row, "确定");
    }

    public void setContent(String content) {
        mContentView.setText(content);
    }

    public TextView getSureView() {
        return mSureView;
    }

    public TextView getCancelView() {
        return mCancelView;
    }

    public void setSure(String text) {
        mSureView.setText(text);
    }

    public void setCancel(String text) {
        mCancelView.setText(text);
    }

    public void setSureListener(View.OnClickListener listener) {
        mSureView.setOnClickListener(listener);
    }

    public void setCancelListener(View.OnClickListener listener) {
        mCancelView.setOnClickListener(listener);
    }
}
