/*
 * Lists the files directly inside a folder path in a RecyclerView, lets the user tick them, and
 * hands the ticked files to a delete callback. onCreate binds views in initView before initData
 * builds the list, since initData needs the RecyclerView. Each row is a FileTmp wrapper whose
 * checked flag drives the adapter. mSelectedFile holds the same File objects as the actual
 * selection. Item taps and the select-all toggle update both together and then refresh the
 * adapter. The dialog itself neither deletes files nor dismisses itself.
 */
package cn.tallevio.moying.custom_view;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.tallevio.moying.R;
import cn.tallevio.moying.adapter.MultiSelectAdapter;
import cn.tallevio.moying.data.model.FileTmp;
import cn.tallevio.moying.util.LogUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.vondear.rxtool.RxFileTool;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * The type MultiSelectDialog.
 * <p>
 * Description:  加密文件多选Dialog
 */
public class MultiSelectDialog extends Dialog implements View.OnClickListener {

    private Context mContext;
    private MultiSelectAdapter mAdapter;

    private TextView mTvTitle;
    private LinearLayout mLlDelete;
    private LinearLayout mLlAll;
    private ImageView mIvAll;
    private RecyclerView mRvFileList;
    private String mFolderPath;
    /**
     * Tracks only the select-all toggle; individual row taps don't change it.
     */
    private boolean checkAll = false; // 是否全选
    /**
     * Passed to the delete callback as this same list object.
     */
    private List<File> mSelectedFile = new ArrayList<>();// 选中要删除的文件列表
    private List<FileTmp> sourceFiles = new ArrayList<>();// 加密文件列表

    private SubmitLisenter submitLisenter;

    public MultiSelectDialog(@NonNull Context context, int themeResId,
                             String folderPath, SubmitLisenter submitLisenter) {
        super(context, themeResId);
        this.mContext = context;
        this.mFolderPath = folderPath;
        this.submitLisenter = submitLisenter;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // 加载布局
        setContentView(R.layout.file_process_dialog_multi_select);
        // Must follow initView, because initData calls setAdapter on mRvFileList.
        initView();
        initData();

    }

    /**
     * 介绍 初始化数据
     */
    private void initData() {
        List<File> sources = RxFileTool.listFilesInDir(mFolderPath);
        for (File file :
                sources) {
            // Every file starts unchecked, matching the empty mSelectedFile.
            FileTmp item = new FileTmp();
            item.setFile(file);
            item.setChecked(false);
            sourceFiles.add(item);
        }

        mAdapter = new MultiSelectAdapter(R.layout.file_process_item_multi_select, sourceFiles);

        mAdapter.openLoadAnimation();

        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Toggles one row. File.equals compares paths, so contains and remove match the
                // entry added for this row earlier; tapping a row twice leaves the list and the
                // flag as they began.
                if (mSelectedFile.contains(sourceFiles.get(position).getFile())) {
                    mSelectedFile.remove(sourceFiles.get(position).getFile());
                    sourceFiles.get(position).setChecked(false);
                } else {
                    mSelectedFile.add(sourceFiles.get(position).getFile());
                    sourceFiles.get(position).setChecked(true);
                }
                LogUtil.d("选中的文件", mSelectedFile.toString());
                // Rebinds all rows so the changed checked state shows.
                adapter.notifyDataSetChanged();
            }
        });

        mRvFileList.setAdapter(mAdapter);

        mRvFileList.setLayoutManager(new LinearLayoutManager(getContext()));
    }

    /**
     * 功能描述 初始化控件
     */
    private void initView() {
        mTvTitle = findViewById(R.id.tv_multi_select_title);
        mLlDelete = findViewById(R.id.ll_multi_select_delete);
        mLlAll = findViewById(R.id.ll_multi_select_all);
        mIvAll = findViewById(R.id.iv_multi_select_check_all);
        mRvFileList = findViewById(R.id.rv_multi_select_file_list);

        mLlDelete.setOnClickListener(this);
        mLlAll.setOnClickListener(this);
    }


    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_multi_select_all:
                clickCheckAll();
                break;
            case R.id.ll_multi_select_delete:
                // Called with the current selection even when nothing is ticked.
                submitLisenter.delete(this, mSelectedFile);
                break;

        }
    }

    /**
     * Flips between all and none: with 3 files and 1 ticked, the first call adds the other 2 and
     * ticks all three; the next call removes all 3 and clears every flag.
     */
    private void clickCheckAll() {
        if (checkAll) {
            for (FileTmp file :
                    sourceFiles) {
                if (mSelectedFile.contains(file.getFile())) {
                    mSelectedFile.remove(file.getFile());
                }
                file.setChecked(false);
            }
            mIvAll.setImageResource(R.drawable.file_process_multi_select_no_all);
        } else {
            for (FileTmp file :
                    sourceFiles) {
                // The contains check keeps a file already picked by a tap from being added a
                // second time.
                if (!mSelectedFile.contains(file.getFile())) {
                    mSelectedFile.add(file.getFile());
                }
                file.setChecked(true);
            }
            mIvAll.setImageResource(R.drawable.file_process_multi_select_all);
        }
        // Flipped only after the loops, so the next call takes the other branch.
        checkAll = !checkAll;
        mAdapter.notifyDataSetChanged();
    }

    public interface SubmitLisenter {
        void delete(Dialog dialog, List<File> selectsFile);
    }
}
