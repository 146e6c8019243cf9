package com.dalrerio.loginmodule;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.Settings;
import android.view.View;
import android.view.View.MeasureSpec;
import android.widget.TextView;
import android.widget.Toast;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import app.ui.login.binding.IncludedForgetPassBinding;
import app.ui.login.binding.IncludedRegisterBinding;
import com.dalrerio.etlibrary.R;
import com.dalrerio.etlibrary.ext.SystemExtKt;
import com.dalrerio.etlibrary.http.APIs;
import com.dalrerio.etlibrary.http.HttpClientManager;
import com.dalrerio.etlibrary.utils.ClickControlUtil;
import com.dalrerio.loginmodule.ui.LoginActivity;
import databinding.ActivityLoginBinding;
import java.lang.reflect.Field;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.List;
import java.util.function.BooleanSupplier;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import server.StubServer;

/** LoginActivity on the stub server: log in, register with the activation link, reset the password, and its own checks. */
@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {
    private StubServer server;
    private LoginActivity activity;
    private ActivityLoginBinding b;

    @Before
    public void open() throws Exception {
        server = StubServer.start(0);
        APIs.initAPi(server.baseUrl() + "/", "1");
        HttpClientManager.instance = null; // built once per process, on the first base URL
        // The tap debounce keeps its last tap across tests, while each test's clock starts again.
        Field lastClick = ClickControlUtil.class.getDeclaredField("lastClick");
        lastClick.setAccessible(true);
        lastClick.setLong(ClickControlUtil.getInstance(), Long.MIN_VALUE / 2);
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(), Settings.Secure.ANDROID_ID, "robolectric");
        activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        b = activity.binding;
    }

    @After
    public void stop() {
        server.stop();
    }

    @Test
    public void wrongPasswordShowsTheServersMessageThenLogsIn() throws Exception {
        logIn("demo@example.com", "Wrong1234");
        waitFor(() -> "Wrong email or password".equals(toast()));
        assertEquals("Wrong email or password", toast());
        assertFalse(activity.isFinishing());

        tap(b.includedLogin.includedContract.layoutContract); // remember the password
        logIn("demo@example.com", "Demo1234");
        waitFor(activity::isFinishing);
        assertTrue(activity.isFinishing());
        assertFalse(SystemExtKt.getToken().isEmpty());
        assertEquals("demo@example.com", SystemExtKt.getUserData().getEmail());
        LoginActivity again = Robolectric.buildActivity(LoginActivity.class).setup().get();
        assertEquals("Demo1234", again.binding.includedLogin.includedPassword.edtText.getText().toString());
    }

    @Test
    public void ownChecksShowTheirMessages() {
        b.includedLogin.includedEmail.edtText.setText("demo");
        tap(b.includedLogin.includedOne.tvNext);
        assertEquals(activity.getString(R.string.string_valid_email_address), toast());

        b.includedLogin.includedEmail.edtText.setText("demo@example.com");
        b.includedLogin.includedPassword.edtText.setText("Demo1234");
        tap(b.includedLogin.includedOne.tvNext);
        assertEquals(activity.getString(R.string.please_check) + activity.getString(R.string.string_register_privacy), toast());

        tap(b.relayoutRegister);
        IncludedRegisterBinding r = b.includedRegister;
        r.includedName.edtText.setText("Alice");
        r.includedSex.edtText.setText(activity.getString(R.string.woman));
        r.includedEmail.edtText.setText("alice@example.com");
        r.includedPhone.edtText.setText("51234567");
        r.includedPassword.edtText.setText("Alice1234");
        r.includedSurePass.edtText.setText("Alice1235");
        tap(r.includedOneBtn.tvNext);
        assertEquals(activity.getString(R.string.string_tow_passward), toast());
        assertTrue(server.mails().isEmpty());
    }

    @Test
    public void registersActivatesByTheMailedLinkAndLogsIn() throws Exception {
        tap(b.relayoutRegister);
        IncludedRegisterBinding r = b.includedRegister;
        r.includedName.edtText.setText("Alice");
        tap(r.includedSex.edtText);
        pickRow(1);
        assertEquals(activity.getString(R.string.woman), r.includedSex.edtText.getText().toString());
        r.includedEmail.edtText.setText("alice@example.com");
        tap(r.includedAreaCode.edtText);
        pickRow(0);
        assertEquals("+852", r.includedAreaCode.edtText.getText().toString());
        r.includedPhone.edtText.setText("51234567");
        r.includedPassword.edtText.setText("Alice1234");
        r.includedSurePass.edtText.setText("Alice1234");
        r.includedInviteCode.edtText.setText("DEMO01");
        tap(r.includedPrivacy.layoutContract);
        tap(r.includedMessge.layoutContract);
        tap(r.includedOneBtn.tvNext);
        waitFor(() -> emailDialog() != null);
        Dialog dialog = emailDialog();
        assertTrue(((TextView) dialog.findViewById(com.garridor.R.id.emailText)).getText().toString().contains("alice@example.com"));
        assertEquals(1, server.mails().size());

        tap(dialog.findViewById(com.garridor.R.id.tvBtn)); // send again
        waitFor(() -> server.mails().size() == 2 && activity.getString(R.string.string_success).equals(toast()));
        assertEquals(View.VISIBLE, b.includedLogin.getRoot().getVisibility());

        logIn("alice@example.com", "Alice1234");
        waitFor(() -> String.valueOf(toast()).startsWith("This account is not activated"));
        assertFalse(activity.isFinishing());

        assertEquals(200, get(find(server.mails().get(1), "(http\\S+activate\\S+)")));
        logIn("alice@example.com", "Alice1234");
        waitFor(activity::isFinishing);
        assertEquals("alice@example.com", SystemExtKt.getUserData().getEmail());
    }

    @Test
    public void resetsThePasswordByTheMailedCode() throws Exception {
        tap(b.includedLogin.tvForget);
        IncludedForgetPassBinding f = b.includedForgetPass;
        assertEquals(View.VISIBLE, b.linForget.getVisibility());
        f.includedEmail.edtText.setText("demo@example.com");
        tap(f.includedOne.tvNext);
        waitFor(() -> f.linSetPassWord.getVisibility() == View.VISIBLE);

        f.includedCode.edtText.setText(find(server.mails().get(0), "code: (\\d{6})"));
        f.includedPassword.edtText.setText("Newpass123");
        f.includedSurePass.edtText.setText("Newpass123");
        tap(f.includedPassOne.tvNext);
        waitFor(() -> b.linForget.getVisibility() == View.GONE);
        assertEquals(activity.getString(R.string.further_instructions), toast());

        logIn("demo@example.com", "Newpass123");
        waitFor(activity::isFinishing);
        assertTrue(activity.isFinishing());
    }

    private void logIn(String email, String password) {
        b.includedLogin.includedEmail.edtText.setText(email);
        b.includedLogin.includedPassword.edtText.setText(password);
        if (!b.includedLogin.includedPrivacy.radioContract.isSelected()) tap(b.includedLogin.includedPrivacy.layoutContract);
        tap(b.includedLogin.includedOne.tvNext);
    }

    /** Taps past the 500 ms debounce of ClickControlUtil. */
    private static void tap(View v) {
        SystemClock.sleep(600);
        v.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Picks a row of the open DialogCityLuangSexBottom (gender or area code). */
    private void pickRow(int index) throws Exception {
        waitFor(() -> picker() != null);
        RecyclerView list = picker().getDialog().findViewById(R.id.rvList);
        list.measure(MeasureSpec.makeMeasureSpec(1080, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(1920, MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, 1920);
        tap(list.findViewHolderForAdapterPosition(index).itemView);
    }

    private DialogFragment picker() {
        List<Fragment> all = activity.getSupportFragmentManager().getFragments();
        for (Fragment fragment : all) {
            if (fragment instanceof DialogFragment && ((DialogFragment) fragment).getDialog() != null
                    && ((DialogFragment) fragment).getDialog().isShowing()) return (DialogFragment) fragment;
        }
        return null;
    }

    private static Dialog emailDialog() {
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (d.isShowing() && d.findViewById(com.garridor.R.id.tvBtn) != null) return d;
        }
        return null;
    }

    /** The text of the latest toast (ToastUtils shows it in its own layout). */
    private static String toast() {
        Toast t = ShadowToast.getLatestToast();
        return t == null ? null : ((TextView) t.getView().findViewById(R.id.toast_message)).getText().toString();
    }

    private static String find(String text, String regex) {
        Matcher m = Pattern.compile(regex).matcher(text);
        assertTrue(text, m.find());
        return m.group(1);
    }

    private static int get(String url) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(url).openConnection();
        try {
            return c.getResponseCode();
        } finally {
            c.disconnect();
        }
    }

    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }
}
