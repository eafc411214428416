/*
 * Builds, but does not start, a VIEW intent for a local file, exposing the file through the app's
 * FileProvider as a content Uri.
 */
package cn.tallevio.moying.util;

import android.content.Intent;
import android.net.Uri;
import android.webkit.MimeTypeMap;

import androidx.core.content.FileProvider;

import cn.tallevio.moying.App;

import java.io.File;

/**
 * 用系统中能打开该类型的应用打开文件
 */
public class OpenFileUtil {

    /**
     * 打开文件的 Intent，MIME 类型由后缀决定，无法识别时为任意类型
     */
    public static Intent openFile(String path) {
        File file = new File(path);
        // getUriForFile throws IllegalArgumentException when the file lies outside the paths
        // configured for this authority.
        Uri uri = FileProvider.getUriForFile(App.getContext(), "cn.tallevio.moying.fileprovider", file);
        // The suffix is lowercased because MimeTypeMap looks up lowercase extensions: "SCAN.PDF"
        // gives "pdf" and therefore application/pdf.
        String type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(FileUtil.getSuffix(file.getName()).toLowerCase());
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(uri, type != null ? type : "*/*");
        // The read grant lets the receiving app open the content Uri, and NEW_TASK allows the
        // intent to be started from a non-activity context.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_ACTIVITY_NEW_TASK);
        return intent;
    }
}
