/*
 * Collects a name and password for encrypting, or a password and target folder for decrypting,
 * depending on actionType, and hands them to an OnSubmitListener. The constructor only stores
 * arguments. onCreate inflates the layout and calls initView, which hides the controls the chosen
 * action doesn't use and, for decryption, fills the folder spinner from the database. The sure
 * button checks the fields for that action, then passes both text fields and the selected folder
 * to the listener. The dialog does not dismiss itself on submit; it passes itself to the listener
 * instead.
 */
package cn.tallevio.moying.custom_view;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;

import cn.tallevio.moying.R;
import cn.tallevio.moying.adapter.SpinnerAdapter;
import cn.tallevio.moying.constant.TypeConst;
import cn.tallevio.moying.data.local.db.MoYingDatabase;
import cn.tallevio.moying.data.model.Folder;

import com.vondear.rxtool.view.RxToast;

import java.io.File;
import java.util.List;

import org.apache.commons.lang3.StringUtils;

/**
 * 功能描述 通用输入Dialog
 */
public class InputDialog extends Dialog implements View.OnClickListener {

    private Context mContext;
    private int actionType;
    private Folder mCurrentFolder;
    /**
     * Folder chosen in the spinner; it is set only in decrypt mode, so encrypt submissions pass
     * null here.
     */
    private Folder mDecryptTargetFolder;
    private File mEncryptSourceFile;

    private Spinner mSpinner;
    private TextView mTvCancel;
    private TextView mTvSure;
    private EditText mEtFileName;
    private EditText mEtPassword;
    private LinearLayout mLlFolderName, mLlPassword;

    private SpinnerAdapter mSpinnerAdapter;

    private OnSubmitListener mOnSubmitListener;


    /**
     * currentFolder must be non-null when actionType is the decrypt code, because setSpinner reads
     * its file type.
     */
    public InputDialog(@NonNull Context context, int themeResId, int actionType, File encryptSourceFile, Folder currentFolder,
                       OnSubmitListener onSubmitListener) {

        super(context, themeResId);
        this.mContext = context;
        this.actionType = actionType;
        this.mCurrentFolder = currentFolder;
        this.mEncryptSourceFile = encryptSourceFile;
        this.mOnSubmitListener = onSubmitListener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        //加载布局
        setContentView(R.layout.file_process_dialog_input);
        // An outside touch won't close it, so the user leaves through cancel, back or whatever the
        // listener does.
        setCanceledOnTouchOutside(false);

        // initView must run after setContentView, because findViewById searches the inflated
        // layout and would find nothing before it.
        initView();

        //弹出时始终显示软键盘
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
    }

    /**
     * 功能描述 获取控件和数据
     */
    private void initView() {

        mSpinner = findViewById(R.id.spinner_folder);
        mTvCancel = findViewById(R.id.tv_input_cancel);
        mTvSure = findViewById(R.id.tv_input_sure);
        mEtFileName = findViewById(R.id.et_input_folder_name);
        mEtPassword = findViewById(R.id.et_input_password);
        mLlFolderName = findViewById(R.id.ll_input_folder_name);
        mLlPassword = findViewById(R.id.ll_input_password);


        // Only the encrypt and decrypt codes change visibility; any other actionType keeps the
        // layout's default visibility and skips the spinner setup.
        if (actionType == TypeConst.ActionType.ACTION_ENCRYPT.getCode()) {//加密
            mSpinner.setVisibility(View.GONE);
        } else if (actionType == TypeConst.ActionType.ACTION_DECRYPT.getCode()) {//解密
            setSpinner();
            mLlFolderName.setVisibility(View.GONE);
        }


        mTvCancel.setOnClickListener(this);
        mTvSure.setOnClickListener(this);
    }

    /**
     * 功能描述 设置Spinner数据
     */
    private void setSpinner() {
        // Loads folders of the decrypt-folder type that share the current folder's file type.
        List<Folder> folders = MoYingDatabase.getFolderDao().findFolders(mCurrentFolder.getFileType(), TypeConst.FolderType.DECRYPT_FOLDER.getCode());
        if (folders != null && !folders.isEmpty()) {
            // Preselects the first folder so a submit without touching the spinner still has a
            // target; with a null or empty result the target stays null.
            mDecryptTargetFolder = folders.get(0);
        }
        SpinnerAdapter spinnerAdapter = new SpinnerAdapter(mContext, folders, R.layout.file_process_item_folder);
        mSpinner.setAdapter(spinnerAdapter);
        mSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view,
                                       int position, long id) {

                // Replaces the preselection whenever the user picks an entry.
                mDecryptTargetFolder = (Folder) parent.getItemAtPosition(position);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_input_cancel:
                dismiss();
                break;
            case R.id.tv_input_sure:
                if (actionType == TypeConst.ActionType.ACTION_DECRYPT.getCode()) {//解密
                    // Rejects an empty password or one containing any whitespace: "ab c" or " "
                    // shows a toast and keeps the dialog open, while "abc" passes. Only the
                    // password is checked because the name row is hidden in this mode.
                    if (StringUtils.isEmpty(mEtPassword.getText().toString())
                            || StringUtils.containsWhitespace(mEtPassword.getText().toString())) {
                        RxToast.info("密码不能含有空格或为空");
                        return;
                    }
                } else if (actionType == TypeConst.ActionType.ACTION_ENCRYPT.getCode()) {//加密
                    // Encrypt mode needs both fields non-empty and free of whitespace, so a name
                    // like "my file" blocks submission even when the password is valid.
                    if (StringUtils.isEmpty(mEtFileName.getText().toString())
                            || StringUtils.containsWhitespace(mEtFileName.getText().toString())
                            || StringUtils.isEmpty(mEtPassword.getText().toString())
                            || StringUtils.containsWhitespace(mEtPassword.getText().toString())) {
                        RxToast.info("输入不能含有空格或为空");
                        return;
                    }
                }

                //提交事件
                if (mOnSubmitListener != null) {
                    // The name text is read even in decrypt mode, where its row is hidden; the
                    // target folder is null unless setSpinner ran.
                    mOnSubmitListener.onClick(this, mEtFileName.getText().toString(), mEtPassword.getText().toString(),
                            mDecryptTargetFolder);
                }
                break;
        }
    }

    /**
     * 功能描述 点击提交按钮监听器
     */
    public interface OnSubmitListener {
        /**
         * 功能描述 点击提交按钮
         */
        void onClick(Dialog dialog, String name, String password, Folder targetFolder);

    }

}
