/*
 * Opens a shop by id. When getPackageInfo finds the store app's package, it uses an app-scheme
 * link restricted to that package; otherwise it uses an https shop page that any handler can open.
 */
package cn.tallevio.moying.util;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;

/**
 * 打开淘宝店铺
 */
public class TaoBaoUtil {

    private static final String TAOBAO_PACKAGE = "com.taobao.taobao";

    /**
     * 装有淘宝时在淘宝中打开店铺，否则用浏览器打开店铺网页
     *
     * @param shopId 店铺id
     * @param n      调用方传 1，没有用到
     */
    public static void openShopInTaoBao(Context context, String shopId, int n) {
        Intent intent;
        if (isTaoBaoInstalled(context)) {
            intent = new Intent(Intent.ACTION_VIEW,
                    Uri.parse("taobao://shop.m.taobao.com/shop/shop_index.htm?shop_id=" + shopId));
            // setPackage makes only that app eligible, so no chooser appears for the app-scheme
            // link.
            intent.setPackage(TAOBAO_PACKAGE);
        } else {
            intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://shop" + shopId + ".taobao.com"));
        }
        // If no activity handles the intent, startActivity throws ActivityNotFoundException to the
        // caller.
        context.startActivity(intent);
    }

    private static boolean isTaoBaoInstalled(Context context) {
        try {
            // getPackageInfo throws NameNotFoundException for an absent package, and that
            // exception is the only not-installed signal used.
            context.getPackageManager().getPackageInfo(TAOBAO_PACKAGE, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
