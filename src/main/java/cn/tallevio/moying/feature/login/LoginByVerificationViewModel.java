/*
 * Drives SMS-code login through ObservableFields bound to a layout that calls getCode, login and
 * back. getCode validates the mobile number, then shows an image-captcha dialog. Submitting the
 * dialog sends the mobile and captcha to the repository, and a success sign closes the dialog and
 * starts a one-second button countdown. login validates the input, logs in through the repository,
 * saves the returned user, opens the main screen and finishes all collected activities. The
 * countdown subscription is kept so onCleared can dispose it.
 */
package cn.tallevio.moying.feature.login;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.ObservableField;
import androidx.lifecycle.ViewModel;

import cn.tallevio.moying.App;
import cn.tallevio.moying.R;
import cn.tallevio.moying.constant.ConfigConst;
import cn.tallevio.moying.constant.ResponseConst;
import cn.tallevio.moying.custom_view.UserVerificationCodeDialog;
import cn.tallevio.moying.data.GeneralRepository;
import cn.tallevio.moying.data.Resource;
import cn.tallevio.moying.data.UserRepository;
import cn.tallevio.moying.data.model.ServerResponse.Sign;
import cn.tallevio.moying.data.model.User;
import cn.tallevio.moying.databinding.UserActivityLoginByVerificationBinding;
import cn.tallevio.moying.feature.MainActivity;
import cn.tallevio.moying.util.ActivityCollector;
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

import org.apache.commons.lang3.StringUtils;

public class LoginByVerificationViewModel extends ViewModel {
	public ObservableField<String> mobile = new ObservableField<>();
	public ObservableField<String> verifyCode = new ObservableField<>();
	public ObservableField<String> mBtnGetVerifyCodeTv = new ObservableField<>();
	public ObservableField<Boolean> mBtnGetVerifyCodeEnable = new ObservableField<>();
	private GeneralRepository mGeneralRepository = GeneralRepository.getInstance();
	private UserRepository mUserRepository = UserRepository.getInstance();

	private AppCompatActivity mActivity;
	/**
	 * Assigned in countDown's onSubscribe; it stays null until the first countdown starts.
	 */
	private Disposable mCountDownDisposable;
	private UserActivityLoginByVerificationBinding mLoginByVerificationActivityBinding;

	public LoginByVerificationViewModel(AppCompatActivity activity,
										UserActivityLoginByVerificationBinding binding) {
		this.mActivity = activity;
		this.mLoginByVerificationActivityBinding = binding;
		init();
	}

	/**
	 * Attaches this model to the binding first so the initial button label and enabled state
	 * appear in the layout.
	 */
	private void init() {
		mLoginByVerificationActivityBinding.setViewModel(this);
		mBtnGetVerifyCodeTv.set("发送短信码");
		mBtnGetVerifyCodeEnable.set(true);
	}

	public void back(View view) {
		mActivity.finish();
	}


	//获取验证码
	public void getCode(View view) {
		// When the mobile check fails, the method stops here and no captcha dialog is shown.
		if (!VerificationUtil.verifyMobile(mobile.get())) {
			return;
		}

		//使用图形验证码自定义dialog校验
		UserVerificationCodeDialog userVerificationCodeDialog = new UserVerificationCodeDialog(mActivity, R.style
				.verification_dialog, mobile.get(), new UserVerificationCodeDialog.OnSubmitListener() {
			@Override
			public void onClick(Dialog dialog, String code) {
				// A captcha that fails the check leaves the dialog open so another code can be
				// entered.
				if (!VerificationUtil.verifyNormal("验证码", code))
					return;
				getMobileCode(mobile.get(), code, dialog);
			}
		});
		userVerificationCodeDialog.show();
	}

	//验证码登陆
	public void login(View v) {
		if (!VerificationUtil.verifyNormal("验证码", verifyCode.get())) {
			return;
		}

		if (!VerificationUtil.verifyMobile(mobile.get())) {
			return;
		}

		mUserRepository.loginByMobileCode(mobile.get(), verifyCode.get(), new Resource<User>() {
			@Override
			public void success(User user) {
				// A null user and a user without a mobile number both count as a failed login and
				// get the same toast.
				if (user == null) {
					RxToast.info("登录错误，请检查验证码");
					return;
				} else {
					if (user.getMobile() == null || StringUtils.isEmpty(user.getMobile())) {
						RxToast.info("登录错误，请检查验证码");
						return;
					}
				}
				// The user is saved before MainActivity starts; ActivityCollector.finishAll then
				// finishes the activities it tracks so the login screens leave the back stack.
				mUserRepository.saveCurrentUser(user);
				mActivity.startActivity(new Intent(App.getContext(), MainActivity.class));
				//登陆成功，将登陆界面一起关闭
				ActivityCollector.finishAll();
			}

			@Override
			public void error() {
				// A failed request is only logged; the user sees no message.
				LogUtil.d("hotfix", "登录失败");
			}

			@Override
			public void loading() {

			}
		});
	}


