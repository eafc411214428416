/*
 * Screen for adding or editing a withdrawal bank card. onCreate binds this activity as presenter
 * and a WithdrawAddCardViewModel, whose LiveData fields hold the form. initView fills a spinner
 * with a fixed bank list. When the screen is started through actionStart with a complete BankInfo,
 * initView also prefills the four form fields. Saving happens in the view model; the activity
 * itself only handles the back click.
 */
package cn.tallevio.moying.feature.withdraw;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import cn.tallevio.moying.R;
import cn.tallevio.moying.adapter.WithdrawBankSpinnerAdapter;
import cn.tallevio.moying.base.BaseActivity;
import cn.tallevio.moying.data.model.Bank;
import cn.tallevio.moying.data.model.ServerResponse.BankInfo;
import cn.tallevio.moying.databinding.WithdrawActivityAddCardBinding;
import cn.tallevio.moying.helper.Presenter;

import java.util.ArrayList;
import java.util.List;

public class WithdrawAddCardActivity extends BaseActivity implements Presenter {
  /**
   * Extra key shared by actionStart and initView; both must use it for the BankInfo to arrive.
   */
  private static final String CONST_INTENT_BANK_INFO = "CONST_INTENT_BANK_INFO";

  private WithdrawActivityAddCardBinding mBinding;
  private WithdrawAddCardViewModel mViewModel;
  private List<Bank> mBankList = new ArrayList<>();

  @Override
  protected void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    mBinding = DataBindingUtil.setContentView(this, R.layout.withdraw_activity_add_card);
    mViewModel = new WithdrawAddCardViewModel();
    mBinding.setPresenter(this);
    mBinding.setLifecycleOwner(this);
    mBinding.setViewModel(mViewModel);
    initView();
  }

  private void initView() {
    initBankList();
    // mBankList must be filled before the adapter is built, which is why initBankList runs first.
    WithdrawBankSpinnerAdapter adapter = new WithdrawBankSpinnerAdapter(this, mBankList, R.layout.withdraw_item_card);
    mBinding.spinnerBank.setAdapter(adapter);
    // Null when the extra is absent or actionStart was given null.
    BankInfo bankInfo = (BankInfo) getIntent().getSerializableExtra(CONST_INTENT_BANK_INFO);
    // The form is prefilled only when all four fields are non-null; if any one is missing, the
    // form stays empty rather than partly filled.
    if (bankInfo != null && bankInfo.getTruename() != null && bankInfo.getBank_account() != null
      && bankInfo.getBank_name() != null && bankInfo.getBank_mobile() != null) {
      mViewModel.mRealName.setValue(bankInfo.getTruename());
      mViewModel.mCardNum.setValue(bankInfo.getBank_account());
      mViewModel.mBankName.setValue(bankInfo.getBank_name());
      mViewModel.mBankMobile.setValue(bankInfo.getBank_mobile());
    }
  }

  private void initBankList() {
    // Both arrays hold 18 entries paired by index, so ids and names must stay the same length and
    // order. The loop runs over bankIdList, so an extra id would overrun bankNameList.
    String[] bankIdList = {
      "1002", "1005", "1026", "1003",
      "1001", "1066", "1020", "1004",
      "1006", "1009", "1010", "1021",
      "1025", "1027", "1022", "4836",
      "1056", "1024"
    };
    String[] bankNameList = {
      "工商银行", "农业银行", "中国银行", "建设银行",
      "招商银行", "邮储银行", "交通银行", "浦发银行",
      "民生银行", "兴业银行", "平安银行", "中信银行",
      "华夏银行", "广发银行", "光大银行", "北京银行",
      "宁波银行","上海银行"
    };
    for (int i = 0; i < bankIdList.length; ++i) {
      Bank bank = new Bank();
      bank.setBankName(bankNameList[i]);
      bank.setBankId(bankIdList[i]);
      mBankList.add(bank);
    }
  }

  @Override
  public void onClick(@NonNull View view) {
    switch (view.getId()) {
      case R.id.iv_me_withdraw_add_card_back:
        finish();
        break;
    }
  }

  /**
   * Entry point for this screen; with a null bankInfo the form opens empty.
   */
  public static void actionStart(@NonNull Context context, @Nullable BankInfo bankInfo) {
    Intent intent = new Intent(context, WithdrawAddCardActivity.class);
    intent.putExtra(CONST_INTENT_BANK_INFO, bankInfo);
    context.startActivity(intent);
  }

}
