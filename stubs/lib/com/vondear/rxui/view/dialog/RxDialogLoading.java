// Stand-in for RxUI's RxDialogLoading: a spinner with a line of text.
package com.vondear.rxui.view.dialog;

import android.content.Context;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

public class RxDialogLoading extends RxDialogBase {

    private final TextView mLoadingView;

    public RxDialogLoading(Context context) {
        super(context);
        mTitleView.setVisibility(android.view.View.GONE);
        mRoot.addView(new ProgressBar(context), new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT));
        mLoadingView = addText(15);
        mLoadingView.setText("加载中...");
    }

    public void setLoadingText(CharSequence text) {
        mLoadingView.setText(text);
    }
}
