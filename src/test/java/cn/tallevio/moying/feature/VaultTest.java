/*
 * Drives MainActivity under Robolectric to check the home screen's bottom-bar tabs, the first-use
 * encryption password dialog, and creating, renaming, opening and deleting folders. Each test
 * first calls prepare(), which empties the storage root, grants storage permission, signs a new
 * user in and creates the default folders; it then builds the activity with start(). The static
 * helpers run or drain the main looper before they read views or toasts. shown() and grid() find
 * the visible tab fragment and the folder list on one of its pages.
 */
package cn.tallevio.moying.feature;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.tabs.TabLayout;
import com.vondear.rxtool.RxFileTool;
import com.vondear.rxtool.RxTool;
import com.vondear.rxui.view.dialog.RxDialogEditSureCancel;
import com.vondear.rxui.view.dialog.RxDialogSureCancel;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import cn.tallevio.moying.R;
import cn.tallevio.moying.TestSupport;
import cn.tallevio.moying.constant.AppConst;
import cn.tallevio.moying.constant.TypeConst;
import cn.tallevio.moying.custom_view.SetEncryptPasswordDialog;
import cn.tallevio.moying.data.FileRepository;
import cn.tallevio.moying.data.UserRepository;
import cn.tallevio.moying.data.local.db.MoYingDatabase;
import cn.tallevio.moying.data.model.Folder;
import cn.tallevio.moying.feature.file_process.FileProcessActivity;
import cn.tallevio.moying.feature.home.base.BaseFolderFragment;
import cn.tallevio.moying.feature.home.me.MeFragment;

/** The main screen: its tabs, the first-use encryption password and the folders. */
@RunWith(RobolectricTestRunner.class)
public class VaultTest {

    /**
     * What the splash screen leaves behind: a signed-in user, the default folders, the storage
     * permission. The storage root is pinned to AppConst's (fixed at its first use in this JVM)
     * and emptied, as on a device where it never changes.
     */
    public static String prepare() {
        // Starts or reuses the test server before any sign-in call needs it.
        TestSupport.server();
        ShadowEnvironment.setExternalStorageDirectory(Paths.get(AppConst.rootPath));
        // A missing root gives null, which is treated as an empty list, so a run on a clean
        // machine also passes.
        List<File> left = RxFileTool.listFilesInDir(AppConst.rootPath);
        for (File f : left == null ? new ArrayList<File>() : left) {
            // Each entry goes to both deleteDir and deleteFile because it may be a folder or a
            // plain file.
            RxFileTool.deleteDir(f.getPath());
            RxFileTool.deleteFile(f);
        }
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // A new mobile for each call keeps this test's user apart from accounts that earlier tests
        // made at the same server.
        String mobile = TestSupport.newMobile();
        TestSupport.signIn(mobile, "123456");
        // Runs after sign-in, so the default folders belong to the user just signed in.
        FileRepository.getInstance().createDefaultFolder();
        return mobile;
    }

    /** The item view at the position, once the list has laid it out. */
    public static View item(RecyclerView list, int position) {
        // The view holder is null until the list has been laid out, so the looper runs until the
        // holder appears.
        TestSupport.idleUntil(() -> list.findViewHolderForAdapterPosition(position) != null);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** The names the list shows, in order. */
    public static List<String> names(RecyclerView list, int nameId) {
        List<String> names = new ArrayList<>();
        // Every adapter position is read through item(), so each name waits for its row to be
        // bound, and the result keeps the adapter's order.
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            names.add(((TextView) item(list, i).findViewById(nameId)).getText().toString());
        }
        return names;
    }

    public static void type(Dialog dialog, int id, String text) {
        ((EditText) dialog.findViewById(id)).setText(text);
    }

    /**
     * Clicks, then drains the main looper so that work posted by the click, and any toast it
     * shows, runs before the latest toast text is read.
     */
    public static String toastAfter(View button) {
        button.performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        return ShadowToast.getTextOfLatestToast();
    }

    private MainActivity start() {
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    private static Fragment shown(MainActivity activity) {
        Fragment shown = null;
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (!f.isHidden()) {
                // Fails if a second fragment is visible, so the bottom bar must hide the previous
                // tab rather than leave it showing.
                assertNull("one tab at a time", shown);
                shown = f;
            }
        }
        // null when every fragment is hidden.
        return shown;
    }

