// Stand-in for the app's real backend service, used for local runs and tests.
package server;

import static java.nio.charset.StandardCharsets.UTF_8;
import static server.StubServer.GSON;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.Duration;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.*;
import java.util.function.Function;
import java.util.stream.Collectors;
import javax.imageio.ImageIO;
import server.StubServer.Out;
import server.StubServer.Req;

/**
 * Every path the app calls, answered from the in-memory state (data.json, changed in place). Records keep the app's
 * field names (the app's Gson ignores extra ones). Envelope {code, msg, data}: 200 success; 401 (HTTP 200) when a
 * login is needed and the token is unknown; 500, or 50001 for an order no longer pending, when a request is refused.
 */
final class Api {
    interface Handler {
        Object run(Req r) throws Exception;
    }

    record Route(String method, boolean auth, Handler handler) {}

    @SuppressWarnings("serial")
    static final class Fail extends RuntimeException {
        final int code;

        Fail(int code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    static final List<String> AUDIT = List.of("Not submitted", "Under review", "Approved", "Rejected"),
            PAY = List.of("", "Pending payment", "Paid", "Cancelled"), CHALLENGE = List.of("", "Not started", "In progress", "", "Passed", "Failed");

    String base = "";
    final List<String> mails = new ArrayList<>();
    private final JsonObject st, cfg;
    final Path files; // uploads, removed by StubServer.stop()
    private final Map<String, Route> routes = new HashMap<>();
    /**
     * Login and activation tokens map to user ids and live only in these maps, outside the seed
     * state, so a new Api starts with no sessions.
     */
    private final Map<String, Integer> tokens = new HashMap<>(), activations = new HashMap<>();
    private final Map<Object, String> codes = new HashMap<>(); // reset codes by email, withdrawal codes by user id
    private final List<JsonObject> exams = new ArrayList<>(); // generated exams; examId = 1001 + index
    private final Random random = new Random();
    private int seq = 1;

    Api(JsonObject seed, Path files) {
        st = seed;
        cfg = seed.getAsJsonObject("config");
        this.files = files;
        // Open to anyone: sign-up, login, recovery, and the catalogue.
        pub("POST app/user/register", this::register);
        pub("POST app/user/login", this::login);
        pub("GET app/user/activate", this::activate);
        pub("POST app/user/resendActivateEmail", r -> {
            JsonObject u = userByEmail(r);
            need(!u.get("active").getAsBoolean(), "This account is already activated");
            return sendActivation(u);
        });
        pub("POST app/user/send/reset_email", r -> {
            JsonObject u = userByEmail(r);
            codes.put(s(u, "email"), code6());
            mail(u, "Reset your password", "Your password reset code: " + codes.get(s(u, "email")));
            return o("email", s(u, "email"));
        });
        pub("POST app/user/reset_pwd", r -> {
            JsonObject u = userByEmail(r);
            need(r.s("code").equals(codes.get(s(u, "email"))), "Wrong or expired verification code");
            codes.remove(s(u, "email"));
            // Ends every session of that user, so each device must log in again with the new
            // password.
            tokens.values().removeIf(v -> v == id(u, "id"));
            return setPassword(u, r);
        });
        for (String k : List.of("areaCodeList areaCodes", "countryList countries", "mt5/getMt5DownloadInfo mt5")) {
            // Each entry pairs a path suffix with a seed key, e.g. countryList serves st.countries
            // as stored.
            pub("GET app/user/" + k.split(" ")[0], r -> st.get(k.split(" ")[1]));
        }
        pub("GET app/version/getCurVersion", r -> st.get("version"));
        pub("GET app/distribution/distProtocol", r -> st.get("distProtocol"));
        pub("GET app/user/register/getTradeGroupList", r -> st.get("groups"));
        pub("GET app/payChannel/list", r -> st.get("payChannels"));
        pub("POST app/user/protocol/getProtocol", r -> {
            JsonObject p = find("protocols", "protocolType", r.s("protocolType"));
            need(p != null, "No protocol of type " + r.s("protocolType"));
            return with(p, "languageCode", r.s("languageCode").isEmpty() ? "zh_sc" : r.s("languageCode"));
        });
        pub("GET app/user/protocol/getAndroidProtocolTemplateList", r -> filter("protocols", p -> p.get("android").getAsBoolean()));
        pub("POST app/user/order/getRegisterFee", r -> {
            double usd = fee(r.s("tradeGroup"), r.s("acctScale")), rate = d(cfg, "hkdUsdRate");
            return o("usdEntryFee", money(usd), "hkdEntryFee", round(usd * rate), "hkdUsdRate", rate, "payCurrency", "USD",
                    "tradeAcctCurrency", s(group(r.s("tradeGroup")), "groupCurrency"));
        });
        // The logged-in user.
        on("GET app/user/getInfo", r -> userInfo(r.user));
        on("GET app/user/out", r -> tokens.remove(r.token) != null);
        on("POST app/user/updatePwd", r -> {
            need(s(r.user, "password").equals(r.s("oldPassword")), "The old password is wrong");
            return setPassword(r.user, r);
        });
        on("POST app/user/updateUser", this::updateUser);
        on("GET app/user/config/getLongOnlineSwitch", r -> o("id", id(r.user, "id"), "userId", id(r.user, "id"), "configKey", "long_online",
                "configName", "Stay signed in", "configValue", s(r.user, "longOnline").isEmpty() ? "0" : s(r.user, "longOnline")));
        on("POST app/user/config/updateLongOnlineSwitch", r -> {
            need(r.s("id").isEmpty() || r.i("id", -1) == id(r.user, "id"), "No such setting");
            need(r.s("configValue").matches("[01]"), "The value must be 0 or 1");
            r.user.addProperty("longOnline", r.s("configValue"));
            return true;
        });
        on("POST app/user/cert/list", this::certificates);
        for (String p : List.of("user/uploadAvatar", "user/order/uploadPayVoucher", "fileUpload/upload")) on("POST app/" + p, this::upload);
        // Trading accounts, and their analysis from the stored trades.
        on("POST app/user/trade/account/getDeatil", r -> detail(account(r)));
        on("POST app/user/trade/account/updateMasterPwd", r -> {
            JsonObject a = account(r);
            checkPassword(r);
            a.addProperty("masterPwd", r.s("password"));
            mail(r.user, "Your new master password", "Account " + s(a, "acctNo") + ", master password " + s(a, "masterPwd"));
            return true;
        });
        on("POST app/user/register/applyMockAccount", this::applyMockAccount);
        on("GET app/user/refreshData", this::challengeAccounts);
        on("GET app/user/fetchPreliminaryList", this::challengeAccounts);
        // The mock exam is open to a user without a demo account, and to one who passed it (then the challenge follows).
        on("GET app/user/fetchChallengeStatus", r -> passedDemo(r.user) || mine("accounts", r.user).stream().noneMatch(a -> s(a, "acctGroup").equals("01")));
        on("GET app/user/fetchExamEligibility",
                r -> passedDemo(r.user) && mine("accounts", r.user).stream().allMatch(a -> s(a, "acctGroup").equals("01")));
        String an = "POST app/account/analysis/";
        on(an + "getAccountInfo", r -> accountInfo(acct(r)));
        on(an + "getChallengeResult", r -> acct(r).targets());
        on(an + "getStatisticsData", r -> acct(r).statistics());
        on(an + "getConsistencyScore", r -> o("score", acct(r).consistency() + "%"));
        on(an + "getCurrentResult", r -> acct(r).current());
        on(an + "getTradeSummaryList", r -> acct(r).daily());
        on(an + "getTradeNetWorthList", r -> acct(r).netWorth());
        on(an + "getTradeOrderList", this::tradeLog);
        on(an + "getTradeTimeStatisticsData", r -> acct(r).sum("tradeTime", t -> str(t, 6).substring(11, 13) + ":00"));
        on(an + "getLongShortStatisticsData", r -> acct(r).sum("tradeType", t -> str(t, 2).equals("buy") ? "Buy" : "Sell"));
        on(an + "getTradeVolumeStatisticsData", r -> acct(r).sum("tradeLots", t -> num(t, 3)));
        on(an + "getTradeSymbolStatisticsData", r -> acct(r).sum("tradeSymbol", t -> str(t, 1)));
        // Orders. Nothing here marks an order paid: a voucher only puts it under review.
        on("POST app/user/order/createOrder", this::createOrder);
        on("POST app/user/order/list", this::orderList);
        on("GET app/user/order/getOrderDetail", r -> orderDetail(order(r)));
        on("POST app/user/order/cancelPayment", r -> {
            JsonObject o = pending(order(r));
            if (s(o, "auditStatus").equals("1")) throw new Fail(50001, "The voucher of this order is under review");
            o.addProperty("payStatus", "3");
            return true;
        });
        on("POST app/user/order/submitSuccessPayment", r -> {
            JsonObject o = pending(order(r));
            need(!r.s("payCertUrl").isEmpty(), "Please upload the payment voucher");
            o.addProperty("payCertUrl", r.s("payCertUrl"));
            o.addProperty("auditStatus", "1");
            return true;
        });
        on("POST app/user/order/getInvoiceInfo", r -> {
            JsonObject o = order(r);
            need(!s(o, "payStatus").equals("3"), "A cancelled order has no invoice");
            return o("id", "INV" + s(o, "orderNo"), "userId", id(o, "userId"), "businessNo", s(o, "orderNo"), "createTime", s(o, "orderTime"),
                    "fileUrl", "{base}/doc/invoice-" + s(o, "orderNo") + ".pdf",
                    "invoiceType", s(o, "payStatus").equals("2") ? "invoice" : "proforma");
        });
        on("POST app/exam/geneExam", this::generateExam);
        on("POST app/exam/submitExam", this::submitExam);
        // Distribution: targets, invitations, wallets, withdrawals.
        String dist = "app/distribution/";
        on("POST " + dist + "getTarget", r -> target(r.user));
        on("POST " + dist + "getInvitationInfo", r -> {
            String code = s(r.user, "userCode"), address = "{base}/invite?code=" + code;
            List<JsonObject> posters = list("posters").stream().map(p -> with(p, "inviteCode", code, "inviteAddress", address)).toList();
            return o("inviteAddress", address, "inviteCode", code, "distStatus", s(r.user, "distStatus"), "posterConfigList", posters);
        });
        on("POST " + dist + "getDescendantList", r -> page(invitees(r.user, r.s("descendantRel").equals("0")).stream().map(u -> o("id", id(u, "id"),
                "phonenumber", s(u, "phonenumber"), "registerTime", s(u, "registerTime"), "examOrderNum", paidOrders(u))).toList(), r));
        on("POST " + dist + "getWithdrawStatsInfo", r -> withdrawStats(r.user));
        on("GET " + dist + "getMinWithdrawAmt", r -> o("minWithdrawAmt", id(cfg, "minWithdrawAmt")));
        on("GET " + dist + "checkPendingWithdrawOrder", r -> {
            need(withdrawing(r.user).isEmpty(), "A withdrawal is still being processed");
            return true;
        });
        for (String p : List.of("sendVerifyCode", "resendVerifyCode")) {
            on("POST " + dist + p, r -> {
                codes.put(id(r.user, "id"), code6());
                mail(r.user, "Withdrawal verification code", "Your withdrawal verification code: " + codes.get(id(r.user, "id")));
                return true;
            });
        }
        on("POST " + dist + "createWithdrawOrder", this::createWithdrawal);
        on("GET " + dist + "getWithdrawList", r -> page(mine("withdrawals", r.user).stream()
                .filter(w -> r.s("settleStatus").isEmpty() || s(w, "settleStatus").equals(r.s("settleStatus")))
                .sorted(Comparator.comparing((JsonObject w) -> s(w, "applyTime")).reversed()).toList(), r));
        on("GET " + dist + "getWalletList", r -> page(mine("wallets", r.user), r));
        on("POST " + dist + "createWallet", r -> {
            need(!r.s("walletName").isBlank() && !r.s("walletAddr").isBlank(), "Please enter the wallet name and address");
            need(mine("wallets", r.user).stream().noneMatch(w -> s(w, "walletAddr").equals(r.s("walletAddr"))), "This address is already saved");
            st.getAsJsonArray("wallets").add(o("id", nextId("wallets"), "userId", id(r.user, "id"), "walletName", r.s("walletName"),
                    "walletAddr", r.s("walletAddr"), "tag", r.s("tag"), "walletQrCode", r.s("walletQrCode")));
            return true;
        });
        on("POST " + dist + "delWallet", r -> st.getAsJsonArray("wallets").remove(wallet(r, r.s("id"))));
    }

    /** A route open to anyone, given as "METHOD path". */
    private void pub(String route, Handler h) {
        String[] mp = route.split(" ");
        // Routes are keyed by path alone, so a path has one method and a later registration
        // replaces an earlier one.
        routes.put(mp[1], new Route(mp[0], false, h));
    }

    /** A route that needs the token of a logged-in user. */
    private void on(String route, Handler h) {
        String[] mp = route.split(" ");
        routes.put(mp[1], new Route(mp[0], true, h));
    }

    Out dispatch(Req r) throws Exception {
        // The pay page reads orderNo from the query and the invite page reads code; the paths
        // below skip the route table and the token check.
        String p = r.path, q = r.query.getOrDefault(p.equals("pay") ? "orderNo" : "code", "");
        if (p.startsWith("files/")) return storedFile(p.substring(6));
        if (p.startsWith("img/")) return image(p.substring(4));
        if (p.startsWith("doc/") && p.endsWith(".pdf")) return new Out(200, "application/pdf", pdf(p.substring(4, p.length() - 4)));
        if (p.equals("invite")) return html(200, "Invitation code " + q + ": enter it when you register in the app.");
        if (p.equals("pay")) {
            JsonObject o = find("orders", "orderNo", q);
            return o == null ? html(404, "No such order.") : html(200, "Stub payment page for order " + q + ", USD " + money(d(o, "orderAmt"))
                    + " (" + PAY.get(id(o, "payStatus")) + "). The stub server never marks a payment as done.");
        }
        Route route = routes.get(p);
        if (route == null) return json(404, envelope(404, "No such path: /" + p, null));
        if (!route.method().equals(r.method)) return json(405, envelope(405, "Use " + route.method() + " for /" + p, null));
        if (route.auth()) {
            Integer uid = tokens.get(r.token);
            // An unknown or missing token still gets HTTP 200, with 401 only inside the envelope.
            if (uid == null) return json(200, envelope(401, "Please log in again", null));
            // The handler gets the live user record, so its edits change the shared state.
            r.user = find("users", "id", String.valueOf(uid));
        }
        try {
            Object result = route.handler().run(r);
            if (result instanceof Out out) return out;
            // {base} is filled in only here; bodies that a handler returns as Out keep any
            // placeholder.
            String body = GSON.toJson(envelope(200, "success", result)).replace("{base}", base);
            return new Out(200, "application/json; charset=utf-8", body.getBytes(UTF_8));
        } catch (Fail f) {
            // Only Fail becomes an envelope; any other exception leaves dispatch.
            return json(200, envelope(f.code, f.getMessage(), null));
        }
    }

    // --- helpers

    static JsonObject envelope(int code, String msg, Object data) {
        JsonObject e = o("code", code, "msg", msg);
        if (data != null) e.add("data", GSON.toJsonTree(data));
        return e;
    }

    static Out json(int status, JsonElement body) {
        return new Out(status, "application/json; charset=utf-8", GSON.toJson(body).getBytes(UTF_8));
    }

    static Out html(int status, String text) {
        return new Out(status, "text/html; charset=utf-8", ("<html><body><p>" + text + "</p></body></html>").getBytes(UTF_8));
    }

    /** A JSON object from key, value pairs. */
    static JsonObject o(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) o.add((String) kv[i], GSON.toJsonTree(kv[i + 1]));
        return o;
    }

