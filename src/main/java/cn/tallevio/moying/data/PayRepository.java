/*
 * Lists products, asks the server for payment info on a product and reports a paid order for
 * activation. The product queries share getProduct with a type code. Every call runs on the io
 * scheduler, delivers on the main thread and reports through a Resource callback. It holds the
 * UserRepository instance so activation can read the current user's mobile itself, while
 * getPayInfo takes the mobile from its caller.
 */
package cn.tallevio.moying.data;

import cn.tallevio.moying.data.model.Product;
import cn.tallevio.moying.data.model.ServerResponse.PayInfo;
import cn.tallevio.moying.data.model.ServerResponse.Sign;
import cn.tallevio.moying.data.remote.MoYingRemote;
import cn.tallevio.moying.util.LogUtil;

import com.vondear.rxtool.view.RxToast;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang3.StringUtils;

/**
 * @Description: 支付的仓库
 */
public class PayRepository {

    private MoYingRemote mMoYingRemote;

    /**
     * Used only in activeCurrentPayInfo, to read the current user.
     */
    private UserRepository mUserRepository;


    /**
     * Both dependencies are fetched once here, when the holder class creates the single instance.
     */
    public PayRepository() {
        mMoYingRemote = MoYingRemote.getInstance();
        mUserRepository = UserRepository.getInstance();
    }


    /**
     * These four wrappers pass type 0, 1, 2 and 3 to getProduct, one per product kind listed
     * there.
     */
    public void getProductByDay(Resource<List<Product>> callback) {
        getProduct(0, callback);
    }

    public void getProductByCapacity(Resource<List<Product>> callback) {
        getProduct(1, callback);
    }

    public void getProductByCapacityAndDay(Resource<List<Product>> callback) {
        getProduct(2, callback);
    }

    public void getAllProduct(Resource<List<Product>> callback) {
        getProduct(3, callback);
    }


    /**
     * 通过产品 id 获取支付产品信息
     *
     * @param pid 产品id
     * @param ip  客户端IP地址
     */
    public void getPayInfo(String mobile, String pid, String ip, Resource<PayInfo> callback) {
        // mobile and pid are always sent; ip only when non-empty, so a null or blank ip is left
        // out of the request.
        Map<String, Object> map = new HashMap<>();
        map.put("mobile", mobile);
        map.put("pid", pid);
        if (StringUtils.isNotEmpty(ip)) {
            map.put("ip", ip);
        }

        mMoYingRemote.getPayInfo(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<PayInfo>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        callback.loading();
                    }

                    @Override
                    public void onNext(PayInfo payInfo) {
                        // PayInfo is passed through as received, with no check of its contents.
                        callback.success(payInfo);
                    }

                    @Override
                    public void onError(Throwable e) {
                        RxToast.error(e.getMessage());
                        callback.error();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }


    /**
     * 激活付款信息
     */
    public void activeCurrentPayInfo(int pid, int type, String ordernumber, Resource<Sign> callback) {
        Map<String, Object> map = new HashMap<>();
        // Unlike getPayInfo, the mobile comes from UserRepository at call time, not from the
        // caller.
        map.put("mobile", mUserRepository.getCurrentUser().getMobile());
        map.put("pid", pid);
        map.put("type", type);
        map.put("ordernumber", ordernumber);
        mMoYingRemote.activePayInfo(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Sign>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        callback.loading();
                    }

                    @Override
                    public void onNext(Sign sign) {
                        // The returned sign is not checked here; the caller decides whether
                        // activation succeeded.
                        callback.success(sign);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Failures here are logged, not shown as a toast, so the user sees nothing
                        // unless the callback's error shows it.
                        LogUtil.e("用户激活错误", e.getMessage());
                        callback.error();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }


    /**
     * The single instance is created through the holder class on the first call.
     */
    public static PayRepository getInstance() {
        return InitPayRepository.payRepository;
    }

    private static class InitPayRepository {
        public static PayRepository payRepository = new PayRepository();
    }


    /**
     * 获取商品列表
     *
     * @param type     0为天数产品，1为容量产品，2为天数+容量产品，3为全部产品
     */
    private void getProduct(int type, Resource<List<Product>> callback) {
        // type is sent unchecked; values outside 0 to 3 reach the server as given.
        mMoYingRemote.getProductList(type)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<List<Product>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        callback.loading();
                    }

                    @Override
                    public void onNext(List<Product> products) {
                        callback.success(products);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The message is shown as a toast, then error is called with no detail.
                        RxToast.error(e.getMessage());
                        callback.error();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
