/*
 * Holds the state of one membership-upgrade page and talks to the pay and user repositories. The
 * constructor picks the labels and the product request from the VIP type. The product list and
 * loadingSuccess are published when the products arrive. Button handlers set choosedProduct.
 * startPay asks the backend for pay info for the chosen product, then sets mInitPay,
 * mPayInfoMutableLiveData and mStartPay in that order; the fragment watches these to launch WeChat
 * payment.
 */
package cn.tallevio.moying.feature.me.upgrade;

import android.view.View;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import cn.tallevio.moying.data.PayRepository;
import cn.tallevio.moying.data.Resource;
import cn.tallevio.moying.data.UserRepository;
import cn.tallevio.moying.data.model.Product;
import cn.tallevio.moying.data.model.ServerResponse.PayInfo;
import cn.tallevio.moying.data.model.User;
import cn.tallevio.moying.util.LogUtil;

import com.vondear.rxtool.view.RxToast;

import java.util.List;

public class DurationMemberViewModel extends ViewModel {

    // 固定变量
    private static final int VIP_DURATION = 0;
    private static final int VIP_CAPACITY = 1;

    // 基本信息
    public MutableLiveData<String> typeInfo = new MutableLiveData<>();
    public MutableLiveData<String> typeDesc = new MutableLiveData<>();

    // 商品相关变量
    public MutableLiveData<Integer> choosedProduct = new MutableLiveData<>(); // 当前选择的商品，0 代表第一个，1代表第二个
    public MutableLiveData<List<Product>> mProduct = new MutableLiveData<>();

    public MutableLiveData<Boolean> showImage = new MutableLiveData<>();
    // 开启支付
    public MutableLiveData<Boolean> mStartPay = new MutableLiveData<>();
    public MutableLiveData<Boolean> mInitPay = new MutableLiveData<>(); // 初始化的变量

    public MutableLiveData<PayInfo> mPayInfoMutableLiveData = new MutableLiveData<>();

    public MutableLiveData<Boolean> loadingSuccess = new MutableLiveData<>();

    // Repository
    private PayRepository mPayRepository;
    private UserRepository mUserRepository;

    // 业务相关变量
    private int mVipType;

    /**
     * The repositories must be set before init runs, because init starts a product request through
     * mPayRepository.
     */
    public DurationMemberViewModel(int type) {
        mPayRepository = PayRepository.getInstance();
        mUserRepository = UserRepository.getInstance();
        mVipType = type;
        init(type);
    }

    private void init(int type) {
        // Every field the fragment observes gets a non-null starting value here. mInitPay being
        // true keeps the fragment's mStartPay observer from paying on its first delivery. A type
        // other than 0 or 1 sets the defaults but loads no products, so loadingSuccess stays
        // false.
        choosedProduct.setValue(0);
        mInitPay.setValue(true);
        mStartPay.setValue(true);
        loadingSuccess.setValue(false);

        if (type == VIP_DURATION) {
            typeInfo.setValue("容量不限");
            typeDesc.setValue("加解密容量无限制");
            showImage.setValue(false);
            getDurationProduct();
        } else if (type == VIP_CAPACITY) {
            typeInfo.setValue("相应容量");
            typeDesc.setValue("一经购买，终身享用");
            showImage.setValue(true);
            getCapacityProduct();
        }
    }

    /**
     * The View argument is unused. The request sends the user's mobile number, the id of the
     * product at index choosedProduct in the loaded list, and an empty string. A missing current
     * user ends with a toast and no request.
     */
    public void startPay(View view) {
        User user = mUserRepository.getCurrentUser();
        if (user == null) {
            RxToast.info("当前用户错误");
            return;
        }
        // 到后端得到支付ID，然后再去支付
        mPayRepository.getPayInfo(user.getMobile(),
                mProduct.getValue().get(choosedProduct.getValue()).getId(),
                "",
                new Resource<PayInfo>() {
                    @Override
                    public void success(PayInfo payInfo) {
                        if (payInfo == null) {
                            LogUtil.d("获取支付信息成功", "支付信息为空");
                            return;
                        }
                        LogUtil.d("支付信息", payInfo.getPrepay_id());
                        if (payInfo.getPrepay_id() == null) {
                            RxToast.info("payId 为空");
                            return;
                        }
                        // The order matters. mInitPay must be false and the pay info stored before
                        // mStartPay changes, because the fragment's observer checks mInitPay and
                        // reads mPayInfoMutableLiveData when it is notified. Flipping mStartPay
                        // gives a new value on every successful request.
                        mInitPay.setValue(false);
                        mPayInfoMutableLiveData.setValue(payInfo);
                        mStartPay.setValue(!mStartPay.getValue());
                    }

                    @Override
                    public void loading() {

                    }

                    @Override
                    public void error() {

                    }
                });
    }

    private void getCapacityProduct() {
        mPayRepository.getProductByCapacity(new Resource<List<Product>>() {
            @Override
            public void success(List<Product> products) {
                // The list is published before loadingSuccess becomes true, so it is already set
                // when the fragment reveals the pay area.
                mProduct.setValue(products);
                loadingSuccess.setValue(true);
            }

            @Override
            public void loading() {

            }

            @Override
            public void error() {

            }
        });
    }

    private void getDurationProduct() {
        mPayRepository.getProductByDay(new Resource<List<Product>>() {
            @Override
            public void success(List<Product> products) {
                mProduct.setValue(products);
                loadingSuccess.setValue(true);
            }

            @Override
            public void loading() {

            }

            @Override
            public void error() {

            }
        });
    }

    // 选择商品
    public void chooseFirstPro(View view) {
        // Indexes 0, 1 and 2 are used directly on the product list in startPay and in the
        // fragment's extData. None is checked against the list size.
        choosedProduct.setValue(0);
    }

    public void chooseSecondPro(View view) {
        choosedProduct.setValue(1);
    }

    public void chooseThirdPro(View view) {
        choosedProduct.setValue(2);
    }

}