    /** A copy of a record with more key, value pairs. */
    static JsonObject with(JsonObject src, Object... kv) {
        JsonObject copy = src.deepCopy();
        o(kv).entrySet().forEach(e -> copy.add(e.getKey(), e.getValue()));
        return copy;
    }

    static String s(JsonObject o, String k) {
        JsonElement e = o == null ? null : o.get(k);
        // A null record, a missing key or JSON null gives an empty string, so d and id give 0 for
        // them.
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    static double d(JsonObject o, String k) { return s(o, k).isEmpty() ? 0 : Double.parseDouble(s(o, k)); }

    static int id(JsonObject o, String k) { return (int) d(o, k); }

    static String str(JsonArray a, int i) { return a.get(i).getAsString(); }

    static double num(JsonArray a, int i) { return a.get(i).getAsDouble(); }

    static String money(double v) { return String.format(Locale.ROOT, "%.2f", v); }

    static double round(double v) { return Math.round(v * 100) / 100.0; }

    static String now() { return LocalDateTime.now().format(TIME); }

    static void need(boolean ok, String msg) { if (!ok) throw new Fail(500, msg); }

    List<JsonObject> list(String key) {
        List<JsonObject> out = new ArrayList<>();
        st.getAsJsonArray(key).forEach(e -> out.add(e.getAsJsonObject()));
        return out;
    }

    List<JsonObject> filter(String key, java.util.function.Predicate<JsonObject> p) {
        return list(key).stream().filter(p).collect(Collectors.toList());
    }

    List<JsonObject> mine(String key, JsonObject user) { return filter(key, x -> id(x, "userId") == id(user, "id")); }

    JsonObject find(String key, String field, String value) {
        // Matches string forms case-insensitively and returns the first in array order, so numeric
        // ids are found by their text, e.g. "3".
        return filter(key, x -> s(x, field).equalsIgnoreCase(value)).stream().findFirst().orElse(null);
    }

    /**
     * Largest id plus one; an empty list gives 1.
     */
    int nextId(String key) { return list(key).stream().mapToInt(x -> id(x, "id")).max().orElse(0) + 1; }

    /** The list-page shape {code, msg, total, rows, hasNextPage}, cut by pageNum and pageSize. */
    static JsonObject page(List<? extends JsonElement> all, Req r) {
        // E.g. pageNum 3 and pageSize 10 give from 20 and rows 21 to 30, with hasNextPage only
        // when total exceeds 30; a pageSize below 1 becomes 1.
        int size = Math.max(1, r.i("pageSize", 10)), from = Math.max(0, (r.i("pageNum", 1) - 1) * size);
        return o("code", 200, "msg", "success", "total", all.size(), "rows", all.stream().skip(from).limit(size).toList(),
                "hasNextPage", from + size < all.size());
    }

    String code6() { return String.format("%06d", random.nextInt(1_000_000)); }

    /** "Sends" a mail: to stdout and to the list that tests read. */
    void mail(JsonObject to, String subject, String text) {
        String m = "=== mail to " + s(to, "email") + " ===\nSubject: " + subject + "\n" + text + "\n=== end of mail ===";
        mails.add(m);
        System.out.println(m);
    }

    static void checkPassword(Req r) {
        String p = r.s("password");
        need(p.length() >= 8 && p.matches(".*[A-Za-z].*") && p.matches(".*\\d.*"), "The password needs 8 characters or more, letters and digits");
        need(p.equals(r.s("confirmPassword")), "The two passwords differ");
    }

    // --- users

    JsonObject userByEmail(Req r) {
        JsonObject u = find("users", "email", r.s("email").trim());
        need(u != null, "No account uses this email");
        return u;
    }

    Object register(Req r) {
        String email = r.s("email").trim(), invite = r.s("inviteCode");
        need(email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+"), "Please enter a valid email");
        need(find("users", "email", email) == null, "This email is already registered");
        checkPassword(r);
        JsonObject inviter = invite.isEmpty() ? null : find("users", "userCode", invite);
        need(invite.isEmpty() || inviter != null, "Unknown invitation code");
        int uid = nextId("users"), parent = inviter == null ? 0 : id(inviter, "id");
        JsonObject u = o("id", uid, "email", email, "password", r.s("password"), "active", false, "userCode", String.format("U%05d", uid),
                "parentAgentId", parent, "agentBy", parent, "distStatus", "0", "registerTime", now(), "regSource", r.s("source"));
        for (String k : List.of("userName", "sex", "areaCode", "phonenumber")) u.addProperty(k, r.s(k));
        st.getAsJsonArray("users").add(u);
        return sendActivation(u);
    }

    boolean sendActivation(JsonObject u) {
        String token = UUID.randomUUID().toString().replace("-", "");
        activations.values().removeIf(v -> v == id(u, "id")); // a new mail replaces the older links
        activations.put(token, id(u, "id"));
        mail(u, "Activate your account", "Open this link to activate your account:\n" + base + "/app/user/activate?token=" + token);
        return true;
    }

    Object activate(Req r) {
        // Removing the token makes each link single-use.
        Integer uid = activations.remove(r.s("token"));
        if (uid == null) return html(404, "This activation link is invalid or has already been used.");
        JsonObject u = find("users", "id", String.valueOf(uid));
        u.addProperty("active", true);
        return html(200, "Account " + s(u, "email") + " is activated. You can log in now.");
    }

    Object login(Req r) {
        JsonObject u = find("users", "email", r.s("email").trim());
        need(u != null && s(u, "password").equals(r.s("password")), "Wrong email or password");
        need(u.get("active").getAsBoolean(), "This account is not activated yet: open the link in the activation mail, or send it again");
        String token = UUID.randomUUID().toString().replace("-", "");
        tokens.put(token, id(u, "id"));
        u.addProperty("lastLoginTime", now());
        return o("token", token);
    }

    boolean setPassword(JsonObject u, Req r) {
        checkPassword(r);
        u.addProperty("password", r.s("password"));
        return true;
    }

    /** UserInfoData; someone becomes a distributor once every target is reached. */
    JsonObject userInfo(JsonObject u) {
        JsonObject t = target(u);
        // Only getInfo reaches this, so distStatus turns 1 when the user's info is read; nothing
        // here sets it back.
        if ((s(t, "amtReachPass") + s(t, "tradeReachPass") + s(t, "examPass")).equals("111")) u.addProperty("distStatus", "1");
        JsonObject out = with(u, "userStatus", "0", "userStatusDesc", "Normal");
        out.remove("password");
        return out;
    }

    Object updateUser(Req r) {
        need(r.i("userId", 0) == 0 || r.i("userId", 0) == id(r.user, "id"), "You can only change your own profile");
        for (String k : List.of("avatar", "city", "phonenumber", "sex", "street", "postCode", "idCard", "userName", "nickName")) {
            if (r.body.has(k) && !r.body.get(k).isJsonNull()) r.user.addProperty(k, r.s(k));
        }
        JsonObject c = find("countries", "id", r.s("countryId").isEmpty() ? r.s("country") : r.s("countryId"));
        if (c != null) r.user.add("countryId", c.get("id"));
        if (c != null) r.user.add("countryName", c.get("nationNameEn"));
        return true;
    }

    /** The preliminary and retest certificates, lit on the day the first account of that stage passed. */
    Object certificates(Req r) {
        List<JsonObject> out = new ArrayList<>();
        for (String[] k : new String[][] {{"02", "preliminary_exam_pass", "Preliminary"}, {"03", "retest_exam_pass", "Retest"}}) {
            String lit = mine("accounts", r.user).stream().filter(a -> s(a, "acctGroup").equals(k[0])).map(Acct::new)
                    .filter(a -> a.status().equals("4")).map(a -> a.lastTime().substring(0, 10)).sorted().findFirst().orElse("");
            out.add(o("templateCode", k[1], "templateName", k[2] + " certificate", "certType", r.s("certType"), "lightDate", lit,
                    "aboveCertName", "ET Challenge", "belowCertName", k[2] + " passed", "userName", s(r.user, "userName"),
                    "instName", "ET Stub Institute", "signerDesc", "Head of evaluation", "signImg", "{base}/img/sign.png",
                    "bgImg", "{base}/img/cert.png", "unlightCert", "{base}/img/cert-unlit.png", "qrCode", "{base}/img/qr.png"));
        }
        return out;
    }

    // --- files and documents

    /** A picture under img/: usdt-qr.png is the USDT wallet address as a QR code, the others are data.json's images. */
    Out image(String name) throws Exception {
        BufferedImage img;
        if (name.equals("usdt-qr.png")) {
            BitMatrix qr = new QRCodeWriter().encode(s(st.getAsJsonObject("invoiceConfig"), "usdtWalletAddr"), BarcodeFormat.QR_CODE, 300, 300);
            img = new BufferedImage(qr.getWidth(), qr.getHeight(), BufferedImage.TYPE_INT_RGB);
            for (int y = 0; y < img.getHeight(); y++)
                for (int x = 0; x < img.getWidth(); x++) img.setRGB(x, y, qr.get(x, y) ? 0 : 0xFFFFFF);
        } else {
            JsonArray a = st.getAsJsonObject("images").getAsJsonArray(name); // width, height, colour
            if (a == null) return html(404, "No such picture.");
            img = new BufferedImage(a.get(0).getAsInt(), a.get(1).getAsInt(), BufferedImage.TYPE_INT_RGB);
            int[] row = new int[img.getWidth()];
            // Integer.decode takes the colour as 0x, # or decimal text.
            Arrays.fill(row, Integer.decode(a.get(2).getAsString()));
            for (int y = 0; y < img.getHeight(); y++) img.setRGB(0, y, row.length, 1, row, 0, row.length);
        }
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        ImageIO.write(img, "png", png);
        return new Out(200, "image/png", png.toByteArray());
    }

    Object upload(Req r) throws Exception {
        StubServer.Part p = r.parts.get("file");
        need(p != null, "No file part named \"file\"");
        // The seq prefix keeps names distinct within one Api; characters other than letters,
        // digits, dot, underscore and dash become underscores.
        String original = p.filename() == null ? "upload" : p.filename(), name = (seq++) + "-" + original.replaceAll("[^A-Za-z0-9._-]", "_");
        Files.write(files.resolve(name), p.data());
        return o("filePath", "/files/" + name, "newFileName", name, "originalFilename", original, "url", base + "/files/" + name);
    }

    Out storedFile(String name) throws Exception {
        Path f = files.resolve(name);
        // The name pattern admits no slash, so only files directly in files are served.
        if (!name.matches("[\\w.-]+") || !Files.isRegularFile(f)) return json(404, envelope(404, "No such file", null));
        String n = name.toLowerCase();
        return new Out(200, n.endsWith(".png") ? "image/png" : n.matches(".*\\.jpe?g") ? "image/jpeg" : n.endsWith(".pdf") ? "application/pdf"
                : "application/octet-stream", Files.readAllBytes(f));
    }

    /** A one-page PDF: the texts and rules the app links to, and invoices made from the order. */
    byte[] pdf(String name) {
        List<String> lines = new ArrayList<>(List.of(name.replace('-', ' ').toUpperCase(), ""));
        JsonObject o = name.startsWith("invoice-") ? find("orders", "orderNo", name.substring(8)) : null;
        if (o == null) lines.add("The stub server's text for \"" + lines.get(0) + "\".");
        else lines.addAll(List.of("Order " + s(o, "orderNo") + " of " + s(o, "orderTime") + ", " + PAY.get(id(o, "payStatus")),
                "Account scale " + s(o, "acctScale") + ", " + s(group(s(o, "groupId")), "groupName") + ", USD " + money(d(o, "orderAmt"))));
        StringBuilder text = new StringBuilder("BT /F1 12 Tf 50 790 Td 16 TL");
        for (String l : lines) text.append(" (").append(l.replaceAll("[^ -~]", "?").replaceAll("([()\\\\])", "\\\\$1")).append(") '");
        String[] objects = {"<</Type/Catalog/Pages 2 0 R>>", "<</Type/Pages/Kids[3 0 R]/Count 1>>",
            "<</Type/Page/Parent 2 0 R/MediaBox[0 0 595 842]/Contents 4 0 R/Resources<</Font<</F1 5 0 R>>>>>>",
            "<</Length " + (text.length() + 3) + ">>\nstream\n" + text + " ET\nendstream", "<</Type/Font/Subtype/Type1/BaseFont/Helvetica>>"};
        StringBuilder out = new StringBuilder("%PDF-1.4\n"), xref = new StringBuilder("xref\n0 6\n0000000000 65535 f \n");
        for (int i = 0; i < objects.length; i++) {
            // Offsets count characters, which equal bytes because the text filter leaves only
            // ASCII.
            xref.append(String.format("%010d 00000 n \n", out.length()));
            out.append(i + 1).append(" 0 obj\n").append(objects[i]).append("\nendobj\n");
        }
        int start = out.length();
        out.append(xref).append("trailer\n<</Size 6/Root 1 0 R>>\nstartxref\n").append(start).append("\n%%EOF\n");
        return out.toString().getBytes(UTF_8);
    }

    // --- orders

    JsonObject group(String idOrName) {
        return filter("groups", g -> s(g, "groupId").equals(idOrName) || s(g, "groupName").equalsIgnoreCase(idOrName))
                .stream().findFirst().orElse(null);
    }

    /** The entry fee in USD of a group and account scale. */
    double fee(String group, String scale) {
        JsonObject g = group(group);
        need(g != null, "Unknown trading group");
        for (JsonElement e : g.getAsJsonArray("acctScaleList")) {
            // A trailing .0 is dropped first, so 10000.0 matches a stored scale of 10000.
            if (s(e.getAsJsonObject(), "acctScale").equals(scale.replaceAll("\\.0+$", ""))) return d(e.getAsJsonObject(), "usdEntryFee");
        }
        throw new Fail(500, "This group has no account scale " + scale);
    }

    JsonObject order(Req r) {
        JsonObject o = find("orders", "orderNo", r.s("orderNo"));
        need(o != null && id(o, "userId") == id(r.user, "id"), "No such order");
        return o;
    }

    static JsonObject pending(JsonObject o) {
        if (!s(o, "payStatus").equals("1")) throw new Fail(50001, "This order is no longer pending (" + PAY.get(id(o, "payStatus")) + ")");
        return o;
    }

    Object createOrder(Req r) {
        double usd = fee(r.s("tradeGroup"), r.s("acctScale"));
        JsonObject c = find("payChannels", "payChannel", r.s("payChannel"));
        need(c != null, "Please choose a payment channel");
        // A maxAmount of 0 or less sets no upper limit.
        need(usd >= d(c, "minAmount") && (d(c, "maxAmount") <= 0 || usd <= d(c, "maxAmount")), "This channel does not take USD " + money(usd));
        // The suffix is the stored order count plus one, e.g. 0006 when five orders exist.
        String no = "ET" + now().substring(0, 10).replace("-", "") + String.format("%04d", st.getAsJsonArray("orders").size() + 1);
        String way = s(c, "payWay");
        JsonObject o = o("orderNo", no, "userId", id(r.user, "id"), "groupId", s(group(r.s("tradeGroup")), "groupId"),
                "payChannel", s(c, "payChannel"), "payWay", way, "orderAmt", usd, "orderTime", now(), "payTime", "", "payStatus", "1",
                "auditStatus", "0", "payUrl", way.equals("2") ? "{base}/pay?orderNo=" + no : "",
                "tradePlat", r.s("tradePlat").isEmpty() ? "MT5" : r.s("tradePlat"));
        for (String k : List.of("acctScale", "acctType", "userName", "phonenumber", "city", "street", "postCode", "remark", "idCard",
                "protocolSignUrl", "telegraphicSignUrl")) {
            o.addProperty(k, r.s(k));
        }
        st.getAsJsonArray("orders").add(o);
        return orderDetail(o);
    }

    /** CreateOrderBean: the order, its channel's attributes, the payee details and the pay URL. */
    JsonObject orderDetail(JsonObject o) {
        JsonObject c = find("payChannels", "payChannel", s(o, "payChannel"));
        List<JsonObject> attrs = new ArrayList<>();
        c.getAsJsonArray("attrs").forEach(e -> attrs.add(o("attributeType", e.getAsJsonArray().get(0), "attributeName", e.getAsJsonArray().get(1),
                "attributeValue", e.getAsJsonArray().get(2))));
        return o("orderInfoVO", with(o, "payCurrency", "USD", "tradeAcctCurrency", "USD", "usdEntryFee", d(o, "orderAmt"),
                "hkdEntryFee", money(d(o, "orderAmt") * d(cfg, "hkdUsdRate")), "tradeGroup", s(o, "groupId")), "payChannelExtList", attrs,
                "invoiceConfigVO", st.get("invoiceConfig"), "payChannelName", s(c, "payChannelName"), "payUrl", s(o, "payUrl"));
    }

    /** Filtered by each non-empty query value; the date filters only when they look like dates. */
    Object orderList(Req r) {
        String scale = r.s("acctScale"), pay = r.s("payStatus"), grp = r.s("tradeGroup");
        return page(mine("orders", r.user).stream()
                .filter(o -> (scale.isEmpty() || s(o, "acctScale").equals(scale)) && s(o, "orderNo").contains(r.s("orderNo"))
                        && (pay.isEmpty() || s(o, "payStatus").equals(pay)) && (grp.isEmpty() || group(grp) == group(s(o, "groupId")))
                        && inRange(s(o, "orderTime"), r.s("orderStartDate"), r.s("orderEndDate"))
                        && inRange(s(o, "payTime"), r.s("payStartDate"), r.s("payEndDate")))
                .sorted(Comparator.comparing((JsonObject o) -> s(o, "orderTime")).reversed())
                .map(o -> with(o, "auditStatusDesc", AUDIT.get(id(o, "auditStatus")), "payStatusDesc", PAY.get(id(o, "payStatus")),
                        "orderAmt", money(d(o, "orderAmt")), "tradeGroup", s(group(s(o, "groupId")), "groupName"),
                        "payWayDesc", s(find("payChannels", "payChannel", s(o, "payChannel")), "payChannelName")))
                .toList(), r);
    }

    static boolean inRange(String time, String from, String to) {
        String re = "\\d{4}-\\d\\d-\\d\\d.*", day = time.length() >= 10 ? time.substring(0, 10) : "";
        boolean f = from.matches(re), t = to.matches(re);
        // Bounds that don't start like yyyy-MM-dd are ignored; with any bound set, a time under 10
        // characters, such as an empty payTime, fails.
        return !(f || t) || !day.isEmpty() && (!f || day.compareTo(from.substring(0, 10)) >= 0) && (!t || day.compareTo(to.substring(0, 10)) <= 0);
    }

    // --- trading accounts

    JsonObject account(Req r) {
        JsonObject a = find("accounts", "acctNo", r.s("acctNo"));
        need(a != null && id(a, "userId") == id(r.user, "id"), "No such trading account");
        return a;
    }

    Acct acct(Req r) { return new Acct(account(r)); }

    JsonObject detail(JsonObject a) {
        return o("acctNo", s(a, "acctNo"), "masterPwd", s(a, "masterPwd"), "readonlyPwd", s(a, "readonlyPwd"), "needExam", s(a, "needExam"),
                "serverAddress", s(cfg, "serverAddress"), "tradePlat", s(a, "tradePlat"), "url", s(cfg, "tutorialVideo"));
    }

    /** One demo account per user (group 01); the app then shows its login details. */
    Object applyMockAccount(Req r) {
        need(mine("accounts", r.user).stream().noneMatch(a -> s(a, "acctGroup").equals("01")), "You already have a demo account");
        // Called only to reject an unknown group or scale.
        fee(r.s("tradeGroup"), r.s("acctScale"));
        // One past the largest acctNo among all users' accounts.
        String no = String.valueOf(list("accounts").stream().mapToLong(a -> Long.parseLong(s(a, "acctNo"))).max().orElse(0) + 1);
        JsonObject a = o("acctNo", no, "userId", id(r.user, "id"), "acctGroup", "01", "acctType", r.s("acctType"), "acctScale", r.s("acctScale"),
                "groupId", s(group(r.s("tradeGroup")), "groupId"), "tradePlat", r.s("tradePlat").isEmpty() ? "MT5" : r.s("tradePlat"),
                "masterPwd", "Mp" + code6(), "readonlyPwd", "Ro" + code6(), "needExam", "0", "auditStatus", "2", "challengeStartTime", now(),
                "challengeEndTime", LocalDateTime.now().plusDays(14).format(TIME), "trades", new JsonArray());
        st.getAsJsonArray("accounts").add(a);
        r.user.addProperty("isApplyMockExam", "1");
        mail(r.user, "Your demo account", "Account " + no + ", master password " + s(a, "masterPwd") + ", server " + s(cfg, "serverAddress"));
        return detail(a);
    }

    boolean passedDemo(JsonObject user) {
        return mine("accounts", user).stream().anyMatch(a -> s(a, "acctGroup").equals("01") && new Acct(a).status().equals("4"));
    }

    /** PreliminaryBean rows. type 1: demo accounts (group 01); otherwise challenge accounts (02 preliminary, 03 retest). */
    Object challengeAccounts(Req r) {
        boolean demo = r.s("type").equals("1");
        return mine("accounts", r.user).stream().filter(a -> s(a, "acctGroup").equals("01") == demo).map(Acct::new)
                .map(ac -> with(accountInfo(ac), "noun", 0, "type", r.i("type", 2), "time", s(ac.a, "challengeStartTime"),
                        "account", s(ac.a, "acctNo"), "money", s(ac.a, "acctScale"), "group", s(group(s(ac.a, "groupId")), "groupName"),
                        "acctBalance", money(ac.balance), "timeLimit", s(cfg, "timeLimit")))
                .toList();
    }

    JsonObject accountInfo(Acct ac) {
        String status = ac.status();
        JsonObject out = with(ac.a, "tradeGroup", s(group(s(ac.a, "groupId")), "groupName"), "challengeStatus", status,
                "challengeStatusDesc", CHALLENGE.get(Integer.parseInt(status)), "latestUpdateTime", ac.lastTime(), "updateTime", ac.lastTime());
        for (String k : List.of("trades", "masterPwd", "readonlyPwd", "userId")) out.remove(k);
        return out;
    }

    /** TradeLogBean rows, newest first. */
    Object tradeLog(Req r) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonArray t : acct(r).t) {
            // Open time to close time, e.g. 135 minutes shows as 2h 15m; inserting at 0 turns
            // closing order into newest first.
            long min = Duration.between(LocalDateTime.parse(str(t, 6), TIME), LocalDateTime.parse(str(t, 7), TIME)).toMinutes();
            boolean buy = str(t, 2).equals("buy");
            rows.add(0, o("orderNo", str(t, 0), "tradeSymbol", str(t, 1), "tradeType", str(t, 2), "tradeTypeDesc", buy ? "Buy" : "Sell",
                    "tradeLots", money(num(t, 3)), "buyPrice", str(t, 4), "closePrice", str(t, 5), "startTime", str(t, 6), "closeTime", str(t, 7),
                    "profit", money(num(t, 8)), "comm", money(num(t, 9)), "swapTrade", money(num(t, 10)),
                    "duration", min / 60 + "h " + min % 60 + "m"));
        }
        return page(rows, r);
    }

