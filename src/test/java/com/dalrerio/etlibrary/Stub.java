package com.dalrerio.etlibrary;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;
import androidx.core.content.FileProvider;
import com.dalrerio.etlibrary.ext.SystemExtKt;
import com.dalrerio.etlibrary.http.APIs;
import com.dalrerio.etlibrary.http.HttpClientManager;
import com.dalrerio.etlibrary.model.UserInfoData;
import com.dalrerio.etlibrary.rxbus.RxBus;
import com.dalrerio.etlibrary.utils.ClickControlUtil;
import com.dalrerio.etlibrary.utils.MyApplication;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;
import server.StubServer;
import unnamed.LoadingManager;

/** The tests' host: the stub server in-process with the app pointed at it, a login, taps and waits on the main looper. */
public final class Stub {
    /** Starts the server on a free port and points the app at it as its base_url setting does (no trailing slash). */
    public static StubServer start() throws Exception {
        reset();
        StubServer server = StubServer.start(0);
        APIs.initAPi(server.baseUrl(), RuntimeEnvironment.getApplication().getString(com.garridor.R.string.api_version));
        return server;
    }

    /** Logs the demo user in and saves the token and profile, as the login screen does. */
    public static StubServer login(StubServer server) throws Exception {
        SystemExtKt.saveToken(call(server, "app/user/login", "{\"email\":\"demo@example.com\",\"password\":\"Demo1234\"}")
                .getAsJsonObject("data").get("token").getAsString());
        SystemExtKt.saveUserData(new Gson().fromJson(call(server, "app/user/getInfo", null).get("data"), UserInfoData.class));
        return server;
    }

    /**
     * Robolectric gives each test a new application and clock, but the app's singletons outlive it; this puts them
     * back as at a process start.
     */
    public static void reset() throws Exception {
        // The tap debounce keeps its last tap, maybe seconds ahead of this test's restarted clock.
        field(ClickControlUtil.class, "lastClick").setLong(ClickControlUtil.getInstance(), Long.MIN_VALUE / 2);
        // A loading popup left showing belongs to an earlier test's window; while it counts as shown, none opens.
        field(LoadingManager.class, "popupView").set(LoadingManager.Companion.getInstance(), null);
        LoadingManager.Companion.getInstance().dismiss();
        // FileProvider caches its roots under an earlier test's data directory.
        ((Map<?, ?>) field(FileProvider.class, "sCache").get(null)).clear();
        HttpClientManager.instance = null; // built once, on the first base URL
        // Screens of earlier tests never reached onDestroy: they are still on the bus and the app's activity list.
        ((Map<?, ?>) field(RxBus.class, "subscribers").get(RxBus.get())).clear();
        ((List<?>) field(MyApplication.class, "activities").get(null)).clear();
        MyApplication.lastActivity = null;
        // getPhoneDeviceId reads the Android id, which Robolectric leaves unset.
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(), Settings.Secure.ANDROID_ID, "robolectric");
    }

    private static Field field(Class<?> type, String name) throws Exception {
        Field f = type.getDeclaredField(name);
        f.setAccessible(true);
        return f;
    }

    /** POSTs json (GET when null) as the saved token; returns the envelope. */
    public static JsonObject call(StubServer server, String path, String json) throws Exception {
        Request.Builder req = new Request.Builder().url(server.baseUrl() + "/" + path);
        if (json != null) req.post(RequestBody.create(json, MediaType.get("application/json")));
        if (!SystemExtKt.getToken().isEmpty()) req.header("Authorization", SystemExtKt.getToken());
        try (var res = new OkHttpClient().newCall(req.build()).execute()) {
            return JsonParser.parseString(res.body().string()).getAsJsonObject();
        }
    }

    public static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /** Taps v as a user would after a pause, past the 500 ms tap debounce. */
    public static void click(View v) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        v.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The text of the latest toast (ToastUtils shows it in its own layout), or null. */
    public static String toast() {
        Toast t = ShadowToast.getLatestToast();
        return t == null ? null : ((TextView) t.getView().findViewById(R.id.toast_message)).getText().toString();
    }

    /** Starts the screen that from started, as the system would. */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> T open(Activity from) throws Exception {
        Intent next = shadowOf(from).getNextStartedActivity();
        return (T) Robolectric.buildActivity((Class<T>) Class.forName(next.getComponent().getClassName()), next).setup().get();
    }

    /** The first TextView under root showing text, or null. */
    public static TextView text(View root, String text) {
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) return (TextView) root;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                TextView found = text(((ViewGroup) root).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** The text of the QR code that view shows. */
    public static String qr(ImageView view) throws Exception {
        Bitmap qr = ((BitmapDrawable) view.getDrawable()).getBitmap();
        int[] px = new int[qr.getWidth() * qr.getHeight()];
        qr.getPixels(px, 0, qr.getWidth(), 0, 0, qr.getWidth(), qr.getHeight());
        return new MultiFormatReader().decode(new BinaryBitmap(new HybridBinarizer(
                new RGBLuminanceSource(qr.getWidth(), qr.getHeight(), px)))).getText();
    }
}
