/*
 * Maps the integer result codes returned by HTTP requests to enum constants, each paired with a
 * user-facing description, with one enum per request kind. The kinds are withdraw submission,
 * withdraw record status, payment activation, password change, registration, SMS or image code
 * sending, capacity update and code checking. Within each enum the codes start at 0 and rise by
 * one in declaration order, so every code equals its constant's ordinal. The same number means
 * different things in different enums.
 */
package cn.tallevio.moying.constant;

/**
 * Http请求返回的参数标志
 */
public class ResponseConst {

    /**
     * 申请提现返回标志
     */
    public enum WithdrawCodeSign {
            /**
             * The arguments name static fields declared further down. Qualifying them with the
             * enum name avoids Java's illegal forward reference error. Because the fields are
             * compile-time constants, their values are inlined, so the constants receive the real
             * codes and texts rather than the default 0 and null.
             */
            SIGN_ERROR (WithdrawCodeSign.CODE_ERROR, WithdrawCodeSign.DESC_ERROR),
        SIGN_NOT_ENOUGH (WithdrawCodeSign.CODE_NOT_ENOUGH, WithdrawCodeSign.DESC_NOT_ENOUGH),
            SIGN_DEALING (WithdrawCodeSign.CODE_DEALING, WithdrawCodeSign.DESC_DEALING),
            SIGN_SUCCESS (WithdrawCodeSign.CODE_SUCCESS, WithdrawCodeSign.DESC_SUCCESS);

        /**
         * Enum constructors are implicitly private, so only the constants above create instances;
         * code and desc are assigned here and not changed by any code shown.
         */
        WithdrawCodeSign(int code, String desc) {
            this.code = code;
            this.desc = desc;
        }

        /**
         * 成员变量
         */
        private int code;
        /**
         * desc is non-null for every declared constant, since each one passes a string literal.
         */
        private String desc;

        /**
         * getter
         */
        public int getCode() {
            // Returns the number the constant stands for; 2 here is SIGN_DEALING, a submission
            // refused because another withdrawal is still being processed.
            return code;
        }
        public String getDesc() {
            // Returns the fixed Chinese message paired with the code, for showing to the user.
            return desc;
        }

        /**
         * 常量
         */
        // 出错
        private static final int CODE_ERROR = 0;
        /**
         * Codes here run from 0 to 3 in declaration order, matching each constant's ordinal().
         */
        private static final String DESC_ERROR = "添加出错";
        // 提现金额不够
        private static final int CODE_NOT_ENOUGH = 1;
        private static final String DESC_NOT_ENOUGH = "提现金额不够";
        // 目前已经有一条提现信息正在处理，不能提交
        private static final int CODE_DEALING = 2;
        private static final String DESC_DEALING = "目前已经有一条提现信息正在处理，不能提交";
        // 添加提现成功
        private static final int CODE_SUCCESS = 3;
        private static final String DESC_SUCCESS = "添加提现成功";
    }

    /**
     * 提现记录返回标志
     */
    public enum WithdrawRecordCodeSign {
            /**
             * The same number means different things across enums: here 1 is success, while in
             * WithdrawCodeSign 1 means the amount is too small, so a code must be read against the
             * enum for its own request.
             */
            SIGN_WAIT (WithdrawRecordCodeSign.CODE_WAIT, WithdrawRecordCodeSign.DESC_WAIT),
        SIGN_SUCCESS (WithdrawRecordCodeSign.CODE_SUCCESS, WithdrawRecordCodeSign.DESC_SUCCESS),
            SIGN_EXCEPTION (WithdrawRecordCodeSign.CODE_EXCEPTION, WithdrawRecordCodeSign.DESC_EXCEPTION);

        WithdrawRecordCodeSign(int code, String desc) {
            // This uses the same constructor and getter pattern as WithdrawCodeSign; each enum
            // keeps its own copy of the fields.
            this.code = code;
            this.desc = desc;
        }

        /**
         * 成员变量
         */
        private int code;
        private String desc;

        /**
         * getter
         */
        public int getCode() {
            return code;
        }
        public String getDesc() {
            return desc;
        }

