/*
 * MoYing backend stand-in, for development and tests only; all state lives in memory.
 *
 * It replaces what the app can't reach here, on 127.0.0.1:
 *  - the app's server (ServiceCreator.BASE_URL): every endpoint in data/remote/api/*Service.java;
 *  - its image-captcha host: Code.jpg?h=..&mobile=.. draws a fresh random code into a real JPEG;
 *  - the WeChat web API (ServiceCreator.WX_URL): sns/oauth2/access_token and sns/userinfo;
 *  - the chat socket server: a relay of JSON lines on TCP port+1.
 * All HTTP paths are served on one port, so the app's setting moying.server=http://127.0.0.1:PORT/
 * replaces all three HTTP hosts. Captcha codes and "SMS" codes are printed to stdout.
 * WeChat Pay is never reached: every order stays unpaid until a caller in the same JVM calls
 * markOrderPaid(ordernumber).
 * Answers use the app's model field names, every value a string: Sign is {"sign":"<code>"} with the
 * ResponseConst codes; a refused login or an unknown mobile answers a User whose mobile is "" (numbers
 * "0"). Capacity is in MB (duecounts = remaining, counts = used); duedays = day membership left.
 *
 * Start: java stubs/server/backend/MoYingServer.java 8765   (HTTP on 8765, chat relay on 8766)
 *
 * Chat relay protocol (TCP on port+1, UTF-8, one JSON object per line, values are strings):
 *  login   client -> relay  {"HeadType":"3","uid":"<user id>","Msg":"Login"}
 *          relay -> client  {"HeadType":"3","uid":"<user id>","Msg":[ ...kept chat objects... ]}
 *                           (an array, possibly empty: the messages kept while that user was offline)
 *  ack     client -> relay  {"HeadType":"3","uid":"<user id>","Msg":"Ack"}
 *          the relay forgets the kept messages it handed over at this connection's login.
 *  chat    client -> relay  {"headType":"1","sid":"<sender id>","rid":"<receiver id>","msg":"<coded text>","msgTime":"<time>"}
 *          the relay forwards the same object as one line to every connection logged in as rid,
 *          or keeps it for rid when none is. The connection must be logged in as sid. A receiver
 *          who has blacklisted the sender (changeonefriend syssign 1) gets nothing.
 *  logout  client -> relay  {"HeadType":"0","uid":"<user id>","Msg":"Logout"}
 *          the relay drops that login and closes the connection.
 * The head-type key is read in any letter case. Lines that don't parse or fit are logged and skipped.
 */
package backend;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.*;
import java.math.BigDecimal;
import java.net.*;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.time.*;
import java.time.format.DateTimeFormatter;
import java.util.*;
import java.util.concurrent.*;
import java.util.regex.*;
import javax.imageio.ImageIO;

import static java.nio.charset.StandardCharsets.UTF_8;

public class MoYingServer {

    /** UpdateCapacityType codes sent as `type` to updatecounts.interface. */
    public static final int CUMULATIVE = 1, CUMULATIVE_AND_REMAINING = 2;
    /** Share of a paid price credited to the payer's inviter, in percent. */
    public static final int INVITER_SHARE_PERCENT = 20;

    private static final InetAddress LOOPBACK = InetAddress.getLoopbackAddress();
    private static final String CODE_CHARS = "23456789ABCDEFGHJKLMNPQRSTUVWXYZ", HEX = "0123456789abcdef";
    private static final String ALNUM = "0123456789abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ";
    /** 5x7 bitmap glyphs of CODE_CHARS: 7 rows each, one base-32 digit per row (bit 4 = left). */
    private static final String[] GLYPHS = ("eh1248v v2421he 26aiv22 vgu11he 68guhhe v124888 ehhehhe"
            + " ehhf12c ehhvhhh uhhuhhu ehggghe sihhhis vgguggv vgguggg ehgnhhf hhhvhhh 72222ic hikokih"
            + " ggggggv hrllhhh hhpljhh uhhuggg ehhhlid uhhukih fgge11u v444444 hhhhhhe hhhhha4 hhhllla"
            + " hha4ahh hhha444 v1248gv").split(" ");
    /** One "key": value pair of a flat JSON object and the ',' or '}' after it. */
    private static final Pattern PAIR = Pattern.compile("\\s*\"((?:[^\"\\\\]|\\\\.)*)\"\\s*:\\s*(?:\"((?:[^\"\\\\]|\\\\.)*)\""
            + "|(-?\\d+(?:\\.\\d+)?(?:[eE][+-]?\\d+)?|true|false|null))\\s*([,}])\\s*");
    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    private static final DateTimeFormatter ORDER_TIME = DateTimeFormatter.ofPattern("yyyyMMddHHmmss");

    /** The membership catalogue: sign 0 = day products, sign 1 = capacity products (MB). */
    private static final List<Product> PRODUCTS = List.of(
            new Product("1", "月度会员", 990, 0, 30, 0),
            new Product("2", "季度会员", 2500, 0, 90, 0),
            new Product("3", "年度会员", 8800, 0, 365, 0),
            new Product("4", "1GB容量", 600, 1, 0, 1024),
            new Product("5", "5GB容量", 2500, 1, 0, 5120),
            new Product("6", "20GB容量", 8800, 1, 0, 20480));

    private record Product(String id, String name, long cents, int sign, int days, int mb) { }

