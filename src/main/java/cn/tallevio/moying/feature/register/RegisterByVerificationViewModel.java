/*
 * Holds the form state and actions for registering with an SMS code, as ObservableFields the
 * layout binds to. getCode checks the phone number and opens an image-code dialog, whose submit
 * calls getMobileCode. On a success sign, getMobileCode dismisses the dialog and starts countDown,
 * which disables the send button and shows the remaining seconds until it completes. register
 * checks the code, number and password, then sends them with the invite code. checkResponseMsg
 * turns the returned sign into a toast and finishes the activity on success.
 */
package cn.tallevio.moying.feature.register;

import android.app.Dialog;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.ObservableField;
import androidx.lifecycle.ViewModel;

import cn.tallevio.moying.R;
import cn.tallevio.moying.constant.ConfigConst;
import cn.tallevio.moying.constant.ResponseConst;
import cn.tallevio.moying.custom_view.UserVerificationCodeDialog;
import cn.tallevio.moying.data.GeneralRepository;
import cn.tallevio.moying.data.Resource;
import cn.tallevio.moying.data.UserRepository;
import cn.tallevio.moying.data.model.ServerResponse.Sign;
import cn.tallevio.moying.databinding.UserActivityRegisterByVerificationBinding;
import cn.tallevio.moying.util.LogUtil;
import cn.tallevio.moying.util.VerificationUtil;

import com.vondear.rxtool.view.RxToast;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import java.util.concurrent.TimeUnit;

public class RegisterByVerificationViewModel extends ViewModel {
  public ObservableField<String> mobile = new ObservableField<>();
  public ObservableField<String> verifyCode = new ObservableField<>();
  /**
   * Label of the send-code button: the idle text set in init and onComplete, or the remaining
   * seconds while the countdown runs.
   */
  public ObservableField<String> mBtnGetVerifyCodeTv = new ObservableField<>();
  public ObservableField<String> mEtPassword = new ObservableField<>();
  public ObservableField<String> mEtInviteCode = new ObservableField<>();
  /**
   * Whether the send-code button is enabled: init sets true, countDown sets false on subscribe,
   * and onComplete sets true again.
   */
  public ObservableField<Boolean> mBtnGetVerifyCodeEnable = new ObservableField<>();

  private AppCompatActivity mActivity;
  /**
   * Assigned in the countdown observer's onSubscribe so onCleared can stop the ticks; a later
   * countDown call replaces it.
   */
  private Disposable mCountDownDisposable;
  private GeneralRepository mGeneralRepository = GeneralRepository.getInstance();
  private UserRepository mUserRepository = UserRepository.getInstance();
  private UserActivityRegisterByVerificationBinding mRegisterByVerificationActivityBinding;

  /**
   * Keeps the activity for finishing and as the dialog context, and keeps the binding so init can
   * attach this view model to the layout.
   */
  public RegisterByVerificationViewModel(AppCompatActivity activity, UserActivityRegisterByVerificationBinding binding) {
    this.mActivity = activity;
    this.mRegisterByVerificationActivityBinding = binding;
    init();
  }

  private void init() {
    mRegisterByVerificationActivityBinding.setViewModel(this);
    mBtnGetVerifyCodeTv.set("发送短信码");
    mBtnGetVerifyCodeEnable.set(true);
  }

  public void back(View v) {
    mActivity.finish();
  }

  /**
   * 获取手机验证码
   */
  public void getCode(View v) {
    // An invalid number returns here before any dialog is shown.
    if (!VerificationUtil.verifyMobile(mobile.get())) {
      return;
    }
    new UserVerificationCodeDialog(
      mActivity,
      R.style.verification_dialog, mobile.get(),
      new UserVerificationCodeDialog.OnSubmitListener() {
        @Override
        public void onClick(Dialog dialog, String code) {
          // If the entered image code fails verifyNormal, the dialog stays open and no request is
          // sent.
          if (!VerificationUtil.verifyNormal("验证码", code)) {
            return;
          }
          // The dialog is passed along so the response handler decides whether it closes,
          // depending on the sign.
          getMobileCode(mobile.get(), code, dialog);
        }
      }
    ).show();
  }

  /**
   * 注册
   */
  public void register(View v){
    // The checks run in this order (SMS code, number, password) and the first failure stops
    // registration. The invite code is sent without checks and is null if never set.
    if (!VerificationUtil.verifyNormal("验证码", verifyCode.get())) {
      return;
    }
    if (!VerificationUtil.verifyMobile(mobile.get())) {
      return;
    }
    if (!VerificationUtil.verifyPassword(mEtPassword.get())) {
      return;
    }

    mUserRepository.register(
      mobile.get(),
      verifyCode.get(),
      mEtPassword.get(),
      mEtInviteCode.get(),
      new Resource<Sign>() {
        @Override
        public void success(Sign data) {
          // The sign string is parsed as an int; a non-numeric sign throws NumberFormatException
          // here.
          int code = Integer.parseInt(data.getSign());
          checkResponseMsg(code);
        }

        @Override
        public void error() {}

        @Override
        public void loading() {}
      }
    );
  }

