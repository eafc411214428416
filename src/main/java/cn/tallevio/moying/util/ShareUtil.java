/*
 * Shares one file through the system chooser as a content Uri from the app's FileProvider, with
 * any MIME type.
 */
package cn.tallevio.moying.util;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.core.content.FileProvider;

import java.io.File;

/**
 * 系统分享
 */
public class ShareUtil {

    /**
     * 分享单个文件
     */
    public static void shareSingleFile(Context context, File file) {
        Uri uri = FileProvider.getUriForFile(context, "cn.tallevio.moying.fileprovider", file);
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.putExtra(Intent.EXTRA_STREAM, uri);
        intent.setType("*/*");
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        // No NEW_TASK flag is added, so context is expected to be an Activity.
        context.startActivity(Intent.createChooser(intent, "分享到"));
    }
}