    /** Figures of one trading account from its stored closed trades, in closing order. */
    final class Acct {
        final JsonObject a;
        final List<JsonArray> t = new ArrayList<>();
        final TreeMap<String, double[]> days = new TreeMap<>(); // day -> {profit, trades, lots}
        final double init;
        final JsonArray rule;
        double balance, minBalance, profit;

        Acct(JsonObject a) {
            this.a = a;
            init = d(a, "acctScale");
            JsonObject rules = cfg.getAsJsonObject("rules");
            // A rules array is profit target %, max daily loss %, max loss % and min trading days;
            // a group without its own rules uses those of 02.
            rule = rules.getAsJsonArray(rules.has(s(a, "acctGroup")) ? s(a, "acctGroup") : "02");
            // Each trade array holds orderNo, symbol, type, lots, open and close price, open and
            // close time, profit, commission and swap, at 0 to 10.
            a.getAsJsonArray("trades").forEach(e -> t.add(e.getAsJsonArray()));
            t.sort(Comparator.comparing(x -> str(x, 7)));
            balance = minBalance = init;
            for (JsonArray x : t) {
                profit += num(x, 8);
                // E.g. init 10000 and profits -300, +500, -400 give balances 9700, 10200, 9800, so
                // minBalance is 9700.
                minBalance = Math.min(minBalance, balance += num(x, 8));
                double[] day = days.computeIfAbsent(str(x, 7).substring(0, 10), k -> new double[3]);
                day[0] += num(x, 8);
                day[1]++;
                day[2] += num(x, 3);
            }
        }

