/*
 * Packs several files into one password-protected container and restores them, and also encrypts
 * short chat strings, using the standard javax.crypto AES and HMAC-SHA-256 classes and SHA-256.
 * Each start method checks its inputs on the caller's thread, claims a static busy flag, derives
 * keys through Keys and returns a status code, then hands the streaming work to the shared
 * executor. That work reports progress through Progress. The writer chains DataOutputStream, a CTR
 * CipherOutputStream and MacOut, so closing the outer stream appends the tag. The reader verifies
 * that tag over the whole file before decrypting anything, and every path needs setEncryptRatio
 * called first.
 */
package cn.tallevio.encoder;

import android.util.Base64;
import android.util.Log;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.EOFException;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.FilterOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicBoolean;

import javax.crypto.Cipher;
import javax.crypto.CipherInputStream;
import javax.crypto.CipherOutputStream;
import javax.crypto.Mac;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import cn.tallevio.moying.helper.IDecryptProcess;
import cn.tallevio.moying.helper.IEncryptProcess;

/**
 * 文件与聊天加密器（javax.crypto 实现）。key 为加密密码的 MD5，系数（加密系数）由 {@link #setEncryptRatio} 设置。
 * <pre>
 * .wjle 容器: "WJLE" | 版本 1 | salt(16) | iv(16) | pwCheck(32) | coefCheck(32) | body | mac(32)
 *   kPw  = SHA-256(salt | key)              pwCheck   = HMAC(kPw, "pw")     只取决于密码: 不符 → 5
 *   kAll = HMAC(kPw, "coef" | 系数)          coefCheck = HMAC(kAll, "check") 不符 → 9
 *   body = AES-256/CTR(HMAC(kAll, "enc"), iv) 加密的: int 文件数, 每个文件 writeUTF(文件名) long 长度 内容
 *   mac  = HMAC(HMAC(kAll, "mac"), 头部 | body)  解密启动前同步校验全文，损坏 → 9
 * 聊天: Base64 NO_WRAP(iv(12) | AES-128/GCM 密文)，密钥 = SHA-256("chat" | 当前系数) 前 16 字节；
 *   无法解码（密钥不符或未加密）的文本原样返回，null 返回 ""。
 * </pre>
 * 同一时间只进行一个加密和一个解密；进度在工作线程上回调，先 0，成功后最后恰为 1（失败时不回调 1）。
 */
public class JNIEncoder {
    private static final String TAG = "JNIEncoder";
    private static final byte[] MAGIC = {'W', 'J', 'L', 'E'};
    private static final byte VERSION = 1;
    /** 头部各段的位置：salt、iv、pwCheck、coefCheck，MAC 长 32 */
    private static final int SALT_AT = 5, IV_AT = 21, PW_AT = 37, COEF_AT = 69, HEADER = 101, MAC = 32;
    private static final int BUF = 64 * 1024;
    private static final SecureRandom RANDOM = new SecureRandom();
    /**
     * Set by a successful compareAndSet in startEncryptSource and held until the worker finishes
     * or setup fails, so a second call in between gets 1; it is independent of sDecrypting, so one
     * encryption and one decryption can run at once.
     */
    private static final AtomicBoolean sEncrypting = new AtomicBoolean();
    private static final AtomicBoolean sDecrypting = new AtomicBoolean();
    /**
     * Created lazily under the class lock, through the synchronized createEncryptAgent and run.
     */
    private static ExecutorService sAgent;
    /**
     * Volatile so a value set on one thread is seen by callers and workers; each start method
     * copies it once into a local, so a single operation uses one ratio even if it changes
     * meanwhile.
     */
    private static volatile String sRatio;

    /** 创建 n 个执行加解密的工作线程（只创建一次，之后的调用忽略） */
    public static synchronized void createEncryptAgent(int n) {
        if (sAgent == null) {
            // An n below 1 is raised to 1; the threads are daemons, so an idle pool does not keep
            // the VM from exiting.
            sAgent = Executors.newFixedThreadPool(Math.max(1, n), r -> {
                Thread t = new Thread(r, "encrypt-agent");
                t.setDaemon(true);
                return t;
            });
        }
    }

    /** 设置加密系数（服务器 activation.interface 的 ackey），null 或空表示未设置 */
    public static void setEncryptRatio(String ratio) {
        sRatio = ratio;
    }

