/*
 * Drives the change-password form through data binding. Public ObservableFields hold the inputs
 * and the label and enabled state of the send-code button. getCode checks the mobile number and
 * opens an image-code dialog. From there getMobileCode requests an SMS code, and on success it
 * starts a countdown that disables the button until the countdown completes. sure validates the
 * form and calls UserRepository.changePassword. Server replies carry a numeric sign string, which
 * is compared against the ResponseConst enums to pick a toast. On success the current user is
 * deleted, all activities are finished and login opens.
 */
package cn.tallevio.moying.feature.change_password;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.ObservableField;
import androidx.lifecycle.ViewModel;

import cn.tallevio.moying.R;
import cn.tallevio.moying.constant.ConfigConst;
import cn.tallevio.moying.constant.ResponseConst.ChangePasswordCodeSign;
import cn.tallevio.moying.constant.ResponseConst.MobileAndImageCodeSign;
import cn.tallevio.moying.custom_view.UserVerificationCodeDialog;
import cn.tallevio.moying.data.GeneralRepository;
import cn.tallevio.moying.data.Resource;
import cn.tallevio.moying.data.UserRepository;
import cn.tallevio.moying.data.model.ServerResponse.Sign;
import cn.tallevio.moying.databinding.UserActivityChangePasswordBinding;
import cn.tallevio.moying.feature.login.LoginActivity;
import cn.tallevio.moying.util.ActivityCollector;
import cn.tallevio.moying.util.VerificationUtil;

import com.vondear.rxtool.view.RxToast;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import java.util.concurrent.TimeUnit;

public class ChangePasswordViewModel extends ViewModel {

    /**
     * The layout reaches these fields after init calls setViewModel(this). sure and getCode read
     * the mobile, code and password fields from here.
     */
    public ObservableField<String> mobile = new ObservableField<>();
    public ObservableField<String> verifyCode = new ObservableField<>();
    public ObservableField<String> mBtnGetVerifyCodeTv = new ObservableField<>();
    public ObservableField<String> mEtPassword = new ObservableField<>();
    public ObservableField<String> mEtRepeatPassword = new ObservableField<>();
    public ObservableField<Boolean> mBtnGetVerifyCodeEnable = new ObservableField<>();

    private AppCompatActivity mActivity;
    /**
     * Holds the running countdown so onCleared can stop it when the activity is destroyed.
     */
    private Disposable mCountDownDisposable;
    private UserActivityChangePasswordBinding mUserActivityChangePasswordBinding;
    private GeneralRepository mGeneralRepository = GeneralRepository.getInstance();
    private UserRepository mUserRepository = UserRepository.getInstance();

    public ChangePasswordViewModel(AppCompatActivity activity, UserActivityChangePasswordBinding userActivityChangePasswordBinding) {
        mActivity = activity;
        mUserActivityChangePasswordBinding = userActivityChangePasswordBinding;
        init();
    }

    private void init() {
        mUserActivityChangePasswordBinding.setViewModel(this);
        mBtnGetVerifyCodeTv.set("发送短信码");
        mBtnGetVerifyCodeEnable.set(true);
    }

    public void sure(View view) {
        // The checks run in order (code, mobile, password format, then the match), and the first
        // failure stops the submit.
        if (!VerificationUtil.verifyNormal("验证码", verifyCode.get())) {
            return;
        }
        if (!VerificationUtil.verifyMobile(mobile.get())) {
            return;
        }
        if (!VerificationUtil.verifyPassword(mEtPassword.get())) {
            return;
        }
        if (!mEtPassword.get().equals(mEtRepeatPassword.get())) {
            RxToast.info("密码不一致");
            return;
        }
        mUserRepository.changePassword(mobile.get(), verifyCode.get(), mEtPassword.get(), new Resource<Sign>() {
            @Override
            public void loading() {

            }

            @Override
            public void success(Sign sign) {
                // A sign that is not a decimal integer makes parseInt throw NumberFormatException
                // inside this callback. A number that matches no ChangePasswordCodeSign constant
                // produces no feedback.
                int responseCode = Integer.parseInt(sign.getSign());
                checkResponseCode(responseCode);
            }

            @Override
            public void error() {

            }
        });
    }

    public void back(View view) {
        mActivity.finish();
    }

    public void getCode(View view) {
        if (!VerificationUtil.verifyMobile(mobile.get())) {
            return;
        }
        // The dialog callback's verifyCode parameter shadows the field of the same name. It is the
        // image code typed into the dialog and is passed to getMobileCode as imageCode.
        UserVerificationCodeDialog dialog = new UserVerificationCodeDialog(mActivity, R.style.verification_dialog, mobile.get(), new UserVerificationCodeDialog.OnSubmitListener() {
            @Override
            public void onClick(Dialog d, String verifyCode) {
                // A blank image code returns here and leaves the dialog open for another try.
                if (!VerificationUtil.verifyNormal("验证码", verifyCode)) {
                    return;
                }
                getMobileCode(mobile.get(), verifyCode, d);
            }
        });
        dialog.show();
    }

