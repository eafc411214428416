/*
 * LitePal-persisted settings row, one per mobile number; only the MD5 of the encryption password
 * is kept, so checking a password means hashing the input and comparing.
 */
package cn.tallevio.moying.data.model;

import org.litepal.crud.LitePalSupport;

/**
 * 用户设置（本地数据库保存）：每个手机号一条，保存默认加密密码的 MD5
 */
public class UserSettings extends LitePalSupport {
    private String mobile; //手机号
    private String encryptPassword; //加密密码的 MD5

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getEncryptPassword() {
        return encryptPassword;
    }

    public void setEncryptPassword(String encryptPassword) {
        this.encryptPassword = encryptPassword;
    }
}
