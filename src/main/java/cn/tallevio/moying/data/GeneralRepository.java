/*
 * Sends verification requests through MoYingRemote: it checks a code and asks for an SMS code,
 * either for registration or for login and password change. Each method runs the remote call on
 * the io scheduler, delivers on the main thread and calls loading on subscription. It passes the
 * server's Sign to success without examining it, and on failure it shows the error message as a
 * toast before calling error. The caller must read the sign to tell a rejected code from an
 * accepted one.
 */
package cn.tallevio.moying.data;

import cn.tallevio.moying.data.model.ServerResponse.Sign;
import cn.tallevio.moying.data.remote.MoYingRemote;

import com.vondear.rxtool.view.RxToast;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/**
 * @Description: 通用Repository
 */
public class GeneralRepository {

    private MoYingRemote mMoYingRemote;


    /**
     * Remote client taken once; the shared instance uses it for every call.
     */
    public GeneralRepository() {
        mMoYingRemote = MoYingRemote.getInstance();
    }


    /**
     * 检查验证码是否正确
     *
     * @param mobile   手机号
     * @param code     验证码
     */
    public void checkCode(String mobile, String code, Resource<Sign> callback) {
        // No local checks: an empty mobile or code is sent as is, and only the caller judges the
        // result from the Sign.
        mMoYingRemote.checkCode(mobile, code)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Sign>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        callback.loading();
                    }

                    @Override
                    public void onNext(Sign sign) {
                        // A wrong code still arrives here as success; only the sign value tells it
                        // apart.
                        callback.success(sign);

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Only transport or parsing failures reach error; the message is shown as
                        // a toast first.
                        RxToast.error(e.getMessage());
                        callback.error();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * 注册的时候短信验证
     *
     * @param mobile    手机号
     * @param imageCode 图片验证码
     */

    public void getRegisterMobileCode(String mobile, String imageCode, Resource<Sign> callback) {
        // The two-argument getMobileCode is the registration form; the login variant below adds a
        // third argument.
        mMoYingRemote.getMobileCode(mobile, imageCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Sign>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        callback.loading();
                    }

                    @Override
                    public void onNext(Sign sign) {
                        callback.success(sign);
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
     * 登录或者忘记密码的时候短信验证
     *
     * @param mobile    手机号
     * @param imageCode 图片验证码
     */

    public void getLoginOrChangePassMobileCode(String mobile, String imageCode, Resource<Sign> callback) {
        // The extra argument 1 selects the login or password-change request on the remote; the
        // handling is otherwise the same as for registration.
        mMoYingRemote.getMobileCode(mobile, imageCode, 1)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Sign>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        callback.loading();
                    }

                    @Override
                    public void onNext(Sign sign) {
                        callback.success(sign);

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
     * The single instance is created through the holder class on the first call.
     */
    public static GeneralRepository getInstance() {
        return InitRepository.generalRepository;
    }

    private static class InitRepository {
        public static GeneralRepository generalRepository = new GeneralRepository();
    }
}