    private void getMobileCode(String mobile, String imageCode, Dialog dialog) {
        mGeneralRepository.getLoginOrChangePassMobileCode(mobile, imageCode, new Resource<Sign>() {
            @Override
            public void loading() {

            }

            @Override
            public void success(Sign sign) {
                int responseCode = Integer.parseInt(sign.getSign());
                // The dialog is dismissed for every known code except a wrong image code, which
                // keeps it open for retyping. Only SIGN_SUCCESS starts the countdown.
                if (responseCode == MobileAndImageCodeSign.SIGN_EMPTY.getCode()) {
                    RxToast.error(MobileAndImageCodeSign.SIGN_EMPTY.getDesc());
                    dialog.dismiss();
                } else if (responseCode == MobileAndImageCodeSign.SIGN_EXIST.getCode()) {
                    RxToast.error(MobileAndImageCodeSign.SIGN_EXIST.getDesc());
                    dialog.dismiss();
                } else if (responseCode == MobileAndImageCodeSign.SIGN_ERROR_IMAGE_CODE.getCode()) {
                    RxToast.error(MobileAndImageCodeSign.SIGN_ERROR_IMAGE_CODE.getDesc());
                } else if (responseCode == MobileAndImageCodeSign.SIGN_ERROR_REQUEST_FAILED.getCode()) {
                    RxToast.error(MobileAndImageCodeSign.SIGN_ERROR_REQUEST_FAILED.getDesc());
                    dialog.dismiss();
                } else if (responseCode == MobileAndImageCodeSign.SIGN_ERROR_SEND_FAILED.getCode()) {
                    RxToast.error(MobileAndImageCodeSign.SIGN_ERROR_SEND_FAILED.getDesc());
                    dialog.dismiss();
                } else if (responseCode == MobileAndImageCodeSign.SIGN_SUCCESS.getCode()) {
                    dialog.dismiss();
                    RxToast.success(MobileAndImageCodeSign.SIGN_SUCCESS.getDesc());
                    countDown();
                }
            }

            @Override
            public void error() {

            }
        });
    }

    private void countDown() {
        // interval(0, 1, SECONDS) emits 0 at once and then 1, 2, … each second. take(61) stops
        // after the value 60, and map turns tick n into COUNT_DOWN_TIME minus n, so the label
        // counts down once per second for 61 updates.
        Observable.interval(0, 1, TimeUnit.SECONDS)
                .take(61)
                .map(new Function<Long, Long>() {
                    @Override
                    public Long apply(Long aLong) throws Exception {
                        return ConfigConst.COUNT_DOWN_TIME - aLong;
                    }
                }).observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable d) throws Exception {
                        mBtnGetVerifyCodeEnable.set(false);
                    }
                }).subscribe(new Observer<Long>() {
            @Override
            public void onSubscribe(Disposable d) {
                mCountDownDisposable = d;
            }

            @Override
            public void onNext(Long aLong) {
                mBtnGetVerifyCodeTv.set("剩余" + aLong + "秒");
            }

            @Override
            public void onError(Throwable e) {

            }

            // Runs after the 61st tick and restores the button. Disposing the subscription in
            // onCleared does not call this.
            @Override
            public void onComplete() {
                mBtnGetVerifyCodeTv.set("发送短信码");
                mBtnGetVerifyCodeEnable.set(true);
            }
        });
    }

    private void checkResponseCode(int responseCode) {
        if (ChangePasswordCodeSign.SIGN_FAILED.getCode() == responseCode) {
            RxToast.info(ChangePasswordCodeSign.SIGN_FAILED.getDesc());
        } else if (ChangePasswordCodeSign.SIGN_ERROR_CODE.getCode() == responseCode) {
            RxToast.info(ChangePasswordCodeSign.SIGN_ERROR_CODE.getDesc());
        } else if (ChangePasswordCodeSign.SIGN_ERROR_EMPTY.getCode() == responseCode) {
            RxToast.info(ChangePasswordCodeSign.SIGN_ERROR_EMPTY.getDesc());
        } else if (ChangePasswordCodeSign.SIGN_SUCCESS.getCode() == responseCode) {
            // After a successful change the stored current user is deleted and every activity
            // tracked by ActivityCollector is finished, so the user has to sign in again on
            // LoginActivity.
            RxToast.info(ChangePasswordCodeSign.SIGN_SUCCESS.getDesc());
            mUserRepository.deleteCurrentUser();
            ActivityCollector.finishAll();
            mActivity.startActivity(new Intent(mActivity, LoginActivity.class));
        }
    }

    /**
     * Stops the SMS countdown; the activity calls this when it is destroyed.
     */
    @Override
    protected void onCleared() {
        // The field is null when no countdown was ever started, meaning no SMS code was sent
        // successfully.
        if (mCountDownDisposable != null) {
            mCountDownDisposable.dispose();
        }
    }
}
