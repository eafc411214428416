// Stand-in for RxFeature's WechatShareModel: what a shared web page shows.
package com.vondear.rxfeature.module.wechat.share;

public class WechatShareModel {

    private final String mUrl;
    private final String mTitle;
    private final String mDescription;
    private final byte[] mThumbData;

    public WechatShareModel(String url, String title, String description, byte[] thumbData) {
        mUrl = url;
        mTitle = title;
        mDescription = description;
        mThumbData = thumbData;
    }

    public String getUrl() {
        return mUrl;
    }

    public String getTitle() {
        return mTitle;
    }

    public String getDescription() {
        return mDescription;
    }

    public byte[] getThumbData() {
        return mThumbData;
    }
}
