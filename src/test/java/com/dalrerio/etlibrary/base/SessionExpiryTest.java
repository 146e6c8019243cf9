package com.dalrerio.etlibrary.base;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.dalrerio.etlibrary.activity.TransactionLogActivity;
import com.dalrerio.etlibrary.ext.SystemExtKt;
import com.dalrerio.etlibrary.http.APIs;
import com.dalrerio.etlibrary.http.HttpClientManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import server.StubServer;

/** A call answered with 401 (RxBus code 100) clears the saved login, and the screen in front opens the login screen. */
@RunWith(RobolectricTestRunner.class)
public class SessionExpiryTest {
    @Test
    public void expiredTokenClearsLoginAndOpensLogin() throws Exception {
        StubServer server = StubServer.start(0);
        try {
            APIs.initAPi(server.baseUrl(), "1");
            HttpClientManager.instance = null; // built once per process, on the first base URL
            SystemExtKt.saveToken("expired-token");
            Intent intent = new Intent(RuntimeEnvironment.getApplication(), TransactionLogActivity.class).putExtra("acctNo", "1001");
            TransactionLogActivity screen = Robolectric.buildActivity(TransactionLogActivity.class, intent).setup().get();
            for (int i = 0; i < 200 && !SystemExtKt.getToken().isEmpty(); i++) {
                Thread.sleep(25);
                shadowOf(Looper.getMainLooper()).idle();
            }
            shadowOf(Looper.getMainLooper()).idle();

            assertEquals("", SystemExtKt.getToken());
            assertEquals("com.dalrerio.loginmodule.ui.LoginActivity",
                    shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        } finally {
            server.stop();
        }
    }
}
