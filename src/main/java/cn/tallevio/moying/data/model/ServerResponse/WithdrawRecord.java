/*
 * One withdrawal entry from the server; money and time are kept as received strings, and sign is a
 * status code string to be looked up rather than shown as is.
 */
package cn.tallevio.moying.data.model.ServerResponse;

/**
 * 提现记录，sign 取 ResponseConst.WithdrawRecordCodeSign 的 code
 */
public class WithdrawRecord {

    /**
     * money : 提现金额
     * time : 提现时间
     * sign : 处理状态
     */

    private String money;
    private String time;
    private String sign;

    public String getMoney() {
        return money;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getSign() {
        return sign;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }
}
