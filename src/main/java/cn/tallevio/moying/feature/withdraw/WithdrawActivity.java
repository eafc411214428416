/*
 * Withdrawal home screen. It binds itself as the layout's presenter and a WithdrawViewModel as the
 * layout's view model, with the activity as lifecycle owner. Clicks arrive in onClick by view id
 * and either finish the screen or open WithdrawMainActivity.
 */
package cn.tallevio.moying.feature.withdraw;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import cn.tallevio.moying.R;
import cn.tallevio.moying.base.BaseActivity;
import cn.tallevio.moying.databinding.WithdrawActivityBinding;
import cn.tallevio.moying.helper.Presenter;

/**
 * 提现主页
 */
public class WithdrawActivity extends BaseActivity implements Presenter {

  private WithdrawActivityBinding mBinding;
  private WithdrawViewModel mViewModel;

  @Override
  protected void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    mBinding = DataBindingUtil.setContentView(this, R.layout.withdraw_activity);
    mBinding.setPresenter(this);
    // Lets the binding observe LiveData it reads, scoped to this activity's lifecycle.
    mBinding.setLifecycleOwner(this);
    initData();
  }

  private void initData() {
    mViewModel = new WithdrawViewModel();
    mBinding.setViewModel(mViewModel);
  }

  @Override
  public void onClick(@NonNull View view) {
    switch (view.getId()) {
      case R.id.iv_me_withdraw_back:
        finish();
        break;
      case R.id.rl_withdraw_into_main:
        Intent intent = new Intent(WithdrawActivity.this, WithdrawMainActivity.class);
        startActivity(intent);
        break;
    }
  }

  @Override
  protected void onResume() {
    super.onResume();
    // onResume also runs after onCreate, so initData runs twice on first display. Each call builds
    // a new WithdrawViewModel and rebinds it whenever the screen returns to the foreground.
    initData();
  }
}
