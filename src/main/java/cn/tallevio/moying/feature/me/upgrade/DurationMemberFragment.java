/*
 * Shows the membership products for one VIP type and pays for the chosen one through the WeChat
 * SDK. The type comes in through the fragment arguments and is handed to a
 * DurationMemberViewModel. A loading dialog stays up until the view model reports that products
 * have loaded. When the view model publishes server pay info and flips mStartPay, this fragment
 * builds a signed PayReq from that info and the chosen product, then sends it through IWXAPI. All
 * coordination goes through the view model's LiveData fields, observed with this fragment as
 * lifecycle owner.
 */
package cn.tallevio.moying.feature.me.upgrade;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;

import cn.tallevio.moying.R;
import cn.tallevio.moying.base.BaseFragment;
import cn.tallevio.moying.data.model.ServerResponse.PayInfo;
import cn.tallevio.moying.databinding.MeFragmentUpgradeDurationMemberBinding;
import cn.tallevio.moying.helper.Presenter;

import com.blankj.utilcode.util.TimeUtils;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.vondear.rxfeature.module.wechat.pay.MD5;
import com.vondear.rxui.view.dialog.RxDialogLoading;

import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.SortedMap;
import java.util.TreeMap;

public class DurationMemberFragment extends BaseFragment implements Presenter {

    private MeFragmentUpgradeDurationMemberBinding binding;
    private View mView;

    private DurationMemberViewModel mViewModel;
    private RxDialogLoading mRxDialogLoading;
    private RelativeLayout mRlPay;

    private static final String CONST_VIP_TYPE = "VIP_TYPE";


    private IWXAPI api;

    /**
     * Type 0 gives the duration products and type 1 the capacity products, as
     * DurationMemberViewModel.init maps them; the value is stored in the arguments bundle and read
     * back in init.
     */
    public static DurationMemberFragment newInstance(int VipType){
        Bundle bundle = new Bundle();
        bundle.putInt(CONST_VIP_TYPE, VipType);
        DurationMemberFragment dmf = new DurationMemberFragment();
        dmf.setArguments(bundle);
        return  dmf;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        mView = inflater.inflate(R.layout.me_fragment_upgrade_duration_member, container, false);
        // The binding gets this fragment as presenter and as lifecycle owner, so the layout's
        // LiveData expressions update while the fragment is active.
        binding = DataBindingUtil.bind(mView);
        binding.setPresenter(this);
        binding.setLifecycleOwner(this);
        return mView;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void loadData() {
        super.loadData();
        mRlPay = mView.findViewById(R.id.rl_me_upgrade_pay);
        mRxDialogLoading = new RxDialogLoading(getContext());
        mRxDialogLoading.setLoadingText("正在加载...");
        mRxDialogLoading.setCancelable(true);
        if (!mRxDialogLoading.isShowing()) {
            mRxDialogLoading.show();
        }
        init();
    }

    private void init(){
        // getArguments is assumed non-null, which holds when the fragment is built through
        // newInstance.
        int vipType = getArguments().getInt(CONST_VIP_TYPE);
        mViewModel = new DurationMemberViewModel(vipType);
        binding.setViewModel(mViewModel);
        startPay();
    }

    private void startPay() {
        // The WXAPI is created and registered before the observers are attached, because the
        // mStartPay observer calls api.sendReq.
        api = WXAPIFactory.createWXAPI(mView.getContext(), null);
        api.registerApp("YOUR_WECHAT_APP_ID");

        mViewModel.loadingSuccess.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(@Nullable Boolean aBoolean) {
                // 加载商品信息成功
                if (aBoolean && mRxDialogLoading.isShowing()) {
                    mRlPay.setVisibility(View.VISIBLE);
                    mRxDialogLoading.dismiss();
                }
            }
        });

        mViewModel.mStartPay.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(@Nullable Boolean aBoolean) {
                // 不可以直接获取支付信息，必须被手动设置成false才可以
                if (mViewModel.mInitPay.getValue()) {
                    return;
                }
                final PayInfo payInfo = mViewModel.mPayInfoMutableLiveData.getValue();

                if (payInfo != null) {
                    // A TreeMap keeps the keys in ascending order, which getSign relies on when it
                    // builds the signing string.
                    final SortedMap<String, String> params = new TreeMap<String, String>();
                    params.put("appid", "YOUR_WECHAT_APP_ID");
                    params.put("noncestr",payInfo.getNonce_str());
                    params.put("package", "Sign=WXPayEntryActivity");
                    params.put("partnerid", "YOUR_PARTNER_ID");
                    params.put("prepayid", payInfo.getPrepay_id());
                    params.put("timestamp", String.valueOf(TimeUtils.getNowMills()));
                    String sign = getSign(params, "YOUR_API_KEY");

                    PayReq req = new PayReq();

                    req.appId = "YOUR_WECHAT_APP_ID";
                    req.partnerId = "YOUR_PARTNER_ID";
                    req.prepayId = payInfo.getPrepay_id();
                    req.packageValue = "Sign=WXPayEntryActivity";
                    req.nonceStr = payInfo.getNonce_str();
                    req.timeStamp = params.get("timestamp");
                    req.sign = sign;
                    // extData joins the chosen product's id and the server order number with a
                    // semicolon; the product is looked up by the choosedProduct index in the
                    // loaded list.
                    req.extData = mViewModel.mProduct.getValue().get(mViewModel.choosedProduct.getValue().intValue()).getId() + ";" + payInfo.getOrdernumber();
                    api.sendReq(req);
                }
            }
        });

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
        }
    }

    /**
     * The string is built from the entries in the map's key order as k=v&, skipping null or empty
     * values and the keys "sign" and "key". Then key=randomKey is appended, and the result is
     * MD5-hashed and upper-cased. Example: {b=2, a=1, c=""} with key K hashes "a=1&b=2&key=K".
     */
    public static String getSign(SortedMap<String, String> params, String randomKey){
        StringBuffer sb = new StringBuffer();
        //排序
        Set es = params.entrySet();
        Iterator it = es.iterator();
        while(it.hasNext()) {
            Map.Entry entry = (Map.Entry)it.next();
            String k = (String)entry.getKey();
            String v;
            v = (String)entry.getValue();
            if (null != v && !"".equals(v)
                    && !"sign".equals(k) && !"key".equals(k)) {
                sb.append(k + "=" + v + "&");
            }
        }
        sb.append("key=" + randomKey);
        String sign = MD5.getMessageDigest(sb.toString().getBytes()).toUpperCase();
        return sign;
    }
}
