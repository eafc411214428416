// Stand-in for RxFeature's WechatShareTools: hands a web page share to the WeChat open SDK.
package com.vondear.rxfeature.module.wechat.share;

import android.content.Context;

import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

public final class WechatShareTools {

    /** Where the share goes: a chat with a friend, or Moments. */
    public enum SharePlace {
        Friend, Zone
    }

    private static IWXAPI sApi;

    private WechatShareTools() {
    }

    public static void init(Context context, String appId) {
        sApi = WXAPIFactory.createWXAPI(context.getApplicationContext(), appId, true);
        sApi.registerApp(appId);
    }

    /** Sends the page to WeChat; false when WeChat does not take it (e.g. not installed). */
    public static boolean shareURL(WechatShareModel model, SharePlace place) {
        WXWebpageObject webpage = new WXWebpageObject();
        webpage.webpageUrl = model.getUrl();
        WXMediaMessage message = new WXMediaMessage(webpage);
        message.title = model.getTitle();
        message.description = model.getDescription();
        message.thumbData = model.getThumbData();
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = "webpage" + System.currentTimeMillis();
        req.message = message;
        req.scene = place == SharePlace.Zone ? SendMessageToWX.Req.WXSceneTimeline : SendMessageToWX.Req.WXSceneSession;
        return sApi.sendReq(req);
    }
}
