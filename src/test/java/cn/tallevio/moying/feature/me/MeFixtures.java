/*
 * Builds the server-side and device-side state the me-screen tests need: buy and invitee call the
 * server's HTTP interfaces through TestSupport.get, installWeChat registers a package the WeChat
 * SDK will accept, and answer and sentToWeChat let a test act as WeChat by reading the app's
 * requests and sending responses back. invitee reuses buy, and answer and sentToWeChat both take
 * intents off Robolectric's started-activity queue of the application, so each removes the intent
 * it returns.
 */
package cn.tallevio.moying.feature.me;

import static cn.tallevio.moying.TestSupport.field;
import static cn.tallevio.moying.TestSupport.get;
import static cn.tallevio.moying.TestSupport.newMobile;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.os.Bundle;

import org.robolectric.RuntimeEnvironment;

import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.regex.Matcher;
import java.util.regex.Pattern;


import backend.MoYingServer;
import cn.tallevio.moying.TestSupport;

/** What the me-screen tests share: accounts and orders at the stand-in, and a WeChat app played by the test. */
public final class MeFixtures {
    private MeFixtures() {
    }

    /** The user buys product pid and WeChat Pay reports the order paid. */
    public static void buy(String mobile, String pid) {
        MoYingServer server = TestSupport.server();
        get("getmytrade.interface?mobile=" + mobile + "&pid=" + pid);
        // The order made by the getmytrade call is taken from the server rather than parsed from
        // its response, then marked paid so the payinfo call reports a settled order.
        String order = server.lastOrder(mobile);
        server.markOrderPaid(order);
        get("payinfo.interface?mobile=" + mobile + "&pid=" + pid + "&type=1&ordernumber=" + order);
    }

    /** Registers a new user with the inviter's code, who then buys the monthly membership (9.90). */
    public static void invitee(String inviterMobile) {
        MoYingServer server = TestSupport.server();
        // The inviter's code is read from their profile field myinvitercode; registering with it
        // is what makes the new user their invitee.
        String code = field(get("getmyinfors.interface?mobile=" + inviterMobile), "myinvitercode");
        // Registration follows the app's own order: captcha image, SMS request with that captcha,
        // then registration with the SMS code and the inviter's code, after which the invitee buys
        // product 1.
        String mobile = newMobile();
        get("Code.jpg?h=50&mobile=" + mobile);
        get("sendmsg.interface?mobile=" + mobile + "&regcodes=" + server.captcha(mobile));
        get("reguser.interface?mobile=" + mobile + "&password=abc123&msgcode=" + server.smsCode(mobile)
                + "&invitercode=" + code);
        buy(mobile, "1");
    }

    /** Marks WeChat installed, signed as the SDK expects, with a pay entry. */
    public static void installWeChat() {
        // The package is given the certificate taken from the SDK and the pay-entry metadata, so
        // the SDK's installed and signature checks pass.
        PackageInfo info = new PackageInfo();
        info.packageName = "com.tencent.mm";
        info.signatures = new Signature[] {new Signature(weChatCertificate())};
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = info.packageName;
        info.applicationInfo.metaData = new Bundle();
        info.applicationInfo.metaData.putString("com.tencent.mm.BuildInfo.OPEN_SDK_PAY_ENTRY_CLASSNAME",
                "com.tencent.mm.plugin.wallet_index.ui.OrderHandlerUI");
        Application app = RuntimeEnvironment.getApplication();
        // Installed through Robolectric's shadow package manager, which changes only this test's
        // simulated device.
        shadowOf(app.getPackageManager()).installPackage(info);
    }

    /** The certificate the SDK checks WeChat's signature against, as the SDK itself holds it. */
    private static String weChatCertificate() {
        // The SDK class file is read as text; ISO-8859-1 maps each byte to one char, so the hex
        // run can be matched without decoding errors, and the first run matching the pattern is
        // taken.
        try (InputStream in = IWXAPI.class.getResourceAsStream("WXApiImplComm.class")) {
            Matcher m = Pattern.compile("308202eb[0-9a-f]{200,}")
                    .matcher(new String(in.readAllBytes(), StandardCharsets.ISO_8859_1));
            if (!m.find()) {
                // No match fails the test with an AssertionError rather than installing a package
                // the SDK would reject.
                throw new AssertionError("no certificate in the SDK");
            }
            return m.group();
        } catch (java.io.IOException e) {
            throw new AssertionError(e);
        }
    }

    /** WeChat's answer to the app's entry activity, built and sent the way the SDK's channel does. */
    public static Intent answer(String entryActivity, BaseResp resp) {
        Application app = RuntimeEnvironment.getApplication();
        Bundle bundle = new Bundle();
        // The response writes its own fields into the bundle, alongside the fixed token key the
        // SDK channel uses.
        resp.toBundle(bundle);
        bundle.putString("wx_token_key", "com.tencent.mm.openapi.token");
        MMessageActV2.Args args = new MMessageActV2.Args();
        args.targetPkgName = app.getPackageName();
        args.targetClassName = entryActivity;
        args.content = "weixin://sendresp";
        args.bundle = bundle;
        // send starts the entry activity through the application; Robolectric records that start
        // instead of running it, so the recorded intent is taken back and returned for the test to
        // build the activity with.
        MMessageActV2.send(app, args);
        return shadowOf(app).getNextStartedActivity();
    }

    /** The next request the app handed to WeChat, or null. */
    public static Intent sentToWeChat() {
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // Null when nothing was started or the start did not target com.tencent.mm; either way the
        // intent is already off the queue.
        return intent != null && intent.getComponent() != null
                && "com.tencent.mm".equals(intent.getComponent().getPackageName()) ? intent : null;
    }
}
