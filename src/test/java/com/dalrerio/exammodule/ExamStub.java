package com.dalrerio.exammodule;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import com.dalrerio.etlibrary.ext.SystemExtKt;
import com.dalrerio.etlibrary.http.APIs;
import com.dalrerio.etlibrary.http.HttpClientManager;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.util.function.BooleanSupplier;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import server.StubServer;

/** The stub server in-process with the demo user logged in, and waiting on the main looper. */
final class ExamStub {
    static StubServer start() throws Exception {
        StubServer server = StubServer.start(0);
        APIs.initAPi(server.baseUrl() + "/", "1");
        HttpClientManager.instance = null; // built once per process, on the first base URL
        SystemExtKt.saveToken(post(server, "app/user/login", "{\"email\":\"demo@example.com\",\"password\":\"Demo1234\"}")
                .getAsJsonObject("data").get("token").getAsString());
        return server;
    }

    /** POSTs JSON as the saved token; returns the envelope. */
    static JsonObject post(StubServer server, String path, String json) throws Exception {
        Request.Builder req = new Request.Builder().url(server.baseUrl() + "/" + path)
                .post(RequestBody.create(json, MediaType.get("application/json")));
        if (!SystemExtKt.getToken().isEmpty()) req.header("Authorization", SystemExtKt.getToken());
        try (var res = new OkHttpClient().newCall(req.build()).execute()) {
            return JsonParser.parseString(res.body().string()).getAsJsonObject();
        }
    }

    /** The order as the order list shows it. */
    static JsonObject order(StubServer server, String orderNo) throws Exception {
        return post(server, "app/user/order/list?orderNo=" + orderNo, "{}").getAsJsonObject("data").getAsJsonArray("rows")
                .get(0).getAsJsonObject();
    }

    static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }
}
