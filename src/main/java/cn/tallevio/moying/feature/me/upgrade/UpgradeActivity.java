/*
 * A two-tab upgrade screen. The tab strip is linked to a ViewPager that holds two
 * DurationMemberFragment pages: type 0, labeled duration membership, and type 1, labeled capacity
 * membership. The data-bound layout uses this activity as presenter, so its back button ends up in
 * onClick.
 */
package cn.tallevio.moying.feature.me.upgrade;

import android.content.Context;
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
import cn.tallevio.moying.databinding.MeActivityUpgradeBinding;
import cn.tallevio.moying.helper.Presenter;

import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

public class UpgradeActivity extends BaseActivity implements Presenter {

    private ViewPagerAdapter mViewPagerAdapter;

    private TabLayout mTabLayout; // 控制显示样式
    private ViewPager mViewPager; // 控制显示内容，使用 ViewPageAdapter
    private List<Fragment> mFragmentList = new ArrayList<>();

    private MeActivityUpgradeBinding mMeActivityUpgradeBinding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mMeActivityUpgradeBinding = DataBindingUtil.setContentView(this, R.layout.me_activity_upgrade);
        mMeActivityUpgradeBinding.setPresenter(this);

        init();
    }

    private void init() {
        mTabLayout = findViewById(R.id.tl_me_upgrade);
        mViewPager = findViewById(R.id.vp_me_upgrade);
        // The child fragment manager is the activity's support manager, so the pages' lifecycle
        // follows this activity.
        mViewPagerAdapter = new ViewPagerAdapter(getSupportFragmentManager());

        mFragmentList.add(DurationMemberFragment.newInstance(0));
        mFragmentList.add(DurationMemberFragment.newInstance(1));
        mViewPager.setAdapter(mViewPagerAdapter);
        mViewPagerAdapter.setList(mFragmentList);

        // setupWithViewPager builds the tabs from the pager's pages, so the tab texts can only be
        // set after this call. getTabAt(1) depends on both fragments being in the list.
        mTabLayout.setupWithViewPager(mViewPager);

        mTabLayout.getTabAt(0).setText("时长会员");
        mTabLayout.getTabAt(1).setText("容量会员");
    }

    public static void actionStart(Context context, String title) {
        // The intent is built with the application context, but it is started from the context
        // passed in. The title extra is not read anywhere in this class.
        Intent intent = new Intent(App.getContext(), UpgradeActivity.class);
        intent.putExtra("title", title);
        context.startActivity(intent);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_me_upgrade_back:
                finish();
                break;
        }
    }
}
