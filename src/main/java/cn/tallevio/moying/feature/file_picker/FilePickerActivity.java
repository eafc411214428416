/*
 * Hosts a tabbed file picker in which each FilePickerData passed to actionStart becomes one
 * FilePickerFragment page, with its own suffixes, folders and tab title. Selections from all pages
 * collect in the static selectFiles list, which onCreate clears and the fragments add to and
 * remove from. Tapping done turns the selected files into paths and returns them with RESULT_OK to
 * the caller of startActivityForResult. The close button finishes without setting a result, so the
 * caller gets the default RESULT_CANCELED.
 */
package cn.tallevio.moying.feature.file_picker;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import cn.tallevio.moying.App;
import cn.tallevio.moying.R;
import cn.tallevio.moying.adapter.ViewPagerAdapter;
import cn.tallevio.moying.base.BaseActivity;
import cn.tallevio.moying.constant.FlagConst;
import cn.tallevio.moying.data.model.FilePickerData;
import cn.tallevio.moying.databinding.FilePickerActivityBinding;
import cn.tallevio.moying.helper.Presenter;

import com.google.android.material.tabs.TabLayout;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class FilePickerActivity extends BaseActivity implements Presenter {

    private FilePickerActivityBinding mBinding;
    private TabLayout mTabLayout;
    private ViewPager mViewPager;
    private ViewPagerAdapter mViewPagerAdapter;
    private List<Fragment> fragments = new ArrayList<>();

    /**
     * Static so every page fragment reaches the same list; because it outlives any one activity,
     * onCreate empties it before each session.
     */
    public static ArrayList<File> selectFiles = new ArrayList<>();
    private static final String CONST_TITLE = "CONST_FILE_PICKER_TITLE";
    /**
     * Serves as both the Intent extra key and the key inside that extra's Bundle.
     */
    private static final String CONST_PICKER_DATA = "CONST_FILE_PICKER_PICKER_DATA";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.file_picker_activity);
        mBinding.setPresenter(this);
        selectFiles.clear();
        initView();
    }

    private void initView() {
        mTabLayout = findViewById(R.id.tl_file_picker_fragment);
        mViewPager = findViewById(R.id.vp_file_picker_fragment);

        mViewPagerAdapter = new ViewPagerAdapter(getSupportFragmentManager());

        Intent intent = getIntent();
        String title = intent.getStringExtra(CONST_TITLE);
        mBinding.setTitle(title);

        Bundle bundle = intent.getBundleExtra(CONST_PICKER_DATA);
        // Reads back the Bundle and list that actionStart stored under CONST_PICKER_DATA.
        List<FilePickerData> data = (List<FilePickerData>) bundle.getSerializable(CONST_PICKER_DATA);
        for (FilePickerData f : data) {
            fragments.add(FilePickerFragment.newInstance(f.getPickerFileSuffix(), f.getPickerFolderPath()));
        }

        mViewPager.setAdapter(mViewPagerAdapter);
        mViewPagerAdapter.setList(fragments);
        // setupWithViewPager builds the tabs from the adapter, so titles can only be set after
        // this call. Tab i gets the title of data.get(i) because the fragments were added in the
        // same order.
        mTabLayout.setupWithViewPager(mViewPager);

        for (int i = 0; i < data.size(); i++) {
            mTabLayout.getTabAt(i).setText(data.get(i).getPickerTitle());
        }
    }

    public static void actionStart(BaseActivity context, String title, List<FilePickerData> data, int requestCode) {
        Intent intent = new Intent(App.getContext(), FilePickerActivity.class);
        intent.putExtra(CONST_TITLE, title);
        Bundle bundle = new Bundle();
        // The cast requires the list to be Serializable, as an ArrayList is; any other List type
        // throws ClassCastException here.
        bundle.putSerializable(CONST_PICKER_DATA, (Serializable) data);
        intent.putExtra(CONST_PICKER_DATA, bundle);
        context.startActivityForResult(intent, requestCode);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_file_picker_finish:
                finish();
                break;
            case R.id.tv_file_picker_done:
                onClickDone();
                break;
        }
    }

    private void onClickDone() {
        ArrayList<String> list = new ArrayList<>();
        // Paths follow selectFiles order, which is the order of taps across all tabs, with files
        // tapped again to deselect dropped out.
        for (File f : selectFiles) {
            list.add(f.getPath());
        }
        Intent intent = new Intent();
        intent.putStringArrayListExtra(FlagConst.FILE_PICKER_FILES, list);
        setResult(Activity.RESULT_OK, intent);
        finish();
    }
}
