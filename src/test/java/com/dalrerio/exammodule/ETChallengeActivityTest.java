package com.dalrerio.exammodule;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.dalrerio.etlibrary.R;
import com.dalrerio.etlibrary.Stub;
import com.dalrerio.etlibrary.activity.AccountRegistrationActivity;
import com.dalrerio.exammodule.ui.activity.ETChallengeActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import server.StubServer;

@RunWith(RobolectricTestRunner.class)
public class ETChallengeActivityTest {
    static String firstAccount(RecyclerView list) {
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
            assertTrue(firstAccount(list).endsWith("10000002"));

            activity.findViewById(R.id.tvPreliminaryTest).performClick();
            Stub.waitFor(() -> firstAccount(list).endsWith("10000001"));
            assertEquals(1, list.getAdapter().getItemCount());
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
            assertEquals(activity.getString(com.garridor.R.string.string_retest), retest.getText().toString());
            assertTrue(retest.getWidth() > 0 && activity.findViewById(R.id.tvPreliminaryTest).getWidth() > 0);

            View start = activity.findViewById(R.id.relayout); // the card that holds "Start challenge"
            assertTrue(start.getHeight() > 0);
            Stub.click(start);
            Intent next = shadowOf(activity).getNextStartedActivity();
            assertEquals(AccountRegistrationActivity.class.getName(), next.getComponent().getClassName());
            assertEquals(0, next.getIntExtra("type", -1));
        } finally {
            server.stop();
        }
    }
}