    /** One account. Money is kept in cents, capacity in MB. */
    private static final class User {
        String id = "", mobile = "", password = "", myCode = "", inviterId = "", inviterCode = "";
        String nickname = "", headimgurl = "", openid = "", paytype = "0", ackey = "", ackeymd5 = "";
        long expiryDay;          // epoch day the day membership runs to; duedays counts down to it
        long days;               // days bought in total
        long counts, duecounts;  // MB used in total, MB remaining
        long integral;
        long paidCents, incomeCents, moneyCents; // paid in total, earned from invitees, withdrawable
        int childs;              // users registered with this user's invite code
        Map<String, Object> bank;  // the BankInfo answer, once a card is saved
        final List<Map<String, Object>> withdrawals = new ArrayList<>(); // WithdrawRecord answers (+ type, note)
    }

    /** The "empty" user answered for refusals and unknown mobiles: mobile "", numbers "0". */
    private static final User NOBODY = new User();

    private static final class Order {
        String number, userId, pid;
        boolean paid, applied;
    }

    /** One side of a contact, kept under "ownerId/otherId": a pending request until friend is set. */
    private static final class Rel {
        boolean friend, black;
        String name = "", notes = "";
    }

    private final Map<String, User> usersById = new LinkedHashMap<>(), usersByMobile = new HashMap<>();
    private final Map<String, String> captchas = new HashMap<>(), lastCaptcha = new HashMap<>();
    private final Map<String, String> smsCodes = new HashMap<>(), lastSms = new HashMap<>();
    private final Map<String, Order> orders = new LinkedHashMap<>();
    private final Map<String, Rel> rels = new LinkedHashMap<>();
    private final Map<String, String> wxTokens = new HashMap<>(); // access_token -> openid
    private final Set<String> wxCodes = new HashSet<>();          // WeChat codes already used
    private final Map<String, Set<Conn>> online = new HashMap<>();
    private final Map<String, List<Map<String, String>>> kept = new HashMap<>();
    private final Set<Conn> conns = new HashSet<>();
    private final SecureRandom random = new SecureRandom();
    private int nextUserId = 10001, nextBankId = 1, orderSeq;

    private final int port;
    private final HttpServer http;
    private final ServerSocket relay;
    private final ExecutorService pool;

    private MoYingServer(int port) throws IOException {
        this.port = port;
        relay = new ServerSocket(port + 1, 50, LOOPBACK); // first: an unstarted HttpServer keeps its port
        try {
            http = HttpServer.create(new InetSocketAddress(LOOPBACK, port), 50);
        } catch (IOException | RuntimeException e) {
            close(relay);
            throw e;
        }
        pool = Executors.newCachedThreadPool(r -> daemon(r, "moying-http"));
        http.setExecutor(pool);
        http.createContext("/", this::handle);
        http.start();
        daemon(this::acceptLoop, "moying-relay").start();
    }

    // ---------------------------------------------------------------- public API (tests, main)

    /** Starts HTTP on port and the relay on port+1; port 0 picks free ports. */
    public static MoYingServer start(int port) {
        System.setProperty("java.awt.headless", "true");
        for (int attempt = 0; ; attempt++) {
            int p = port;
            try {
                if (port == 0) try (ServerSocket probe = new ServerSocket(0, 1, LOOPBACK)) { p = probe.getLocalPort(); }
                MoYingServer server = new MoYingServer(p);
                log("listening: HTTP " + server.baseUrl() + ", chat relay 127.0.0.1:" + server.chatPort());
                return server;
            } catch (IOException | IllegalArgumentException e) {
                if (port != 0 || attempt > 100) throw new IllegalStateException("cannot listen on " + p + " and " + (p + 1), e);
            }
        }
    }

    public int port() { return port; }
    public int chatPort() { return port + 1; }
    public String baseUrl() { return "http://127.0.0.1:" + port + "/"; }

    public void stop() {
        http.stop(0);
        close(relay);
        synchronized (this) {
            conns.forEach(c -> close(c.socket));
            conns.clear();
            online.clear();
        }
        pool.shutdownNow();
    }

    /** The last captcha code drawn for that mobile, or null. */
    public synchronized String captcha(String mobile) { return lastCaptcha.get(mobile); }
    /** The last SMS code sent to that mobile, or null. */
    public synchronized String smsCode(String mobile) { return lastSms.get(mobile); }

    /** Registers a user as reguser.interface does (no invite code); a known mobile keeps its id and gets the password. */
    public synchronized String addUser(String mobile, String password) {
        User u = usersByMobile.get(mobile);
        if (u == null) return newUser(mobile, password, null).id;
        u.password = password;
        return u.id;
    }

    /** The id of the user with that mobile, or null. */
    public synchronized String userId(String mobile) {
        return Optional.ofNullable(usersByMobile.get(mobile)).map(u -> u.id).orElse(null);
    }

    /** Marks an order paid, as WeChat Pay would; the next payinfo.interface call for it applies it. */
    public synchronized void markOrderPaid(String ordernumber) {
        Order o = orders.get(ordernumber);
        if (o == null) throw new IllegalArgumentException("no order " + ordernumber);
        o.paid = true;
        log("order " + ordernumber + " marked paid");
    }

    /** The newest order number of that user, or null. */
    public synchronized String lastOrder(String mobile) {
        String id = userId(mobile), last = null;
        for (Order o : orders.values()) if (o.userId.equals(id)) last = o.number;
        return last;
    }

    /** A friend request from one user to another, as addafriend; both must be registered. */
    public synchronized void addRequest(String fromMobile, String toMobile) {
        int sign = addFriend(fromMobile, toMobile, null, null);
        if (sign < 2) throw new IllegalArgumentException("addafriend " + fromMobile + " -> " + toMobile + " answered " + sign);
    }

