/*
 * Checks the stub server's order-payment rules through raw JSON POSTs. Cancelling without a token
 * answers 401. A logged-in submit without a voucher answers 500, and one with a voucher URL
 * answers 200. After that, cancelling answers 50001, and the listed order shows auditStatus and
 * payStatus "1". A fresh server is started before each test and stopped after it, and the post
 * helper carries the login token from call to call.
 */
package com.dalrerio.exammodule;

import static org.junit.Assert.assertEquals;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import server.StubServer;

/** The server's order rules, over plain HTTP: a login is needed, and a voucher never pays an order. */
public class StubServerOrderRulesTest {
    /**
     * Set by start before each test and read by stop and post, so it is never null while a test
     * runs.
     */
    StubServer server;

    @Before public void start() throws Exception { server = StubServer.start(0); }

    @After public void stop() { server.stop(); }

    /**
     * Posts the JSON to baseUrl + "/" + path, and the path may carry a query string. The body is
     * parsed as a JSON object whatever the HTTP status, so callers assert the body's "code" field,
     * not the status line. Try-with-resources closes each response.
     */
    JsonObject post(String token, String path, String json) throws Exception {
        Request.Builder req = new Request.Builder().url(server.baseUrl() + "/" + path)
                .post(RequestBody.create(json, MediaType.get("application/json")));
        // A null token sends no Authorization header, which is how the first cancel is made
        // anonymous.
        if (token != null) req.header("Authorization", token);
        try (var res = new OkHttpClient().newCall(req.build()).execute()) {
            return JsonParser.parseString(res.body().string()).getAsJsonObject();
        }
    }

    @Test
    public void voucherPutsTheOrderUnderReviewAndCancellingIsThenRefused() throws Exception {
        String order = "{\"orderNo\":\"ET202504010003\"}";
        assertEquals(401, post(null, "app/user/order/cancelPayment", order).get("code").getAsInt());
        // The token from data.token is sent back as the raw header value, with no prefix added.
        String token = post(null, "app/user/login", "{\"email\":\"demo@example.com\",\"password\":\"Demo1234\"}")
                .getAsJsonObject("data").get("token").getAsString();
        // The same order without payCertUrl is refused with code 500.
        assertEquals(500, post(token, "app/user/order/submitSuccessPayment", order).get("code").getAsInt());
        assertEquals(200, post(token, "app/user/order/submitSuccessPayment",
                "{\"orderNo\":\"ET202504010003\",\"payCertUrl\":\"" + server.baseUrl() + "/files/v.png\"}").get("code").getAsInt());
        // Once a voucher is on the order, cancelling it is refused with 50001.
        assertEquals(50001, post(token, "app/user/order/cancelPayment", order).get("code").getAsInt());
        JsonObject row = post(token, "app/user/order/list?orderNo=ET202504010003", "{}").getAsJsonObject("data")
                .getAsJsonArray("rows").get(0).getAsJsonObject();
        assertEquals("1", row.get("auditStatus").getAsString());
        assertEquals("1", row.get("payStatus").getAsString());
    }
}
