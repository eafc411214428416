package cn.tallevio.moying.custom_view;

/**
 * The type UserLoginWayDialog.
 *
 * Description: 用户登录方式选择Dialog
 */
public class UserLoginWayDialog {

    private void initDialog() {
    }
}
