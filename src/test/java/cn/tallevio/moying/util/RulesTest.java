/*
 * Checks the small rules several screens lean on. VerificationUtil returns true or false and
 * toasts the reason for a refusal, and the test reads that reason back through ShadowToast.
 * MoneyValueFilter is tried on a real EditText. FriendComparatorLetter is checked by sorting a
 * mixed list of headers and friends. FileUtil's suffix and megabyte sizes are checked on files of
 * exact lengths created in a TemporaryFolder.
 */
package cn.tallevio.moying.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.text.InputFilter;
import android.widget.EditText;

import java.io.File;
import java.io.RandomAccessFile;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import cn.tallevio.moying.data.model.chat.Friend;
import cn.tallevio.moying.helper.FriendComparatorLetter;
import cn.tallevio.moying.helper.MoneyValueFilter;

/** The rules the screens rest on: input checks, the money filter, the friend list order, file sizes. */
@RunWith(RobolectricTestRunner.class)
public class RulesTest {

    /**
     * JUnit creates this folder before each test and deletes it afterwards, together with the
     * files sized() makes in it.
     */
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    @Test
    public void verificationAcceptsAndRefusesWithItsReason() {
        assertTrue(VerificationUtil.verifyMobile("13812345678"));
        // "13..." is accepted and "12..." is refused with the invalid-number toast.
        assertFalse(VerificationUtil.verifyMobile("12812345678"));
        assertEquals("请输入正确的手机号码", ShadowToast.getTextOfLatestToast());
        // An empty mobile gets its own "cannot be empty" toast rather than the invalid-number one.
        assertFalse(VerificationUtil.verifyMobile(""));
        assertEquals("手机号码不能为空", ShadowToast.getTextOfLatestToast());

        assertTrue(VerificationUtil.verifyNormal("验证码", "1234"));
        // A blank space counts as empty, and the toast names the field by the label passed in.
        assertFalse(VerificationUtil.verifyNormal("验证码", " "));
        assertEquals("验证码不能为空", ShadowToast.getTextOfLatestToast());

        assertTrue(VerificationUtil.verifyPassword("abc123"));
        // Five characters is too short, since the toast gives 6 to 16 as the allowed length.
        assertFalse(VerificationUtil.verifyPassword("abc12"));
        assertEquals("密码长度为6-16位", ShadowToast.getTextOfLatestToast());
        // A space is refused even at a valid length of 7.
        assertFalse(VerificationUtil.verifyPassword("abc 123"));
        assertEquals("密码不能含有空格", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void moneyFilterRefusesThirdDecimalAndSecondPoint() {
        EditText editText = new EditText(RuntimeEnvironment.getApplication());
        editText.setFilters(new InputFilter[]{new MoneyValueFilter()});
        // "12.50" is appended whole and kept. The next three appends ('1' as a third decimal, a
        // second point, a letter) are each refused, so the text stays "12.50".
        editText.append("12.50");
        editText.append("1");
        editText.append(".");
        editText.append("a");
        assertEquals("12.50", editText.getText().toString());
    }

    @Test
    public void friendOrderPutsEachHeaderBeforeItsFriends() {
        // As ChatFriendFragment builds it: headers first, then friends with their pinyin or masked mobile
        List<Friend> list = new ArrayList<>(Arrays.asList(
                row(1, "Z"), row(1, "#"), row(1, "L"),
                row(0, "zhangsan"), row(0, "138****5678"), row(0, "lisi"), row(0, "Liwu")));
        // The sort puts each header (item type 1) before the friends filed under it. Letters are
        // matched regardless of case, so "lisi" and "Liwu" follow "L", and the "#" group with the
        // masked mobile comes last.
        Collections.sort(list, new FriendComparatorLetter());
        List<String> order = new ArrayList<>();
        for (Friend friend : list) {
            order.add(friend.getPys());
        }
        assertEquals(Arrays.asList("L", "lisi", "Liwu", "Z", "zhangsan", "#", "138****5678"), order);
    }

    @Test
    public void suffixAndWholeMegabytes() throws Exception {
        // Only the text after the last point counts, and a name with no point gives an empty
        // suffix.
        assertEquals("mp3", FileUtil.getSuffix("a.b.mp3"));
        assertEquals("", FileUtil.getSuffix("README"));

        // Whole megabytes are truncated: 1048575 bytes gives 0, and 3 MiB plus 10 bytes gives 3.
        File small = sized("small.jpg", 1024 * 1024 - 1);
        File large = sized("large.mp4", 3 * 1024 * 1024 + 10);
        assertEquals(0, FileUtil.getFileLengthMB(small));
        assertEquals(3, FileUtil.getFileLengthMB(large));
        File half = sized("half.doc", 512 * 1024 + 1);
        // The bytes are summed before truncating: 1048575 + 524289 = 1572864, which is 1.5 MiB and
        // so gives 1. Truncating each file first would have given 0 + 0.
        assertEquals(1, FileUtil.getFileLengthMB(Arrays.asList(small.getPath(), half.getPath())));
    }

    private static Friend row(int itemType, String pys) {
        Friend friend = new Friend();
        friend.setItemType(itemType);
        friend.setPys(pys);
        return friend;
    }

    private File sized(String name, long length) throws Exception {
        File file = tmp.newFile(name);
        try (RandomAccessFile raf = new RandomAccessFile(file, "rw")) {
            // setLength gives the file its exact size without writing any content.
            raf.setLength(length);
        }
        return file;
    }
}
