/*
 * Groups folder sets for a file picker into three interfaces, each giving a display title and an
 * array of folder paths, built by appending a relative folder to the SD card root from AppConst.
 */
package cn.tallevio.moying.constant;

/**
 * 文件选择器常量
 */
public class FilePickerConst {

    /**
     * 录音文件路径
     */
    public interface RECORDINGS {

        String title = "录音文件";

        /**
         * AppConst.rootPath is joined with no separator added, so it must already end in one for
         * these paths to be well formed.
         */
        String[] path = new String[]{
                AppConst.rootPath + "Recordings",
                AppConst.rootPath + "Sounds"
        };
    }

    /**
     * QQ文件路径
     */
    public interface QQ {

        String title = "QQ";

        String[] path = new String[]{
                AppConst.rootPath + "tencent/QQfile_recv"
        };
    }

    /**
     * 微信文件路径
     */
    public interface WX {

        String title = "微信";

        String[] path = new String[]{
                AppConst.rootPath + "tencent/MicroMsg/Download"
        };
    }

}
