package com.dalrerio.exammodule;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.dalrerio.etlibrary.R;
import com.dalrerio.etlibrary.Stub;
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
}