        /**
         * 常量
         */
        // 尚未处理
        private static final int CODE_WAIT = 0;
        /**
         * A record has three states: 0 not yet handled, 1 withdrawn successfully, and 2 an
         * exception during withdrawal.
         */
        private static final String DESC_WAIT = "尚未处理";
        // 提现成功
        private static final int CODE_SUCCESS = 1;
        private static final String DESC_SUCCESS = "提现成功";
        // 提现异常
        private static final int CODE_EXCEPTION = 2;
        private static final String DESC_EXCEPTION = "提现异常";
    }

    /**
     * 激活支付返回标志
     */
    public enum ActivePayCodeSign {
            /**
             * There are six outcomes of activating a payment, coded 0 to 5, and only code 1 is
             * success.
             */
            SIGN_ERROR (ActivePayCodeSign.CODE_ERROR, ActivePayCodeSign.DESC_ERROR),
        SIGN_SUCCESS (ActivePayCodeSign.CODE_SUCCESS, ActivePayCodeSign.DESC_SUCCESS),
        SIGN_DISABLED (ActivePayCodeSign.CODE_DISABLED, ActivePayCodeSign.DESC_DISABLED),
        SIGN_ORDER_NUM_NULL (ActivePayCodeSign.CODE_ORDER_NUM_NULL, ActivePayCodeSign.DESC_ORDER_NUM_NULL),
        SIGN_RETRY (ActivePayCodeSign.CODE_RETRY, ActivePayCodeSign.DESC_RETRY),
        SIGN_FAILED(ActivePayCodeSign.CODE_FAILED, ActivePayCodeSign.DESC_FAILED);

        ActivePayCodeSign(int code, String desc) {
            this.code = code;
            this.desc = desc;
        }

        /**
         * 成员变量
         */
        private int code;
        private String desc;

        /**
         * getter
         */
        public int getCode() {
            return code;
        }
        public String getDesc() {
            return desc;
        }

        /**
         * 常量
         */
        // 出错
        private static final int CODE_ERROR = 0;
        private static final String DESC_ERROR = "出错";
        // 成功
        private static final int CODE_SUCCESS = 1;
        private static final String DESC_SUCCESS = "成功";
        // 用户被禁用，无法提交支付信息
        private static final int CODE_DISABLED = 2;
        private static final String DESC_DISABLED = "用户被禁用，无法提交支付信息";
        // 订单号为空
        private static final int CODE_ORDER_NUM_NULL = 3;
        private static final String DESC_ORDER_NUM_NULL = "订单号为空";
        // 重复提交，订单号已存在
        private static final int CODE_RETRY = 4;
        /**
         * Code 4 signals a repeat submission whose order number already exists, which is separate
         * from code 3, an empty order number.
         */
        private static final String DESC_RETRY = "重复提交，订单号已存在";
        // 微信支付没有成功
        private static final int CODE_FAILED = 5;
        private static final String DESC_FAILED = "微信支付没有成功";
    }

    /**
     * 修改密码返回错误标志
     */
    public enum ChangePasswordCodeSign {
            /**
             * Success is code 2 here, not 1 as in ActivePayCodeSign or UpdateCapacitySign, so a
             * success test should compare against SIGN_SUCCESS.getCode() rather than a fixed
             * number.
             */
            SIGN_FAILED (ChangePasswordCodeSign.CODE_FAILED, ChangePasswordCodeSign.DESC_FAILED),
            SIGN_ERROR_CODE (ChangePasswordCodeSign.CODE_ERROR_CODE, ChangePasswordCodeSign.DESC_ERROR_CODE),
            SIGN_SUCCESS (ChangePasswordCodeSign.CODE_SUCCESS, ChangePasswordCodeSign.DESC_SUCCESS),
            SIGN_ERROR_EMPTY (ChangePasswordCodeSign.CODE_ERROR_EMPTY, ChangePasswordCodeSign.DESC_ERROR_EMPTY);

        ChangePasswordCodeSign(int code, String desc) {
            this.code = code;
            this.desc = desc;
        }

