package com.dalrerio.exammodule;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.dalrerio.etlibrary.R;
import com.dalrerio.exammodule.ui.activity.ETChallengeActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import server.StubServer;

@RunWith(RobolectricTestRunner.class)
public class ETChallengeActivityTest {
    @Test
    public void challengeAccountsFromTheServerFillTheRetestAndPreliminaryTabs() throws Exception {
        StubServer server = ExamStub.start();
        try {
            ETChallengeActivity activity = Robolectric.buildActivity(ETChallengeActivity.class).setup().get();
            RecyclerView list = activity.findViewById(R.id.rvList);
            ExamStub.waitFor(() -> list.getChildCount() > 0);
            // Both groups have accounts, so the retest tab (group 03) opens first.
            assertEquals(1, list.getAdapter().getItemCount());
            assertTrue(((TextView) list.getChildAt(0).findViewById(R.id.tvAccount)).getText().toString().endsWith("10000002"));

            activity.findViewById(R.id.tvPreliminaryTest).performClick();
            assertEquals("10000001", activity.getPreliminaryList().get(0).getAcctNo());
            assertEquals(1, list.getAdapter().getItemCount());
        } finally {
            server.stop();
        }
    }
}