        double pct(double v) { return init == 0 ? 0 : v * 100 / init; }

        double rule(int i) { return rule.get(i).getAsDouble(); }

        double worstDay() { return days.values().stream().mapToDouble(v -> Math.max(0, -v[0])).max().orElse(0); }

        String lastTime() { return t.isEmpty() ? s(a, "challengeStartTime") : str(t.get(t.size() - 1), 7); }

        /** 1 not started, 2 in progress, 4 passed (profit target and trading days reached), 5 failed (a loss limit reached). */
        String status() {
            if (t.isEmpty()) return "1";
            // Failure is checked first, so a breached loss limit wins over a met target; e.g. a 5%
            // daily limit on 10000 fails at a 500 loss in one day.
            if (pct(worstDay()) >= rule(1) || pct(init - minBalance) >= rule(2)) return "5";
            return pct(profit) >= rule(0) && days.size() >= rule(3) ? "4" : "2";
        }

        /** In the order the app reads: profit target, max daily loss, max loss, min trading days. */
        List<JsonObject> targets() {
            double[] goal = {rule(0), rule(1), rule(2), rule(3)}, got = {pct(profit), pct(worstDay()), pct(init - minBalance), days.size()};
            String[] types = {"4", "2", "3", "1"}; // the app's challengeType: profit target, max daily loss, max loss, min trading days
            List<JsonObject> out = new ArrayList<>();
            for (int i = 0; i < 4; i++) {
                // The two loss figures pass when below the limit; profit and days pass when they
                // reach it.
                boolean pass = i == 1 || i == 2 ? got[i] < goal[i] : got[i] >= goal[i];
                out.add(o("challengeType", types[i], "tradeTarget", i == 3 ? (int) goal[i] + "" : money(goal[i]) + "%",
                        "challengeResult", i == 3 ? (int) got[i] + "" : money(got[i]) + "%",
                        "passFlag", pass ? "1" : "0", "passDesc", pass ? "Passed" : "Not passed"));
            }
            return out;
        }

