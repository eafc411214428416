package cn.tallevio.moying.constant;

/**
 * 存储对象常量
 */
public class FlagConst {

    /**
     * Bundle携带参数键值——首页类型
     */
    public static final String BUNDLE_FLAG_TAB_TYPE = "TAB_TYPE";

    /**
     * Bundle携带参数键值——选文件夹
     */
    public static final String BUNDLE_FLAG_FOLDER = "BUNDLE_FLAG_FOLDER";

    /**
     * 文件储存键值
     */
    public static final String FILE_PICKER_FILES = "FILE_PICKER_FILES";

}
