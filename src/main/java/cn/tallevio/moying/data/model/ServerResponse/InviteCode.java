/*
 * Holds a single inviter code string from a server response, read and written through accessors.
 */
package cn.tallevio.moying.data.model.ServerResponse;

public class InviteCode {
    private String invitercode;

    public String getInvitercode() {
        return invitercode;
    }

    public void setInvitercode(String invitercode) {
        this.invitercode = invitercode;
    }

}
