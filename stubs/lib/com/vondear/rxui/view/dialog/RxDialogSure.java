// Stand-in for RxUI's RxDialogSure: a dialog with title, content and one "确定" button.
package com.vondear.rxui.view.dialog;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

public class RxDialogSure extends RxDialogBase {

    private final TextView mContentView;
    private final TextView mSureView;

    public RxDialogSure(Context context) {
        super(context);
        mContentView = addText(15);
        mSureView = addButton(addButtonRow(), "确定");
    }

    public void setContent(String content) {
        mContentView.setText(content);
    }

    public TextView getContentView() {
        return mContentView;
    }

    public TextView getSureView() {
        return mSureView;
    }

    public void setSureListener(View.OnClickListener listener) {
        mSureView.setOnClickListener(listener);
    }
}