        JsonObject statistics() {
            double wins = 0, gain = 0, loss = 0, lots = 0, sq = 0;
            for (JsonArray x : t) {
                double p = num(x, 8);
                wins += p > 0 ? 1 : 0;
                gain += Math.max(p, 0);
                loss += Math.max(-p, 0);
                lots += num(x, 3);
                sq += p * p;
            }
            int n = t.size();
            // Population deviation; the max with 0 keeps rounding from giving sqrt a negative.
            double mean = n == 0 ? 0 : profit / n, sd = Math.sqrt(Math.max(0, n == 0 ? 0 : sq / n - mean * mean));
            // Losses are averaged over every non-winning trade, zero-profit ones included.
            double avgWin = wins == 0 ? 0 : gain / wins, avgLoss = n == wins ? 0 : loss / (n - wins);
            return o("netWorth", money(balance), "acctBalance", money(balance), "tradeNum", n + "",
                    "winRate", money(n == 0 ? 0 : wins * 100 / n) + "%", "profitFactor", money(loss == 0 ? gain : gain / loss),
                    "averageProfit", money(avgWin), "averageLoss", money(avgLoss),
                    "averageRiskRate", money(avgLoss == 0 ? 0 : avgWin / avgLoss), "tradeLots", money(lots), "expectedValue", money(mean),
                    "sharpRate", money(sd == 0 ? 0 : mean / sd));
        }