    public static void main(String[] args) {
        MoYingServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 8765);
        System.out.println("MoYing backend stand-in running; start the app with -Dmoying.server=" + server.baseUrl());
    }

    // ---------------------------------------------------------------- HTTP

    private void handle(HttpExchange ex) throws IOException {
        try (ex) {
            String path = ex.getRequestURI().getPath().replaceFirst("^/+", "");
            int status;
            Object answer;
            try {
                Map<String, String> q = query(ex.getRequestURI().getRawQuery());
                synchronized (this) { answer = route(path, q); }
                status = answer == null ? 404 : 200;
                answer = answer == null ? obj("error", "no such endpoint: " + path) : answer;
            } catch (RuntimeException e) {
                log("error on " + ex.getRequestURI() + ": " + e);
                status = 500;
                answer = obj("error", String.valueOf(e));
            }
            boolean image = answer instanceof byte[];
            byte[] body = image ? (byte[]) answer : json(answer).getBytes(UTF_8);
            ex.getResponseHeaders().set("Content-Type", image ? "image/jpeg" : "application/json; charset=utf-8");
            ex.sendResponseHeaders(status, body.length);
            ex.getResponseBody().write(body);
        }
    }

    /** Answers one request: a Map or List for JSON, a byte[] for a JPEG, null for an unknown path. */
    private Object route(String path, Map<String, String> q) {
        String mobile = q.getOrDefault("mobile", "");
        User me = usersByMobile.get(mobile), shown = me == null ? NOBODY : me;
        return switch (path) {
            // captcha, SMS and accounts
            case "Code.jpg" -> captchaImage(mobile, toInt(q.get("h"), 50));
            case "sendmsg.interface" -> sign(sendMsg(mobile, q.get("regcodes"), q.get("logintype")));
            case "checkjpegcode.interface" -> sign(captchaMatches(mobile, q.get("code")) ? 1 : 0);
            case "reguser.interface" -> sign(register(mobile, q.get("password"), q.get("msgcode"), q.get("invitercode")));
            case "applogin.interface" -> userJson(login(me, q.get("password"), q.get("msgcode")));
            case "updatemypassword.interface" -> sign(changePassword(me, q.get("password"), q.get("msgcode")));
            case "getmyinfors.interface" -> userJson(me);
            case "getcountsanddays.interface" -> obj("duecounts", str(shown.duecounts), "duedays", str(duedays(shown)));
            case "updatecounts.interface" -> sign(updateCounts(me, toLong(q.get("counts"), -1), toInt(q.get("type"), 0)));
            case "getmyinvitercode.interface" -> obj("invitercode", shown.myCode);
            case "activation.interface" -> {
                User u = q.containsKey("id") ? usersById.getOrDefault(q.get("id"), NOBODY) : shown;
                yield obj("ackey", u.ackey, "ackeymd5", u.ackeymd5);
            }
            case "updateopenid.interface" -> {
                if (me == null) yield sign(0);
                me.openid = q.getOrDefault("openid", "");
                me.nickname = q.getOrDefault("nickname", "");
                me.headimgurl = q.getOrDefault("headimgurl", "");
                yield sign(1);
            }
            // membership: sign 0 days, 1 capacity, 3 all (2, days with capacity, has none)
            case "getproducts.interface" -> {
                int s = toInt(q.get("sign"), -1);
                List<Object> list = new ArrayList<>();
                for (Product p : PRODUCTS) {
                    if (p.sign() == s || s == 3) list.add(obj("id", p.id(), "name", p.name(), "price", money(p.cents())));
                }
                yield list;
            }
            case "getmytrade.interface" -> newOrder(me, product(q.get("pid")));
            case "payinfo.interface" -> sign(activatePay(me, q.get("pid"), q.get("type"), q.get("ordernumber")));
            // money
            case "getmyduemoneys.interface" -> obj("mymoneys", money(shown.moneyCents));
            case "addmymoneys.interface" -> sign(withdraw(me, q.get("money"), toInt(q.get("type"), -1), q.get("bid"), q.get("note")));
            case "getmymoneyinfors.interface" -> withdrawRecords(shown, toInt(q.get("type"), -1), toInt(q.get("counts"), 0));
            case "getmybankinfo.interface" -> shown.bank != null ? shown.bank
                    : obj("id", "", "truename", "", "bank_name", "", "bank_account", "", "bank_mobile", "");
            case "addbanksinfo.interface" -> sign(saveBank(me, q));
            // chat contacts
            case "addafriend" -> sign(addFriend(mobile, q.get("fmobile"), q.get("name"), q.get("notes")));
            case "getallmyfriends" -> contacts(me, true);
            case "getaddmytofriends" -> contacts(me, false);
            case "changeonefriend" -> sign(changeFriend(me, usersByMobile.get(q.get("fmobile")), q.get("name"),
                    q.get("notes"), toInt(q.get("syssign"), -1)));
            case "ciac.interface" -> ciac(me, toInt(q.get("type"), -1), toLong(q.get("counts"), 0));
            // WeChat web API
            case "sns/oauth2/access_token" -> wxAccessToken(q.get("code"));
            case "sns/userinfo" -> wxUserInfo(q.get("access_token"), q.get("openid"));
            case "head.jpg" -> headImage(q.getOrDefault("openid", ""));
            default -> null;
        };
    }

    // ---------------------------------------------------------------- captcha, SMS, accounts

    /** MobileAndImageCodeSign: 0 empty mobile, 2 registered (no logintype), 3 wrong image code, 6 sent. */
    private int sendMsg(String mobile, String regcodes, String logintype) {
        if (mobile.isEmpty()) return 0;
        if (!captchaMatches(mobile, regcodes)) return 3;
        if (isEmpty(logintype) && usersByMobile.containsKey(mobile)) return 2;
        captchas.remove(mobile);
        String code = randomString("0123456789", 6);
        smsCodes.put(mobile, code);
        lastSms.put(mobile, code);
        log("SMS to " + mobile + ": " + code);
        return 6;
    }

    private boolean captchaMatches(String mobile, String code) {
        String drawn = captchas.get(mobile);
        return drawn != null && code != null && drawn.equalsIgnoreCase(code.trim());
    }

    /** True once for the SMS code last sent to that mobile. */
    private boolean useSms(String mobile, String code) {
        String sent = smsCodes.get(mobile);
        return sent != null && code != null && sent.equals(code.trim()) && smsCodes.remove(mobile) != null;
    }

    /** RegisterCodeSign: 0 failed (empty mobile or password), 1 wrong SMS code, 2 registered, 3 mobile exists. */
    private int register(String mobile, String password, String msgcode, String inviterCode) {
        if (mobile.isEmpty() || isEmpty(password)) return 0;
        if (usersByMobile.containsKey(mobile)) return 3;
        if (!useSms(mobile, msgcode)) return 1;
        newUser(mobile, password, inviterCode);
        return 2;
    }

    private User newUser(String mobile, String password, String inviterCode) {
        User u = new User();
        u.id = String.valueOf(nextUserId++);
        u.mobile = mobile;
        u.password = password;
        do {
            u.myCode = randomString(CODE_CHARS, 6);
        } while (byInviteCode(u.myCode) != null);
        User inviter = isEmpty(inviterCode) ? null : byInviteCode(inviterCode.trim());
        if (inviter != null) {
            u.inviterId = inviter.id;
            u.inviterCode = inviter.myCode;
            inviter.childs++;
        } else if (!isEmpty(inviterCode)) {
            log("unknown invite code " + inviterCode + " ignored"); // registration goes on without an inviter
        }
        u.ackey = randomString(HEX, 32);
        u.ackeymd5 = md5Hex(u.ackey);
        usersById.put(u.id, u);
        usersByMobile.put(mobile, u);
        log("registered " + mobile + " as user " + u.id + ", invite code " + u.myCode);
        return u;
    }

    private User byInviteCode(String code) {
        for (User u : usersById.values()) if (u.myCode.equalsIgnoreCase(code)) return u;
        return null;
    }

    /** The user, or null (answered as the empty user) when the password or SMS code is wrong. */
    private User login(User u, String password, String msgcode) {
        if (u == null) return null;
        if (password != null) return password.equals(u.password) ? u : null;
        return useSms(u.mobile, msgcode) ? u : null;
    }

    /** ChangePasswordCodeSign: 0 failed (unknown mobile), 1 wrong SMS code, 2 changed, 3 empty password. */
    private int changePassword(User u, String password, String msgcode) {
        if (isEmpty(password)) return 3;
        if (u == null) return 0;
        if (!useSms(u.mobile, msgcode)) return 1;
        u.password = password;
        return 2;
    }

    /** UpdateCapacitySign: 1 done; 0 for an unknown user or type, a negative amount, or more than remains. */
    private int updateCounts(User u, long mb, int type) {
        if (u == null || mb < 0 || (type != CUMULATIVE && type != CUMULATIVE_AND_REMAINING)) return 0;
        if (type == CUMULATIVE_AND_REMAINING) {
            if (mb > u.duecounts) return 0;
            u.duecounts -= mb;
        }
        u.counts += mb;
        return 1;
    }

    private static long duedays(User u) {
        return Math.max(0, u.expiryDay - LocalDate.now().toEpochDay());
    }

    /** The app's User model (id is userId); every value a string, numbers as numeric strings. */
    private static Map<String, Object> userJson(User u) {
        User v = u == null ? NOBODY : u;
        return obj("id", v.id, "mobile", v.mobile, "nickname", v.nickname, "headimgurl", v.headimgurl,
                "wcopenid", v.openid, "myinvitercode", v.myCode, "invitercode", v.inviterCode,
                "type", "0", "msgsign", "0", "paytype", v.paytype, "cn_id", "", "level", "0",
                "sign", u == null ? "0" : "1", "days", str(v.days), "duedays", str(duedays(v)),
                "counts", str(v.counts), "duecounts", str(v.duecounts), "integral", str(v.integral),
                "cumulative_amount", money(v.paidCents), "accumulated_income", money(v.incomeCents),
                "childs", str(v.childs));
    }

    // ---------------------------------------------------------------- membership

    private static Product product(String id) {
        for (Product p : PRODUCTS) if (id != null && p.id().equals(id.trim())) return p;
        return null;
    }

    /** PayInfo of a new unpaid order, or {} for an unknown user or product. */
    private Map<String, Object> newOrder(User u, Product p) {
        if (u == null || p == null) return obj();
        Order o = new Order();
        o.number = LocalDateTime.now().format(ORDER_TIME) + String.format("%06d", ++orderSeq);
        o.userId = u.id;
        o.pid = p.id();
        orders.put(o.number, o);
        log("order " + o.number + ": " + u.mobile + " buys " + p.name() + " for " + money(p.cents()) + " (unpaid)");
        // prepay_id is random text that WeChat Pay never issued, so a payment the app starts with
        // it cannot go through; the order turns paid only through markOrderPaid.
        return obj("prepay_id", "wx" + randomString(HEX, 28), "nonce_str", randomString(ALNUM, 32), "ordernumber", o.number);
    }

    /** ActivePayCodeSign: 0 error, 1 applied now, 3 no order number, 4 applied before, 5 not paid. */
    private int activatePay(User u, String pid, String type, String number) {
        if (isEmpty(number)) return 3;
        Order o = orders.get(number.trim());
        if (o == null || u == null || !o.userId.equals(u.id) || (pid != null && toInt(pid, -1) != toInt(o.pid, -2))) {
            return 0;
        }
        if (o.applied) return 4;
        if (!o.paid) return 5;
        o.applied = true;
        Product p = product(o.pid);
        if (p.days() > 0) u.expiryDay = Math.max(u.expiryDay, LocalDate.now().toEpochDay()) + p.days();
        u.days += p.days();
        u.duecounts += p.mb();
        u.paidCents += p.cents();
        u.paytype = type == null ? "0" : type;
        User inviter = usersById.get(u.inviterId);
        if (inviter != null) {
            long share = p.cents() * INVITER_SHARE_PERCENT / 100;
            inviter.moneyCents += share;
            inviter.incomeCents += share;
        }
        log("order " + number + " applied: " + p.name() + " for " + u.mobile);
        return 1;
    }

    // ---------------------------------------------------------------- money

    /** WithdrawCodeSign: 0 error, 1 not enough, 2 one already pending, 3 added (the amount leaves the balance). */
    private int withdraw(User u, String money, int type, String bid, String note) {
        long cents = cents(money);
        if (u == null || cents <= 0 || type < 0) return 0;
        boolean toCard = type == 0 || !isEmpty(bid); // a card withdrawal needs the saved card (bid = its id)
        if (toCard && (u.bank == null || (!isEmpty(bid) && !bid.equals(u.bank.get("id"))))) return 0;
        for (Map<String, Object> w : u.withdrawals) if ("0".equals(w.get("sign"))) return 2;
        if (cents > u.moneyCents) return 1;
        u.moneyCents -= cents;
        // WithdrawRecordCodeSign 0: waiting (nothing here pays out); Gson skips the extra keys
        u.withdrawals.add(0, obj("money", money(cents), "time", LocalDateTime.now().format(TIME), "sign", "0",
                "type", type, "note", note));
        log("withdrawal of " + money(cents) + " by " + u.mobile + " (type " + type + ") waiting");
        return 3;
    }

    /** WithdrawRecord list, newest first; type filters when given, counts > 0 limits the number. */
    private static List<Object> withdrawRecords(User u, int type, int counts) {
        List<Object> list = new ArrayList<>();
        for (Map<String, Object> w : u.withdrawals) {
            if ((type < 0 || w.get("type").equals(type)) && (counts <= 0 || list.size() < counts)) list.add(w);
        }
        return list;
    }

    /** Stores or replaces the user's bank card (BankInfo): 1 saved, 0 for an unknown user or a missing field. */
    private int saveBank(User u, Map<String, String> q) {
        String[] keys = {"truename", "bank_name", "bank_account", "bank_mobile"};
        if (u == null || Arrays.stream(keys).anyMatch(k -> isEmpty(q.get(k)))) return 0;
        Object id = u.bank == null ? String.valueOf(nextBankId++) : u.bank.get("id");
        u.bank = obj("id", id);
        for (String k : keys) u.bank.put(k, q.get(k));
        return 1;
    }

    // ---------------------------------------------------------------- chat contacts

    /** 0 error, 1 not a user, 2 request sent, 3 friends (the other side had asked, or already friends). */
    private int addFriend(String mobile, String fmobile, String name, String notes) {
        User a = usersByMobile.get(mobile);
        if (a == null || isEmpty(fmobile) || fmobile.equals(mobile)) return 0;
        User b = usersByMobile.get(fmobile);
        if (b == null) return 1;
        Rel ab = rels.computeIfAbsent(a.id + "/" + b.id, k -> new Rel());
        if (!isEmpty(name)) ab.name = name;   // the requester's alias and notes for the other user
        if (!isEmpty(notes)) ab.notes = notes;
        if (!ab.friend && !rels.containsKey(b.id + "/" + a.id)) {
            log("friend request: " + a.mobile + " -> " + b.mobile);
            return 2;
        }
        ab.friend = true;
        rels.computeIfAbsent(b.id + "/" + a.id, k -> new Rel()).friend = true;
        log("friends: " + a.mobile + " and " + b.mobile);
        return 3;
    }

    /** syssign 0 name/notes, 1 toggle blacklist, 2 delete (both sides), 3 accept; sign 1 done, 0 refused. */
    private int changeFriend(User a, User b, String name, String notes, int sys) {
        if (a == null || b == null) return 0;
        String abKey = a.id + "/" + b.id, baKey = b.id + "/" + a.id;
        Rel ab = rels.get(abKey), ba = rels.get(baKey);
        if (sys == 3) {
            if (ba == null) return 0; // no request from b
            ba.friend = true;
            rels.computeIfAbsent(abKey, k -> new Rel()).friend = true;
            return 1;
        }
        if (ab == null || !ab.friend || sys < 0 || sys > 2) return 0;
        if (sys == 0) {
            if (!isEmpty(name)) ab.name = name;
            if (!isEmpty(notes)) ab.notes = notes;
        } else if (sys == 1) {
            ab.black = !ab.black;
        } else {
            rels.remove(abKey);
            rels.remove(baKey);
        }
        return 1;
    }

    /** Friend entries: my friends (uid = me, fid = the friend), or the requests made to me (fid = the requester). */
    private List<Object> contacts(User me, boolean friends) {
        List<Object> list = new ArrayList<>();
        for (Map.Entry<String, Rel> e : rels.entrySet()) {
            String[] ids = e.getKey().split("/");
            Rel r = e.getValue();
            if (me == null || r.friend != friends || !ids[friends ? 0 : 1].equals(me.id)) continue;
            User f = usersById.get(ids[friends ? 1 : 0]);
            list.add(obj("uid", me.id, "fid", f.id, "mobile", f.mobile, "nickname", f.nickname,
                    "name", friends ? r.name : "", "notes", friends ? r.notes : "", "headimgurl", f.headimgurl,
                    "integral", str(f.integral), "level", "0", "msgpassword", "",
                    "type", r.black ? "1" : "0", "sign", friends ? "1" : "0"));
        }
        return list;
    }

    /** IntegralAndCounts: type 0 capacity -> integral, 1 integral -> capacity (1 MB = 1 point); sign 0 error, 1 not enough, 2 done. */
    private static Map<String, Object> ciac(User u, int type, long amount) {
        String sign = "2";
        if (u == null || amount <= 0 || (type != 0 && type != 1)) {
            sign = "0";
        } else if ((type == 0 ? u.duecounts : u.integral) < amount) {
            sign = "1";
        } else {
            u.duecounts += type == 0 ? -amount : amount;
            u.integral += type == 0 ? amount : -amount;
        }
        User v = u == null ? NOBODY : u;
        return obj("sign", sign, "integral", str(v.integral), "counts", str(v.duecounts));
    }

    // ---------------------------------------------------------------- WeChat web API

    /** Any unused code becomes a new access token and openid; otherwise a WeChat-style error. */
    private Map<String, Object> wxAccessToken(String code) {
        // Any non-empty code that this process has not seen before is accepted once. The appid,
        // secret and grant_type parameters are never read. WeChat, by contrast, accepts only codes
        // it issued itself, refuses a wrong appid or secret, and lets an unused code lapse after
        // five minutes.
        if (isEmpty(code) || !wxCodes.add(code)) return obj("errcode", 40029, "errmsg", "invalid code");
        String openid = "o" + randomString(ALNUM, 27), token = randomString(ALNUM, 64);
        wxTokens.put(token, openid);
        // expires_in says 7200 seconds, but the token stays valid in wxTokens until the process
        // ends, unlike a WeChat access token, which lapses after that time. The refresh_token is
        // random text that is stored nowhere, and nothing here redeems it.
        return obj("access_token", token, "expires_in", 7200, "refresh_token", randomString(ALNUM, 64),
                "openid", openid, "scope", "snsapi_userinfo");
    }

    private Map<String, Object> wxUserInfo(String token, String openid) {
        String known = wxTokens.get(token);
        // Only the pairing of token and openid is checked, and a token never lapses here. The
        // nickname is built from the openid's last four characters, and headimgurl points at this
        // server's head.jpg. WeChat instead returns the account's own nickname and an image on its
        // own host.
        if (known == null || !known.equals(openid)) return obj("errcode", 40001, "errmsg", "invalid credential");
        return obj("openid", openid, "nickname", "微信用户" + openid.substring(openid.length() - 4), "sex", 0,
                "headimgurl", baseUrl() + "head.jpg?openid=" + openid);
    }

    // ---------------------------------------------------------------- images

    /** Draws a fresh 4-character code for that mobile into a JPEG (built-in bitmap glyphs, no fonts needed). */
    private byte[] captchaImage(String mobile, int h) {
        String code = randomString(CODE_CHARS, 4);
        captchas.put(mobile, code);
        lastCaptcha.put(mobile, code);
        log("captcha for " + mobile + ": " + code);
        h = Math.max(20, Math.min(h, 200));
        int w = h * 5 / 2, cell = Math.max(2, h * 6 / 70), gap = (w - 20 * cell) / 5;
        BufferedImage img = new BufferedImage(w, h, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = img.createGraphics();
        g.setColor(color(225, 255));
        g.fillRect(0, 0, w, h);
        for (int i = 0; i < 6; i++) {
            g.setColor(color(130, 210));
            g.drawLine(random.nextInt(w), random.nextInt(h), random.nextInt(w), random.nextInt(h));
        }
        for (int i = 0; i < 4; i++) {
            int y = Math.max(0, Math.min(h - 7 * cell, (h - 7 * cell) / 2 + random.nextInt(2 * cell + 1) - cell));
            String rows = GLYPHS[CODE_CHARS.indexOf(code.charAt(i))];
            g.setColor(color(10, 110));
            for (int r = 0; r < 7; r++) {
                for (int c = 0; c < 5; c++) {
                    if ((Character.digit(rows.charAt(r), 32) >> (4 - c) & 1) != 0) {
                        g.fillRect(gap + i * (5 * cell + gap) + c * cell, y + r * cell, cell, cell);
                    }
                }
            }
        }
        for (int i = 0; i < w * h / 30; i++) img.setRGB(random.nextInt(w), random.nextInt(h), color(0, 255).getRGB());
        g.dispose();
        return jpeg(img);
    }

    /** A plain head image for a WeChat openid. */
    private static byte[] headImage(String openid) {
        BufferedImage img = new BufferedImage(96, 96, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = img.createGraphics();
        g.setColor(new Color(0x808080 | (openid.hashCode() & 0x7f7f7f)));
        g.fillRect(0, 0, 96, 96);
        g.setColor(Color.WHITE);
        g.fillOval(30, 14, 36, 36);
        g.fillOval(14, 56, 68, 60);
        g.dispose();
        return jpeg(img);
    }

    private static byte[] jpeg(BufferedImage img) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try { if (!ImageIO.write(img, "jpg", out)) throw new IllegalStateException("no JPEG writer"); }
        catch (IOException e) { throw new UncheckedIOException(e); }
        return out.toByteArray();
    }

    private Color color(int min, int max) {
        return new Color(min + random.nextInt(max - min), min + random.nextInt(max - min), min + random.nextInt(max - min));
    }

    // ---------------------------------------------------------------- chat relay

    /** One relay connection; uid is set by a login, handed holds the kept messages given at login until an Ack. */
    private static final class Conn {
        final Socket socket;
        final Writer out;
        String uid;
        List<Map<String, String>> handed = List.of();

        Conn(Socket socket) throws IOException {
            this.socket = socket;
            out = new BufferedWriter(new OutputStreamWriter(socket.getOutputStream(), UTF_8));
        }

        synchronized boolean send(String line) {
            try { out.write(line + "\n"); out.flush(); return true; } catch (IOException e) { return false; }
        }
    }

    private void acceptLoop() {
        while (!relay.isClosed()) {
            try {
                Conn c = new Conn(relay.accept());
                synchronized (this) { conns.add(c); }
                daemon(() -> serve(c), "moying-relay-conn").start();
            } catch (IOException e) {
                if (!relay.isClosed()) log("relay: accept failed: " + e);
            }
        }
    }

    private void serve(Conn c) {
        try (BufferedReader in = new BufferedReader(new InputStreamReader(c.socket.getInputStream(), UTF_8))) {
            for (String line; (line = in.readLine()) != null; ) {
                Map<String, String> m;
                try {
                    m = parseFlat(line);
                } catch (RuntimeException e) {
                    if (!line.isBlank()) log("relay: skipped a bad line (" + e.getMessage() + "): " + line);
                    continue;
                }
                if (!relayLine(c, m)) break;
            }
        } catch (IOException ignored) {
            // the connection was closed
        } finally {
            synchronized (this) {
                logout(c);
                conns.remove(c);
            }
            close(c.socket);
        }
    }

    /** Handles one line; false when the connection is to be closed. */
    private synchronized boolean relayLine(Conn c, Map<String, String> m) {
        String head = field(m, "HeadType"), msg = field(m, "Msg"), uid = m.get("uid");
        if ("3".equals(head) && "Login".equalsIgnoreCase(msg) && !isEmpty(uid)) {
            logout(c);
            c.uid = uid;
            online.computeIfAbsent(uid, k -> new LinkedHashSet<>()).add(c);
            c.handed = new ArrayList<>(kept.getOrDefault(uid, List.of()));
            c.send(json(obj("HeadType", "3", "uid", uid, "Msg", c.handed)));
            log("relay: " + uid + " logged in, " + c.handed.size() + " kept message(s) handed over");
        } else if ("3".equals(head) && "Ack".equalsIgnoreCase(msg)) {
            List<Map<String, String>> list = kept.getOrDefault(c.uid, new ArrayList<>());
            list.removeIf(k -> c.handed.stream().anyMatch(h -> h == k));
            if (list.isEmpty()) kept.remove(c.uid);
            c.handed = List.of();
        } else if ("1".equals(head)) {
            chat(c, m);
        } else if ("0".equals(head)) {
            log("relay: " + c.uid + " logged out");
            logout(c);
            return false;
        } else {
            log("relay: skipped " + json(m));
        }
        return true;
    }

    private void chat(Conn c, Map<String, String> m) {
        String sid = m.get("sid"), rid = m.get("rid");
        Rel r = rels.get(rid + "/" + sid);
        if (isEmpty(sid) || isEmpty(rid) || m.get("msg") == null || !sid.equals(c.uid)) {
            log("relay: refused a chat line (a field missing, or not logged in as sid): " + json(m));
        } else if (r != null && r.black) {
            log("relay: " + rid + " has blacklisted " + sid + ", message dropped");
        } else {
            int delivered = 0;
            for (Conn to : new ArrayList<>(online.getOrDefault(rid, Set.of()))) {
                if (to.send(json(m))) {
                    delivered++;
                } else {
                    logout(to);
                    close(to.socket);
                }
            }
            if (delivered == 0) kept.computeIfAbsent(rid, k -> new ArrayList<>()).add(m);
            log("relay: " + sid + " -> " + rid + (delivered > 0 ? " delivered" : " kept (offline)"));
        }
    }

    private void logout(Conn c) {
        Set<Conn> set = c.uid == null ? null : online.get(c.uid);
        if (set != null && set.remove(c) && set.isEmpty()) online.remove(c.uid);
        c.uid = null;
        c.handed = List.of();
    }

    private static String field(Map<String, String> m, String key) {
        for (Map.Entry<String, String> e : m.entrySet()) if (e.getKey().equalsIgnoreCase(key)) return e.getValue();
        return null;
    }

    // ---------------------------------------------------------------- JSON and other helpers

    /** Reads one flat JSON object (string, number, true/false/null values) into strings; throws on anything else. */
    static Map<String, String> parseFlat(String line) {
        Map<String, String> m = new LinkedHashMap<>();
        String s = line.strip();
        if (s.matches("\\{\\s*}")) return m;
        if (!s.startsWith("{")) throw new IllegalArgumentException("not a JSON object");
        Matcher x = PAIR.matcher(s);
        for (int at = 1; ; at = x.end()) {
            if (!x.region(at, s.length()).lookingAt()) throw new IllegalArgumentException("not a flat JSON object at " + at);
            m.put(unescape(x.group(1)), x.group(2) != null ? unescape(x.group(2)) : "null".equals(x.group(3)) ? null : x.group(3));
            if (x.group(4).equals("}")) break;
        }
        if (x.end() != s.length()) throw new IllegalArgumentException("text after the object");
        return m;
    }

    private static String unescape(String s) {
        StringBuilder b = new StringBuilder();
        for (int i = 0; i < s.length(); i++) {
            char c = s.charAt(i);
            int at = c == '\\' ? "\"\\/bfnrt".indexOf(s.charAt(++i)) : -2;
            if (at == -2) {
                b.append(c);
            } else if (at >= 0) {
                b.append("\"\\/\b\f\n\r\t".charAt(at));
            } else if (s.charAt(i) == 'u') {
                b.append((char) Integer.parseInt(s.substring(i + 1, i + 5), 16));
                i += 4;
            } else {
                throw new IllegalArgumentException("bad escape \\" + s.charAt(i));
            }
        }
        return b.toString();
    }

    /** Writes maps, collections, strings, numbers, booleans and null as JSON. */
    static String json(Object o) {
        StringBuilder b = new StringBuilder();
        write(b, o);
        return b.toString();
    }

    private static void write(StringBuilder b, Object o) {
        if (o == null || o instanceof Number || o instanceof Boolean) {
            b.append(o);
        } else if (o instanceof Map || o instanceof Collection) {
            boolean map = o instanceof Map;
            b.append(map ? '{' : '[');
            for (Object e : map ? ((Map<?, ?>) o).entrySet() : (Collection<?>) o) {
                if (map && e instanceof Map.Entry<?, ?> entry) {
                    write(b, String.valueOf(entry.getKey()));
                    b.append(':');
                    e = entry.getValue();
                }
                write(b, e);
                b.append(',');
            }
            if (b.charAt(b.length() - 1) == ',') b.setLength(b.length() - 1);
            b.append(map ? '}' : ']');
        } else {
            b.append('"');
            for (char c : o.toString().toCharArray()) {
                int at = "\"\\\n\r\t".indexOf(c);
                if (at >= 0) b.append('\\').append("\"\\nrt".charAt(at));
                else if (c < 0x20 || c == 0x2028 || c == 0x2029) b.append(String.format("\\u%04x", (int) c));
                else b.append(c);
            }
            b.append('"');
        }
    }

    /** An ordered JSON object from key, value pairs. */
    private static Map<String, Object> obj(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int k = 0; k < kv.length; k += 2) m.put((String) kv[k], kv[k + 1]);
        return m;
    }

    /** A Sign answer: {"sign":"<code>"}. */
    private static Map<String, Object> sign(int code) { return obj("sign", String.valueOf(code)); }

    private static Map<String, String> query(String raw) {
        Map<String, String> q = new HashMap<>();
        for (String part : raw == null ? new String[0] : raw.split("&")) {
            int eq = part.indexOf('=');
            if (!part.isEmpty()) {
                q.put(URLDecoder.decode(eq < 0 ? part : part.substring(0, eq), UTF_8),
                        eq < 0 ? "" : URLDecoder.decode(part.substring(eq + 1), UTF_8));
            }
        }
        return q;
    }

    private static boolean isEmpty(String s) { return s == null || s.isEmpty(); }
    private static String str(long n) { return String.valueOf(n); }
    private static int toInt(String s, int fallback) { return (int) toLong(s, fallback); }

    private static long toLong(String s, long fallback) {
        try { return Long.parseLong(s.trim()); } catch (RuntimeException e) { return fallback; }
    }

    /** Cents as "12.34". */
    private static String money(long cents) { return cents / 100 + "." + String.format("%02d", cents % 100); }

    /** "12.3" as 1230 cents; -1 unless a plain amount with at most two decimals. */
    private static long cents(String money) {
        try { return new BigDecimal(money.trim()).movePointRight(2).longValueExact(); } catch (RuntimeException e) { return -1; }
    }

    private String randomString(String alphabet, int n) {
        StringBuilder b = new StringBuilder(n);
        for (int k = 0; k < n; k++) b.append(alphabet.charAt(random.nextInt(alphabet.length())));
        return b.toString();
    }

    private static String md5Hex(String s) {
        try { return HexFormat.of().formatHex(MessageDigest.getInstance("MD5").digest(s.getBytes(UTF_8))); }
        catch (java.security.NoSuchAlgorithmException e) { throw new IllegalStateException(e); }
    }

    private static void close(Closeable c) {
        try { c.close(); } catch (IOException ignored) { /* already closed */ }
    }

    private static Thread daemon(Runnable r, String name) {
        Thread t = new Thread(r, name);
        t.setDaemon(true); // never keeps the JVM alive (the HTTP dispatcher does, until stop())
        return t;
    }

    private static void log(String line) { System.out.println("[moying-server] " + line); }
}
