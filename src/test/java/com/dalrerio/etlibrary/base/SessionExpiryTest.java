/*
 * Saves a token, opens the trade log screen for account 1001 so that it calls the stub server, and
 * polls until the saved token becomes empty. It then runs the pending main-looper work and reads
 * the next activity the screen started, which must be the login module's login screen, matched by
 * class name.
 */
package com.dalrerio.etlibrary.base;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.dalrerio.etlibrary.Stub;
import com.dalrerio.etlibrary.activity.TransactionLogActivity;
import com.dalrerio.etlibrary.ext.SystemExtKt;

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
        StubServer server = Stub.start();
        try {
            SystemExtKt.saveToken("expired-token");
            Intent intent = new Intent(RuntimeEnvironment.getApplication(), TransactionLogActivity.class).putExtra("acctNo", "1001");
            TransactionLogActivity screen = Robolectric.buildActivity(TransactionLogActivity.class, intent).setup().get();
            // Polling ends as soon as the token is empty. The idle that follows runs main-thread
            // work queued by then, before the started activity is read.
            Stub.waitFor(() -> SystemExtKt.getToken().isEmpty());
            shadowOf(Looper.getMainLooper()).idle();

            // The token is cleared to an empty string, not left unset.
            assertEquals("", SystemExtKt.getToken());
            assertEquals("com.dalrerio.loginmodule.ui.LoginActivity",
                    shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        } finally {
            server.stop();
        }
    }
}
