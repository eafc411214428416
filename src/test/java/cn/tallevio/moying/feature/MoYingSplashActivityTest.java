/*
 * Exercises MoYingSplashActivity under Robolectric against the TestSupport server. It covers how
 * the splash requests and re-requests the two permissions, what it creates on first run, how long
 * it waits before leaving, and where a stored user leads. Permission answers are delivered through
 * receiveResult on the request's intent, and the tests check the started activity, toasts and the
 * LitePal database.
 */
package cn.tallevio.moying.feature;

import static android.Manifest.permission.READ_PHONE_STATE;
import static android.Manifest.permission.WRITE_EXTERNAL_STORAGE;
import static android.content.pm.PackageManager.PERMISSION_DENIED;
import static android.content.pm.PackageManager.PERMISSION_GRANTED;
import static cn.tallevio.moying.feature.login.Screens.awaitStarted;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import java.io.File;
import java.util.concurrent.TimeUnit;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.litepal.LitePal;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity.PermissionsRequest;
import org.robolectric.shadows.ShadowToast;

import cn.tallevio.moying.TestSupport;
import cn.tallevio.moying.constant.AppConst;
import cn.tallevio.moying.data.UserRepository;
import cn.tallevio.moying.data.local.db.MoYingDatabase;
import cn.tallevio.moying.data.local.sp.SettingSp;
import cn.tallevio.moying.data.model.Folder;
import cn.tallevio.moying.data.model.User;
import cn.tallevio.moying.feature.login.LoginActivity;
import cn.tallevio.moying.feature.login.Screens;

/** The splash: permissions, first-run folders, then login or automatic login. */
@RunWith(RobolectricTestRunner.class)
public class MoYingSplashActivityTest {

    @Before
    public void setUp() {
        // Starts the server and sets moying.server before any splash is built, so the user checks
        // in these tests reach it.
        TestSupport.server();
    }

    private static void grantAll() {
        // Granting at the application shadow makes permission checks pass; tests that skip this
        // start with both permissions denied.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(WRITE_EXTERNAL_STORAGE, READ_PHONE_STATE);
    }