	//短信验证码倒计时
	private void countDown() {
		// Emits ticks 0 through 60 one second apart, starting at once. Tick n is mapped to
		// COUNT_DOWN_TIME minus n, so the last of the 61 ticks shows COUNT_DOWN_TIME minus 60.
		Observable
				.interval(0, 1, TimeUnit.SECONDS)
				.take(61)
				.map(new Function<Long, Long>() {
					@Override
					public Long apply(Long aLong) throws Exception {
						return ConfigConst.COUNT_DOWN_TIME - aLong;
					}
				})
				.observeOn(AndroidSchedulers.mainThread())
				.doOnSubscribe(new Consumer<Disposable>() {
					@Override
					public void accept(Disposable disposable) throws Exception {
						// Disables the button as soon as the subscription starts, so a second code
						// request cannot begin while the countdown runs.
						mBtnGetVerifyCodeEnable.set(false);
					}
				})
				.subscribe(new Observer<Long>() {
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

					@Override
					public void onComplete() {
						// On completion the original label returns and the button is enabled
						// again.
						mBtnGetVerifyCodeTv.set("发送短信码");
						mBtnGetVerifyCodeEnable.set(true);
					}
				});
	}

	private void getMobileCode(String mobile, String picVerificationCode, final Dialog dialog) {
		mGeneralRepository.getLoginOrChangePassMobileCode(mobile, picVerificationCode, new Resource<Sign>() {
			@Override
			public void success(Sign response) {
				// The server reports its outcome as a numeric string in sign, which is parsed and
				// compared with the ResponseConst codes.
				int errCode = Integer.parseInt(response.getSign());
				if (errCode == ResponseConst.MobileAndImageCodeSign.SIGN_EMPTY.getCode()) {
					RxToast.error(ResponseConst.MobileAndImageCodeSign.SIGN_EMPTY.getDesc());
					dialog.dismiss();
				} else if (errCode == ResponseConst.MobileAndImageCodeSign.SIGN_EXIST.getCode()) {
					RxToast.error(ResponseConst.MobileAndImageCodeSign.SIGN_EXIST.getDesc());
					dialog.dismiss();
				} else if (errCode == ResponseConst.MobileAndImageCodeSign.SIGN_ERROR_IMAGE_CODE.getCode()) {
					// A wrong image code keeps the dialog open for another try, while the other
					// failure codes and success dismiss it. A code that matches none of the
					// constants shows nothing and leaves the dialog open.
					RxToast.error(ResponseConst.MobileAndImageCodeSign.SIGN_ERROR_IMAGE_CODE.getDesc());
				} else if (errCode == ResponseConst.MobileAndImageCodeSign.SIGN_ERROR_REQUEST_FAILED.getCode()) {
					RxToast.error(ResponseConst.MobileAndImageCodeSign.SIGN_ERROR_REQUEST_FAILED.getDesc());
					dialog.dismiss();
				} else if (errCode == ResponseConst.MobileAndImageCodeSign.SIGN_ERROR_SEND_FAILED.getCode()) {
					RxToast.error(ResponseConst.MobileAndImageCodeSign.SIGN_ERROR_SEND_FAILED.getDesc());
					dialog.dismiss();
				}
				//成功，关闭dialog,开启计时器
				else if (errCode == ResponseConst.MobileAndImageCodeSign.SIGN_SUCCESS.getCode()) {
					dialog.dismiss();
					RxToast.success(ResponseConst.MobileAndImageCodeSign.SIGN_SUCCESS.getDesc());
					// The countdown starts only after a confirmed send.
					countDown();
				}
			}

			@Override
			public void error() {

			}

			@Override
			public void loading() {

			}
		});
	}

	/**
	 * Stops the SMS countdown; the activity calls this when it is destroyed.
	 */
	@Override
	protected void onCleared() {
		// The null check covers the case where no code was ever requested, so no countdown exists.
		if (mCountDownDisposable != null) {
			mCountDownDisposable.dispose();
		}
	}
}
