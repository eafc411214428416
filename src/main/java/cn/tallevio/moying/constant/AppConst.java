package cn.tallevio.moying.constant;

import com.vondear.rxtool.RxFileTool;

/**
 * 常量获取路径
 */
public class AppConst {

    /**
     * 加密文件后缀
     */
    public static final String CONST_ENCRYPT_SUFFIX = ".wjle";

    /**
     * 加密文件默认存储位置
     */
    public static final String saveRootPath = "a_moying";


    /**
     * 获取SD卡根目录
     */
    public static final String rootPath = RxFileTool.getSDCardPath();

    /**
     * 图片加密文件默认存储位置
     */
    public static final String imageEncryptPath = rootPath + saveRootPath + "/image_encrypt/";

    /**
     * 图片加密文件解密后默认存储位置
     */
    public static final String imageDecryptPath = rootPath + saveRootPath + "/image_decrypt/";

    /**
     * 视频加密文件默认存储位置
     */
    public static final String videoEncryptPath = rootPath + saveRootPath + "/video_encrypt/";

    /**
     * 视频加密文件解密后默认存储位置
     */
    public static final String videoDecryptPath = rootPath + saveRootPath + "/video_decrypt/";

    /**
     * 音频加密文件默认存储位置
     */
    public static final String musicEncryptPath = rootPath + saveRootPath + "/music_encrypt/";

    /**
     * 音频加密文件解密后默认存储位置
     */
    public static final String musicDecryptPath = rootPath + saveRootPath + "/music_decrypt/";

    /**
     * 文档加密文件默认存储位置
     */
    public static final String documentEncryptPath = rootPath + saveRootPath + "/document_encrypt/";

    /**
     * 文档加密文件解密后默认存储位置
     */
    public static final String documentDecryptPath = rootPath + saveRootPath + "/document_decrypt/";

    /**
     * 图片加密文件默认加密存储文件夹
     */
    public static final String defaultImageEncryptPath = rootPath + saveRootPath + "/image_encrypt/默认文件夹";

    /**
     * 图片加密文件默认解密存储文件夹
     */
    public static final String defaultImageDecryptPath = rootPath + saveRootPath + "/image_decrypt/默认文件夹";

    /**
     * 视频加密文件默认加密存储文件夹
     */
    public static final String defaultVideoEncryptPath = rootPath + saveRootPath + "/video_encrypt/默认文件夹";

    /**
     * 视频加密文件默认解密存储文件夹
     */
    public static final String defaultVideoDecryptPath = rootPath + saveRootPath + "/video_decrypt/默认文件夹";

    /**
     * 音频加密文件默认加密存储文件夹
     */
    public static final String defaultMusicEncryptPath = rootPath + saveRootPath + "/music_encrypt/默认文件夹";

    /**
     * 音频加密文件默认解密存储文件夹
     */
    public static final String defaultMusicDecryptPath = rootPath + saveRootPath + "/music_decrypt/默认文件夹";

    /**
     * 文档加密文件默认加密存储文件夹
     */
    public static final String defaultDocumentEncryptPath = rootPath + saveRootPath + "/document_encrypt/默认文件夹";

    /**
     * 文档加密文件默认解密存储文件夹
     */
    public static final String defaultDocumentDecryptPath = rootPath + saveRootPath + "/document_decrypt/默认文件夹";

    /**
     * 获取文档文件类型参数
     */
    public static final String[] EXTENSION_DOCUMENT = new String[]{
            "doc", "docx",
            "xls", "xlsx", "xlr",
            "ods", "odt",
            "pdf", "rtf", "tex", "txt", "wks", "wpd",
            "ppt", "pptx", "pps", "odp", "key"
    };

    /**
     * 获取音频文件类型参数
     */
    public static final String[] EXTENSION_MUSIC = new String[]{
            "mp3", "aif", "cda", "mid", "mpa",
            "ogg", "wav", "wma", "wpl", "m4a",
            "amr", "aac"
    };
}