        /**
         * 成员变量
         */
        private int code;
        private String desc;

        /**
         * getter
         */
        public int getCode() {
            return code;
        }
        public String getDesc() {
            return desc;
        }

        /**
         * 常量
         */
        // 接口出错
        private static final int CODE_FAILED = 0;
        /**
         * Code 0 means the call itself failed, which differs from 1, a wrong SMS code, and 3, an
         * empty password.
         */
        private static final String DESC_FAILED = "接口出错";
        // 短信验证码错误
        private static final int CODE_ERROR_CODE = 1;
        private static final String DESC_ERROR_CODE = "短信验证码错误";
        // 密码修改成功
        private static final int CODE_SUCCESS = 2;
        private static final String DESC_SUCCESS = "密码修改成功";
        // 密码不能为空
        private static final int CODE_ERROR_EMPTY = 3;
        private static final String DESC_ERROR_EMPTY = "密码不能为空";
    }

    /**
     * 注册返回错误标志
     */
    public enum RegisterCodeSign {
            /**
             * Registration codes follow the password enum's layout: 0 failure, 1 wrong SMS code, 2
             * success, and 3 for a mobile number that is already registered.
             */
            SIGN_FAILED (RegisterCodeSign.CODE_FAILED, RegisterCodeSign.DESC_FAILED),
            SIGN_ERROR_MOBILE_CODE (RegisterCodeSign.CODE_ERROR_MOBILE_CODE, RegisterCodeSign.DESC_ERROR_MOBILE_CODE),
            SIGN_SUCCESS (RegisterCodeSign.CODE_SUCCESS, RegisterCodeSign.DESC_SUCCESS),
            SIGN_ERROR_EXIST (RegisterCodeSign.CODE_ERROR_EXIST, RegisterCodeSign.DESC_ERROR_EXIST);

        RegisterCodeSign(int code, String desc) {
            this.code = code;
            this.desc = desc;
        }

        /**
         * 成员变量
         */
        private int code;
        private String desc;

        /**
         * getter
         */
        public int getCode() {
            return code;
        }
        public String getDesc() {
            return desc;
        }

        /**
         * 常量
         */
        // 添加用户失败
        private static final int CODE_FAILED = 0;
        /**
         * Code 0 is a failure to add the user, which differs from 3, where the number is already
         * taken.
         */
        private static final String DESC_FAILED = "添加用户失败";
        // 短信验证码错误
        private static final int CODE_ERROR_MOBILE_CODE = 1;
        private static final String DESC_ERROR_MOBILE_CODE = "短信验证码错误";
        // 注册成功
        private static final int CODE_SUCCESS = 2;
        private static final String DESC_SUCCESS = "注册成功";
        // 手机号码已经存在
        private static final int CODE_ERROR_EXIST = 3;
        private static final String DESC_ERROR_EXIST = "手机号码已经存在";
    }

    /**
     * 手机和图片验证码返回错误标志
     */
    public enum MobileAndImageCodeSign {
            /**
             * There are seven outcomes of sending a mobile or image verification code, coded 0 to
             * 6, with success last at 6. Code 4 is a failed request to the SMS service and code 5
             * is a failed send.
             */
            SIGN_EMPTY (MobileAndImageCodeSign.CODE_EMPTY, MobileAndImageCodeSign.DESC_EMPTY),
            SIGN_DISABLED (MobileAndImageCodeSign.CODE_DISABLED, MobileAndImageCodeSign.DESC_DISABLED),
            SIGN_EXIST (MobileAndImageCodeSign.CODE_EXIST, MobileAndImageCodeSign.DESC_EXIST),
            SIGN_ERROR_IMAGE_CODE (MobileAndImageCodeSign.CODE_ERROR_IMAGE_CODE, MobileAndImageCodeSign.DESC_ERROR_IMAGE_CODE),
            SIGN_ERROR_REQUEST_FAILED (MobileAndImageCodeSign.CODE_ERROR_REQUEST_FAILED, MobileAndImageCodeSign.DESC_ERROR_REQUEST_FAILED),
            SIGN_ERROR_SEND_FAILED (MobileAndImageCodeSign.CODE_ERROR_SEND_FAILED, MobileAndImageCodeSign.DESC_ERROR_SEND_FAILED),
            SIGN_SUCCESS (MobileAndImageCodeSign.CODE_SUCCESS, MobileAndImageCodeSign.DESC_SUCCESS);

