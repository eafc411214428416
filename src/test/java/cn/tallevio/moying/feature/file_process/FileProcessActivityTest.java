/*
 * Drives FileProcessActivity end to end with Robolectric. setUp prepares a vault, saves the
 * current user's encryption password and creates the native encrypt agent. Each test writes random
 * files under AppConst.rootPath and opens the screen on a default folder looked up by file type
 * and folder type. Files reach the screen either through the gallery result that pick() builds or
 * through FilePickerActivity's result. menu() taps a listed file and returns the dialog that
 * appears. After each action the tests wait for a toast, then check the files on disk, the list
 * and the capacity the server reports. Only the first test buys capacity.
 */
package cn.tallevio.moying.feature.file_process;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.PictureSelectorActivity;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.tools.DoubleUtils;
import com.vondear.rxui.view.dialog.RxDialogEditSureCancel;
import com.vondear.rxui.view.dialog.RxDialogSureCancel;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Random;

import cn.tallevio.encoder.JNIEncoder;
import cn.tallevio.moying.R;
import cn.tallevio.moying.TestSupport;
import cn.tallevio.moying.feature.me.MeFixtures;
import cn.tallevio.moying.adapter.ViewPagerAdapter;
import cn.tallevio.moying.constant.AppConst;
import cn.tallevio.moying.constant.TypeConst;
import cn.tallevio.moying.data.UserRepository;
import cn.tallevio.moying.data.local.db.MoYingDatabase;
import cn.tallevio.moying.data.local.sp.SettingSp;
import cn.tallevio.moying.data.model.Folder;
import cn.tallevio.moying.data.model.UserVipInfo;
import cn.tallevio.moying.feature.VaultTest;
import cn.tallevio.moying.feature.file_picker.FilePickerActivity;

/** The file screen: encrypting from the gallery and the file picker, decrypting, and the file menu. */
@RunWith(RobolectricTestRunner.class)
public class FileProcessActivityTest {
    /**
     * The codes of the file types and folder types, used to look up the default folders.
     */
    private static final int IMAGE = TypeConst.FileType.IMAGE_FILE.getCode(), MUSIC = TypeConst.FileType.MUSIC_FILE.getCode(),
            ENCRYPT = TypeConst.FolderType.ENCRYPT_FOLDER.getCode(), DECRYPT = TypeConst.FolderType.DECRYPT_FOLDER.getCode();
    /**
     * The mobile set up by VaultTest.prepare; the capacity query is made for it.
     */
    private String mMobile;

    @Before
    public void setUp() {
        mMobile = VaultTest.prepare();
        // The decrypt test expects this password to succeed and any other to be refused.
        UserRepository.getInstance().saveCurrentUserEncryptPassword("abcdef");
        JNIEncoder.createEncryptAgent(4);
    }

    private static Folder folder(int fileType, int folderType) {
        // The default folders are found by their fixed name together with the two type codes. The
        // returned Folder's path is where the screen writes its output.
        return MoYingDatabase.getFolderDao().findFolder("默认文件夹", fileType, folderType);
    }

