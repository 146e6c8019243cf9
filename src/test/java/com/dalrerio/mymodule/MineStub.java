package com.dalrerio.mymodule;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.core.content.FileProvider;
import com.dalrerio.etlibrary.ext.SystemExtKt;
import com.dalrerio.etlibrary.http.APIs;
import com.dalrerio.etlibrary.http.HttpClientManager;
import com.dalrerio.etlibrary.model.UserInfoData;
import com.dalrerio.etlibrary.utils.ClickControlUtil;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.Map;
import java.util.function.BooleanSupplier;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import org.robolectric.Robolectric;
import server.StubServer;
import unnamed.LoadingManager;

/** The stub server in-process with the demo user logged in (token and profile saved), as after the login screen. */
final class MineStub {
    static StubServer start() throws Exception {
        // The loading popup is a process-wide singleton: one left showing by an earlier test belongs to a dead window.
        Field popup = LoadingManager.class.getDeclaredField("popupView");
        popup.setAccessible(true);
        popup.set(LoadingManager.Companion.getInstance(), null);
        LoadingManager.Companion.getInstance().dismiss();
        // FileProvider caches its roots per process, i.e. under an earlier test's data directory.
        Field roots = FileProvider.class.getDeclaredField("sCache");
        roots.setAccessible(true);
        ((Map<?, ?>) roots.get(null)).clear();
        StubServer server = StubServer.start(0);
        APIs.initAPi(server.baseUrl(), "1"); // as the app sets it (values base_url)
        HttpClientManager.instance = null; // built once per process, on the first base URL
        SystemExtKt.saveToken(call(server, "app/user/login", "{\"email\":\"demo@example.com\",\"password\":\"Demo1234\"}")
                .getAsJsonObject("data").get("token").getAsString());
        SystemExtKt.saveUserData(new Gson().fromJson(call(server, "app/user/getInfo", null).get("data"), UserInfoData.class));
        return server;
    }

    /** POSTs json (GET when null) as the saved token; returns the envelope. */
    static JsonObject call(StubServer server, String path, String json) throws Exception {
        Request.Builder req = new Request.Builder().url(server.baseUrl() + "/" + path);
        if (json != null) req.post(RequestBody.create(json, MediaType.get("application/json")));
        if (!SystemExtKt.getToken().isEmpty()) req.header("Authorization", SystemExtKt.getToken());
        try (var res = new OkHttpClient().newCall(req.build()).execute()) {
            return JsonParser.parseString(res.body().string()).getAsJsonObject();
        }
    }

    static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /**
     * Taps v as a user would after a pause: the tap debounce of setMultipleClick/setOnclick is static, so its last
     * tap (maybe from an earlier test, on another clock) is moved back first.
     */
    static void click(View v) throws Exception {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        Field last = ClickControlUtil.class.getDeclaredField("lastClick");
        last.setAccessible(true);
        last.setLong(ClickControlUtil.getInstance(), SystemClock.elapsedRealtime() - 1000);
        v.performClick();
    }

    /** Starts the screen that from started, as the system would. */
    @SuppressWarnings("unchecked")
    static <T extends Activity> T open(Activity from) throws Exception {
        Intent next = shadowOf(from).getNextStartedActivity();
        return (T) Robolectric.buildActivity((Class<T>) Class.forName(next.getComponent().getClassName()), next).setup().get();
    }

    /** The first TextView under root showing text, or null. */
    static TextView text(View root, String text) {
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) return (TextView) root;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                TextView found = text(((ViewGroup) root).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }
}