    /** The folder grid of the encrypted (0) or decrypted (1) page of a folder tab, after choosing that page. */
    private static RecyclerView grid(Fragment tab, int page) {
        ((TabLayout) tab.getView().findViewById(R.id.tl_base_fragment)).getTabAt(page).select();
        // Idling lets the tab selection attach the page's fragment before the child fragments are
        // searched.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        for (Fragment f : tab.getChildFragmentManager().getFragments()) {
            Folder kind = (Folder) f.getArguments().getSerializable("BUNDLE_FLAG_FOLDER");
            // Picks the page by the folder type in its arguments, so the TabLayout index is taken
            // to equal the folder type code: 0 for the encrypted page, 1 for the decrypted one.
            if (kind.getFolderType() == page) {
                return f.getView().findViewById(R.id.rv_base_tab_folder);
            }
        }
        // Reached only when no child fragment carries a folder of that type.
        throw new AssertionError("no page " + page);
    }

    @Test
    public void bottomBarSwitchesTabsAndEachShowsItsFolders() {
        prepare();
        // A saved encryption password stops the first-use password dialog from covering the
        // screen.
        UserRepository.getInstance().saveCurrentUserEncryptPassword("abcdef");
        // An extra decrypted video folder, so only the video tab's decrypted page should list a
        // second folder.
        MoYingDatabase.getFolderDao().saveFolder("旅行", AppConst.videoDecryptPath + "旅行",
                TypeConst.FileType.VIDEO_FILE.getCode(), TypeConst.FolderType.DECRYPT_FOLDER.getCode());
        MainActivity activity = start();
        BottomNavigationView bar = activity.findViewById(R.id.bottomNavigationView);
        // The array order matches the TAB_TYPE each tab fragment gets: 0 image, 1 video, 2 music,
        // 3 document.
        int[] items = {R.id.navigation_image, R.id.navigation_video, R.id.navigation_music, R.id.navigation_document};
        for (int type = 0; type < items.length; type++) {
            bar.setSelectedItemId(items[type]);
            shadowOf(android.os.Looper.getMainLooper()).idle();
            Fragment tab = shown(activity);
            assertTrue(tab instanceof BaseFolderFragment);
            // The loop index is also the expected TAB_TYPE; for example, the second bar item must
            // give a tab whose TAB_TYPE is 1.
            assertEquals(type, tab.getArguments().getInt("TAB_TYPE"));
            TabLayout pages = tab.getView().findViewById(R.id.tl_base_fragment);
            assertEquals("加密文件夹", pages.getTabAt(0).getText().toString());
            assertEquals("解密文件夹", pages.getTabAt(1).getText().toString());
            assertEquals(Arrays.asList("默认文件夹"), names(grid(tab, 0), R.id.item_home_folder_name));
            // For type 1 (video), the folder saved above follows the default folder; every other
            // tab shows only the default folder.
            List<String> decrypted = type == 1 ? Arrays.asList("默认文件夹", "旅行") : Arrays.asList("默认文件夹");
            assertEquals(decrypted, names(grid(tab, 1), R.id.item_home_folder_name));
        }
        // a tab whose view is made anew (detached, then attached) still has just its two pages
        Fragment tab = shown(activity);
        // Detaching and then attaching with commitNow destroys and rebuilds the fragment's view
        // while keeping the fragment, which runs its view setup again.
        activity.getSupportFragmentManager().beginTransaction().detach(tab).commitNow();
        activity.getSupportFragmentManager().beginTransaction().attach(tab).commitNow();
        // Exactly two tabs shows that rebuilding the view did not add the pages a second time.
        assertEquals(2, ((TabLayout) tab.getView().findViewById(R.id.tl_base_fragment)).getTabCount());
        bar.setSelectedItemId(R.id.navigation_me);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertTrue(shown(activity) instanceof MeFragment);
    }

    @Test
    public void firstUseSetsTheEncryptionPassword() {
        prepare();
        // No encryption password is saved in this test, so building the activity must open the
        // password dialog.
        start();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof SetEncryptPasswordDialog && dialog.isShowing());
        // Each row holds the password, its confirmation and the toast expected on submit; none of
        // these rows may close the dialog.
        String[][] refused = {
                {"", "", "输入不能含有空格或为空"},
                {"      ", "      ", "输入不能含有空格或为空"},
                {"abcde", "abcde", "加密密码不能小于 5 位"},
                {"abcdef", "abcdeg", "两次密码输入不一致"}};
        for (String[] r : refused) {
            type(dialog, R.id.et_user_dialog_code, r[0]);
            type(dialog, R.id.et_user_sure_password, r[1]);
            assertEquals(r[2], toastAfter(dialog.findViewById(R.id.tv_user_dialog_submit)));
            assertTrue(dialog.isShowing());
        }
        // The first field still holds the last refused row's password, so only the confirmation
        // changes to make the two match.
        type(dialog, R.id.et_user_sure_password, "abcdef");
        assertEquals("加密密码设置成功，请牢记您的密码", toastAfter(dialog.findViewById(R.id.tv_user_dialog_submit)));
        assertFalse(dialog.isShowing());
        // The repository is expected to hold the MD5 of the typed password, not the password
        // itself.
        assertEquals(RxTool.Md5("abcdef"), UserRepository.getInstance().getCurrentUserEncryptPassword());
    }

    @Test
    public void foldersAreCreatedRenamedDeletedAndOpened() {
        prepare();
        UserRepository.getInstance().saveCurrentUserEncryptPassword("abcdef");
        MainActivity activity = start();
        Fragment tab = shown(activity);
        // Page 0 is the encrypted page; all folder work below happens there, in the image tab.
        RecyclerView grid = grid(tab, 0);
        // Type codes used to look up folder rows in the database after the rename and the delete.
        int image = TypeConst.FileType.IMAGE_FILE.getCode();
        int encrypt = TypeConst.FolderType.ENCRYPT_FOLDER.getCode();

        // create: a duplicate and a name with spaces are refused
        tab.getChildFragmentManager().getFragments().get(0).getView().findViewById(R.id.iv_base_tab_add_folder).performClick();
        // Every ShadowDialog.getLatestDialog() call below picks up the dialog that the step before
        // it opened.
        RxDialogEditSureCancel create = (RxDialogEditSureCancel) ShadowDialog.getLatestDialog();
        // The default folder's name already exists, so it must be refused.
        create.getEditText().setText("默认文件夹");
        assertEquals("文件夹已存在", toastAfter(create.getSureView()));
        create.getEditText().setText("我的 相册");
        assertEquals("文件夹名不能含有空格或为空", toastAfter(create.getSureView()));
        create.getEditText().setText("相册");
        // A refused name leaves the dialog open, so the same dialog takes each try until this
        // accepted name closes it.
        assertEquals("文件夹添加成功", toastAfter(create.getSureView()));
        assertFalse(create.isShowing());
        assertEquals(Arrays.asList("默认文件夹", "相册"), names(grid, R.id.item_home_folder_name));
        // Creating a folder also makes a directory with the folder's name under the image encrypt
        // path.
        assertTrue(new File(AppConst.imageEncryptPath + "相册").isDirectory());

        // rename through the long-press menu
        item(grid, 1).performLongClick();
        // The long press shows an options dialog, and its rename entry opens a second dialog that
        // can be edited.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_file_process_dialog_rename).performClick();
        RxDialogEditSureCancel rename = (RxDialogEditSureCancel) ShadowDialog.getLatestDialog();
        rename.getEditText().setText("旅行");
        rename.getSureView().performClick();
        // The rename finishes outside the click, so the looper runs until the success toast
        // appears, rather than idling once.
        TestSupport.idleUntil(() -> "重命名成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(Arrays.asList("默认文件夹", "旅行"), names(grid, R.id.item_home_folder_name));
        assertTrue(new File(AppConst.imageEncryptPath + "旅行").isDirectory());
        assertFalse(new File(AppConst.imageEncryptPath + "相册").exists());
        // The old name's database row must be gone, not only relabelled in the list.
        assertNull(MoYingDatabase.getFolderDao().findFolder("相册", image, encrypt));

        // tap opens the folder's files
        item(grid, 1).performClick();
        // A tap starts FileProcessActivity; Robolectric records the intent instead of launching
        // it.
        Intent open = shadowOf(activity).getNextStartedActivity();
        assertEquals(FileProcessActivity.class.getName(), open.getComponent().getClassName());
        assertEquals("旅行", ((Folder) open.getSerializableExtra(FileProcessActivity.CONST_FOLDER)).getName());

        // delete, after its confirmation
        item(grid, 1).performLongClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_file_process_dialog_delete).performClick();
        RxDialogSureCancel sure = (RxDialogSureCancel) ShadowDialog.getLatestDialog();
        sure.getSureView().performClick();
        // Like the rename, the deletion is awaited through its toast.
        TestSupport.idleUntil(() -> "文件已删除".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(Arrays.asList("默认文件夹"), names(grid, R.id.item_home_folder_name));
        assertNull(MoYingDatabase.getFolderDao().findFolder("旅行", image, encrypt));
        // Deleting removes both the database row and the folder's directory.
        assertFalse(new File(AppConst.imageEncryptPath + "旅行").exists());
    }
}
