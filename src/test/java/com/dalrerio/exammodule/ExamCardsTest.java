/*
 * Tests the mock-exam screen and the trader screen against the stub server. The server and
 * activity fields are shared between the helpers and the tests. The @After method stops the
 * server, so every test must set server before anything else can fail. The tests run either as the
 * user from Stub.login or as a second seeded user logged in through the login endpoint, and one
 * test edits the server's seeded accounts by reflection. The checks go through the demo account
 * list, the account details sheet, the contract tick icon, the enabled state of the challenge
 * card, popups found in any shown dialog, and the registration type of the next started activity.
 */
package com.dalrerio.exammodule;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;
import com.dalrerio.etlibrary.R;
import com.dalrerio.etlibrary.Stub;
import com.dalrerio.etlibrary.activity.AccountRegistrationActivity;
import com.dalrerio.etlibrary.activity.ChangeMasterPasswordActivity;
import com.dalrerio.etlibrary.databinding.LayoutEtChallengeMockExamBinding;
import com.dalrerio.etlibrary.dialogs.AccountInfoBottomDialogs;
import com.dalrerio.etlibrary.ext.SystemExtKt;
import com.dalrerio.exammodule.ui.activity.ETTraderActivity;
import com.dalrerio.exammodule.ui.activity.MockExamActivity;
import com.google.gson.JsonObject;
import java.lang.reflect.Field;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import server.StubServer;

@RunWith(RobolectricTestRunner.class)
public class ExamCardsTest {
    StubServer server;
    MockExamActivity activity;

    /**
     * This runs after every test, and server must be non-null by then or it throws
     * NullPointerException.
     */
    @After public void stop() { server.stop(); }

    LayoutEtChallengeMockExamBinding mock() {
        activity = Robolectric.buildActivity(MockExamActivity.class).setup().get();
        // Only the included exam card is bound, using the id from com.garridor's R, not the whole
        // screen.
        return LayoutEtChallengeMockExamBinding.bind(activity.findViewById(com.garridor.R.id.includedExam));
    }

    void friend() throws Exception { // friend has no demo account
        // friend starts its own server and saves the token from the login endpoint, so the tests
        // using it skip Stub.login.
        server = Stub.start();
        SystemExtKt.saveToken(Stub.call(server, "app/user/login", "{\"email\":\"friend@example.com\",\"password\":\"Friend123\"}")
                .getAsJsonObject("data").get("token").getAsString());
    }

    /**
     * Icons are compared by resource id, using the shadow's record of which resource the drawable
     * was created from.
     */
    static int icon(LayoutEtChallengeMockExamBinding b) { return shadowOf(b.included4.radioContract.getDrawable()).getCreatedFromResId(); }

    static TextView popup(String text) {
        // Every dialog shown so far is searched, not just the latest. The result is the first view
        // with that text, or null.
        return ShadowDialog.getShownDialogs().stream().map(d -> Stub.text(d.getWindow().getDecorView(), text))
                .filter(t -> t != null).findFirst().orElse(null);
    }

