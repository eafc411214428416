/*
 * Holder for a server response carrying the string fields ackey and ackeymd5, each read and
 * written through plain accessors.
 */
package cn.tallevio.moying.data.model.ServerResponse;

public class AcKey {

    private String ackey;
    private String ackeymd5;

    public String getAckey() {
        return ackey;
    }

    public void setAckey(String ackey) {
        this.ackey = ackey;
    }

    public String getAckeymd5() {
        return ackeymd5;
    }

    public void setAckeymd5(String ackeymd5) {
        this.ackeymd5 = ackeymd5;
    }
}