  /**
   * 验证注册请求返回码
   * @param code
   */
  private void checkResponseMsg(int code) {
    // The code is compared against each known register sign in turn. Only SIGN_SUCCESS finishes
    // the activity; a code matching none of them shows no toast and leaves the screen open.
    if (ResponseConst.RegisterCodeSign.SIGN_FAILED.getCode() == code) {
      RxToast.info(ResponseConst.RegisterCodeSign.SIGN_FAILED.getDesc());
      return;
    }
    if (ResponseConst.RegisterCodeSign.SIGN_ERROR_MOBILE_CODE.getCode() == code) {
      RxToast.info(ResponseConst.RegisterCodeSign.SIGN_ERROR_MOBILE_CODE.getDesc());
      return;
    }
    if (ResponseConst.RegisterCodeSign.SIGN_ERROR_EXIST.getCode() == code) {
      RxToast.info(ResponseConst.RegisterCodeSign.SIGN_ERROR_EXIST.getDesc());
      return;
    }
    //注册成功，回上一个 activity
    if (ResponseConst.RegisterCodeSign.SIGN_SUCCESS.getCode() == code) {
      RxToast.info(ResponseConst.RegisterCodeSign.SIGN_SUCCESS.getDesc());
      mActivity.finish();
    }
  }

  /**
   * 倒计时
   */
  private void countDown() {
    // interval(0, 1s) emits 0, 1, 2… with the first tick immediately. take(61) keeps ticks 0
    // through 60, and map turns each tick into COUNT_DOWN_TIME minus the tick, so the label runs
    // from COUNT_DOWN_TIME down to COUNT_DOWN_TIME minus 60.
    Observable
      .interval(0L, 1L, TimeUnit.SECONDS) // 从0开始每秒一次
      .take(61)
      .map(new Function<Long, Long>() {
        @Override
        public Long apply(Long tick) throws Exception {
          return ConfigConst.COUNT_DOWN_TIME - tick;
        }
      })
      .observeOn(AndroidSchedulers.mainThread())
      .doOnSubscribe(new Consumer<Disposable>() {
        @Override
        public void accept(Disposable disposable) throws Exception {
          mBtnGetVerifyCodeEnable.set(false);
        }
      })
      .subscribe(new Observer<Long>() {
        @Override
        public void onSubscribe(@NonNull Disposable d) {
          mCountDownDisposable = d;
        }

        @Override
        public void onNext(@NonNull Long aLong) {
          mBtnGetVerifyCodeTv.set("剩余" + aLong + "秒");
        }

        @Override
        public void onError(@NonNull Throwable e) { }

        @Override
        public void onComplete() {
          // Runs after the 61st value, returning the button to its idle text and enabling it
          // again.
          mBtnGetVerifyCodeTv.set("发送短信码");
          mBtnGetVerifyCodeEnable.set(true);
        }
      });
  }

  /**
   * 获取手机验证码
   * @param mobile
   * @param code
   * @param dialog
   */
  private void getMobileCode(String mobile, final String code, final Dialog dialog) {
    mGeneralRepository.getRegisterMobileCode(
      mobile,
      code,
      new Resource<Sign>() {
        @Override
        public void success(Sign data) {
          // The parsed sign is matched against the image-code signs below; a sign matching none of
          // them neither closes the dialog nor starts the countdown.
          int statusCode = Integer.parseInt(data.getSign());
          LogUtil.d("获取手机验证码","验证码 - " + code + " 手机 - " + mobile);
          if (statusCode == ResponseConst.MobileAndImageCodeSign.SIGN_EMPTY.getCode()) {
            RxToast.error(ResponseConst.MobileAndImageCodeSign.SIGN_EMPTY.getDesc());
            dialog.dismiss();
            return;
          }
          if (statusCode == ResponseConst.MobileAndImageCodeSign.SIGN_EXIST.getCode()) {
            RxToast.error(ResponseConst.MobileAndImageCodeSign.SIGN_EXIST.getDesc());
            dialog.dismiss();
            return;
          }
          // Unlike the other failures, a wrong image code leaves the dialog open so the user can
          // enter it again.
          if (statusCode == ResponseConst.MobileAndImageCodeSign.SIGN_ERROR_IMAGE_CODE.getCode()) {
            RxToast.error(ResponseConst.MobileAndImageCodeSign.SIGN_ERROR_IMAGE_CODE.getDesc());
            return;
          }
          if (statusCode == ResponseConst.MobileAndImageCodeSign.SIGN_ERROR_REQUEST_FAILED.getCode()) {
            RxToast.error(ResponseConst.MobileAndImageCodeSign.SIGN_ERROR_REQUEST_FAILED.getDesc());
            dialog.dismiss();
            return;
          }
          if (statusCode == ResponseConst.MobileAndImageCodeSign.SIGN_ERROR_SEND_FAILED.getCode()) {
            RxToast.error(ResponseConst.MobileAndImageCodeSign.SIGN_ERROR_SEND_FAILED.getDesc());
            dialog.dismiss();
            return;
          }
          if (statusCode == ResponseConst.MobileAndImageCodeSign.SIGN_SUCCESS.getCode()) {
            // 成功，消失图形验证码对话框，显示倒计时
            dialog.dismiss();
            RxToast.success(ResponseConst.MobileAndImageCodeSign.SIGN_SUCCESS.getDesc());
            countDown();
          }
        }

        @Override
        public void error() {}

        @Override
        public void loading() {}
      }
    );
  }

  /**
   * Stops the SMS countdown; the activity calls this when it is destroyed.
   */
  @Override
  protected void onCleared() {
    // Null when no countdown has been started.
    if (mCountDownDisposable != null) {
      mCountDownDisposable.dispose();
    }
  }
}
