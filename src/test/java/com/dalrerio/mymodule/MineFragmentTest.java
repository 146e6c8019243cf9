/*
 * Checks the Mine tab inside MainActivity: with a login it shows the user's name and email and its
 * tiles open their screens, and without one the name opens login. Where each tap leads is read
 * from Robolectric's record of started activities rather than by running the next screen. mineTab
 * selects tab 2 and returns the root view of the fragment instance held by MineFragment.Companion.
 */
package com.dalrerio.mymodule;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;
import app.mine.MineFragment;
import com.dalrerio.etlibrary.Stub;
import com.dalrerio.mymodule.ui.activity.CertificateActivity;
import com.dalrerio.mymodule.ui.activity.ExamOrderActivity;
import com.dalrerio.mymodule.ui.activity.PersonalInfoActivity;
import com.dalrerio.mymodule.ui.activity.TraderAnalysisActivity;
import com.garridor.MainActivity;
import com.garridor.R;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import server.StubServer;

@RunWith(RobolectricTestRunner.class)
public class MineFragmentTest {
    private static View mineTab(MainActivity main) {
        main.showTab(2);
        return MineFragment.Companion.getInstance().requireView();
    }

    @Test
    public void mineTabShowsTheUserAndOpensPersonalInfoAfterRefreshingIt() throws Exception {
        StubServer server = Stub.login(Stub.start());
        try {
            MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
            View tab = mineTab(main);
            assertEquals("Demo User", ((TextView) tab.findViewById(R.id.tvName)).getText().toString());
            assertEquals("demo@example.com", ((TextView) tab.findViewById(R.id.tvPhone)).getText().toString());

            Stub.click(tab.findViewById(R.id.tvName));
            // The open waits on the refresh, so the test waits with peekNextStartedActivity, which
            // leaves the intent in place for the getNextStartedActivity call that follows.
            Stub.waitFor(() -> shadowOf(main).peekNextStartedActivity() != null);
            assertEquals(PersonalInfoActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        } finally {
            server.stop();
        }
    }

    @Test
    public void theTilesShowTheirWordsAndOpenOrdersCertificatesAndTraderAnalysis() throws Exception {
        StubServer server = Stub.login(Stub.start());
        try {
            MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
            View tab = mineTab(main);
            // Idling the main looper for 100 ms lets the tab lay out, so the width checks below
            // see real sizes.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); // the tab's first layout
            // Each row pairs a tile id with its label's string id, and screens lists the screens
            // those tiles open in the same order, matched by index i.
            int[][] tiles = {{R.id.linOrder, R.string.string_exam_order}, {R.id.linCertificate, R.string.string_certificate},
                    {R.id.linTrade, R.string.string_traders_analysis}};
            Class<?>[] screens = {ExamOrderActivity.class, CertificateActivity.class, TraderAnalysisActivity.class};
            for (int i = 0; i < tiles.length; i++) {
                View tile = tab.findViewById(tiles[i][0]);
                // The tile's label must be laid out with a width above zero, not just present.
                assertTrue(Stub.text(tile, main.getString(tiles[i][1])).getWidth() > 0);
                Stub.click(tile);
                // getNextStartedActivity consumes the recorded intent, so each pass of the loop
                // reads only the start caused by its own click.
                assertEquals(screens[i].getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
            }
        } finally {
            server.stop();
        }
    }

    @Test
    public void withoutLoginTheNameOpensLogin() throws Exception {
        // No Stub.login here, so the tab shows its logged-out state.
        StubServer server = Stub.start();
        try {
            MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
            View tab = mineTab(main);
            assertEquals(main.getString(R.string.string_login_rige), ((TextView) tab.findViewById(R.id.tvName)).getText().toString());

            Stub.click(tab.findViewById(R.id.tvName));
            assertEquals("com.dalrerio.loginmodule.ui.LoginActivity", shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        } finally {
            server.stop();
        }
    }
}
