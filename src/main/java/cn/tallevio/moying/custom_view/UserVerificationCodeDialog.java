/*
 * Shows an image captcha fetched for one mobile number, lets the user type the code, and hands it
 * back through OnSubmitListener. onCreate inflates the layout and calls initView, which binds the
 * three views, registers this dialog as their click handler and starts the first image load.
 * Tapping the image loads it again, and tapping submit passes the dialog and the typed text to the
 * listener. The dialog never dismisses itself on submit; the listener receives it so it can do
 * that.
 */
package cn.tallevio.moying.custom_view;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.tallevio.moying.R;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;

/**
 * @Description: 用户手机验证码
 */
public class UserVerificationCodeDialog extends Dialog implements View.OnClickListener {

    /**
     * Kept for Glide.with in loadImage, which needs the context passed at construction.
     */
    private Context mContext;

    private ImageView mIvVerificationImage;
    private EditText mEtCode;
    private TextView mTvSubmit;

    /**
     * Number appended to the image URL; only the four-argument constructor sets it, as it does the
     * listener.
     */
    private String mobile;


    /**
     * Receives the dialog and the raw EditText text, which may be empty; nothing is trimmed or
     * checked before it is passed on.
     */
    public interface OnSubmitListener {
        void onClick(Dialog dialog, String verifyCode);
    }

    private OnSubmitListener mOnSubmitListener;

    public UserVerificationCodeDialog(@NonNull Context context) {
        super(context);
        this.mContext = context;
    }

    public UserVerificationCodeDialog(@NonNull Context context, int themeResId, String mobile, OnSubmitListener onSubmitListener) {
        super(context, themeResId);
        this.mContext = context;
        this.mOnSubmitListener = onSubmitListener;
        this.mobile = mobile;
    }

    public UserVerificationCodeDialog(@NonNull Context context, boolean cancelable, @Nullable DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        this.mContext = context;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.user_dialog_verification_code);
        setCanceledOnTouchOutside(true);
        initView();
        // Keeps the soft keyboard shown while the dialog is visible, so the user can type the code
        // at once.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
    }


    /**
     * 初始化布局
     */
    private void initView() {
        mIvVerificationImage = findViewById(R.id.iv_user_dialog_code_image);
        mEtCode = findViewById(R.id.et_user_dialog_code);
        mTvSubmit = findViewById(R.id.tv_user_dialog_submit);

        mTvSubmit.setOnClickListener(this);
        mIvVerificationImage.setOnClickListener(this);

        loadImage();
    }

    /**
     * 加载验证码图片
     */
    private void loadImage() {
        // Both caches are off, so every call, including each tap on the image, downloads a new
        // image instead of showing the last one.
        RequestOptions options = new RequestOptions();
        options.fitCenter()
                .skipMemoryCache(true)
                .diskCacheStrategy(DiskCacheStrategy.NONE);

        // The base comes from the system property moying.server when it is set, otherwise from a
        // built-in default; the mobile is appended to the query as is.
        Glide.with(mContext)
                .load(System.getProperty("moying.server", "http://ad.verify-server.example/") + "Code.jpg?h=50&mobile=" + mobile)
                .apply(options)
                .into(mIvVerificationImage);
    }


    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_user_dialog_submit:
                // With the one- or three-argument constructors no listener is set, so submit does
                // nothing.
                if (mOnSubmitListener != null) {
                    mOnSubmitListener.onClick(this, mEtCode.getText().toString());
                }
                break;
            case R.id.iv_user_dialog_code_image:
                loadImage();
                break;
        }
    }
}
