/*
 * Static file helpers: folder creation, suffix parsing, image and video thumbnails, sizes in whole
 * megabytes, and setting JNIEncoder's ratio from an AcKey fetched through UserRepository. The
 * ratio methods are asynchronous: they hand a Resource to the repository, and only its success
 * branch sets the ratio and then calls Callback.next. Code that needs the ratio therefore belongs
 * inside next.
 */
package cn.tallevio.moying.util;

import android.content.ContentResolver;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.ThumbnailUtils;
import android.provider.MediaStore;

import cn.tallevio.encoder.JNIEncoder;
import cn.tallevio.moying.data.Resource;
import cn.tallevio.moying.data.UserRepository;
import cn.tallevio.moying.data.model.ServerResponse.AcKey;

import java.io.File;
import java.util.List;

/**
 * 文件工具：建目录、后缀、缩略图、文件大小，以及设置加解密系数
 */
public class FileUtil {

    /**
     * 缩略图边长（像素）
     */
    private static final int THUMBNAIL_SIZE = 96;

    /**
     * 设置完系数后继续执行
     */
    public interface Callback {
        void next();
    }

    /**
     * 创建文件夹（含上级目录）
     */
    public static void createFolder(String path) {
        File folder = new File(path);
        if (!folder.exists()) {
            folder.mkdirs();
        }
    }

    /**
     * 文件后缀：最后一个点之后的文字，没有点时为 ""，不会为 null
     */
    public static String getSuffix(String fileName) {
        if (fileName == null) {
            return "";
        }
        int index = fileName.lastIndexOf('.');
        // Example: "a.tar.gz" gives "gz", ".nomedia" gives "nomedia", and "file." gives "".
        return index < 0 ? "" : fileName.substring(index + 1);
    }

    /**
     * 图片缩略图，无法解码时为 null
     */
    public static Bitmap getImageThumbnail(Context context, ContentResolver resolver, String path) {
        try {
            BitmapFactory.Options options = new BitmapFactory.Options();
            // The first pass reads only the dimensions and allocates no pixels.
            options.inJustDecodeBounds = true;
            BitmapFactory.decodeFile(path, options);
            // A file the decoder cannot read leaves non-positive bounds, so the method stops here
            // before the real decode.
            if (options.outWidth <= 0 || options.outHeight <= 0) {
                return null;
            }
            int sampleSize = 1;
            // Doubles the sample size while both sides would still be at least THUMBNAIL_SIZE
            // after one more halving. Example: 1000x800 goes 1, 2, 4, 8 and stops because 1000/16
            // is 62, so it decodes at about 125x100.
            while (options.outWidth / (sampleSize * 2) >= THUMBNAIL_SIZE
                    && options.outHeight / (sampleSize * 2) >= THUMBNAIL_SIZE) {
                sampleSize *= 2;
            }
            options.inJustDecodeBounds = false;
            options.inSampleSize = sampleSize;
            Bitmap bitmap = BitmapFactory.decodeFile(path, options);
            if (bitmap == null) {
                return null;
            }
            // Scales and center-crops to a THUMBNAIL_SIZE square. OPTIONS_RECYCLE_INPUT recycles
            // the intermediate bitmap, which is not used afterwards.
            return ThumbnailUtils.extractThumbnail(bitmap, THUMBNAIL_SIZE, THUMBNAIL_SIZE,
                    ThumbnailUtils.OPTIONS_RECYCLE_INPUT);
        } catch (RuntimeException e) {
            return null;
        }
    }

    /**
     * 视频缩略图，不是视频或无法读取时为 null
     */
    public static Bitmap getVideoThumbnail(Context context, ContentResolver resolver, String path) {
        try {
            // MINI_KIND requests the platform's small thumbnail size; the platform returns null
            // when it cannot read a frame.
            return ThumbnailUtils.createVideoThumbnail(path, MediaStore.Images.Thumbnails.MINI_KIND);
        } catch (RuntimeException e) {
            return null;
        }
    }

    /**
     * 文件大小（MB，舍去不足 1 MB 的部分）
     */
    public static int getFileLengthMB(File file) {
        // Integer division truncates: 1,572,864 bytes (1.5 MB) gives 1, and anything under
        // 1,048,576 bytes gives 0.
        return (int) (file.length() / 1024 / 1024);
    }

    /**
     * 多个文件的总大小（MB，舍去不足 1 MB 的部分）
     */
    public static int getFileLengthMB(List<String> paths) {
        long length = 0;
        for (String path : paths) {
            // Bytes are summed before dividing, so three files of 400 KB add up to 1 MB instead of
            // three zeros. A missing path adds 0 because File.length returns 0 for it.
            length += new File(path).length();
        }
        return (int) (length / 1024 / 1024);
    }

    /**
     * 用当前用户的 AcKey 设置加解密系数，成功后执行 callback
     */
    public static void setEncryptAndDecryptRatio(Callback callback) {
        // Returns at once; the ratio is set later, when the repository delivers the current user's
        // AcKey to the Resource built by setRatio.
        UserRepository.getInstance().getCurrentUserAcKey(setRatio(callback));
    }

    /**
     * 用指定用户的 AcKey 设置加解密系数，成功后执行 callback
     *
     * @param userId 用户id
     */
    public static void setRatioById(String userId, Callback callback) {
        UserRepository.getInstance().getAcKeyById(userId, setRatio(callback));
    }

    /**
     * 收到 AcKey 后设置加解密系数，再执行 callback
     */
    private static Resource<AcKey> setRatio(Callback callback) {
        return new Resource<AcKey>() {
            @Override
            public void loading() {
            }

            @Override
            public void success(AcKey acKey) {
                // The ratio is set before next() runs, so work done in the callback already uses
                // the new coefficient.
                JNIEncoder.setEncryptRatio(acKey.getAckey());
                callback.next();
            }

            // loading and error have empty bodies, so Callback.next is reached only through
            // success.
            @Override
            public void error() {
            }
        };
    }
}