    /** Answers the pending permission request the way the system does (clearing it, unlike a direct call). */
    private static void answer(MoYingSplashActivity splash, int... results) {
        // Robolectric records the permission request as an intent started for result, and
        // receiveResult needs that intent.
        Intent request = shadowOf(splash).getNextStartedActivityForResult().intent;
        // The same intent also sits in the started queue; taking it here leaves the queue empty
        // for the later checks on what the splash starts.
        assertEquals(request, shadowOf(splash).getNextStartedActivity());
        // The extras mirror the platform's permission reply: the names from the last request and
        // one result per name, in the same order.
        shadowOf(splash).receiveResult(request, Activity.RESULT_OK, new Intent()
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES", shadowOf(splash).getLastRequestedPermission().requestedPermissions)
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS", results));
    }

    @Test
    public void firstStartAsksUntilGrantedCreatesTheFoldersAndOpensLogin() {
        MoYingSplashActivity splash = Robolectric.buildActivity(MoYingSplashActivity.class).setup().get();
        PermissionsRequest asked = shadowOf(splash).getLastRequestedPermission();
        // The first request uses code 1 and asks for storage, then phone.
        assertEquals(1, asked.requestCode);
        assertArrayEquals(new String[]{WRITE_EXTERNAL_STORAGE, READ_PHONE_STATE}, asked.requestedPermissions);

        // storage granted, phone denied: it asks again, for the phone alone
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(WRITE_EXTERNAL_STORAGE);
        // A rationale is allowed for the phone permission only, so its denial counts as one that
        // may be asked again.
        shadowOf(splash.getPackageManager()).setShouldShowRequestPermissionRationale(READ_PHONE_STATE, true);
        answer(splash, PERMISSION_GRANTED, PERMISSION_DENIED);
        // The repeat request names only the permission that is still missing.
        assertArrayEquals(new String[]{READ_PHONE_STATE}, shadowOf(splash).getLastRequestedPermission().requestedPermissions);
        // No default folders exist while any permission is still missing.
        assertEquals(0, LitePal.where("name = ?", "默认文件夹").count(Folder.class));

        grantAll();
        answer(splash, PERMISSION_GRANTED);
        // A full grant creates eight database rows named 默认文件夹, matching the eight directories
        // checked below.
        assertEquals(8, LitePal.where("name = ?", "默认文件夹").count(Folder.class));
        for (String dir : new String[]{AppConst.defaultImageEncryptPath, AppConst.defaultImageDecryptPath,
                AppConst.defaultVideoEncryptPath, AppConst.defaultVideoDecryptPath, AppConst.defaultMusicEncryptPath,
                AppConst.defaultMusicDecryptPath, AppConst.defaultDocumentEncryptPath, AppConst.defaultDocumentDecryptPath}) {
            assertTrue(dir, new File(dir).isDirectory());
        }
        // The first-used tag is now false and getSettingDelete returns true.
        assertFalse(SettingSp.getFirstUsedTag());
        assertTrue(SettingSp.getSettingDelete());

        // 1.9 s after the grant nothing has started yet; peek leaves the queue untouched.
        shadowOf(Looper.getMainLooper()).idleFor(1900, TimeUnit.MILLISECONDS);
        assertNull(shadowOf(splash).peekNextStartedActivity());
        // Another 0.1 s, 2 s in total, reaches the delayed start of LoginActivity, and the splash
        // is finishing.
        shadowOf(Looper.getMainLooper()).idleFor(100, TimeUnit.MILLISECONDS);
        assertEquals(LoginActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void aDenialThatMayNotBeAskedAgainClosesTheSplashInsteadOfAskingAgain() {
        MoYingSplashActivity splash = Robolectric.buildActivity(MoYingSplashActivity.class).setup().get();
        // Both permissions are denied and no rationale is allowed (the default here), so the
        // splash may not ask again.
        answer(splash, PERMISSION_DENIED, PERMISSION_DENIED);
        // No second request follows; the splash finishes and shows the settings hint instead.
        assertNull(shadowOf(splash).getNextStartedActivityForResult());
        assertTrue(splash.isFinishing());
        assertEquals("请在系统设置中允许存储和电话权限", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aKnownStoredUserIsRefreshedAndGoesToTheMainScreen() {
        String mobile = TestSupport.newMobile();
        // The local user carries only an id and a mobile, and the server knows the account.
        TestSupport.signIn(mobile, "secret123");
        grantAll();
        MoYingSplashActivity splash = Robolectric.buildActivity(MoYingSplashActivity.class).setup().get();
        // awaitStarted returns the intent the splash eventually starts; here the automatic login
        // ends at MainActivity.
        assertEquals(MainActivity.class.getName(), awaitStarted(splash).getComponent().getClassName());
        // the stored copy is the server's: it now carries the invite code the sign-in lacked
        assertEquals(6, UserRepository.getInstance().getCurrentUser().getMyinvitercode().length());
    }

    @Test
    public void aStoredUserTheServerDoesNotKnowIsDroppedAndGoesToLogin() {
        // Saved locally with only a mobile that was never registered at the server.
        User stranger = new User();
        stranger.setMobile(TestSupport.newMobile());
        UserRepository.getInstance().saveCurrentUser(stranger);
        grantAll();
        MoYingSplashActivity splash = Robolectric.buildActivity(MoYingSplashActivity.class).setup().get();
        assertEquals(LoginActivity.class.getName(), awaitStarted(splash).getComponent().getClassName());
        // The failed lookup removes the stored user from the local database and shows the failure
        // toast.
        assertNull(MoYingDatabase.getUserDao().getUserByMobile(stranger.getMobile()));
        assertEquals("获取用户失败", ShadowToast.getTextOfLatestToast());
    }
}
