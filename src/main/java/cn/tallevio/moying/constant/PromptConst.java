package cn.tallevio.moying.constant;

/**
 * 提示语常量
 */
public class PromptConst {

    /**
     * 登录
     */
    public static final String PROMPT_CODE_ERROR = "验证码输入有误";

}
