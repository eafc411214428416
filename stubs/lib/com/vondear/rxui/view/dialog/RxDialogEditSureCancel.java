// Stand-in for RxUI's RxDialogEditSureCancel: a dialog with title, one text field and "取消"/"确定" buttons.
package com.vondear.rxui.view.dialog;

import android.content.Context;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

public class RxDialogEditSureCancel extends RxDialogBase {

    private final EditText mEditText;
    private final TextView mCancelView;
    private final TextView mSureView;

    public RxDialogEditSureCancel(Context context) {
        super(context);
        mEditText = new EditText(context);
        mEditText.setSingleLine(true);
        mRoot.addView(mEditText, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT));
        LinearLayout row = addButtonRow();
        mCancelView = addButton(row, "取消");
        mSureView = addButton(row, "确定");
    }

    public EditText getEditText() {
        return mEditText;
    }

    public TextView getSureView() {
        return mSureView;
    }

    public TextView getCancelView() {
        return mCancelView;
    }
}
