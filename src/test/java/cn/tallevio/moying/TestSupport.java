/*
 * Static helpers shared by the tests. They provide one lazily started MoYingServer whose base URL
 * goes into the moying.server system property, a main-looper pump that waits on a condition, user
 * registration that mirrors a login, random mobiles, plain GETs and a regex lookup of JSON string
 * fields.
 */
package cn.tallevio.moying;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Random;
import java.util.function.BooleanSupplier;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import backend.MoYingServer;
import cn.tallevio.moying.data.UserRepository;
import cn.tallevio.moying.data.model.User;

/** Shared by the tests: the backend stand-in, the setting that points the app at it, and looper idling. */
public final class TestSupport {
    private static final Random RANDOM = new Random();
    /**
     * Shared by every test class in the JVM; access is guarded by server() being synchronized.
     */
    private static MoYingServer sServer;

    private TestSupport() {
    }

    /** Starts the backend stand-in once on free ports and sets moying.server to it; call before the app's first request. */
    public static synchronized MoYingServer server() {
        // Only the first call starts the server and sets the property; later calls return the same
        // instance.
        if (sServer == null) {
            sServer = MoYingServer.start(0);
            System.setProperty("moying.server", sServer.baseUrl());
        }
        return sServer;
    }

    /** Idles the main looper until the condition holds; fails after 10 s. */
    public static void idleUntil(BooleanSupplier done) {
        long deadline = System.currentTimeMillis() + 10_000;
        while (true) {
            // Runs the pending main-looper tasks first, so posted callbacks can satisfy the
            // condition before it is checked.
            shadowOf(Looper.getMainLooper()).idle();
            if (done.getAsBoolean()) {
                return;
            }
            assertTrue("timed out", System.currentTimeMillis() < deadline);
            try {
                // The short sleep lets background threads, such as HTTP calls, make progress
                // between idles.
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Registers mobile/password at the stand-in and stores that user as the logged-in one, as a login does. */
    public static User signIn(String mobile, String password) {
        // addUser returns the id the server assigned; the local copy carries only that id and the
        // mobile.
        String id = server().addUser(mobile, password);
        User user = new User();
        user.setUserId(id);
        user.setMobile(mobile);
        UserRepository.getInstance().saveCurrentUser(user);
        return user;
    }

    /** A mobile no other test uses. */
    public static String newMobile() {
        // Zero-padded to 8 digits after "138", so the result always has 11 digits and fits
        // VerificationUtil's pattern; for example, nextInt 42 gives "13800000042".
        return "138" + String.format("%08d", RANDOM.nextInt(100_000_000));
    }

    /** A GET at the stand-in, answered as text. */
    public static String get(String pathAndQuery) {
        try (InputStream in = new URL(server().baseUrl() + pathAndQuery).openStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        } catch (Exception e) {
            // Any network or read failure becomes an AssertionError, so the calling test fails.
            throw new AssertionError(e);
        }
    }

    /** The string value of key in a flat JSON answer. */
    public static String field(String json, String key) {
        // Matches only quoted values: for {"id":"7","n":3}, key "id" gives "7" and key "n" gives
        // null. The first match wins.
        Matcher m = Pattern.compile("\"" + key + "\"\\s*:\\s*\"([^\"]*)\"").matcher(json);
        return m.find() ? m.group(1) : null;
    }
}