        /** 100 minus the best day's share of the total profit, within 0..100. */
        int consistency() {
            double best = days.values().stream().mapToDouble(v -> v[0]).max().orElse(0);
            // E.g. profit 1000 with a best day of 400 gives 60.
            return profit <= 0 ? 0 : (int) Math.max(0, Math.min(100, Math.round(100 - best * 100 / profit)));
        }

        /** "Today" is the account's last trading day; the allowances are the loss limits left, in percent. */
        JsonObject current() {
            double today = days.isEmpty() ? 0 : days.lastEntry().getValue()[0];
            return o("latestUpdateTime", lastTime(), "todayProfit", money(today),
                    "todayAllowLoss", money(Math.max(0, rule(1) + pct(Math.min(0, today)))) + "%",
                    "maxAllowLoss", money(Math.max(0, rule(2) - pct(Math.max(0, init - balance)))) + "%");
        }

        List<JsonObject> daily() {
            List<JsonObject> out = new ArrayList<>();
            days.descendingMap().forEach((day, v) -> out.add(o("tradeTime", day, "tradeNum", (int) v[1] + "", "tradeLots", money(v[2]),
                    "profit", money(v[0]), "profitFlag", v[0] >= 0 ? "1" : "0")));
            return out;
        }

        /** Profit summed by a key of each trade: [{keyName: key, profit}]. */
        <K extends Comparable<K>> List<JsonObject> sum(String keyName, Function<JsonArray, K> key) {
            TreeMap<K, Double> sums = new TreeMap<>();
            t.forEach(x -> sums.merge(key.apply(x), num(x, 8), Double::sum));
            List<JsonObject> out = new ArrayList<>();
            sums.forEach((k, v) -> out.add(o(keyName, k, "profit", round(v))));
            return out;
        }