        MobileAndImageCodeSign(int code, String desc) {
            this.code = code;
            this.desc = desc;
        }

        /**
         * 成员变量
         */
        private int code;
        private String desc;

        /**
         * getter
         */
        public int getCode() {
            return code;
        }
        public String getDesc() {
            return desc;
        }

        /**
         * 常量
         */
        // 手机号码为空
        private static final int CODE_EMPTY = 0;
        private static final String DESC_EMPTY = "手机号码为空";
        // 用户被禁用
        private static final int CODE_DISABLED = 1;
        private static final String DESC_DISABLED = "用户被禁用";
        // 手机号码已经存在
        private static final int CODE_EXIST = 2;
        private static final String DESC_EXIST = "手机号码已经存在";
        // 图片验证码错误
        private static final int CODE_ERROR_IMAGE_CODE = 3;
        private static final String DESC_ERROR_IMAGE_CODE = "图片验证码输入错误";
        // 短信接口请求失败
        private static final int CODE_ERROR_REQUEST_FAILED = 4;
        private static final String DESC_ERROR_REQUEST_FAILED = "短信接口请求失败";
        // 短信发送失败
        private static final int CODE_ERROR_SEND_FAILED = 5;
        private static final String DESC_ERROR_SEND_FAILED = "短信发送失败";
        // 短信发送成功
        private static final int CODE_SUCCESS = 6;
        private static final String DESC_SUCCESS = "短信发送成功";
    }

    /**
     * 修改可用容量返回标志
     */
    public enum UpdateCapacitySign {
            /**
             * There are two outcomes for changing the usable capacity: 0 for an error and 1 for
             * success.
             */
            SIGN_ERROR (UpdateCapacitySign.CODE_ERROR, UpdateCapacitySign.DESC_ERROR),
        SIGN_SUCCESS (UpdateCapacitySign.CODE_SUCCESS, UpdateCapacitySign.DESC_SUCCESS);

        UpdateCapacitySign(int code, String desc) {
            this.code = code;
            this.desc = desc;
        }

        /**
         * 成员变量
         */
        private int code;
        private String desc;

        /**
         * getter
         */
        public int getCode() {
            return code;
        }
        public String getDesc() {
            return desc;
        }

        /**
         * 常量
         */
        // 修改出错
        private static final int CODE_ERROR = 0;
        private static final String DESC_ERROR = "修改出错";
        // 修改成功
        private static final int CODE_SUCCESS = 1;
        private static final String DESC_SUCCESS = "修改成功";
    }

    /**
     * 验证码返回错误标志
     */
    public enum CodeSign {
            /**
             * This is the result of checking a verification code: 0 wrong, 1 correct. Unlike
             * MobileAndImageCodeSign, where 0 is an empty number, 0 here is a failure.
             */
            SIGN_ERROR (CodeSign.CODE_ERROR, CodeSign.DESC_ERROR),
        SIGN_SUCCESS (CodeSign.CODE_SUCCESS, CodeSign.DESC_SUCCESS);

        CodeSign(int code, String desc) {
            this.code = code;
            this.desc = desc;
        }

        /**
         * 成员变量
         */
        private int code;
        private String desc;

        /**
         * getter
         */
        public int getCode() {
            return code;
        }
        public String getDesc() {
            return desc;
        }

        /**
         * 常量
         */
        // 验证码错误
        private static final int CODE_ERROR = 0;
        private static final String DESC_ERROR = "验证码错误";
        // 验证码正确
        private static final int CODE_SUCCESS = 1;
        /**
         * As in every enum here, the descriptions are fixed strings in the source and are not
         * drawn from Android string resources.
         */
        private static final String DESC_SUCCESS = "验证码正确";
    }
}
