/*
 * On process start, stores the application context for static access, initialises the utility,
 * database and WeChat SDK libraries, and registers itself with PictureAppMaster. The picture
 * selector then takes its context, selector engine and Glide image engine from this object.
 */
package cn.tallevio.moying;

import android.app.Application;
import android.content.Context;

import cn.tallevio.moying.helper.GlideEngine;

import com.blankj.utilcode.util.Utils;
import com.luck.picture.lib.app.IApp;
import com.luck.picture.lib.app.PictureAppMaster;
import com.luck.picture.lib.engine.ImageEngine;
import com.luck.picture.lib.engine.PictureSelectorEngine;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.vondear.rxtool.RxTool;

import org.litepal.LitePal;

/**
 * 全局 Application：保存应用上下文，初始化工具库、数据库、微信 SDK 和图片选择器
 */
public class App extends Application implements IApp, PictureSelectorEngine {

    private static Context sContext;

    /**
     * 微信 API，登录、支付和分享共用
     */
    public static IWXAPI mWxApi;

    @Override
    public void onCreate() {
        super.onCreate();
        // Set before the libraries initialise, so getContext returns it to code that runs after
        // onCreate.
        sContext = getApplicationContext();
        Utils.init(this);
        RxTool.init(this);
        LitePal.initialize(this);
        // Created once here and shared through the static field by every caller in the process.
        mWxApi = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", false);
        mWxApi.registerApp("YOUR_WECHAT_APP_ID");
        PictureAppMaster.getInstance().setApp(this);
    }

    public static Context getContext() {
        return sContext;
    }

    @Override
    public Context getAppContext() {
        return this;
    }

    @Override
    public PictureSelectorEngine getPictureSelectorEngine() {
        return this;
    }

    @Override
    public ImageEngine createEngine() {
        // Each call builds a new GlideEngine instance.
        return new GlideEngine();
    }

    @Override
    public OnResultCallbackListener<LocalMedia> getResultCallbackListener() {
        return null;
    }
}