        List<JsonObject> netWorth() {
            List<JsonObject> out = new ArrayList<>();
            double b = init;
            for (JsonArray x : t) out.add(o("tradeTime", str(x, 7), "orderNo", str(x, 0), "netWorth", money(b += num(x, 8))));
            return out;
        }
    }

    // --- exams

    /** By examId, or by examType (the app sends "type"): 1 distributor exam, 2 trading-rules exam for an account (acctNo). */
    Object generateExam(Req r) {
        int type = r.i("examType", r.i("type", 1));
        JsonObject exam = filter("exams", e -> r.s("examId").isEmpty() ? id(e, "examType") == type : s(e, "examId").equals(r.s("examId")))
                .stream().findFirst().orElse(null);
        need(exam != null, "No exam of type " + type);
        if (!r.s("acctNo").isEmpty()) account(r);
        exams.add(o("exam", exam.get("examId"), "userId", id(r.user, "id"), "acctNo", r.s("acctNo")));
        JsonObject out = with(exam, "examId", 1000 + exams.size());
        // with made a deep copy, so stripping answers leaves the stored exam intact.
        out.getAsJsonArray("titleList").forEach(q -> q.getAsJsonObject().remove("answer"));
        return out;
    }

    /** Scored against the stored answers: questions weigh the same; one counts when its chosen options are exactly the right ones. */
    Object submitExam(Req r) {
        int n = r.i("examId", 0) - 1001;
        JsonObject session = n >= 0 && n < exams.size() ? exams.get(n) : null;
        need(session != null && id(session, "userId") == id(r.user, "id"), "No such exam: generate one first");
        JsonObject exam = find("exams", "examId", s(session, "exam"));
        Map<String, Set<String>> given = new HashMap<>();
        for (JsonElement e : r.body.has("itemList") ? r.body.getAsJsonArray("itemList") : new JsonArray()) {
            JsonObject item = e.getAsJsonObject();
            // examItemIds is comma-separated; items for one question merge into one set.
            given.computeIfAbsent(s(item, "examTitleId"), k -> new HashSet<>()).addAll(List.of(s(item, "examItemIds").split("\\s*,\\s*")));
        }
        int right = 0, total = exam.getAsJsonArray("titleList").size();
        for (JsonElement q : exam.getAsJsonArray("titleList")) {
            Set<String> answer = new HashSet<>();
            q.getAsJsonObject().getAsJsonArray("answer").forEach(x -> answer.add(x.getAsString()));
            if (answer.equals(given.get(s(q.getAsJsonObject(), "examTitleId")))) right++;
        }
        // E.g. 7 right of 9 gives 77.78, rounded to 78.
        int score = Math.round(right * 100f / total), pass = id(exam, "passScore");
        if (score >= pass && !s(session, "acctNo").isEmpty()) find("accounts", "acctNo", s(session, "acctNo")).addProperty("needExam", "0");
        // Keeps the best distributor exam score.
        if (id(exam, "examType") == 1) r.user.addProperty("examScore", Math.max(score, id(r.user, "examScore")));
        return o("examAnswerScore", score, "examConfigPassScore", pass, "examPass", score >= pass ? "1" : "0",
                "examResult", score >= pass ? "pass" : "fail");
    }

