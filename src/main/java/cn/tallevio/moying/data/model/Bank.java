/*
 * Plain holder for a bank choice during withdrawal card setup: a display name plus an identifier,
 * both strings.
 */
package cn.tallevio.moying.data.model;

/**
 * 提现银行卡可选的银行
 */
public class Bank {
    private String bankName; //银行名称
    private String bankId; //银行编号

    public String getBankName() {
        return bankName;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public void setBankId(String bankId) {
        this.bankId = bankId;
    }
}
