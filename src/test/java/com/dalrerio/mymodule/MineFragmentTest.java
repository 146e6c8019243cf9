package com.dalrerio.mymodule;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.TextView;
import app.mine.MineFragment;
import com.dalrerio.etlibrary.Stub;
import com.dalrerio.mymodule.ui.activity.PersonalInfoActivity;
import com.garridor.MainActivity;
import com.garridor.R;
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
            Stub.waitFor(() -> shadowOf(main).peekNextStartedActivity() != null);
            assertEquals(PersonalInfoActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        } finally {
            server.stop();
        }
    }

    @Test
    public void withoutLoginTheNameOpensLogin() throws Exception {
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
