/*
 * Holds the integer codes the app stores or sends for file kinds, folder kinds, menu actions,
 * dialog kinds, payment methods and capacity-update modes. Each enum pairs a code with a Chinese
 * label; callers persist or send getCode() and show getDesc(). Codes are fixed literals, so
 * reordering constants leaves stored values intact, but renumbering one breaks saved Folder rows
 * and server requests.
 */
package cn.tallevio.moying.constant;

/**
 * 类型常量，各枚举的 code 在枚举内互不相同
 */
public class TypeConst {

    /**
     * 文件类型（存入数据库 Folder.fileType，取值不可改动；顺序同首页四个标签）
     */
    public enum FileType {
        /**
         * Here code equals ordinal (IMAGE_FILE 0 through DOCUMENT_FILE 3), which keeps tab
         * position and stored value in step; a new type added last with code 4 keeps that true.
         */
        IMAGE_FILE(0, "图片"),
        VIDEO_FILE(1, "视频"),
        MUSIC_FILE(2, "音频"),
        DOCUMENT_FILE(3, "文档");

        /**
         * An enum constructor is implicitly private, so only the listed constants exist; code and
         * desc are assigned once here and have no setters.
         */
        FileType(int code, String desc) {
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
    }

    /**
     * 文件夹类型（存入数据库 Folder.folderType，取值不可改动）
     */
    public enum FolderType {
        ENCRYPT_FOLDER(0, "加密文件夹"),
        DECRYPT_FOLDER(1, "解密文件夹");

        FolderType(int code, String desc) {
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
    }

    /**
     * 操作类型（各值互不相同，从 1 开始：0 是对话框未指定操作时的默认值）
     */
    public enum ActionType {
        /**
         * Unlike FileType, code here is ordinal plus one: ACTION_ENCRYPT has ordinal 0 and code 1,
         * so matching on ordinal() instead of getCode() would pick the wrong action.
         */
        ACTION_ENCRYPT(1, "加密"),
        ACTION_DECRYPT(2, "解密"),
        ACTION_DELETE(3, "删除"),
        ACTION_RENAME(4, "重命名"),
        ACTION_OPEN(5, "打开"),
        ACTION_MOVE(6, "移动"),
        ACTION_MULTIPAL_SELECT(7, "多选"),
        ACTION_SHARE_FRIEND(8, "分享给好友"),
        ACTION_SHARE_CIRCLE(9, "分享到朋友圈"),
        ACTION_PASSWORD_SET(10, "设置加密密码"),
        ACTION_PASSWORD_CHANGE(11, "修改加密密码");

        ActionType(int code, String desc) {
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
    }

    /**
     * 操作菜单对话框类型，决定显示哪些菜单项
     */
    public enum DialogType {
        /**
         * Codes 0 to 3 follow declaration order, as in FileType.
         */
        FOLDER(0, "文件夹"),
        ENCRYPT_FILE(1, "加密文件"),
        DECRYPT_FILE(2, "解密文件"),
        INVITE_SHARE(3, "邀请分享");

        DialogType(int code, String desc) {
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
    }

    /**
     * 支付方式（作为 type 参数发给服务器）
     */
    public enum PayType {
        /**
         * Single constant, so code 1 is the only type value this enum can produce.
         */
        PAY_WECHAT(1, "微信支付");

        PayType(int code, String desc) {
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
    }

    /**
     * 更新容量方式（作为 type 参数发给服务器）
     */
    public enum UpdateCapacityType {
        CUMULATIVE(1, "只累计已用容量"),
        CUMULATIVE_AND_REMAINING(2, "累计已用容量并扣减剩余容量");

        UpdateCapacityType(int code, String desc) {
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
    }
}