    static void registers(Activity from, int type) {
        // getNextStartedActivity removes the intent it returns, so it is read only once per
        // expected start.
        Intent next = shadowOf(from).getNextStartedActivity();
        assertEquals(AccountRegistrationActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(type, next.getIntExtra("type", -1));
    }

    @Test
    public void demoAccountRowOpensItsDetails() throws Exception {
        server = Stub.login(Stub.start());
        LayoutEtChallengeMockExamBinding b = mock();
        Stub.waitFor(() -> b.rvList.getChildCount() > 0);
        // The row text is the account label followed directly by 20000001, the demo account
        // returned for this login.
        assertNotNull(Stub.text(b.rvList, activity.getString(R.string.account) + "20000001"));
        Stub.click(b.rvList.getChildAt(0).findViewById(R.id.linAccountInfo));
        var fm = activity.getSupportFragmentManager();
        // The details sheet arrives as a fragment after the tap, so the wait is on the fragment
        // manager's list.
        Stub.waitFor(() -> !fm.getFragments().isEmpty());
        assertTrue(fm.getFragments().get(0) instanceof AccountInfoBottomDialogs);
    }

    @Test
    public void accountDetailsEditButtonOpensTheMasterPasswordScreen() throws Exception {
        server = Stub.login(Stub.start());
        LayoutEtChallengeMockExamBinding b = mock();
        Stub.waitFor(() -> b.rvList.getChildCount() > 0);
        Stub.click(b.rvList.getChildAt(0).findViewById(R.id.linAccountInfo));
        var fm = activity.getSupportFragmentManager();
        // The wait also covers the sheet's view, because the buttons are looked up inside it.
        Stub.waitFor(() -> !fm.getFragments().isEmpty() && fm.getFragments().get(0).getView() != null);
        View sheet = fm.getFragments().get(0).getView();
        View edit = sheet.findViewById(R.id.included2).findViewById(R.id.imageEdit);
        // Both the edit and hide icons in included2 must be laid out before edit is tapped.
        assertTrue(edit.getWidth() > 0 && sheet.findViewById(R.id.included2).findViewById(R.id.imageHide).getWidth() > 0);
        Stub.click(edit);
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(ChangeMasterPasswordActivity.class.getName(), next.getComponent().getClassName());
        // The account number travels as a string extra named account, the same extra the
        // master-password screen test passes in.
        assertEquals("20000001", next.getStringExtra("account"));
    }

    @Test
    public void unpassedDemoAccountUnticksAndLocksTheChallenge() throws Exception {
        friend();
        // A demo account is applied for on the server before the screen opens, so the status reply
        // describes a demo that has not been passed.
        Stub.call(server, "app/user/register/applyMockAccount", "{\"tradeGroup\":\"1\",\"acctScale\":\"10000\"}");
        LayoutEtChallengeMockExamBinding b = mock();
        Stub.waitFor(() -> icon(b) != R.drawable.sele_ld); // the status reply replaces the layout's tick box
        // hook_n together with a disabled challenge card marks the unpassed demo.
        assertEquals(R.mipmap.hook_n, icon(b));
        assertFalse(b.relayout.isEnabled());
    }

    @Test
    public void startWithoutDemoAccountOpensMockRegistration() throws Exception {
        friend();
        LayoutEtChallengeMockExamBinding b = mock();
        // The wait covers both the card's enabled state and the icon leaving sele_ld.
        Stub.waitFor(() -> b.relayout.isEnabled() && icon(b) != R.drawable.sele_ld);
        assertEquals(R.mipmap.hook_y, icon(b));
        Stub.click(b.relayout);
        Stub.waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
        // No register prompt appears on this path, and the tap goes straight to registration type
        // 1.
        assertNull(popup(activity.getString(R.string.go_register)));
        registers(activity, 1);
    }

    @Test
    public void passedDemoWithoutChallengeAccountIsAskedToRegister() throws Exception {
        server = Stub.login(Stub.start());
        // Reflection reaches the server's api field and, on that field's type, the st field
        // holding the seeded JSON.
        Field api = StubServer.class.getDeclaredField("api"), st = api.getType().getDeclaredField("st");
        api.setAccessible(true);
        st.setAccessible(true); // no seeded user passed the demo and has no challenge account
        ((JsonObject) st.get(api.get(server))).getAsJsonArray("accounts").asList()
                .removeIf(a -> !a.getAsJsonObject().get("acctGroup").getAsString().equals("01"));
        mock();
        String register = activity.getString(R.string.go_register);
        Stub.waitFor(() -> popup(register) != null);
        // The click goes to the parent of the matched text view, not to the text itself.
        Stub.click((View) popup(register).getParent());
        registers(activity, 0);
    }

    @Test
    public void traderCardStartsAPaidRegistration() throws Exception {
        server = Stub.start();
        // No login here, because the trader screen is built without a saved token.
        ETTraderActivity trader = Robolectric.buildActivity(ETTraderActivity.class).setup().get();
        assertNotNull(Stub.text(trader.getWindow().getDecorView(), trader.getString(R.string.ready_trader)));
        Stub.click(trader.findViewById(R.id.relayout));
        // The trader card starts registration with type 0, the same type as the passed-demo
        // prompt.
        registers(trader, 0);
    }
}
