/*
 * Builds the "me" tab of the home screen. It inflates a data-bound layout, attaches a fresh
 * MeViewModel and registers itself as the click presenter. It then fetches the current user to
 * fill a round capacity progress bar and the VIP labels. judgeVip runs when the view is created,
 * on every resume and whenever the hidden state flips, so the labels are refilled each time the
 * tab comes back. Clicks route through onClick to other screens; the encrypted-chat entry first
 * checks for a bound WeChat openid and, if there is none, offers to send a WeChat auth request.
 */
package cn.tallevio.moying.feature.home.me;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import cn.tallevio.moying.App;
import cn.tallevio.moying.R;
import cn.tallevio.moying.base.BaseFragment;
import cn.tallevio.moying.data.Resource;
import cn.tallevio.moying.data.UserRepository;
import cn.tallevio.moying.data.model.User;
import cn.tallevio.moying.databinding.HomeFragmentMeBinding;
import cn.tallevio.moying.feature.chat.ChatMainActivity;
import cn.tallevio.moying.feature.game.GameListActivity;
import cn.tallevio.moying.feature.login.LoginActivity;
import cn.tallevio.moying.feature.me.about.AboutActivity;
import cn.tallevio.moying.feature.me.invite.InviteActivity;
import cn.tallevio.moying.feature.me.setting.SettingActivity;
import cn.tallevio.moying.feature.me.upgrade.UpgradeActivity;
import cn.tallevio.moying.feature.withdraw.WithdrawMainActivity;
import cn.tallevio.moying.helper.Presenter;
import cn.tallevio.moying.util.TimeUtil;

import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.vondear.rxtool.view.RxToast;
import com.vondear.rxui.view.dialog.RxDialogSureCancel;
import com.vondear.rxui.view.roundprogressbar.RxRoundProgressBar;

import org.apache.commons.lang3.StringUtils;

public class MeFragment extends BaseFragment implements Presenter {
	private UserRepository mUserRepository = UserRepository.getInstance();
	private HomeFragmentMeBinding binding;
	private MeViewModel mViewModel;
	private View mView;
	private RxRoundProgressBar mRxRoundProgressBar;

	public static MeFragment newInstance() {
		return new MeFragment();
	}

	@Nullable
	@Override
	public View onCreateView(@NonNull LayoutInflater inflater,
							 @Nullable ViewGroup container,
							 @Nullable Bundle savedInstanceState) {
		mView = inflater.inflate(R.layout.home_fragment_me, container,
				false);
		binding = DataBindingUtil.bind(mView);
		mViewModel = new MeViewModel();
		binding.setViewModel(mViewModel);
		binding.setPresenter(this);
		// Gives the binding a lifecycle owner so the LiveData fields of MeViewModel (user,
		// withdrawMoney) update the bound views; without one the binding does not observe them.
		binding.setLifecycleOwner(this);
		mRxRoundProgressBar = mView.findViewById(R.id.pb_me);
		judgeVip();
		return mView;
	}

	@Override
	public void onActivityCreated(@Nullable Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
	}


	@Override
	public void loadData() {
		super.loadData();
	}

	@Override
	public void onClick(View view) {
		// Every click wired through the layout's presenter lands here; ids that are not listed
		// fall through to the empty default.
		switch (view.getId()) {
			case R.id.ll_me_tool_encrypt_chat:
				openToolEncryptChat();
				break;
			case R.id.ll_me_tool_encrypt_game:
				startActivity(new Intent(App.getContext(), GameListActivity.class));
				break;
			case R.id.rl_me_about:
				AboutActivity.actionStart(mView.getContext(), "关于我们");
				break;
			case R.id.rl_me_invite:
				InviteActivity.actionStart(mView.getContext(), "邀请好友");
				break;
			case R.id.rl_me_setting:
				SettingActivity.actionStart(mView.getContext(), "设置");
				break;
			case R.id.rl_me_upgrade:
				UpgradeActivity.actionStart(mView.getContext(), "会员中心");
				break;
			case R.id.rl_me_withdraw:
				startActivity(new Intent(getContext(), WithdrawMainActivity.class));
				break;
			case R.id.tv_me_logout:
				// The stored user is deleted before LoginActivity starts, and the hosting activity
				// is finished so Back does not return to this tab.
				mUserRepository.deleteCurrentUser();
				startActivity(new Intent(App.getContext(), LoginActivity.class));
				getActivity().finish();
				break;
			default:
				break;
		}
	}

