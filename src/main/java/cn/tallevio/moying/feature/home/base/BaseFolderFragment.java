/*
 * Builds one home tab: a toolbar with an options menu and a pager with two child tabs, the encrypt
 * and the decrypt folder lists for one file type. newInstance stores the file type in the
 * arguments. Once the activity exists, init reads the type back, builds one Folder descriptor per
 * folder kind and gives each to a BaseTabFolderFragment. The options menu handles logout by
 * deleting the current user and going to the login screen.
 */
package cn.tallevio.moying.feature.home.base;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;
import androidx.viewpager.widget.ViewPager;

import cn.tallevio.moying.App;
import cn.tallevio.moying.R;
import cn.tallevio.moying.adapter.ViewPagerAdapter;
import cn.tallevio.moying.base.BaseFragment;
import cn.tallevio.moying.constant.FlagConst;
import cn.tallevio.moying.constant.TypeConst;
import cn.tallevio.moying.data.UserRepository;
import cn.tallevio.moying.data.model.Folder;
import cn.tallevio.moying.feature.login.LoginActivity;

import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

public class BaseFolderFragment extends BaseFragment {

    private View mView;

    private Toolbar mToolbar;

    private TabLayout mTabLayout;
    private ViewPager mViewPager;

    private List<Fragment> mFragmentList=new ArrayList<>();
    private ViewPagerAdapter mViewPagerAdapter;

    private BaseFolderViewModel mViewModel;


    // 主界面每一个 tab 使用的同一个 fragment  为了跟其他的 fragment 区分 需要传递参数
    public static BaseFolderFragment newInstance(int type){
        // Every home tab uses this class, so the file type stored here is what tells the instances
        // apart. init reads it back under the same key, so instances should be built through this
        // method.
        Bundle bundle=new Bundle();
        bundle.putInt(FlagConst.BUNDLE_FLAG_TAB_TYPE,type);
        BaseFolderFragment baseFolderFragment=new BaseFolderFragment();
        baseFolderFragment.setArguments(bundle);
        return baseFolderFragment;
    }

    private UserRepository mUserRepository=UserRepository.getInstance();

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mView=inflater.inflate(R.layout.home_fragment_base,container,false);
        return mView;
    }

    /**
     * Looks views up in mView, so it must run after onCreateView. It also installs the toolbar as
     * the activity's action bar, which is why it is called from onActivityCreated.
     */
    private void init(){
        mToolbar=mView.findViewById(R.id.tb_home);
        ((AppCompatActivity)getActivity()).setSupportActionBar(mToolbar);
        mToolbar.setOverflowIcon(getResources().getDrawable(R.mipmap.home_action_bar_menu));
        setHasOptionsMenu(true); // 使该 fragment 有菜单选项

        mTabLayout=mView.findViewById(R.id.tl_base_fragment);
        mViewPager=mView.findViewById(R.id.vp_base_fragment);
        mViewPagerAdapter=new ViewPagerAdapter(getChildFragmentManager());

        // ViewModel 实例化
        mViewModel= ViewModelProviders.of(this).get(BaseFolderViewModel.class);

        // 获取传递过来的 fragmentType 值
        int type= getArguments().getInt(FlagConst.BUNDLE_FLAG_TAB_TYPE);

        // 根据 type 生成两个子 fragment
        // init runs again when the view is recreated, so the list starts empty each time.
        mFragmentList.clear();
        // The two descriptors differ only in folder type, which the child fragment uses to query
        // and create folders of that kind. Index 0 is the encrypt list and index 1 the decrypt
        // list, matching the tab titles set below.
        Folder encryptFolder=new Folder();
        encryptFolder.setFileType(type);
        encryptFolder.setFolderType(TypeConst.FolderType.ENCRYPT_FOLDER.getCode());
        mFragmentList.add(BaseTabFolderFragment.newInstance(encryptFolder));

        Folder decryptFolder=new Folder();
        decryptFolder.setFileType(type);
        decryptFolder.setFolderType(TypeConst.FolderType.DECRYPT_FOLDER.getCode());
        mFragmentList.add(BaseTabFolderFragment.newInstance(decryptFolder));

        mViewPager.setAdapter(mViewPagerAdapter);
        mViewPagerAdapter.setList(mFragmentList);
        // setupWithViewPager builds the tabs from the pager's pages. The titles are therefore set
        // after it, and getTabAt(0) and getTabAt(1) rely on the two fragments added above.
        mTabLayout.setupWithViewPager(mViewPager);
        mTabLayout.getTabAt(0).setText("加密文件夹");
        mTabLayout.getTabAt(1).setText("解密文件夹");
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        init();
    }

    @Override
    public void loadData() {
        super.loadData();
    }

    /**
     * Inflates nothing into the menu.
     */
    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
    }

    /**
     * Only the logout item is handled. It deletes the stored current user, starts the login screen
     * and finishes the host activity, and the item is then still passed to the default handler.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()){
            case R.id.menu_logout:{
                // 删除用户
                mUserRepository.deleteCurrentUser();
                // 跳登录页面
                Intent intent=new Intent(App.getContext(),LoginActivity.class);
                startActivity(intent);
                getActivity().finish();
                break;
            }
        }
        return super.onOptionsItemSelected(item);
    }
}
