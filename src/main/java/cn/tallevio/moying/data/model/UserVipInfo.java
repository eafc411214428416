/*
 * Holds the two VIP quota values, duecounts and duedays, as strings named like the matching fields
 * on User.
 */
package cn.tallevio.moying.data.model;

/**
 * VIP会员权益信息
 */
public class UserVipInfo {
    private String duecounts;
    private String duedays;

    public String getDuecounts() {
        return duecounts;
    }

    public void setDuecounts(String duecounts) {
        this.duecounts = duecounts;
    }

    public String getDuedays() {
        return duedays;
    }

    public void setDuedays(String duedays) {
        this.duedays = duedays;
    }
}