    /**
     * The folder travels under CONST_FOLDER, and setup() drives the activity through create, start
     * and resume.
     */
    private static FileProcessActivity open(Folder folder) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FileProcessActivity.class)
                .putExtra(FileProcessActivity.CONST_FOLDER, folder);
        return Robolectric.buildActivity(FileProcessActivity.class, intent).setup().get();
    }

    /**
     * Random content makes the decrypt round trip compare real bytes. mkdirs creates the parent
     * directories the path names.
     */
    private static File make(String path, int bytes) throws IOException {
        byte[] data = new byte[bytes];
        new Random().nextBytes(data);
        File file = new File(path);
        file.getParentFile().mkdirs();
        Files.write(file.toPath(), data);
        return file;
    }

    /** Taps add and answers the gallery the way pictureselector does on this SDK, with these files chosen. */
    private static void pick(FileProcessActivity activity, File... files) throws ReflectiveOperationException {
        // The gallery ignores a tap within 800 ms of the last one; the fake clock restarts with
        // every test while the library's static remembers the last tap.
        Field lastTap = DoubleUtils.class.getDeclaredField("lastClickTime");
        lastTap.setAccessible(true);
        // The field is static, so the instance argument is null; setting it to 0 puts the last tap
        // far enough in the past.
        lastTap.setLong(null, 0);
        activity.findViewById(R.id.iv_add_file).performClick();
        // This intent is kept and handed back in receiveResult, so the result answers the screen's
        // own request.
        Intent gallery = shadowOf(activity).getNextStartedActivity();
        assertEquals(PictureSelectorActivity.class.getName(), gallery.getComponent().getClassName());
        List<LocalMedia> chosen = new ArrayList<>();
        for (File file : files) {
            LocalMedia media = new LocalMedia();
            // Each pick gets a distinct content path from its index (0 and 1 for two files). The
            // real path points at the file on disk.
            media.setPath("content://media/external/images/media/" + chosen.size());
            media.setRealPath(file.getPath());
            chosen.add(media);
        }
        // putIntentResult packs the chosen media into the result intent, delivered as a RESULT_OK
        // answer to the gallery request.
        shadowOf(activity).receiveResult(gallery, Activity.RESULT_OK, PictureSelector.putIntentResult(chosen));
    }

    /** Taps the file with this name and returns its menu. */
    private static Dialog menu(FileProcessActivity activity, String name) {
        RecyclerView files = activity.findViewById(R.id.rv_file);
        // If the name is not listed, indexOf returns -1 and the item lookup fails instead of
        // tapping some other file.
        VaultTest.item(files, VaultTest.names(files, R.id.item_home_folder_name).indexOf(name)).performClick();
        return ShadowDialog.getLatestDialog();
    }

    private static void awaitToast(String text) {
        // showedToast matches any toast shown since the last reset, not only the latest. An
        // earlier toast with the same text would end the wait at once.
        TestSupport.idleUntil(() -> ShadowToast.showedToast(text));
    }

    /** Remaining capacity (MB) at the stand-in. */
    private String dueCounts() {
        // The capacity query's JSON is read as UserVipInfo, and its due count is the remaining
        // capacity in MB, as a string.
        return new Gson().fromJson(TestSupport.get("getcountsanddays.interface?mobile=" + mMobile), UserVipInfo.class).getDuecounts();
    }

    @Test
    public void encryptsGalleryImagesReportsCapacityAndDeletesOriginals() throws Exception {
        // 1 GB of capacity, paid for
        MeFixtures.buy(mMobile, "4");
        // 1024 MB is the 1 GB bought on the line above.
        assertEquals("1024", dueCounts());
        // With delete on, the originals are removed after encrypting, as the last assertion
        // checks.
        SettingSp.setSettingDelete(true);
        // 1,200,000 bytes is just over one MB. With the 3000-byte file the pick totals 1,203,000
        // bytes, and capacity drops from 1024 to 1023.
        File photo = make(AppConst.rootPath + "DCIM/photo.jpg", 1_200_000);
        File cat = make(AppConst.rootPath + "DCIM/cat.png", 3000);

        FileProcessActivity activity = open(folder(IMAGE, ENCRYPT));
        pick(activity, photo, cat);
        awaitToast("加密完成");
        assertTrue(new File(folder(IMAGE, ENCRYPT).getPath(), "photo.wjle").isFile());
        assertEquals(Arrays.asList("photo.wjle"), VaultTest.names(activity.findViewById(R.id.rv_file), R.id.item_home_folder_name));
        boolean progressShown = false;
        // The progress dialog may already be dismissed, so every dialog shown so far is searched,
        // not just the latest.
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            progressShown |= dialog instanceof ProgressDialog;
        }
        assertTrue(progressShown);
        assertEquals("1023", dueCounts());
        assertFalse(photo.exists() || cat.exists());
    }

    @Test
    public void oneMegabyteNeedsCapacity() throws Exception {
        // No capacity was bought in this test, so a file over one MB is refused. The output folder
        // stays empty and the original is kept.
        File photo = make(AppConst.rootPath + "DCIM/big.jpg", 1_200_000);
        FileProcessActivity activity = open(folder(IMAGE, ENCRYPT));
        pick(activity, photo);
        awaitToast("您的加密容量不足，请充值");
        assertEquals(0, new File(folder(IMAGE, ENCRYPT).getPath()).list().length);
        assertTrue(photo.exists());
    }

    @Test
    public void encryptsMusicTickedInTheFilePicker() throws IOException {
        // memo.mp3 and notes.txt share a folder, but only the mp3 is expected in the picker.
        // voice.amr lies under a different tab's folder.
        File memo = make(AppConst.rootPath + "Recordings/memo.mp3", 3000);
        make(AppConst.rootPath + "Recordings/notes.txt", 30);
        File voice = make(AppConst.rootPath + "tencent/MicroMsg/Download/voice.amr", 3000);
        FileProcessActivity activity = open(folder(MUSIC, ENCRYPT));
        activity.findViewById(R.id.iv_add_file).performClick();
        Intent request = shadowOf(activity).getNextStartedActivity();

        // The picker is built from the screen's own request intent, so its result can be routed
        // back to that request.
        FilePickerActivity picker = Robolectric.buildActivity(FilePickerActivity.class, request).setup().get();
        TabLayout tabs = picker.findViewById(R.id.tl_file_picker_fragment);
        ViewPagerAdapter pages = (ViewPagerAdapter) ((ViewPager) picker.findViewById(R.id.vp_file_picker_fragment)).getAdapter();
        String[] titles = {"录音文件", "微信", "QQ"};
        // The files each tab must list, in tab order; the third tab lists nothing.
        String[][] listed = {{"memo.mp3"}, {"voice.amr"}, {}};
        for (int i = 0; i < titles.length; i++) {
            assertEquals(titles[i], tabs.getTabAt(i).getText().toString());
            tabs.getTabAt(i).select();
            // Idling the main looper after selecting a tab lets that page's fragment create its
            // view before getView is read.
            shadowOf(Looper.getMainLooper()).idle();
            RecyclerView list = pages.getItem(i).getView().findViewById(R.id.rv_file_picker_files);
            assertEquals(Arrays.asList(listed[i]), VaultTest.names(list, R.id.tv_file_picker_item_file_name));
            // Ticking the first entry on each non-empty page selects memo.mp3 and voice.amr.
            if (listed[i].length > 0) {
                VaultTest.item(list, 0).performClick();
            }
        }
        picker.findViewById(R.id.tv_file_picker_done).performClick();
        assertTrue(picker.isFinishing());
        Intent result = shadowOf(picker).getResultIntent();
        // The returned paths follow the order in which they were ticked.
        assertEquals(Arrays.asList(memo.getPath(), voice.getPath()), result.getStringArrayListExtra("FILE_PICKER_FILES"));

        // The picker's result code and intent are forwarded to the screen as the answer to its
        // request.
        shadowOf(activity).receiveResult(request, shadowOf(picker).getResultCode(), result);
        awaitToast("加密完成");
        assertTrue(new File(folder(MUSIC, ENCRYPT).getPath(), "memo.wjle").isFile());
        // The delete setting is not turned on in this test, so the original stays after
        // encrypting.
        assertTrue(memo.exists());
    }

    @Test
    public void decryptsIntoAChosenFolderAndRefusesAWrongPassword() throws Exception {
        File photo = make(AppConst.rootPath + "DCIM/photo.jpg", 5000);
        // The original bytes are kept so the decrypted file can be compared byte for byte.
        byte[] content = Files.readAllBytes(photo.toPath());
        FileProcessActivity activity = open(folder(IMAGE, ENCRYPT));
        pick(activity, photo);
        awaitToast("加密完成");

        menu(activity, "photo.wjle").findViewById(R.id.tv_file_process_dialog_decrypt).performClick();
        Dialog input = ShadowDialog.getLatestDialog();
        VaultTest.type(input, R.id.et_input_password, "wrong1");
        // The wrong password is typed into the same input dialog that the correct one uses next.
        input.findViewById(R.id.tv_input_sure).performClick();
        awaitToast("密码错误");

        menu(activity, "photo.wjle").findViewById(R.id.tv_file_process_dialog_decrypt).performClick();
        input = ShadowDialog.getLatestDialog();
        VaultTest.type(input, R.id.et_input_password, "abcdef");
        input.findViewById(R.id.tv_input_sure).performClick();
        awaitToast("解密完成");
        File restored = new File(folder(IMAGE, DECRYPT).getPath(), "photo.jpg");
        // Decrypting restores the exact original bytes, under the original name, in the image
        // decrypt folder.
        assertArrayEquals(content, Files.readAllBytes(restored.toPath()));

        // After decrypting, a confirm dialog appears; confirming opens the screen again on the
        // decrypt folder.
        RxDialogSureCancel offer = (RxDialogSureCancel) ShadowDialog.getLatestDialog();
        offer.getSureView().performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        Folder shown = (Folder) next.getSerializableExtra(FileProcessActivity.CONST_FOLDER);
        assertEquals(folder(IMAGE, DECRYPT).getPath(), shown.getPath());
    }

    /** Copies the file to the folder Backup, chosen in the ChooserDialog. */
    private static void copyToBackup(FileProcessActivity activity, String name) {
        menu(activity, name).findViewById(R.id.tv_file_process_dialog_move).performClick();
        AlertDialog chooser = (AlertDialog) ShadowDialog.getLatestDialog();
        // The chooser's file list is found by searching the dialog's view tree for its first
        // ListView.
        ListView entries = find(chooser.getWindow().getDecorView(), ListView.class);
        for (int i = 0; i < entries.getAdapter().getCount(); i++) {
            // Directory entries carry a trailing slash; clicking the matching entry selects it
            // before the positive button confirms.
            if ("Backup/".equals(entries.getAdapter().getItem(i))) {
                entries.performItemClick(null, i, i);
            }
        }
        chooser.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
    }

    @Test
    public void fileMenuRenamesDeletesCopiesSelectsOpensAndShares() throws IOException {
        // The folder path ends in a slash, so file names can be appended directly.
        String dir = folder(IMAGE, ENCRYPT).getPath() + "/";
        make(dir + "a.wjle", 100);
        make(dir + "b.wjle", 100);
        make(dir + "c.wjle", 100);
        FileProcessActivity activity = open(folder(IMAGE, ENCRYPT));

        // share an encrypted file: its open entry reads "分 享"
        TextView share = menu(activity, "a.wjle").findViewById(R.id.tv_file_process_dialog_open);
        assertEquals("分 享", share.getText().toString());
        share.performClick();
        Intent sent = shadowOf(activity).getNextStartedActivity();
        // Sharing may be wrapped in a chooser; the send intent is then unwrapped from
        // EXTRA_INTENT.
        if (Intent.ACTION_CHOOSER.equals(sent.getAction())) {
            sent = sent.getParcelableExtra(Intent.EXTRA_INTENT);
        }
        assertEquals(Intent.ACTION_SEND, sent.getAction());

        // rename
        menu(activity, "a.wjle").findViewById(R.id.tv_file_process_dialog_rename).performClick();
        RxDialogEditSureCancel rename = (RxDialogEditSureCancel) ShadowDialog.getLatestDialog();
        // The name is given without a suffix, and the file becomes d.wjle.
        rename.getEditText().setText("d");
        rename.getSureView().performClick();
        awaitToast("重命名成功");
        assertTrue(new File(dir + "d.wjle").exists() && !new File(dir + "a.wjle").exists());

        // copy to a directory chosen in the ChooserDialog
        File backup = new File(AppConst.rootPath + "Backup");
        backup.mkdirs();
        copyToBackup(activity, "b.wjle");
        awaitToast("文件复制完成");
        assertTrue(new File(backup, "b.wjle").isFile() && new File(dir + "b.wjle").isFile());
        // a folder of that name in the way: the copy fails and says so
        new File(backup, "c.wjle").mkdirs();
        copyToBackup(activity, "c.wjle");
        awaitToast("文件复制失败");

        // delete, after its confirmation
        menu(activity, "b.wjle").findViewById(R.id.tv_file_process_dialog_delete).performClick();
        ((RxDialogSureCancel) ShadowDialog.getLatestDialog()).getSureView().performClick();
        // The file must be gone before the toast is checked.
        TestSupport.idleUntil(() -> !new File(dir + "b.wjle").exists());
        awaitToast("删除成功");

        // multi-select all and delete
        ShadowToast.reset();
        // The toast record was reset just above because an earlier delete toast with the same text
        // would otherwise end the wait.
        menu(activity, "c.wjle").findViewById(R.id.tv_file_process_dialog_select).performClick();
        Dialog select = ShadowDialog.getLatestDialog();
        select.findViewById(R.id.ll_multi_select_all).performClick();
        select.findViewById(R.id.ll_multi_select_delete).performClick();
        awaitToast("删除成功");
        // Select all and delete remove both remaining files, c.wjle and d.wjle, from disk and from
        // the list.
        assertEquals(0, new File(dir).list().length);
        assertEquals(0, ((RecyclerView) activity.findViewById(R.id.rv_file)).getAdapter().getItemCount());

        // open a decrypted file through the FileProvider
        make(folder(IMAGE, DECRYPT).getPath() + "/pic.jpg", 100);
        // A file in the decrypt folder gets an open entry instead of share.
        FileProcessActivity decrypted = open(folder(IMAGE, DECRYPT));
        menu(decrypted, "pic.jpg").findViewById(R.id.tv_file_process_dialog_open).performClick();
        Intent view = shadowOf(decrypted).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("image/*", view.getType());
        // The file is passed as a content URI from the app's FileProvider authority, with read
        // permission granted through the flag checked below.
        assertEquals("cn.tallevio.moying.fileprovider", view.getData().getAuthority());
        assertTrue((view.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);

        // a rename there keeps the file's own suffix
        menu(decrypted, "pic.jpg").findViewById(R.id.tv_file_process_dialog_rename).performClick();
        rename = (RxDialogEditSureCancel) ShadowDialog.getLatestDialog();
        rename.getEditText().setText("备忘");
        rename.getSureView().performClick();
        // The new name gets the file's .jpg suffix appended.
        TestSupport.idleUntil(() -> new File(folder(IMAGE, DECRYPT).getPath(), "备忘.jpg").exists());
    }

    /**
     * A depth-first search that includes the root itself. It returns the first view of the given
     * type, or null if none is found.
     */
    private static <T extends View> T find(View root, Class<T> type) {
        if (type.isInstance(root)) {
            return type.cast(root);
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                T found = find(((ViewGroup) root).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
