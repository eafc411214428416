/*
 * Holds one server response field, the withdrawable balance, as a string with a getter and setter.
 */
package cn.tallevio.moying.data.model.ServerResponse;

public class DueMoney {

    /**
     * mymoneys : 可提现余额
     */

    private String mymoneys;

    public String getMymoneys() {
        return mymoneys;
    }

    public void setMymoneys(String mymoneys) {
        this.mymoneys = mymoneys;
    }
}
