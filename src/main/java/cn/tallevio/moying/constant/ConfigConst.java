package cn.tallevio.moying.constant;

/**
 * 关于应用
 */
public class ConfigConst {

    /**
     * 系统秘钥
     */
    public static final String CONST_SYS_KEY = "YOUR_SYS_KEY";

    /**
     * 联系开发者电话
     */
    public static final String CONST_PHONE = "0000-12345678";

    /**
     * 分享链接
     */
    public static final String CONST_SHARE_URL = "https://www.pgyer.com/app-share";

    /**
     *
     * 注册登录页面，忘记密码页面倒计时常量
     */
    public static final int COUNT_DOWN_TIME = 60;

    /**
     * WebActivity常量值
     */
    public static final String CONST_WEB_VIEW_URL = "http://bbs.forum.example";

}
