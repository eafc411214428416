/*
 * Bank card record exchanged with the server; because field names match the JSON keys, the
 * snake_case fields and accessors like getBank_name keep those exact spellings, and Serializable
 * lets the record be put into an Intent or Bundle.
 */
package cn.tallevio.moying.data.model.ServerResponse;

import java.io.Serializable;

/**
 * 用户的提现银行卡信息（getmybankinfo），字段名即 JSON 键，也是 addbanksinfo 的参数名
 */
public class BankInfo implements Serializable {

    /**
     * id : 银行卡记录id
     * truename : 真实姓名
     * bank_name : 开户银行
     * bank_account : 银行卡号
     * bank_mobile : 预留手机号
     */

    private String id;
    /**
     * Renaming any of these fields breaks its match with the JSON key and the request parameter of
     * the same name.
     */
    private String truename;
    private String bank_name;
    private String bank_account;
    private String bank_mobile;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTruename() {
        return truename;
    }

    public void setTruename(String truename) {
        this.truename = truename;
    }

    public String getBank_name() {
        return bank_name;
    }

    public void setBank_name(String bank_name) {
        this.bank_name = bank_name;
    }

    public String getBank_account() {
        return bank_account;
    }

    public void setBank_account(String bank_account) {
        this.bank_account = bank_account;
    }

    public String getBank_mobile() {
        return bank_mobile;
    }

    public void setBank_mobile(String bank_mobile) {
        this.bank_mobile = bank_mobile;
    }
}
