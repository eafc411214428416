// Stand-in for ChooserDialog (com.obsez.android.lib.filechooser.ChooserDialog): a dialog that browses directories and reports the chosen one.
package com.obsez.android.lib.filechooser;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;

/**
 * An AlertDialog listing ".." and the entries of the current directory (directories only when
 * dirOnly). Tapping a directory enters it; "选择" reports the current directory, tapping a file
 * (when files are listed) reports that file.
 */
public class ChooserDialog {

    public interface Result {
        void onChoosePath(String path, File pathFile);
    }

    private final Activity mActivity;
    private boolean mDirOnly;
    private boolean mAllowHidden;
    private boolean mDisableTitle;
    private File mCurrent;
    private Result mResult;
    private AlertDialog mDialog;
    private ArrayAdapter<String> mAdapter;
    private final List<File> mEntries = new ArrayList<>();

    public ChooserDialog(Activity activity) {
        mActivity = activity;
    }

    public ChooserDialog withFilter(boolean dirOnly, boolean allowHidden) {
        mDirOnly = dirOnly;
        mAllowHidden = allowHidden;
        return this;
    }

    public ChooserDialog withStartFile(String startFile) {
        mCurrent = startFile == null ? null : new File(startFile);
        return this;
    }

    public ChooserDialog disableTitle(boolean disableTitle) {
        mDisableTitle = disableTitle;
        return this;
    }

    public ChooserDialog withChosenListener(Result result) {
        mResult = result;
        return this;
    }

    public ChooserDialog build() {
        if (mCurrent == null) {
            mCurrent = new File("/");
        } else if (!mCurrent.isDirectory() && mCurrent.getParentFile() != null) {
            mCurrent = mCurrent.getParentFile();
        }
        mAdapter = new ArrayAdapter<>(mActivity, android.R.layout.simple_list_item_1, new ArrayList<String>());
        ListView listView = new ListView(mActivity);
        listView.setAdapter(mAdapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                File file = mEntries.get(position);
                if (file.isDirectory()) {
                    mCurrent = file;
                    refresh();
                } else {
                    mDialog.dismiss();
                    choose(file);
                }
            }
        });
        mDialog = new AlertDialog.Builder(mActivity)
                .setView(listView)
                .setPositiveButton("选择", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        choose(mCurrent);
                    }
                })
                .setNegativeButton("取消", null)
                .create();
        refresh();
        return this;
    }

    public ChooserDialog show() {
        if (mDialog == null) {
            build();
        }
        mDialog.show();
        return this;
    }

    private void choose(File file) {
        if (mResult != null) {
            mResult.onChoosePath(file.getAbsolutePath(), file);
        }
    }

    private void refresh() {
        mEntries.clear();
        List<String> names = new ArrayList<>();
        File parent = mCurrent.getParentFile();
        if (parent != null) {
            mEntries.add(parent);
            names.add("..");
        }
        File[] files = mCurrent.listFiles();
        if (files != null) {
            // Directories and files are sorted together here by name, ignoring case, so they come
            // mixed in the list, whereas the library lists all directories ahead of the files.
            Arrays.sort(files, new Comparator<File>() {
                @Override
                public int compare(File a, File b) {
                    return a.getName().compareToIgnoreCase(b.getName());
                }
            });
            for (File file : files) {
                if ((mDirOnly && !file.isDirectory()) || (!mAllowHidden && file.isHidden())) {
                    continue;
                }
                mEntries.add(file);
                names.add(file.isDirectory() ? file.getName() + "/" : file.getName());
            }
        }
        mAdapter.clear();
        mAdapter.addAll(names);
        if (!mDisableTitle) {
            mDialog.setTitle(mCurrent.getAbsolutePath());
        }
    }
}
