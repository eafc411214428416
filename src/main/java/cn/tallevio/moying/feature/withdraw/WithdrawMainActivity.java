/*
 * Withdrawal-method screen: a TabLayout linked to a ViewPager, whose ViewPagerAdapter takes titles
 * from mTitle and pages from mFragmentList. Only WithdrawMainWxFragment is added, with one
 * matching title. onClick either finishes the screen or opens WithdrawRecordActivity.
 */
package cn.tallevio.moying.feature.withdraw;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import cn.tallevio.moying.R;
import cn.tallevio.moying.adapter.ViewPagerAdapter;
import cn.tallevio.moying.base.BaseActivity;
import cn.tallevio.moying.databinding.WithdrawActivityMainBinding;
import cn.tallevio.moying.helper.Presenter;

import java.util.ArrayList;
import java.util.List;

public class WithdrawMainActivity extends BaseActivity implements Presenter {
  private WithdrawActivityMainBinding mBinding;

  private ViewPagerAdapter mFragmentPagerAdapter;
  private List<String> mTitle;
  private List<Fragment> mFragmentList;

  @Override
  protected void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    mBinding = DataBindingUtil.setContentView(this, R.layout.withdraw_activity_main);
    mBinding.setPresenter(this);
    initTabFragment();
  }

  private void initTabFragment() {
    WithdrawMainCardFragment withdrawMainCardFragment = new WithdrawMainCardFragment();
    WithdrawMainWxFragment withdrawMainWxFragment = new WithdrawMainWxFragment();

    mFragmentList = new ArrayList<>();
    mFragmentList.add(
      withdrawMainWxFragment
    );

    // The titles go to the adapter's constructor and the fragments to setList; here each list
    // holds one entry.
    mTitle = new ArrayList<String>();
    mTitle.add("提现到微信零钱");

    // setupWithViewPager clears the existing tabs and creates one per adapter page, so the tab
    // added here is replaced rather than kept alongside it.
    mBinding.tlWithdrawMainFragment.addTab(mBinding.tlWithdrawMainFragment.newTab().setText(mTitle.get(0)));

    // Uses the activity's own fragment manager because the pager sits directly in this activity's
    // layout.
    mFragmentPagerAdapter = new ViewPagerAdapter(getSupportFragmentManager(), mTitle);
    mFragmentPagerAdapter.setList(mFragmentList);
    mBinding.vpWithdrawMainFragment.setAdapter(mFragmentPagerAdapter);
    mBinding.tlWithdrawMainFragment.setupWithViewPager(mBinding.vpWithdrawMainFragment);
  }

  @Override
  public void onClick(@NonNull View view) {
    // Dispatches on the clicked view's id; ids not listed are ignored.
    switch (view.getId()) {
      case R.id.iv_me_withdraw_main_back:
        finish();
        break;
      case R.id.tv_withdraw_main_record:
        Intent intent = new Intent(WithdrawMainActivity.this, WithdrawRecordActivity.class);
        startActivity(intent);
        break;
    }
  }
}
