/*
 * Single-field reply wrapper; the sign string is read with getSign and matched against known
 * codes.
 */
package cn.tallevio.moying.data.model.ServerResponse;

/**
 * 写操作的通用返回：sign 是数字字符串，含义见 ResponseConst 各枚举
 */
public class Sign {

    /**
     * sign : 返回标志
     */

    private String sign;

    public String getSign() {
        return sign;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }
}
