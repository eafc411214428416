/*
 * Asks for a new encryption password, its repeat and, when changing, the old password, and passes
 * all three raw strings to an OnSubmitListener without checking them. The action type given to the
 * constructor sets the title and whether the old-password row shows. In set mode the dialog can't
 * be closed by an outside touch or a back press, so only the listener's handling can close it.
 */
package cn.tallevio.moying.custom_view;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.tallevio.moying.R;
import cn.tallevio.moying.constant.TypeConst;

import com.vondear.rxtool.view.RxToast;

/**
 * The type SetEncryptPasswordDialog.
 *
 * Description: 设置应用加密密码Dialog
 */
public class SetEncryptPasswordDialog extends Dialog implements View.OnClickListener {

    private Context mContext;

    private EditText mEtPassword;
    private TextView mTvSubmit;
    private EditText mEtSurePassword;
    private EditText mEtOldPassword;
    private String mobile;
    private LinearLayout mLlOldPssword;
    private int mActionType;

    private TextView mTvTitle;


    private OnSubmitListener mOnSubmitListener;

    /**
     * This constructor and the cancelable one set no action type or listener, so mActionType stays
     * 0 and tapping submit passes nothing on.
     */
    public SetEncryptPasswordDialog(@NonNull Context context) {
        super(context);
        this.mContext = context;
    }

    public SetEncryptPasswordDialog(@NonNull Context context, int themeResId, int actionType,
                                    OnSubmitListener onSubmitListener) {
        super(context, themeResId);
        this.mContext = context;
        this.mActionType = actionType;
        this.mOnSubmitListener = onSubmitListener;
    }

    public SetEncryptPasswordDialog(@NonNull Context context, boolean cancelable, @Nullable DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        this.mContext = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        //加载布局
        setContentView(R.layout.home_dialog_set_encrypt_password);

        initView();
    }

    /**
     * 功能描述 获取控件
     */
    private void initView() {
        mEtPassword = findViewById(R.id.et_user_dialog_code);
        mTvSubmit = findViewById(R.id.tv_user_dialog_submit);
        mEtSurePassword = findViewById(R.id.et_user_sure_password);
        mEtOldPassword = findViewById(R.id.et_dialog_old_password);
        mTvTitle = findViewById(R.id.tv_dialog_set_pass_title);
        mLlOldPssword = findViewById(R.id.ll_dialog_set_enpass_old_password);

        // Set mode hides the old-password row and blocks outside-touch cancel; any other action
        // type is treated as a change, titled accordingly and closable by an outside touch.
        if (mActionType == TypeConst.ActionType.ACTION_PASSWORD_SET.getCode()) {
            mLlOldPssword.setVisibility(View.GONE);
            mTvTitle.setText("设置加密密码");
            setCanceledOnTouchOutside(false);
        } else {
            mTvTitle.setText("修改加密密码");
            setCanceledOnTouchOutside(true);
        }

        mTvSubmit.setOnClickListener(this);
    }

    /**
     * 功能描述 点击提交按钮
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_user_dialog_submit:
                if (mOnSubmitListener != null) {
                    // The old-password field is read in both modes, including set mode where its
                    // row is hidden; comparing the two new passwords is left to the listener.
                    mOnSubmitListener.onClick(this, mEtPassword.getText().toString(), mEtSurePassword.getText().toString(),
                            mEtOldPassword.getText().toString());
                }
                break;

        }
    }

    /**
     * 功能描述 点击返回按钮
     */
    @Override
    public void onBackPressed() {
        // In set mode a back press only shows a toast asking the user to set a password and leaves
        // the dialog open; in other modes back closes it normally.
        if (mActionType == TypeConst.ActionType.ACTION_PASSWORD_SET.getCode()) {
            RxToast.info("请设置加密密码");
            return;
        }

        super.onBackPressed();
    }

    /**
     * 功能描述 点击提交按钮监听器
     */
    public interface OnSubmitListener {
        /**
         * 功能描述 点击提交按钮
         */
        void onClick(Dialog dialog, String password, String repeatPassword, String oldPassword);
    }

}
