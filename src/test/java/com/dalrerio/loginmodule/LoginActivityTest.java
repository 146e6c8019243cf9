/*
 * Drives LoginActivity against a stub server, started before each test and stopped after it.
 * Inputs are set on the activity's binding and pressed with Stub.click. Stub.waitFor holds each
 * test until a condition is met. Outcomes are read from the toast, the activity's finishing state,
 * the token and user data saved through SystemExtKt, and the mails the server records. The
 * mail-based flows take the activation link and the six-digit code out of the mail text with find.
 * The helpers logIn, pickRow, picker and emailDialog share the activity and binding fields set in
 * open.
 */
package com.dalrerio.loginmodule;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.text.InputType;
import android.view.View;
import android.view.View.MeasureSpec;
import android.widget.TextView;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import app.ui.login.binding.IncludedForgetPassBinding;
import app.ui.login.binding.IncludedRegisterBinding;
import com.dalrerio.etlibrary.R;
import com.dalrerio.etlibrary.Stub;
import com.dalrerio.etlibrary.ext.SystemExtKt;
import com.dalrerio.loginmodule.ui.LoginActivity;
import databinding.ActivityLoginBinding;
import java.net.HttpURLConnection;
import java.net.URL;
import java.time.Duration;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import server.StubServer;

/** LoginActivity on the stub server: log in, register with the activation link, reset the password, and its own checks. */
@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {
    /**
     * Started in open and stopped in stop, so each test gets its own server and its own mail list.
     */
    private StubServer server;
    private LoginActivity activity;
    private ActivityLoginBinding b;

    @Before
    public void open() throws Exception {
        server = Stub.start();
        activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // Every test reaches the views through this binding, not through findViewById.
        b = activity.binding;
    }

    @After
    public void stop() {
        server.stop();
    }

    @Test
    public void wrongPasswordShowsTheServersMessageThenLogsIn() throws Exception {
        logIn("demo@example.com", "Wrong1234");
        // The toast must equal the server's own message text, which shows the activity passes it
        // through unchanged.
        Stub.waitFor(() -> "Wrong email or password".equals(Stub.toast()));
        assertEquals("Wrong email or password", Stub.toast());
        assertFalse(activity.isFinishing());

        // With this box ticked, a second LoginActivity built at the end of the test must come up
        // with the password already filled in.
        Stub.click(b.includedLogin.includedContract.layoutContract); // remember the password
        logIn("demo@example.com", "Demo1234");
        Stub.waitFor(activity::isFinishing);
        assertTrue(activity.isFinishing());
        // A successful login leaves a non-empty token and the user's email in the stored user
        // data.
        assertFalse(SystemExtKt.getToken().isEmpty());
        assertEquals("demo@example.com", SystemExtKt.getUserData().getEmail());
        // A new activity instance proves the password was stored, not just left in the first
        // screen's field.
        LoginActivity again = Robolectric.buildActivity(LoginActivity.class).setup().get();
        assertEquals("Demo1234", again.binding.includedLogin.includedPassword.edtText.getText().toString());
    }

    @Test
    public void ownChecksShowTheirMessages() {
        // An address with no domain is refused on the device: the toast is read at once, with no
        // wait for the server.
        b.includedLogin.includedEmail.edtText.setText("demo");
        Stub.click(b.includedLogin.includedOne.tvNext);
        assertEquals(activity.getString(R.string.string_valid_email_address), Stub.toast());

        b.includedLogin.includedEmail.edtText.setText("demo@example.com");
        // Valid email and password, but the privacy box is left unticked, so the toast is
        // please_check followed by string_register_privacy.
        b.includedLogin.includedPassword.edtText.setText("Demo1234");
        Stub.click(b.includedLogin.includedOne.tvNext);
        assertEquals(activity.getString(R.string.please_check) + activity.getString(R.string.string_register_privacy), Stub.toast());

        Stub.click(b.relayoutRegister);
        IncludedRegisterBinding r = b.includedRegister;
        r.includedName.edtText.setText("Alice");
        r.includedSex.edtText.setText(activity.getString(R.string.woman));
        r.includedEmail.edtText.setText("alice@example.com");
        r.includedPhone.edtText.setText("51234567");
        r.includedPassword.edtText.setText("Alice1234");
        // The confirmation differs from the password in its last character, so registration stops
        // with string_tow_passward.
        r.includedSurePass.edtText.setText("Alice1235");
        Stub.click(r.includedOneBtn.tvNext);
        assertEquals(activity.getString(R.string.string_tow_passward), Stub.toast());
        // No mail was recorded, so none of the failed checks reached the server.
        assertTrue(server.mails().isEmpty());
    }

    @Test
    public void registersActivatesByTheMailedLinkAndLogsIn() throws Exception {
        Stub.click(b.relayoutRegister);
        IncludedRegisterBinding r = b.includedRegister;
        r.includedName.edtText.setText("Alice");
        Stub.click(r.includedSex.edtText);
        // Row 1 of the gender picker gives the woman label, and row 0 of the area-code picker
        // gives "+852".
        pickRow(1);
        assertEquals(activity.getString(R.string.woman), r.includedSex.edtText.getText().toString());
        r.includedEmail.edtText.setText("alice@example.com");
        Stub.click(r.includedAreaCode.edtText);
        pickRow(0);
        assertEquals("+852", r.includedAreaCode.edtText.getText().toString());
        r.includedPhone.edtText.setText("51234567");
        r.includedPassword.edtText.setText("Alice1234");
        r.includedSurePass.edtText.setText("Alice1234");
        r.includedInviteCode.edtText.setText("DEMO01");
        // Both the privacy and the message boxes are ticked before the next button is pressed.
        Stub.click(r.includedPrivacy.layoutContract);
        Stub.click(r.includedMessge.layoutContract);
        Stub.click(r.includedOneBtn.tvNext);
        // The email dialog is told apart from other dialogs by its tvBtn view, see emailDialog.
        Stub.waitFor(() -> emailDialog() != null);
        Dialog dialog = emailDialog();
        assertTrue(((TextView) dialog.findViewById(com.garridor.R.id.emailText)).getText().toString().contains("alice@example.com"));
        assertEquals(1, server.mails().size());

        // Sending again adds a second mail and a string_success toast, and the login panel is then
        // shown.
        Stub.click(dialog.findViewById(com.garridor.R.id.tvBtn)); // send again
        Stub.waitFor(() -> server.mails().size() == 2 && activity.getString(R.string.string_success).equals(Stub.toast()));
        assertEquals(View.VISIBLE, b.includedLogin.getRoot().getVisibility());

        logIn("alice@example.com", "Alice1234");
        // Before activation, the server refuses the login with a message that starts with this
        // text, and the activity stays open.
        Stub.waitFor(() -> String.valueOf(Stub.toast()).startsWith("This account is not activated"));
        assertFalse(activity.isFinishing());

        // The first http URL containing "activate" in the second mail (index 1) must answer 200.
        // Only after that does the same login finish the activity.
        assertEquals(200, get(find(server.mails().get(1), "(http\\S+activate\\S+)")));
        logIn("alice@example.com", "Alice1234");
        Stub.waitFor(activity::isFinishing);
        assertEquals("alice@example.com", SystemExtKt.getUserData().getEmail());
    }

    @Test
    public void resetsThePasswordByTheMailedCode() throws Exception {
        Stub.click(b.includedLogin.tvForget);
        IncludedForgetPassBinding f = b.includedForgetPass;
        assertEquals(View.VISIBLE, b.linForget.getVisibility());
        f.includedEmail.edtText.setText("demo@example.com");
        Stub.click(f.includedOne.tvNext);
        Stub.waitFor(() -> f.linSetPassWord.getVisibility() == View.VISIBLE);

        // The code is the six digits after "code: " in the first mail. For example, "code: 123456"
        // gives "123456".
        f.includedCode.edtText.setText(find(server.mails().get(0), "code: (\\d{6})"));
        f.includedPassword.edtText.setText("Newpass123");
        f.includedSurePass.edtText.setText("Newpass123");
        Stub.click(f.includedPassOne.tvNext);
        // A successful reset hides the forgot-password panel and shows further_instructions.
        Stub.waitFor(() -> b.linForget.getVisibility() == View.GONE);
        assertEquals(activity.getString(R.string.further_instructions), Stub.toast());

        logIn("demo@example.com", "Newpass123");
        Stub.waitFor(activity::isFinishing);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void codeCanBeAskedForAgainAfterTheCountdownAndAfterAFailedSend() throws Exception {
        Stub.click(b.includedLogin.tvForget);
        IncludedForgetPassBinding f = b.includedForgetPass;
        f.includedEmail.edtText.setText("demo@example.com");
        Stub.click(f.includedOne.tvNext);
        Stub.waitFor(() -> f.linSetPassWord.getVisibility() == View.VISIBLE);
        // The main looper's clock is moved 61 seconds ahead, past the countdown on tvCode, which
        // must then offer Get_verification_agin.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61));
        assertEquals(activity.getString(R.string.Get_verification_agin), f.includedCode.tvCode.getText().toString());

        // The address is changed to one the server does not know, so the second request fails.
        f.includedEmail.edtText.setText("nobody@example.com");
        Stub.click(f.includedCode.tvCode);
        Stub.waitFor(() -> Stub.toast() != null);
        // Whatever the toast says, a failed send must leave tvCode enabled so the code can be
        // asked for again.
        assertTrue(f.includedCode.tvCode.isEnabled());
    }

    @Test
    public void privacyTickAndPasswordEyeCanBeTapped() {
        View tick = b.includedLogin.includedPrivacy.layoutContract, eye = b.includedLogin.includedPassword.imageShow;
        // Positive sizes show the tick and the eye were laid out with a tappable area before they
        // are clicked.
        assertTrue(tick.getHeight() > 0 && b.includedLogin.includedPrivacy.radioContract.getWidth() > 0);
        assertTrue(eye.getWidth() > 0);
        Stub.click(tick);
        assertTrue(b.includedLogin.includedPrivacy.radioContract.isSelected());
        b.includedLogin.includedPassword.edtText.setText("Demo1234");
        Stub.click(eye);
        assertTrue(eye.isSelected());
        // After the eye is tapped, the field switches to visible-password text.
        assertEquals(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD,
                b.includedLogin.includedPassword.edtText.getInputType());
    }

    /**
     * Fills both fields and ticks the privacy box, then presses next.
     */
    private void logIn(String email, String password) {
        b.includedLogin.includedEmail.edtText.setText(email);
        b.includedLogin.includedPassword.edtText.setText(password);
        // The box is clicked only when it is not already selected, so repeated calls in one test
        // leave it ticked.
        if (!b.includedLogin.includedPrivacy.radioContract.isSelected()) Stub.click(b.includedLogin.includedPrivacy.layoutContract);
        Stub.click(b.includedLogin.includedOne.tvNext);
    }

    /** Picks a row of the open DialogCityLuangSexBottom (gender or area code). */
    private void pickRow(int index) throws Exception {
        // The picker dialog opens after the click, so it is waited for before its list is read.
        Stub.waitFor(() -> picker() != null);
        RecyclerView list = picker().getDialog().findViewById(R.id.rvList);
        // A fixed 1080 by 1920 measure and layout makes the RecyclerView create its view holders.
        // Without it, findViewHolderForAdapterPosition would return null.
        list.measure(MeasureSpec.makeMeasureSpec(1080, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(1920, MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, 1920);
        Stub.click(list.findViewHolderForAdapterPosition(index).itemView);
    }

    /**
     * Returns the first fragment that is a DialogFragment with a dialog that is showing, or null
     * when there is none.
     */
    private DialogFragment picker() {
        List<Fragment> all = activity.getSupportFragmentManager().getFragments();
        for (Fragment fragment : all) {
            if (fragment instanceof DialogFragment && ((DialogFragment) fragment).getDialog() != null
                    && ((DialogFragment) fragment).getDialog().isShowing()) return (DialogFragment) fragment;
        }
        return null;
    }

    /**
     * Returns the first shown dialog that is still showing and holds a tvBtn view, or null.
     */
    private static Dialog emailDialog() {
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (d.isShowing() && d.findViewById(com.garridor.R.id.tvBtn) != null) return d;
        }
        return null;
    }

    /**
     * Fails the test with the whole text as its message when the regex has no match, otherwise
     * returns group 1 of the first match.
     */
    private static String find(String text, String regex) {
        Matcher m = Pattern.compile(regex).matcher(text);
        assertTrue(text, m.find());
        return m.group(1);
    }

    /**
     * Only the response status is read, and the connection is closed in finally whether or not it
     * succeeds.
     */
    private static int get(String url) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(url).openConnection();
        try {
            return c.getResponseCode();
        } finally {
            c.disconnect();
        }
    }
}