    /**
     * 把 sources 的前 count 个文件打包加密到 destPath，立即返回：0 启动，1 正在加密，2 系数未设置，
     * 3 回调为空，4 源文件不存在，5 密文创建失败，7 内部参数加密失败
     */
    public static int startEncryptSource(List<String> sources, int count, String destPath, String key,
                                         IEncryptProcess cb) {
        String ratio = sRatio;
        if (ratio == null || ratio.isEmpty()) return 2;
        if (cb == null) return 3;
        // A null list, or a count outside 1..size, is reported as 4, the same as a missing file.
        if (sources == null || count < 1 || count > sources.size()) return 4;
        File[] files = new File[count];
        long[] sizes = new long[count];
        long total = 0;
        for (int i = 0; i < count; i++) {
            files[i] = new File(String.valueOf(sources.get(i)));
            if (!files[i].isFile() || !files[i].canRead()) return 4;
            // Sizes are fixed here; copy later writes exactly this many bytes per file, so a file
            // that shrinks before the worker reads it fails with EOFException, and extra bytes of
            // a file that grows are left out.
            total += sizes[i] = files[i].length();
        }
        if (key == null || destPath == null) return 7;
        // Claimed only after all argument checks, so those early returns never leave the flag set;
        // every later path must clear it.
        if (!sEncrypting.compareAndSet(false, true)) return 1;
        File dest = new File(destPath);
        OutputStream sealed;
        try {
            // IV_AT - SALT_AT and PW_AT - IV_AT are both 16; after 4 magic bytes and 1 version
            // byte, plus two 32-byte checks, the header ends at 5+16+16+32+32 = 101.
            byte[] salt = random(IV_AT - SALT_AT), iv = random(PW_AT - IV_AT);
            Keys k = new Keys(salt, key, ratio);
            // MacOut sits below the cipher, so the tag covers the plaintext header written next
            // and then the ciphertext, the same order in which the reader feeds its Mac.
            MacOut plain = new MacOut(new BufferedOutputStream(new FileOutputStream(dest), BUF), hmacOf(k.mac));
            plain.write(concat(MAGIC, new byte[]{VERSION}, salt, iv, k.pwCheck, k.coefCheck));
            sealed = new CipherOutputStream(plain, ctr(Cipher.ENCRYPT_MODE, k, iv));
        } catch (IOException | GeneralSecurityException e) {
            // Setup failure releases the flag and removes the partial file; an IOException maps to
            // 5, key or cipher errors to 7.
            sEncrypting.set(false);
            dest.delete();
            return e instanceof IOException ? 5 : 7;
        }
        Progress progress = new Progress(cb::encryptProcess, total);
        run(() -> {
            boolean ok = false;
            // Closing out cascades: the cipher stream finishes, then MacOut appends the 32-byte
            // tag and closes the file.
            try (DataOutputStream out = new DataOutputStream(new BufferedOutputStream(sealed, BUF))) {
                cb.encryptProcess(0);
                out.writeInt(count);
                for (int i = 0; i < count; i++) {
                    // Only the last path element is stored, so two sources with the same name in
                    // different directories keep the same name; the reader avoids overwriting
                    // through freeFile.
                    out.writeUTF(files[i].getName());
                    out.writeLong(sizes[i]);
                    try (InputStream in = new FileInputStream(files[i])) {
                        copy(in, out, sizes[i], progress);
                    }
                }
                ok = true;
            } catch (Exception e) {
                Log.e(TAG, "加密失败: " + dest, e);
            } finally {
                // The flag is cleared before the final callback, so a new encryption can be
                // accepted before 1 arrives.
                if (!ok) dest.delete();
                sEncrypting.set(false);
            }
            if (ok) cb.encryptProcess(1);
        });
        return 0;
    }

