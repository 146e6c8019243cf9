/*
 * Tests the challenge screen's retest and preliminary tabs against accounts seeded on the stub
 * server. firstAccount reads the account text of the list's first laid-out child, so every caller
 * first waits for the list to have a child. The first test shows which tab opens when both groups
 * hold accounts, and that switching tabs swaps the listed account. The second starts as a user
 * with only a preliminary account, then pauses and resumes the screen after a login that sees both
 * groups. The third checks the tab labels, and that the start card opens registration with type 0.
 */
package com.dalrerio.exammodule;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.dalrerio.etlibrary.R;
import com.dalrerio.etlibrary.Stub;
import com.dalrerio.etlibrary.activity.AccountRegistrationActivity;
import com.dalrerio.etlibrary.ext.SystemExtKt;
import com.dalrerio.exammodule.ui.activity.ETChallengeActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import server.StubServer;

@RunWith(RobolectricTestRunner.class)
public class ETChallengeActivityTest {
    static String firstAccount(RecyclerView list) {
        // If the list has no child yet, getChildAt(0) returns null and this throws, which is why
        // callers wait first.
        return ((TextView) list.getChildAt(0).findViewById(R.id.tvAccount)).getText().toString();
    }

    @Test
    public void challengeAccountsFromTheServerFillTheRetestAndPreliminaryTabs() throws Exception {
        StubServer server = Stub.login(Stub.start());
        try {
            ETChallengeActivity activity = Robolectric.buildActivity(ETChallengeActivity.class).setup().get();
            RecyclerView list = activity.findViewById(R.id.rvList);
            Stub.waitFor(() -> list.getChildCount() > 0);
            // Both groups have accounts, so the retest tab (group 03) opens first.
            assertEquals(1, list.getAdapter().getItemCount());
            // In the seeded data, 10000002 is the retest account and 10000001 the preliminary one,
            // as the tab switch below confirms.
            assertTrue(firstAccount(list).endsWith("10000002"));

            activity.findViewById(R.id.tvPreliminaryTest).performClick();
            // The list already has children from the retest tab, so the wait is on the new account
            // text rather than on the child count.
            Stub.waitFor(() -> firstAccount(list).endsWith("10000001"));
            assertEquals(1, list.getAdapter().getItemCount());
            assertTrue(firstAccount(list).endsWith("10000001"));
        } finally {
            server.stop();
        }
    }

    @Test
    public void bothTabsComeBackWhenALaterRefreshHasAccountsInBothGroups() throws Exception {
        StubServer server = Stub.start();
        try {
            // The test logs in through the stub's login endpoint as a different seeded user and
            // saves the returned token itself, instead of calling Stub.login.
            SystemExtKt.saveToken(Stub.call(server, "app/user/login", "{\"email\":\"friend@example.com\",\"password\":\"Friend123\"}")
                    .getAsJsonObject("data").get("token").getAsString());
            // The controller is kept so the screen can later be paused and resumed in place.
            ActivityController<ETChallengeActivity> c = Robolectric.buildActivity(ETChallengeActivity.class).setup();
            RecyclerView list = c.get().findViewById(R.id.rvList);
            View retest = c.get().findViewById(R.id.tvRetest), preliminary = c.get().findViewById(R.id.tvPreliminaryTest);
            Stub.waitFor(() -> list.getChildCount() > 0);
            // A preliminary account alone: no retest tab, and the preliminary one is fixed.
            assertTrue(firstAccount(list).endsWith("10000003"));
            assertEquals(View.GONE, retest.getVisibility());
            // With only the preliminary group present, that tab is shown but disabled, and the
            // retest tab is gone.
            assertFalse(preliminary.isEnabled());

            Stub.login(server); // from now on the list holds accounts of both groups
            c.pause().resume(); // back on the screen, which refreshes
            // Children are still there from before the refresh, so the wait also needs the retest
            // account as first row.
            Stub.waitFor(() -> list.getChildCount() > 0 && firstAccount(list).endsWith("10000002"));
            assertEquals(View.VISIBLE, retest.getVisibility());
            assertTrue(preliminary.isEnabled());
            Stub.click(preliminary);
            // There is no wait after this tap, so the preliminary account must already be first
            // when Stub.click returns.
            assertTrue(firstAccount(list).endsWith("10000001"));
        } finally {
            server.stop();
        }
    }

    @Test
    public void tabsAndStartCardShowAndOpenRegistration() throws Exception {
        StubServer server = Stub.login(Stub.start());
        try {
            ETChallengeActivity activity = Robolectric.buildActivity(ETChallengeActivity.class).setup().get();
            RecyclerView list = activity.findViewById(R.id.rvList);
            Stub.waitFor(() -> list.getChildCount() > 0);
            TextView retest = activity.findViewById(R.id.tvRetest);
            // The label is read from com.garridor's strings, not from the library module's R
            // imported above.
            assertEquals(activity.getString(com.garridor.R.string.string_retest), retest.getText().toString());
            assertTrue(retest.getWidth() > 0 && activity.findViewById(R.id.tvPreliminaryTest).getWidth() > 0);

            View start = activity.findViewById(R.id.relayout); // the card that holds "Start challenge"
            // A positive height checks the card was laid out before it is tapped.
            assertTrue(start.getHeight() > 0);
            Stub.click(start);
            Intent next = shadowOf(activity).getNextStartedActivity();
            assertEquals(AccountRegistrationActivity.class.getName(), next.getComponent().getClassName());
            // The type must be 0, and -1 would mean the extra is missing.
            assertEquals(0, next.getIntExtra("type", -1));
        } finally {
            server.stop();
        }
    }
}