	/**
	 * Fetches user info asynchronously. The dialog or the chat screen opens only from success; the
	 * error and loading callbacks are empty.
	 */
	private void openToolEncryptChat() {
		mUserRepository.getCurrentUserInfo(new Resource<User>() {
			@Override
			public void success(User user) {
				// An openid that is empty or is the literal string "null" counts as unbound.
				if (StringUtils.isEmpty(user.getWcopenid()) || "null".equals(user.getWcopenid())) {
					RxDialogSureCancel rxDialogSureCancel = new RxDialogSureCancel(getContext());
					rxDialogSureCancel.setTitle("请先绑定微信");
					rxDialogSureCancel.setContent("使用加密聊天需要先绑定微信");
					// The button roles are swapped here: the cancel button is labelled 绑定 and its
					// listener calls bindWx, while the sure button is labelled 取消 and only
					// dismisses.
					rxDialogSureCancel.setCancel("绑定");
					rxDialogSureCancel.setSure("取消");
					rxDialogSureCancel.setSureListener(new View.OnClickListener() {
						@Override
						public void onClick(View view) {
							rxDialogSureCancel.dismiss();
						}
					});
					rxDialogSureCancel.setCancelListener(new View.OnClickListener() {
						@Override
						public void onClick(View v) {
							bindWx();
							rxDialogSureCancel.dismiss();
						}
					});
					rxDialogSureCancel.show();
				} else {
					ChatMainActivity.actionStart(getContext());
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
	 * Shows a toast and returns when the WeChat client is absent. Otherwise it sends a SendAuth
	 * request with the user-info scope through the shared App.mWxApi; no result callback is
	 * registered in this method.
	 */
	private void bindWx() {
		if (!App.mWxApi.isWXAppInstalled()) {
			RxToast.info("您还未安装微信客户端");
			return;
		}
		final SendAuth.Req req = new SendAuth.Req();
		req.scope = "snsapi_userinfo";
		req.state = "diandi_wx_login";
		App.mWxApi.sendReq(req);
	}


	@Override
	public void onHiddenChanged(boolean hidden) {
		super.onHiddenChanged(hidden);
		judgeVip();
	}

	@Override
	public void onResume() {
		super.onResume();
		judgeVip();
		// Recreates the view model on each resume so its constructor reloads the stored user and
		// requests the withdrawable amount again; the new instance must be set on the binding for
		// the views to switch to it.
		mViewModel = new MeViewModel();
		binding.setViewModel(mViewModel);

	}

	/**
	 * Computes the capacity bar and membership labels from the fetched user. The three branches
	 * are exclusive and are checked in order: time VIP, then capacity VIP, then no VIP.
	 */
	private void judgeVip() {
		mUserRepository.getCurrentUserInfo(new Resource<User>() {
			@Override
			public void success(User user) {
				//容量VIP和时间VIP
				float totalCapacity;
				float usedCapacity;
				// Total is duecounts plus counts and used is duecounts; for example duecounts "30"
				// and counts "70" give a bar with max 100 and progress 30.
				totalCapacity = Float.parseFloat(user.getDuecounts()) + Float.parseFloat(user.getCounts());
				usedCapacity = Float.parseFloat(user.getDuecounts());

				mRxRoundProgressBar.setMax(totalCapacity);//设置最大进度
				mRxRoundProgressBar.setProgress(usedCapacity);//设置当前进度

				int day = Integer.valueOf(user.getDuedays());
				//duedays>0，说明有效期内，显示时间vip
				if (day > 0) {
					binding.setIsDayVip(true);
					binding.setIsVip(true);
					binding.setCapacity("无容量限制");
					binding.setVipInfo("时长会员至：" + TimeUtil.getNextDate(Integer.parseInt(user.getDuedays())));
					return;
				}

				//有充值且duecounts大于0，显示容量VIP
				if (Float.valueOf(user.getCumulative_amount()) > 0 && Integer.valueOf(user.getDuecounts()) > 0) {
					binding.setIsVip(true);
					binding.setIsDayVip(false);
					binding.setVipInfo("容量会员：" + totalCapacity + "MB");
					binding.setCapacity(usedCapacity + "MB/" + totalCapacity + "MB");
					return;
				}
				// Float concatenation shows one decimal, so the example above reads
				// "30.0MB/100.0MB".
				binding.setIsVip(false);
				binding.setIsDayVip(false);
				binding.setCapacity(usedCapacity + "MB/" + totalCapacity + "MB");
			}

			@Override
			public void error() {

			}

			@Override
			public void loading() {

			}
		});
	}
}
