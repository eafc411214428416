/*
 * Handles WeChat payment results and, after a successful payment, asks the pay repository to
 * activate the purchase, retrying while the server has not confirmed it. The payment is expected
 * to carry "pid;orderNum" in extData, which onResp splits and passes to active(). A non-cancelable
 * loading dialog created in onCreate stays up during activation, and the back key is blocked, so
 * the activity closes only through finish() in the result paths. The retry counter is static, so
 * every instance shares it for the life of the process.
 */
package cn.tallevio.moying.wxapi;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;

import cn.tallevio.moying.App;
import cn.tallevio.moying.base.BaseActivity;
import cn.tallevio.moying.constant.ResponseConst;
import cn.tallevio.moying.constant.TypeConst;
import cn.tallevio.moying.data.PayRepository;
import cn.tallevio.moying.data.Resource;
import cn.tallevio.moying.data.WxRepository;
import cn.tallevio.moying.data.model.ServerResponse.Sign;
import cn.tallevio.moying.util.LogUtil;

import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayResp;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.vondear.rxtool.RxTool;
import com.vondear.rxtool.interfaces.OnSimpleListener;
import com.vondear.rxtool.view.RxToast;
import com.vondear.rxui.view.dialog.RxDialogLoading;

public class WXPayEntryActivity extends BaseActivity implements IWXAPIEventHandler {
    private PayRepository mPayRepository = PayRepository.getInstance();
    private WxRepository mWxRepository = WxRepository.getInstance();
    private RxDialogLoading mRxDialogLoading;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Created before handleIntent because onResp, which that call can trigger, shows this
        // dialog.
        mRxDialogLoading = new RxDialogLoading(this);
        App.mWxApi.handleIntent(getIntent(), this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        // Keeps getIntent() current and dispatches the new payment result to onReq/onResp.
        App.mWxApi.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq baseReq) {
        RxToast.info("开始支付");
    }

    @Override
    public void onResp(BaseResp baseResp) {
        PayResp payResp = (PayResp) baseResp;
        if (baseResp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
            // errCode 0 is handled as paid, -2 as a user cancel, and any other value as a failure;
            // the latter two only toast and close.
            if (baseResp.errCode == 0) {
                mRxDialogLoading.setLoadingText("正在升级");
                mRxDialogLoading.setCancelable(false);
                // For extData "12;A001" the split gives pid "12" and orderNum "A001"; pid must
                // parse as an integer in active().
                mRxDialogLoading.show();
                // 支付成功, 商品生效
                active(payResp.extData.split(";")[0], payResp.extData.split(";")[1]);
            } else if (baseResp.errCode == -2) {
                RxToast.info("取消支付");
                finish();
            } else {
                RxToast.info("支付失败");
                finish();
            }
        }
    }

    @Override
    public void onBackPressed() {
        // 屏蔽返回键
    }

    // 激活请求的重试次数
    private static int count = 0;

    /**
     * Each call sends one activation request, and a non-success sign schedules another call to
     * this method one second later.
     */
    private void active(final String pid, final String orderNum) {
        LogUtil.d("额外数据 pid", pid);
        LogUtil.d("额外数据 orderNum", orderNum);

        mPayRepository.activeCurrentPayInfo(Integer.parseInt(pid), TypeConst.PayType.PAY_WECHAT.getCode(), orderNum, new Resource<Sign>() {
            @Override
            public void success(Sign data) {
                // The sign string is parsed as an integer and compared with the success code; on a
                // match the dialog is dismissed before finishing.
                if (Integer.parseInt(data.getSign()) == ResponseConst.ActivePayCodeSign.SIGN_SUCCESS.getCode()) {
                    mRxDialogLoading.dismiss();
                    RxToast.success("升级成功");
                    finish();
                } else {
                    RxTool.delayToDo(1000, new OnSimpleListener() {
                        @Override
                        public void doSomething() {

                            // With count starting at 0, the first request plus three retries makes
                            // at most four requests; once count reaches 3 the loop stops, shows
                            // the success toast and finishes.
                            if (count >= 3) {
                                RxToast.success("升级成功");
                                finish();
                                return;
                            }
                            count++;
                            active(pid, orderNum);
                        }
                    });
                }
                // Runs after either branch, so the sign is logged even when activation succeeded.
                LogUtil.d("一秒后重新请求，Sign值", data.getSign());
            }

            @Override
            public void error() {
                // A request error ends the activity without a toast.
                finish();
            }

            @Override
            public void loading() {

            }
        });
    }

}
