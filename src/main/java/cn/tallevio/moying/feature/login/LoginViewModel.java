/*
 * Backs the password login screen through mobile and password ObservableFields bound to a layout
 * that calls verifyPassword, register, changePassword and loginByOtherWay. verifyPassword
 * validates both inputs, calls the remote check on an IO thread and handles the User on the main
 * thread. A non-empty mobile in that User means success: any stored user with that mobile is
 * replaced by the new current user, MainActivity starts and this activity finishes.
 * loginByOtherWay opens a bottom dialog that leads to SMS-code login.
 */
package cn.tallevio.moying.feature.login;

import android.app.Dialog;
import android.content.Intent;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.ObservableField;
import androidx.lifecycle.ViewModel;

import cn.tallevio.moying.App;
import cn.tallevio.moying.R;
import cn.tallevio.moying.data.UserRepository;
import cn.tallevio.moying.data.model.User;
import cn.tallevio.moying.data.remote.MoYingRemote;
import cn.tallevio.moying.databinding.UserActivityLoginBinding;
import cn.tallevio.moying.feature.MainActivity;
import cn.tallevio.moying.feature.change_password.ChangePasswordActivity;
import cn.tallevio.moying.feature.register.RegisterByVerificationActivity;
import cn.tallevio.moying.util.VerificationUtil;

import com.vondear.rxtool.view.RxToast;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import org.apache.commons.lang3.StringUtils;

public class LoginViewModel extends ViewModel {
	public ObservableField<String> mobile = new ObservableField<>();
	public ObservableField<String> password = new ObservableField<>();
	private UserRepository mUserRepository = UserRepository.getInstance();

	private AppCompatActivity mActivity;
	private UserActivityLoginBinding mLoginActivityBinding;


	public LoginViewModel(AppCompatActivity activity, UserActivityLoginBinding binding) {
		this.mActivity = activity;
		this.mLoginActivityBinding = binding;
		init();

	}

	private void init() {
		// Attaching this model to the binding lets the layout's expressions reach the fields and
		// click methods.
		mLoginActivityBinding.setLoginViewModel(this);
	}

	public void loginByOtherWay(View view) {
		final Dialog dialog = new Dialog(mActivity, R.style.dialog_bottom_full);
		dialog.setCanceledOnTouchOutside(true);
		dialog.setCancelable(true);
		Window window = dialog.getWindow();
		window.setGravity(Gravity.BOTTOM);
		window.setWindowAnimations(R.style.user_login_way_animation);

		View root = View.inflate(mActivity, R.layout.user_dialog_login_bottom, null);
		root.findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				if (dialog != null && dialog.isShowing()) {
					dialog.dismiss();
				}
			}
		});


		root.findViewById(R.id.tv_dialog_login_by_verification).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				// The SMS login screen opens on top of this one, which stays in the back stack;
				// the dialog is then dismissed.
				mActivity.startActivity(new Intent(App.getContext(), LoginByVerificationActivity.class));
				if (dialog != null && dialog.isShowing()) {
					dialog.dismiss();
				}
			}
		});
		window.setContentView(root);
		// Width is set after the content view so the bottom dialog spans the full screen width
		// while its height wraps the inflated layout.
		window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
		dialog.show();
	}

	public void verifyPassword(View view) {
		if (!VerificationUtil.verifyMobile(mobile.get()))
			return;
		if (!VerificationUtil.verifyNormal("密码", password.get()))
			return;
		new MoYingRemote().verifyPassword(mobile.get(), password.get())
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<User>() {
			@Override
			public void onSubscribe(Disposable d) {

			}

			@Override
			public void onNext(final User user) {
				// An empty mobile in the returned user is treated as a wrong password.
				if (!StringUtils.isEmpty(user.getMobile())) {
					// With no subscribeOn, this runs synchronously on the main thread. Deleting by
					// mobile before saving leaves a single stored record for that number, and
					// onNext(1) only signals that navigation may proceed.
					Observable.create(new ObservableOnSubscribe<Integer>() {
						@Override
						public void subscribe(ObservableEmitter<Integer> emitter) throws Exception {
							mUserRepository.deleteUserByMobile(user.getMobile());
							mUserRepository.saveCurrentUser(user);
							emitter.onNext(1);
						}
					}).subscribe(new Consumer<Integer>() {
						@Override
						public void accept(Integer integer) throws Exception {
							mActivity.startActivity(new Intent(App.getContext(), MainActivity.class));
							mActivity.finish();
						}
					});
				} else {
					RxToast.info("密码错误");
				}
			}

			@Override
			public void onError(Throwable e) {
				// Request failures show the exception message as an error toast.
				RxToast.error(e.getMessage());
			}

			@Override
			public void onComplete() {

			}
		});
	}

	public void register(View view) {
		mActivity.startActivity(new Intent(App.getContext(), RegisterByVerificationActivity.class));
	}

	public void changePassword(View view) {
		mActivity.startActivity(new Intent(App.getContext(), ChangePasswordActivity.class));
	}
}
