/*
 * Holder for the integral-and-capacity exchange reply, with the balances integral and counts kept
 * as raw strings beside the sign code that says whether the exchange went through.
 */
package cn.tallevio.moying.data.model.chat;

/**
 * 积分与容量互换的返回（ciac）：sign 为 "0" 出错，"1" 不足，"2" 成功
 */
public class IntegralAndCounts {

    /**
     * integral : 积分
     * counts : 容量
     * sign : 返回标志
     */

    private String integral;
    private String counts;
    private String sign;

    public String getIntegral() {
        return integral;
    }

    public void setIntegral(String integral) {
        this.integral = integral;
    }

    public String getCounts() {
        return counts;
    }

    public void setCounts(String counts) {
        this.counts = counts;
    }

    public String getSign() {
        return sign;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }
}
