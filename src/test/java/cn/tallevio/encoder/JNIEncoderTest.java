/*
 * Runs JNIEncoder under Robolectric end to end: files are packed into an encrypted container and
 * unpacked again, and the integer codes that the start methods return are pinned. Progress arrives
 * through a lambda and can end after the start call has returned, so the helpers wait on a
 * CountDownLatch that is released when progress reaches 1. Codes seen here: 0 accepted, 2 no ratio
 * set, 4 missing source, 5 wrong key, and 9 ratio mismatch or damaged container.
 */
package cn.tallevio.encoder;

import android.app.Application;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.File;
import java.io.RandomAccessFile;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Random;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class JNIEncoderTest {
    private static final String KEY = "e10adc3949ba59abbe56e057f20f883e";
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    /**
     * Every test begins from the same agent and ratio, because some tests change the ratio.
     */
    @Before
    public void setUp() {
        JNIEncoder.createEncryptAgent(4);
        JNIEncoder.setEncryptRatio("a1b2c3d4e5f6");
    }

    /** Encrypts the files into a container and waits until progress reaches 1, checking 0 first. */
    private File encrypt(File... sources) throws Exception {
        List<String> paths = new ArrayList<>();
        for (File f : sources) paths.add(f.getPath());
        // nanoTime keeps container names distinct when a test encrypts more than once.
        File dest = new File(tmp.getRoot(), "c" + System.nanoTime() + ".wjle");
        // Synchronized because the progress lambda may run on a thread other than the test's.
        List<Float> progress = Collections.synchronizedList(new ArrayList<>());
        CountDownLatch done = new CountDownLatch(1);
        assertEquals(0, JNIEncoder.startEncryptSource(paths, paths.size(), dest.getPath(), KEY, p -> {
            progress.add(p);
            if (p == 1) done.countDown();
        }));
        assertTrue(done.await(30, TimeUnit.SECONDS));
        // Progress must start at exactly 0 and end at exactly 1; the zero delta makes both
        // comparisons exact.
        assertEquals(0f, progress.get(0), 0f);
        assertEquals(1f, progress.get(progress.size() - 1), 0f);
        return dest;
    }

    private static int decrypt(File container, File dir, String key, CountDownLatch done) {
        return JNIEncoder.startDecryptSource(container.getPath(), dir.getPath(), key, p -> {
            // Only the final 1 releases the latch. Refused starts are checked by their return code
            // alone, and their latch is never awaited.
            if (p == 1) done.countDown();
        });
    }

    private File file(String name, byte[] content) throws Exception {
        File f = tmp.newFile(name);
        Files.write(f.toPath(), content);
        return f;
    }

    @Test
    public void twoFilesRoundTripRestoreNamesAndBytes() throws Exception {
        // 300 KiB plus 7 bytes, a size that is not a multiple of 1024; the fixed seed gives the
        // same content on every run.
        byte[] big = new byte[300 * 1024 + 7];
        new Random(1).nextBytes(big);
        byte[] text = "墨影私密管家".getBytes(StandardCharsets.UTF_8);
        File container = encrypt(file("photo.jpg", big), file("笔记.txt", text));
        // The container must hold more than the raw bytes of both files, since the names also come
        // back on decryption.
        assertTrue(container.length() > big.length + text.length);

        File out = tmp.newFolder("out");
        CountDownLatch done = new CountDownLatch(1);
        assertEquals(0, decrypt(container, out, KEY, done));
        assertTrue(done.await(30, TimeUnit.SECONDS));
        String[] names = out.list();
        // File.list guarantees no order, so the names are sorted before comparing.
        Arrays.sort(names);
        assertArrayEquals(new String[]{"photo.jpg", "笔记.txt"}, names);
        assertArrayEquals(big, Files.readAllBytes(new File(out, "photo.jpg").toPath()));
        assertArrayEquals(text, Files.readAllBytes(new File(out, "笔记.txt").toPath()));
    }

    @Test
    public void wrongPasswordCoefficientOrCorruptionIsRefusedAtOnce() throws Exception {
        File container = encrypt(file("a.txt", new byte[5000]));
        File out = tmp.newFolder("out");
        CountDownLatch never = new CountDownLatch(1);
        // Changing the first four characters of the key gives 5.
        assertEquals(5, decrypt(container, out, "0000" + KEY.substring(4), never));

        JNIEncoder.setEncryptRatio("ffff0000");
        // A different ratio with the right key gives 9.
        assertEquals(9, decrypt(container, out, KEY, never));

        JNIEncoder.setEncryptRatio("a1b2c3d4e5f6");
        try (RandomAccessFile raf = new RandomAccessFile(container, "rw")) {
            raf.seek(container.length() / 2);
            int b = raf.read();
            raf.seek(container.length() / 2);
            // Flips the lowest bit of the middle byte; decryption then also returns 9.
            raf.write(b ^ 1);
        }
        assertEquals(9, decrypt(container, out, KEY, never));
        // None of the refused attempts leaves a file in out.
        assertEquals(0, out.list().length);
    }

    @Test
    public void missingCoefficientOrSourceIsRefused() throws Exception {
        File dest = new File(tmp.getRoot(), "x.wjle");
        List<String> missing = Collections.singletonList(new File(tmp.getRoot(), "gone.jpg").getPath());
        // A source path that does not exist gives 4.
        assertEquals(4, JNIEncoder.startEncryptSource(missing, 1, dest.getPath(), KEY, p -> { }));

        // With the ratio cleared, both start calls give 2 and the destination is never created.
        JNIEncoder.setEncryptRatio(null);
        List<String> present = Collections.singletonList(file("a.txt", new byte[10]).getPath());
        assertEquals(2, JNIEncoder.startEncryptSource(present, 1, dest.getPath(), KEY, p -> { }));
        assertEquals(2, JNIEncoder.startDecryptSource(dest.getPath(), tmp.getRoot().getPath(), KEY, p -> { }));
        assertTrue(!dest.exists());
    }

    @Test
    public void chatTextRoundTripsAndIsNotPlain() {
        String s = "今晚八点见 see you";
        // The encoded text must differ from the input and decode back exactly, Chinese characters
        // included.
        String coded = JNIEncoder.base64Encode(s);
        assertNotEquals(s, coded);
        assertEquals(s, JNIEncoder.base64DecodeReal(coded));
        // Text that was never encoded comes back unchanged from base64DecodeReal.
        assertEquals("not coded", JNIEncoder.base64DecodeReal("not coded"));
    }
}
