/*
 * Follows a language change from start to finish: the splash dialog leads to the main screen, the
 * Mine tab's Language row opens a list, and picking a language restarts the app through the
 * splash. After each restart assertShows checks the home, Mine tab and login texts. The server is
 * started without a login, so the Mine tab's name row reads as the login link. pick returns the
 * new MainActivity, which the next call must use, because the old one is finishing.
 */
package com.dalrerio.mymodule;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import app.mine.MineFragment;
import com.dalrerio.etlibrary.Stub;
import com.dalrerio.loginmodule.ui.LoginActivity;
import com.garridor.MainActivity;
import com.garridor.R;
import com.garridor.SplashActivity;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import server.StubServer;

@RunWith(RobolectricTestRunner.class)
public class LanguageSwitchTest {
    /** Picks language in the Mine tab's Language row and follows the restart through the launcher. */
    private static MainActivity pick(MainActivity main, String language) throws Exception {
        Stub.click(main.findViewById(R.id.tabMine));
        // The Language row is included2; the list it opens is taken to be the last fragment in the
        // manager.
        Stub.click(MineFragment.Companion.getInstance().requireView().findViewById(R.id.included2));
        List<Fragment> shown = main.getSupportFragmentManager().getFragments();
        View row = Stub.text(shown.get(shown.size() - 1).requireView(), language);
        while (!(row.getParent() instanceof RecyclerView)) row = (View) row.getParent();
        Stub.click(row);
        // Choosing a language finishes the main screen; the next screen started must be the
        // splash, and the one the splash starts is returned.
        assertTrue(main.isFinishing());
        Activity splash = Stub.open(main);
        assertEquals(SplashActivity.class, splash.getClass());
        return Stub.open(splash);
    }

    /** The home tab, the Mine tab and the login screen that its name opens. */
    private static void assertShows(MainActivity main, String challenge, String home, String mine, String loginRow, String login) throws Exception {
        assertNotNull(Stub.text(main.findViewById(R.id.flContent), challenge));
        assertEquals(home, ((TextView) main.findViewById(R.id.tabHome)).getText().toString());
        Stub.click(main.findViewById(R.id.tabMine));
        View tab = MineFragment.Companion.getInstance().requireView();
        assertEquals(loginRow, ((TextView) tab.findViewById(R.id.tvName)).getText().toString());
        assertEquals(mine, ((TextView) tab.findViewById(R.id.included2).findViewById(R.id.title)).getText().toString());
        // With no login, tapping the name row opens the login screen, whose button text is then
        // checked.
        Stub.click(tab.findViewById(R.id.tvName));
        LoginActivity screen = Stub.open(main);
        assertEquals(login, screen.binding.includedLogin.includedOne.tvNext.getText().toString());
    }

    @Test
    public void languageRowSwitchesTheScreensAfterTheRestart() throws Exception {
        StubServer server = Stub.start();
        try {
            Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
            // The splash shows a dialog first, and its next button leads on to the main screen.
            ShadowDialog.getLatestDialog().findViewById(R.id.includedTow).findViewById(R.id.tvNext).performClick();
            MainActivity main = Stub.open(splash);

            // Languages are picked in this order: Simplified Chinese, Traditional Chinese, then
            // English, so the last pick puts the English texts back.
            main = pick(main, "中文简体");
            assertShows(main, "ET 挑战", "首页", "语言", "登录 / 注册", "登录");
            main = pick(main, "中文繁体");
            assertShows(main, "ET 挑戰", "首頁", "語言", "登入 / 註冊", "登入");
            main = pick(main, "English");
            assertShows(main, "ET Challenge", "Home", "Language", "Log in / Register", "Log in");
        } finally {
            server.stop();
        }
    }
}
