/*
 * Walks the app's launch in one Robolectric test against a stub server on port 8089 and prints the
 * visible texts of each screen it reaches. Robolectric records started activities but never
 * launches them, so each next screen is built from the intent the previous one started, either
 * through Stub.open or by hand. print(Activity) names the screen and hands its decor view to
 * print(View), which walks the view tree through printTexts. The finally block stops the server
 * even when a step throws.
 */
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dalrerio.etlibrary.Stub;
import com.dalrerio.loginmodule.ui.LoginActivity;
import com.garridor.MainActivity;
import com.garridor.R;
import com.garridor.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import server.StubServer;

/** The README's start (`bash build.sh start`): the stub server, the launcher under Robolectric, a login from the Mine tab; prints each screen. */
@RunWith(RobolectricTestRunner.class)
public class AppStart {
    @Test
    public void start() throws Exception {
        Stub.reset(); // gives the host an Android id, which the login sends
        // Unlike Stub.start, this binds the fixed port 8089 and does not repoint the app's API
        // base URL.
        StubServer server = StubServer.start(8089);
        try {
            Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
            Dialog privacy = ShadowDialog.getLatestDialog();
            print("First start: privacy dialog", privacy.getWindow().getDecorView());
            privacy.findViewById(R.id.includedTow).findViewById(R.id.tvNext).performClick();
            print("After agreeing", Stub.<Activity>open(splash));

            Activity again = Robolectric.buildActivity(SplashActivity.class).setup().get();
            // The intent that the second splash started is used to build MainActivity, so the
            // splash must have started that screen.
            ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class,
                    shadowOf(again).getNextStartedActivity()).setup();
            print("Second start", main.get());

            Stub.click(main.get().findViewById(R.id.tabMine));
            Stub.click(main.get().findViewById(R.id.tvName)); // not logged in: the login screen
            // main is paused before the login screen opens and resumed after it finishes, as the
            // system would do for the screen underneath.
            LoginActivity login = Stub.open(main.pause().get());
            login.binding.includedLogin.includedEmail.edtText.setText("demo@example.com");
            login.binding.includedLogin.includedPassword.edtText.setText("Demo1234");
            Stub.click(login.binding.includedLogin.includedPrivacy.layoutContract);
            Stub.click(login.binding.includedLogin.includedOne.tvNext);
            // waitFor stops polling after about 5 s whether or not the condition holds, so a login
            // that never finishes still reaches the print.
            Stub.waitFor(login::isFinishing);
            print("Logged in, back on the Mine tab", main.resume().get());
        } finally {
            server.stop();
        }
    }

    private static void print(String title, Activity screen) {
        print(title + ": " + screen.getClass().getSimpleName(), screen.getWindow().getDecorView());
    }

    private static void print(String title, View root) {
        System.out.println("== " + title);
        printTexts(root);
    }

    private static void printTexts(View view) {
        // A view that is not shown cuts off its whole subtree. Non-empty texts print depth-first
        // in child order, indented by two spaces.
        if (!view.isShown()) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) printTexts(((ViewGroup) view).getChildAt(i));
        }
    }
}
