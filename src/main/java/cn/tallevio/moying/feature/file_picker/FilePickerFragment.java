/*
 * Lists the files for one picker tab, drawn from its folders and limited to those whose suffix
 * matches one of its suffixes, each shown as a row that toggles on tap. newInstance stores the
 * suffixes and folder paths as arguments, and loadData reads them, scans the folders, builds
 * unchecked FileTmp rows and wires up the adapter. Each toggle adds the row's File to, or removes
 * it from, FilePickerActivity.selectFiles, the list the activity returns on done.
 */
package cn.tallevio.moying.feature.file_picker;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.tallevio.moying.R;
import cn.tallevio.moying.adapter.FilePickerRecyclerAdapter;
import cn.tallevio.moying.base.BaseFragment;
import cn.tallevio.moying.data.model.FileTmp;
import cn.tallevio.moying.databinding.FilePickerFragmentBinding;
import cn.tallevio.moying.util.FileUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.vondear.rxtool.RxFileTool;

import java.io.File;
import java.io.FilenameFilter;
import java.util.ArrayList;
import java.util.List;

public class FilePickerFragment extends BaseFragment {

    private View mView;

    private FilePickerFragmentBinding mBinding;

    private FilePickerViewModel mViewModel;

    private FilePickerRecyclerAdapter mAdapter;

    private RecyclerView mRecyclerView;

    /**
     * Holds the rows for all of this tab's folders in scan order; adapter positions index into
     * this list.
     */
    private List<FileTmp> files = new ArrayList<>();

    private FilePickerActivity filePickerActivity = (FilePickerActivity) getActivity();

    private static final String CONST_SUFFIX = "CONST_PICKER_SUFFIX";
    private static final String CONST_FOLDER_PATH = "CONST_PICKER_FOLDER_PATH";

    /**
     * folderPath is varargs, so callers may pass one path, several or an array, and all are stored
     * as one string array.
     */
    public static FilePickerFragment newInstance(ArrayList<String> fileSuffix, String... folderPath) {
        Bundle args = new Bundle();
        FilePickerFragment fragment = new FilePickerFragment();
        args.putStringArray(CONST_FOLDER_PATH, folderPath);
        args.putStringArrayList(CONST_SUFFIX, fileSuffix);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mView = inflater.inflate(R.layout.file_picker_fragment, container, false);
        mBinding = DataBindingUtil.bind(mView);
        mViewModel = new FilePickerViewModel();
        mBinding.setViewModel(mViewModel);
        return mView;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void loadData() {
        super.loadData();
        // Must run before setAdapter below, because this call is what assigns mRecyclerView.
        initView();

        Bundle bundle = getArguments();
        String[] folderPath = bundle.getStringArray(CONST_FOLDER_PATH);
        ArrayList<String> suffixes = bundle.getStringArrayList(CONST_SUFFIX);

        FilenameFilter filter = new FilenameFilter() {
            @Override
            public boolean accept(File dir, String name) {
                // A name is accepted when FileUtil.getSuffix returns a string equal to any entry,
                // and the check uses equals, so it is case-sensitive. For example, suffixes
                // ["pdf", "doc"] accept a name whose getSuffix result is "doc" and reject one
                // whose result is "DOC".
                for (String suffix : suffixes) {
                    if (FileUtil.getSuffix(name).equals(suffix)) {
                        return true;
                    }
                }
                return false;
            }
        };

        for (int j = 0; j < folderPath.length; j++) {
            // A folder for which listFilesInDir returns null is skipped, and matches from the
            // remaining folders are appended in folder order.
            if (null != RxFileTool.listFilesInDir(folderPath[j])) {
                for (File f : RxFileTool.listFilesInDirWithFilter(folderPath[j], filter, false)){
                    FileTmp fileTmp = new FileTmp();
                    fileTmp.setFile(f);
                    fileTmp.setChecked(false);
                    files.add(fileTmp);
                }
            }
        }

        mAdapter = new FilePickerRecyclerAdapter(R.layout.file_picker_item, files);
        mAdapter.openLoadAnimation();
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The selection list is updated from the flag's old value before the flag flips,
                // which keeps the list and the flags in step. selectFiles is static, so this
                // reaches the same list the activity reads on done.
                if (files.get(position).isChecked()) {
                    filePickerActivity.selectFiles.remove(files.get(position).getFile());
                } else {
                    filePickerActivity.selectFiles.add(files.get(position).getFile());
                }
                files.get(position).setChecked(!files.get(position).isChecked());
                // Redraws every row so the toggled one shows its new checked state.
                mAdapter.notifyDataSetChanged();
            }
        });

        mRecyclerView.setAdapter(mAdapter);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
    }

    private void initView() {
        mRecyclerView = mView.findViewById(R.id.rv_file_picker_files);
    }
}