    // --- distribution

    /** The people a user invited; with team, everyone below them. */
    List<JsonObject> invitees(JsonObject user, boolean team) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject u : filter("users", x -> id(x, "parentAgentId") == id(user, "id") && x != user)) {
            out.add(u);
            if (team) out.addAll(invitees(u, true));
        }
        return out;
    }

    long paidOrders(JsonObject user) { return mine("orders", user).stream().filter(o -> s(o, "payStatus").equals("2")).count(); }

    /** Distributor targets: invitees with a paid order, invitees who trade, and the distributor exam score. */
    JsonObject target(JsonObject user) {
        List<JsonObject> direct = invitees(user, false);
        int amt = id(cfg, "amtReachTarget"), trade = id(cfg, "tradeReachTarget"), score = id(user, "examScore");
        int pass = id(find("exams", "examType", "1"), "passScore");
        long paying = direct.stream().filter(u -> paidOrders(u) > 0).count();
        long trading = direct.stream().filter(u -> mine("accounts", u).stream().anyMatch(a -> a.getAsJsonArray("trades").size() > 0)).count();
        // tradeReachPass needs both enough direct invitees and enough of them trading.
        return o("amtReachEnable", "1", "amtReachTarget", amt, "amtReachResult", paying, "amtReachPass", paying >= amt ? "1" : "0",
                "tradeReachEnable", "1", "tradeReachTarget", trade, "tradeReachResult", trading,
                "tradeReachRegPass", direct.size() >= trade ? "1" : "0", "tradeReachTradePass", trading >= trade ? "1" : "0",
                "tradeReachPass", direct.size() >= trade && trading >= trade ? "1" : "0",
                "examEnable", "1", "examPassScore", pass, "examResult", score, "examPass", score >= pass ? "1" : "0");
    }

    JsonObject wallet(Req r, String id) {
        JsonObject w = find("wallets", "id", id);
        need(w != null && id(w, "userId") == id(r.user, "id"), "No such wallet");
        return w;
    }

    /** Withdrawals still processing (settleStatus 0; 1 is paid out, 2 rejected). */
    List<JsonObject> withdrawing(JsonObject user) {
        return mine("withdrawals", user).stream().filter(w -> s(w, "settleStatus").equals("0")).toList();
    }

    long thisMonth(JsonObject user) {
        return mine("withdrawals", user).stream().filter(w -> s(w, "applyTime").startsWith(now().substring(0, 7))).count();
    }

    Object withdrawStats(JsonObject u) {
        long n = thisMonth(u);
        int free = id(cfg, "withdrawFreeNum");
        double paid = mine("withdrawals", u).stream().filter(w -> s(w, "settleStatus").equals("1")).mapToDouble(w -> d(w, "withdrawAmt")).sum();
        return o("canWithdrawAmt", money(d(u, "balance")), "pendingEntryAmt", money(d(u, "pendingAmt")), "withdrawnAmt", money(paid),
                "withdrawingAmt", money(withdrawing(u).stream().mapToDouble(w -> d(w, "withdrawAmt")).sum()), "withdrawNum", n + "",
                "remainWithdrawNumMonth", Math.max(0, id(cfg, "withdrawMaxNum") - n) + "", "withdrawFreeNum", free + "",
                "remainWithdrawFreeNumMonth", Math.max(0, free - n) + "", "withdrawFee", id(cfg, "withdrawFee"));
    }

    /** Takes the amount from the distribution balance; the fee applies once this month's free withdrawals are used. */
    Object createWithdrawal(Req r) {
        JsonObject u = r.user;
        double amount = d(r.body, "withdrawAmt"), balance = d(u, "balance");
        need(amount >= d(cfg, "minWithdrawAmt"), "The minimum withdrawal is " + money(d(cfg, "minWithdrawAmt")));
        need(amount <= balance, "The amount is more than the withdrawable balance of " + money(balance));
        need(withdrawing(u).isEmpty(), "A withdrawal is still being processed");
        need(thisMonth(u) < id(cfg, "withdrawMaxNum"), "No withdrawals left this month");
        need(r.s("valiCode").equals(codes.get(id(u, "id"))), "Wrong verification code");
        String name = r.s("withdrawName").isEmpty() ? r.s("withdrawTo") : r.s("withdrawName");
        if (r.i("walletId", 0) != 0) name = s(wallet(r, r.s("walletId")), "walletName");
        // Counts this month's withdrawals before this one is added, e.g. with 2 free the third
        // pays; 200 at fee 5 gives feeAmt 10 and 190 paid out.
        int fee = thisMonth(u) < id(cfg, "withdrawFreeNum") ? 0 : id(cfg, "withdrawFee");
        double feeAmt = round(amount * fee / 100); // withdrawFee is a percentage (shown as " 5% ")
        st.getAsJsonArray("withdrawals").add(o("id", nextId("withdrawals"), "userId", id(u, "id"), "walletId", r.i("walletId", 0),
                "withdrawAmt", amount, "withdrawFee", fee, "withdrawFeeAmt", feeAmt, "applyTime", now(), "settleStatus", "0",
                "withdrawName", name, "withdrawTo", r.s("withdrawTo")));
        // The full amount, fee included, leaves the balance.
        u.addProperty("balance", round(balance - amount));
        // Dropping the code makes it single-use.
        codes.remove(id(u, "id"));
        return o("withdrawAmt", amount, "withdrawFeeAmt", feeAmt, "withdrawRealAmt", round(amount - feeAmt), "amtUnit", "USD");
    }
}
