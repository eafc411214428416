/*
 * Holds the add-card form as four MutableLiveData strings and saves it. saveBankInfo checks the
 * fields in order and stops at the first problem with a toast. If all checks pass, it copies the
 * values into a BankInfo and passes it to WithdrawRepository; only a success callback shows
 * feedback.
 */
package cn.tallevio.moying.feature.withdraw;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import cn.tallevio.moying.data.Resource;
import cn.tallevio.moying.data.WithdrawRepository;
import cn.tallevio.moying.data.model.ServerResponse.BankInfo;
import cn.tallevio.moying.data.model.ServerResponse.Sign;

import com.vondear.rxtool.RxRegTool;
import com.vondear.rxtool.view.RxToast;

import org.apache.commons.lang3.StringUtils;

public class WithdrawAddCardViewModel extends ViewModel {
  public MutableLiveData<String> mRealName = new MutableLiveData<>();
  public MutableLiveData<String> mCardNum = new MutableLiveData<>();
  public MutableLiveData<String> mBankName = new MutableLiveData<>();
  public MutableLiveData<String> mBankMobile = new MutableLiveData<>();

  private WithdrawRepository mWithdrawRepository = WithdrawRepository.getInstance();

  public void saveBankInfo(@NonNull View view) {
    // StringUtils.isEmpty is true for null as well as empty, so fields that were never touched
    // fail here. containsWhitespace rejects any space, so a name with a space in it or a card
    // number typed in groups of four also fails.
    if (StringUtils.isEmpty(mRealName.getValue()) || StringUtils.containsWhitespace(mRealName.getValue())) {
      RxToast.info("输入信息不能含有空格或为空");
      return;
    }
    if (StringUtils.isEmpty(mCardNum.getValue()) || StringUtils.containsWhitespace(mCardNum.getValue())) {
      RxToast.info("输入信息不能含有空格或为空");
      return;
    }
    if (StringUtils.isEmpty(mBankName.getValue()) || StringUtils.containsWhitespace(mBankName.getValue())) {
      RxToast.info("输入信息不能含有空格或为空");
      return;
    }
    if (StringUtils.isEmpty(mBankMobile.getValue()) || StringUtils.containsWhitespace(mBankMobile.getValue())) {
      RxToast.info("输入信息不能含有空格或为空");
      return;
    }
    // The card-number and phone format checks run only after all four fields pass the blank and
    // whitespace checks, so their specific messages appear only for filled-in input.
    if (!RxRegTool.isBankCard(mCardNum.getValue())) {
      RxToast.info("银行卡账号有误");
      return;
    }
    if (!RxRegTool.isMobileSimple(mBankMobile.getValue())) {
      RxToast.info("手机号有误");
      return;
    }

    BankInfo bankInfo = new BankInfo();
    bankInfo.setTruename(mRealName.getValue());
    bankInfo.setBank_account(mCardNum.getValue());
    bankInfo.setBank_name(mBankName.getValue());
    bankInfo.setBank_mobile(mBankMobile.getValue());

    // The callback comes first and the BankInfo second in this call. error and loading are left
    // empty, so only a successful save is visible to the user.
    mWithdrawRepository.saveCurrentUserBankInfo(
      new Resource<Sign>() {
        @Override
        public void success(Sign data) {
          RxToast.success("银行信息保存成功");
        }

        @Override
        public void error() {}

        @Override
        public void loading() {}
      },
      bankInfo
    );
  }

}