    /**
     * 把容器 container 中的文件按原名还原到 destDir，立即返回：0 启动，1 正在解密，2 系数未设置，
     * 3 回调为空，4 密文打开失败，5 密码错误，7 内部参数解密失败，8 密文为空，9 密文损坏或系数错误
     */
    public static int startDecryptSource(String container, String destDir, String key, IDecryptProcess cb) {
        String ratio = sRatio;
        if (ratio == null || ratio.isEmpty()) return 2;
        if (cb == null) return 3;
        File src = container == null ? null : new File(container);
        if (src == null || !src.isFile() || !src.canRead()) return 4;
        // The length excludes the 101-byte header and the 32-byte tag; the body must hold at least
        // the 4-byte count, so any non-empty file shorter than 137 bytes returns 9.
        long bodyLength = src.length() - HEADER - MAC;
        if (src.length() == 0) return 8;
        if (bodyLength < 4) return 9;
        if (key == null || destDir == null) return 7;
        if (!sDecrypting.compareAndSet(false, true)) return 1;
        DataInputStream body = null;
        // Starts at 7, so an unexpected exception before the worker is queued still releases the
        // flag and stream in finally; each later return assigns code first for the same reason.
        int code = 7;
        try {
            byte[] header = new byte[HEADER];
            Keys k;
            // The first pass reads the header, checks password and ratio, and computes the HMAC
            // over header and body before any plaintext is produced.
            try (InputStream in = new BufferedInputStream(new FileInputStream(src), BUF)) {
                new DataInputStream(in).readFully(header);
                if (!Arrays.equals(MAGIC, Arrays.copyOf(header, 4)) || header[4] != VERSION) return code = 9;
                k = new Keys(Arrays.copyOfRange(header, SALT_AT, IV_AT), key, ratio);
                // pwCheck depends only on salt and password, so a wrong password gives 5 whatever
                // the ratio; with the right password, a coefCheck mismatch means the ratio differs
                // and gives 9.
                if (!MessageDigest.isEqual(k.pwCheck, Arrays.copyOfRange(header, PW_AT, COEF_AT))) return code = 5;
                if (!MessageDigest.isEqual(k.coefCheck, Arrays.copyOfRange(header, COEF_AT, HEADER))) return code = 9;
                Mac mac = hmacOf(k.mac);
                mac.update(header);
                byte[] buf = new byte[BUF], tag = new byte[MAC];
                // Reads exactly bodyLength bytes so the trailing tag is not fed to the Mac; a
                // truncated file throws EOFException, which maps to 4.
                for (long left = bodyLength; left > 0; ) {
                    int n = in.read(buf, 0, (int) Math.min(buf.length, left));
                    if (n < 0) throw new EOFException();
                    mac.update(buf, 0, n);
                    left -= n;
                }
                new DataInputStream(in).readFully(tag);
                // Constant-time comparison; any changed byte in the header or body yields 9.
                if (!MessageDigest.isEqual(mac.doFinal(), tag)) return code = 9;
            }
            // The second pass uses an unbuffered DataInputStream, so readFully consumes exactly
            // the 101 header bytes and the cipher stream starts at the first body byte; a buffered
            // wrapper here would read ahead past that point.
            InputStream file = new FileInputStream(src);
            body = new DataInputStream(file);
            body.readFully(new byte[HEADER]);
            Cipher cipher = ctr(Cipher.DECRYPT_MODE, k, Arrays.copyOfRange(header, IV_AT, PW_AT));
            // The trailing tag bytes also pass through this cipher stream, but the reader never
            // consumes them, because it stops after the last declared file size.
            body = new DataInputStream(new BufferedInputStream(new CipherInputStream(file, cipher), BUF));
            int count = body.readInt();
            // A zero count gives 8 (empty container); a negative count gives 9.
            if (count <= 0) return code = count == 0 ? 8 : 9;
            File dir = new File(destDir);
            if (!dir.isDirectory() && !dir.mkdirs()) return code = 7;
            // The total is bodyLength, which also counts the count, names and lengths, while copy
            // adds only content bytes; 1 is sent only on success.
            Progress progress = new Progress(cb::decryptProcess, bodyLength);
            // From here the worker owns the stream and closes it; finally closes it only when code
            // is non-zero.
            DataInputStream in = body;
            run(() -> {
                boolean ok = false;
                List<File> written = new ArrayList<>();
                try (DataInputStream stream = in) {
                    cb.decryptProcess(0);
                    for (int i = 0; i < count; i++) {
                        // getName drops any directory parts of the stored name, so every entry
                        // lands directly in dir.
                        String name = new File(stream.readUTF()).getName();
                        long size = stream.readLong();
                        written.add(freeFile(dir, name));
                        try (OutputStream out = new FileOutputStream(written.get(i))) {
                            // One stream carries all files back to back; copy reads exactly size
                            // bytes, so the next readUTF starts at the next entry.
                            copy(stream, out, size, progress);
                        }
                    }
                    ok = true;
                } catch (Exception e) {
                    Log.e(TAG, "解密失败: " + container, e);
                    // Files created so far, including a partly written one, are removed.
                    for (File f : written) f.delete();
                } finally {
                    sDecrypting.set(false);
                }
                if (ok) cb.decryptProcess(1);
            });
            return code = 0;
        } catch (IOException e) {
            return code = 4;
        } catch (GeneralSecurityException e) {
            return code = 7;
        } finally {
            if (code != 0) {
                sDecrypting.set(false);
                try {
                    if (body != null) body.close();
                } catch (IOException ignored) {
                }
            }
        }
    }

