package com.dalrerio.etlibrary.activity;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.view.View;
import com.dalrerio.etlibrary.ext.SystemExtKt;
import com.dalrerio.etlibrary.http.APIs;
import com.dalrerio.etlibrary.http.HttpClientManager;
import com.dalrerio.etlibrary.utils.ClickControlUtil;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.util.function.BooleanSupplier;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import server.StubServer;

/** The stub server for these screens' tests: a logged-in demo user, and waiting for its answers on the main looper. */
final class Stub {
    static StubServer start() throws Exception {
        StubServer server = StubServer.start(0);
        APIs.initAPi(server.baseUrl() + "/", "1");
        HttpClientManager.instance = null; // built once per process, on the first base URL

        return server;
    }

    /** POSTs JSON to the server as the saved token, returning the envelope. */
    static JsonObject post(StubServer server, String path, String json) throws Exception {
        Request.Builder req = new Request.Builder().url(server.baseUrl() + "/" + path)
                .post(RequestBody.create(json, MediaType.get("application/json")));
        if (!SystemExtKt.getToken().isEmpty()) req.header("Authorization", SystemExtKt.getToken());
        try (var res = new OkHttpClient().newCall(req.build()).execute()) {
            return JsonParser.parseString(res.body().string()).getAsJsonObject();
        }
    }

    static void login(StubServer server) throws Exception {
        JsonObject res = post(server, "app/user/login", "{\"email\":\"demo@example.com\",\"password\":\"Demo1234\"}");
        SystemExtKt.saveToken(res.getAsJsonObject("data").get("token").getAsString());
    }

    /** Clicks once the tap debounce (a process-wide clock mark, maybe left by another test) lets it through. */
    static void tap(View view) {
        while (!ClickControlUtil.getInstance().isClickable()) SystemClock.sleep(100);
        SystemClock.sleep(600);
        view.performClick();
    }

    static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }
}
