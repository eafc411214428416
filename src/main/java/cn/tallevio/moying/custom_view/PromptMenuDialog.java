/*
 * Shows a menu of file actions for one list item and reports the tapped action as a
 * TypeConst.ActionType code, together with the item position given at construction, to an
 * OnSubmitListener. initView chooses which of the eight menu entries are visible from dialogType.
 * onClick maps each entry's view id to its action code. The dialog neither performs the action nor
 * dismisses itself; it passes itself to the listener.
 */
package cn.tallevio.moying.custom_view;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import cn.tallevio.moying.R;
import cn.tallevio.moying.constant.TypeConst;

/**
 * 功能描述 操作提示菜单
 */
public class PromptMenuDialog extends Dialog implements View.OnClickListener {

    private Context mContext;
    /**
     * Index of the item the menu was opened for; it never changes and is echoed back in every
     * callback.
     */
    private int position;
    private int dialogType;

    private TextView mTvDelete;
    private TextView mTvDecrypt;
    private TextView mTvRename;
    private TextView mTvOpen;
    private TextView mTvMove, mTvShareFriend, mTvShareCircle;
    private TextView mTvMultipleSelect;

    private OnSubmitListener mOnSubmitListener;

    public PromptMenuDialog(@NonNull Context context, int themeResId, int dialogType, int position,
                            OnSubmitListener onSubmitListener) {
        super(context, themeResId);
        this.mContext = context;
        this.position = position;
        this.mOnSubmitListener = onSubmitListener;
        this.dialogType = dialogType;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        //加载布局
        setContentView(R.layout.file_process_dialog_prompt);
        // A touch outside closes this menu, unlike the input dialog.
        setCanceledOnTouchOutside(true);

        initView();
    }

    /**
     * 功能描述 初始化控件
     */
    private void initView() {
        //获取控件
        mTvDelete = findViewById(R.id.tv_file_process_dialog_delete);
        mTvDecrypt = findViewById(R.id.tv_file_process_dialog_decrypt);
        mTvRename = findViewById(R.id.tv_file_process_dialog_rename);
        mTvMove = findViewById(R.id.tv_file_process_dialog_move);
        mTvOpen = findViewById(R.id.tv_file_process_dialog_open);
        mTvShareFriend = findViewById(R.id.tv_share_friend);
        mTvShareCircle = findViewById(R.id.tv_share_circle);
        mTvMultipleSelect = findViewById(R.id.tv_file_process_dialog_select);

        // The three checks run in order and only hide or relabel views, so a later check never
        // brings back a view an earlier one hid. The invite-share type keeps just the two share
        // entries; every other type hides those and keeps the file actions for the next checks to
        // trim.
        if (dialogType != TypeConst.DialogType.INVITE_SHARE.getCode()) {
            mTvShareFriend.setVisibility(View.GONE);
            mTvShareCircle.setVisibility(View.GONE);
        } else {
            mTvMove.setVisibility(View.GONE);
            mTvOpen.setVisibility(View.GONE);
            mTvRename.setVisibility(View.GONE);
            mTvDecrypt.setVisibility(View.GONE);
            mTvDelete.setVisibility(View.GONE);
            mTvMultipleSelect.setVisibility(View.GONE);
        }

        // For types other than folder and decrypted file, the open entry is relabelled as share
        // but still reports ACTION_OPEN; folder and decrypted-file types lose the decrypt entry
        // instead.
        if (dialogType != TypeConst.DialogType.FOLDER.getCode()
                && dialogType != TypeConst.DialogType.DECRYPT_FILE.getCode()) {
            mTvOpen.setText("分 享");
        } else {
            mTvDecrypt.setVisibility(View.GONE);
        }

        // Folders also drop move, open and multi-select, leaving rename and delete among the file
        // actions.
        if (dialogType == TypeConst.DialogType.FOLDER.getCode()) {
            mTvMove.setVisibility(View.GONE);
            mTvOpen.setVisibility(View.GONE);
            mTvMultipleSelect.setVisibility(View.GONE);
        }

        // Listeners go on all eight views whatever their visibility; a GONE view cannot be tapped,
        // so hidden entries never fire.
        mTvDelete.setOnClickListener(this);
        mTvDecrypt.setOnClickListener(this);
        mTvRename.setOnClickListener(this);
        mTvMove.setOnClickListener(this);
        mTvOpen.setOnClickListener(this);
        mTvMultipleSelect.setOnClickListener(this);
        mTvShareFriend.setOnClickListener(this);
        mTvShareCircle.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // Each case sends its own action code; any other view id produces no callback.
        switch (view.getId()) {
            case R.id.tv_file_process_dialog_decrypt:
                if (mOnSubmitListener != null) {
                    mOnSubmitListener.onClick(this, TypeConst.ActionType.ACTION_DECRYPT.getCode(), position);
                }
                break;

            case R.id.tv_file_process_dialog_delete:
                if (mOnSubmitListener != null) {
                    mOnSubmitListener.onClick(this, TypeConst.ActionType.ACTION_DELETE.getCode(), position);
                }
                break;

            case R.id.tv_file_process_dialog_move:
                if (mOnSubmitListener != null) {
                    mOnSubmitListener.onClick(this, TypeConst.ActionType.ACTION_MOVE.getCode(), position);
                }
                break;

            case R.id.tv_file_process_dialog_open:
                if (mOnSubmitListener != null) {
                    mOnSubmitListener.onClick(this, TypeConst.ActionType.ACTION_OPEN.getCode(), position);
                }
                break;

            case R.id.tv_file_process_dialog_rename:
                if (mOnSubmitListener != null) {
                    mOnSubmitListener.onClick(this, TypeConst.ActionType.ACTION_RENAME.getCode(), position);
                }
                break;

            case R.id.tv_file_process_dialog_select:
                if (mOnSubmitListener != null) {
                    mOnSubmitListener.onClick(this, TypeConst.ActionType.ACTION_MULTIPAL_SELECT.getCode(), position);
                }
                break;
            case R.id.tv_share_friend:
                if (mOnSubmitListener != null) {
                    mOnSubmitListener.onClick(this, TypeConst.ActionType.ACTION_SHARE_FRIEND.getCode(), position);
                }
                break;
            case R.id.tv_share_circle:
                if (mOnSubmitListener != null) {
                    mOnSubmitListener.onClick(this, TypeConst.ActionType.ACTION_SHARE_CIRCLE.getCode(), position);
                }
                break;
        }
    }

    /**
     * 功能描述 点击提交按钮监听器
     */
    public interface OnSubmitListener {
        /**
         * 功能描述 提交事件监听器
         */
        void onClick(Dialog dialog, int actionType, int position);
    }
}