    /** 用当前系数加密聊天文本，以 Base64 传输 */
    public static String base64Encode(String text) {
        if (text == null) return null;
        try {
            // Each message gets a fresh 12-byte IV, sent in front of the GCM ciphertext, which
            // ends with a 16-byte tag.
            byte[] iv = random(12);
            byte[] coded = chatCipher(Cipher.ENCRYPT_MODE, iv).doFinal(text.getBytes(StandardCharsets.UTF_8));
            return Base64.encodeToString(concat(iv, coded), Base64.NO_WRAP);
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    /** 解码 {@link #base64Encode} 的结果；无法解码的文本原样返回，null 返回 "" */
    public static String base64DecodeReal(String coded) {
        if (coded == null) return "";
        try {
            byte[] all = Base64.decode(coded, Base64.NO_WRAP);
            // Anything shorter than 28 bytes, the 12-byte IV plus the 16-byte tag, cannot have
            // come from base64Encode.
            if (all.length < 12 + 16) return coded;
            // GCM checks the tag in doFinal; a different ratio or altered text throws
            // AEADBadTagException, a GeneralSecurityException, so the input comes back unchanged.
            byte[] plain = chatCipher(Cipher.DECRYPT_MODE, Arrays.copyOf(all, 12)).doFinal(all, 12, all.length - 12);
            return new String(plain, StandardCharsets.UTF_8);
        } catch (IllegalArgumentException | GeneralSecurityException e) {
            return coded;
        }
    }

    private static Cipher chatCipher(int mode, byte[] iv) throws GeneralSecurityException {
        String ratio = sRatio == null ? "" : sRatio;
        // The chat key depends on the ratio alone, not on any password; the first 16 of the 32
        // digest bytes give an AES-128 key.
        byte[] key = Arrays.copyOf(sha256(utf8("chat"), utf8(ratio)), 16);
        Cipher c = Cipher.getInstance("AES/GCM/NoPadding");
        c.init(mode, new SecretKeySpec(key, "AES"), new GCMParameterSpec(128, iv));
        return c;
    }

    /** 在工作线程上执行（未创建时创建一个线程） */
    private static synchronized void run(Runnable work) {
        // createEncryptAgent locks the same class monitor that run already holds, so the nested
        // call is reentrant.
        if (sAgent == null) createEncryptAgent(1);
        sAgent.execute(work);
    }

    /**
     * Every field is a 32-byte HMAC-SHA-256 output, so enc gives an AES-256 key for the body.
     */
    private static final class Keys {
        final byte[] pwCheck, coefCheck, enc, mac;

        Keys(byte[] salt, String key, String ratio) throws GeneralSecurityException {
            byte[] kPw = sha256(salt, utf8(key));
            byte[] kAll = hmac(kPw, utf8("coef"), utf8(ratio));
            pwCheck = hmac(kPw, utf8("pw"));
            coefCheck = hmac(kAll, utf8("check"));
            enc = hmac(kAll, utf8("enc"));
            mac = hmac(kAll, utf8("mac"));
        }
    }

    /** 对写出的密文计算 MAC，关闭时在末尾写入 MAC */
    private static final class MacOut extends FilterOutputStream {
        private final Mac mMac;

        MacOut(OutputStream out, Mac mac) {
            super(out);
            mMac = mac;
        }

        /**
         * Overridden so that array writes reach the Mac and the stream in one piece, rather than
         * FilterOutputStream's byte-by-byte path through write(int).
         */
        @Override
        public void write(byte[] b, int off, int len) throws IOException {
            mMac.update(b, off, len);
            out.write(b, off, len);
        }

        /**
         * Single bytes go through the array form, so the Mac counts every byte exactly once.
         */
        @Override
        public void write(int b) throws IOException {
            write(new byte[]{(byte) b}, 0, 1);
        }

        /**
         * The tag is written to the wrapped stream directly, not through this write, so it is not
         * fed into the Mac; CipherOutputStream.close calls this after the last ciphertext, so the
         * tag ends the file.
         */
        @Override
        public void close() throws IOException {
            try {
                out.write(mMac.doFinal());
            } finally {
                out.close();
            }
        }
    }

    private interface Sink {
        void on(float process);
    }

    /** 按字节数报告进度，每 1% 一次，不超过 0.99（1 只在完成时报告） */
    private static final class Progress {
        private final Sink mSink;
        private final long mTotal;
        private long mDone;
        private float mLast;

        Progress(Sink sink, long total) {
            mSink = sink;
            mTotal = total;
        }

        /**
         * Only one worker thread calls this, so the fields take no locking. Example: with a total
         * of 1000, adding 5 gives 0.005, below the 0.01 step, so nothing is sent; adding 10 more
         * gives 0.015, which is sent. A total of 0 or less keeps p at 0, so nothing is reported.
         */
        void add(long n) {
            mDone += n;
            float p = mTotal <= 0 ? 0 : Math.min(0.99f, (float) mDone / mTotal);
            if (p - mLast >= 0.01f) {
                mLast = p;
                mSink.on(p);
            }
        }
    }

    /**
     * Reads exactly size bytes and never past them, which lets one stream carry several files;
     * input that ends early throws EOFException.
     */
    private static void copy(InputStream in, OutputStream out, long size, Progress progress) throws IOException {
        byte[] buf = new byte[BUF];
        while (size > 0) {
            int n = in.read(buf, 0, (int) Math.min(buf.length, size));
            if (n < 0) throw new EOFException();
            out.write(buf, 0, n);
            size -= n;
            progress.add(n);
        }
    }

    /** dir 下名为 name 的文件；已存在时加 (n) 前缀 */
    private static File freeFile(File dir, String name) {
        // Example: if a.txt exists it tries (1)a.txt, then (2)a.txt, until it finds a free name.
        File f = new File(dir, name);
        for (int n = 1; f.exists(); n++) {
            f = new File(dir, "(" + n + ")" + name);
        }
        return f;
    }

    /**
     * CTR needs no padding, so the ciphertext body is as long as the plaintext body; the reader
     * relies on this when it treats bodyLength as the plaintext size.
     */
    private static Cipher ctr(int mode, Keys k, byte[] iv) throws GeneralSecurityException {
        Cipher c = Cipher.getInstance("AES/CTR/NoPadding");
        c.init(mode, new SecretKeySpec(k.enc, "AES"), new IvParameterSpec(iv));
        return c;
    }

    private static Mac hmacOf(byte[] key) throws GeneralSecurityException {
        Mac m = Mac.getInstance("HmacSHA256");
        m.init(new SecretKeySpec(key, "HmacSHA256"));
        return m;
    }

    private static byte[] hmac(byte[] key, byte[]... parts) throws GeneralSecurityException {
        Mac m = hmacOf(key);
        for (byte[] p : parts) m.update(p);
        return m.doFinal();
    }

    private static byte[] sha256(byte[]... parts) throws GeneralSecurityException {
        MessageDigest d = MessageDigest.getInstance("SHA-256");
        for (byte[] p : parts) d.update(p);
        return d.digest();
    }

    private static byte[] concat(byte[]... parts) {
        ByteArrayOutputStream all = new ByteArrayOutputStream();
        for (byte[] p : parts) all.write(p, 0, p.length);
        return all.toByteArray();
    }

    private static byte[] utf8(String s) {
        return s.getBytes(StandardCharsets.UTF_8);
    }

    private static byte[] random(int n) {
        byte[] b = new byte[n];
        RANDOM.nextBytes(b);
        return b;
    }
}
