/*
 * Order response used to start a WeChat payment: the server returns the prepay id and nonce string
 * that the payment request needs, plus the app's own order number, all kept as strings exactly as
 * received.
 */
package cn.tallevio.moying.data.model.ServerResponse;

/**
 * 微信支付下单返回（getmytrade）
 */
public class PayInfo {

    /**
     * prepay_id : 预支付交易会话id
     * nonce_str : 随机字符串
     * ordernumber : 订单号
     */

    private String prepay_id;
    private String nonce_str;
    private String ordernumber;

    public String getPrepay_id() {
        return prepay_id;
    }

    public void setPrepay_id(String prepay_id) {
        this.prepay_id = prepay_id;
    }

    public String getNonce_str() {
        return nonce_str;
    }

    public void setNonce_str(String nonce_str) {
        this.nonce_str = nonce_str;
    }

    public String getOrdernumber() {
        return ordernumber;
    }

    public void setOrdernumber(String ordernumber) {
        this.ordernumber = ordernumber;
    }
}
