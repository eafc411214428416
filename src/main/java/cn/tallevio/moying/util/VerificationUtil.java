/*
 * Checks run in a fixed order and stop at the first failure, so each input produces at most one
 * toast.
 */
package cn.tallevio.moying.util;

import com.vondear.rxtool.view.RxToast;

import java.util.regex.Pattern;

import org.apache.commons.lang3.StringUtils;

/**
 * 输入校验：不通过时自己提示原因并返回 false，调用方直接 return
 */
public class VerificationUtil {

    /**
     * Eleven digits: a 1, then a digit from 3 to 9, then nine more. "13812345678" passes and
     * "12812345678" fails.
     */
    private static final Pattern MOBILE = Pattern.compile("^1[3-9]\\d{9}$");

    /**
     * 校验手机号码
     */
    public static boolean verifyMobile(String mobile) {
        if (StringUtils.isBlank(mobile)) {
            RxToast.info("手机号码不能为空");
            return false;
        }
        if (!MOBILE.matcher(mobile).matches()) {
            RxToast.info("请输入正确的手机号码");
            return false;
        }
        return true;
    }

    /**
     * 校验必填项
     *
     * @param label 提示中的名称，如 "验证码"
     */
    public static boolean verifyNormal(String label, String value) {
        if (StringUtils.isBlank(value)) {
            RxToast.info(label + "不能为空");
            return false;
        }
        return true;
    }

    /**
     * 校验密码：6-16 位，不能含有空格
     */
    public static boolean verifyPassword(String password) {
        // isEmpty only catches null and "", so "   " passes here and is reported by the whitespace
        // check instead.
        if (StringUtils.isEmpty(password)) {
            RxToast.info("密码不能为空");
            return false;
        }
        if (StringUtils.containsWhitespace(password)) {
            RxToast.info("密码不能含有空格");
            return false;
        }
        // Length is checked last, so "a b" gets the space message even though it is also too
        // short; length counts UTF-16 chars.
        if (password.length() < 6 || password.length() > 16) {
            RxToast.info("密码长度为6-16位");
            return false;
        }
        return true;
    }
}
