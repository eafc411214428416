// Stand-in for RxTool's RxImageTool: a bitmap compressed to bytes.
package com.vondear.rxtool;

import android.graphics.Bitmap;

import java.io.ByteArrayOutputStream;

public final class RxImageTool {

    private RxImageTool() {
    }

    /** The bitmap compressed at full quality in the format, or null for no bitmap. */
    public static byte[] bitmap2Bytes(Bitmap bitmap, Bitmap.CompressFormat format) {
        if (bitmap == null) {
            return null;
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bitmap.compress(format, 100, out);
        return out.toByteArray();
    }
}
