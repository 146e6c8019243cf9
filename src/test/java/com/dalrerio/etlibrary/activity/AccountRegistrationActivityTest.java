/*
 * Runs the registration screen under Robolectric in both modes. Each test starts its own stub
 * server on a free port and stops it in finally. The type extra picks the mode. With 0, the screen
 * shows the billing form and passes the chosen group's scale, id and fee to ProtocolActivity. With
 * 1, it hides the form and, once the privacy box is ticked, starts a screen whose data extra holds
 * the opened account. Both tests overwrite the saved profile with an empty UserInfoData after the
 * token is saved.
 */
package com.dalrerio.etlibrary.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import com.dalrerio.etlibrary.R;
import com.dalrerio.etlibrary.Stub;
import com.dalrerio.etlibrary.databinding.ActivityAccountRegistrationBinding;
import com.dalrerio.etlibrary.ext.SystemExtKt;
import com.dalrerio.etlibrary.model.UserInfoData;
import com.google.gson.JsonParser;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import server.StubServer;

@RunWith(RobolectricTestRunner.class)
public class AccountRegistrationActivityTest {
    /**
     * A group's (i) shows its hint alone, without the analysis screen's account menu; another group preselects its own hot
     * scale; the billing form hands that scale, with the group and fee, to the protocol step.
     */
    @Test
    public void groupChangeSendsThatGroupsScaleToProtocol() throws Exception {
        StubServer server = Stub.start();
        try {
            Stub.login(server);
            SystemExtKt.saveUserData(new UserInfoData());
            AccountRegistrationActivity activity = Robolectric.buildActivity(AccountRegistrationActivity.class,
                    new Intent().putExtra("type", 0)).setup().visible().get();
            ActivityAccountRegistrationBinding b = ActivityAccountRegistrationBinding.bind(
                    ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0));
            Stub.waitFor(() -> Stub.text(b.getRoot(), "299.00") != null); // the fee (b.tvMoney is a scale row's, once the rows are in)
            // Measuring and laying out by hand gives the list its children, which
            // findViewHolderForAdapterPosition needs to return holders.
            b.rvTradingGroupList.measure(1080, 1920);
            b.rvTradingGroupList.layout(0, 0, 1080, 1920);
            // Tapping the (i) image of group 0 opens its hint bubble as a popup.
            Stub.click(b.rvTradingGroupList.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.image));
            View bubble = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
            // Stub.text ignores visibility and returns null when the text is absent. isShown adds
            // the visibility check, and a null result would fail with an exception.
            assertTrue(Stub.text(bubble, "Raw spread").isShown());
            // The analysis screen's menu entries must stay hidden in this bubble.
            for (int menu : new int[] {R.id.tvAccountIfon, R.id.tvReshut, R.id.tvUs}) {
                assertFalse(bubble.findViewById(menu).isShown());
            }
            // Selecting group 1 changes the fee from 299.00 to 549.00 once its data arrives.
            Stub.click(b.rvTradingGroupList.findViewHolderForAdapterPosition(1).itemView);
            Stub.waitFor(() -> Stub.text(b.getRoot(), "549.00") != null);
            // A second layout picks up the rebound rows, so the check marks below reflect the new
            // selection.
            b.rvTradingGroupList.layout(0, 0, 1080, 1920);
            ImageView selected = b.rvTradingGroupList.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.imageGale);
            // Only the selected row shows imageGale, and it must have a drawable set.
            assertTrue(selected.isShown() && selected.getDrawable() != null);
            assertFalse(b.rvTradingGroupList.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.imageGale).isShown());

            b.includedName.edtText.setText("Demo");
            b.includedIdNumber.edtText.setText("110101199001011234");
            b.includedPhoneNumber.edtText.setText("+85251234567");
            b.includedCity.edtText.setText("Hong Kong");
            b.includedStreet.edtText.setText("1 Stub Road");
            // Stub.click idles the looper after the tap, so the started intent is already recorded
            // when it is read below.
            Stub.click(b.includedOne.getRoot());

            Intent next = shadowOf(activity).getNextStartedActivity();
            assertEquals(ProtocolActivity.class.getName(), next.getComponent().getClassName());
            // 100000 is the scale that the second group preselects, and 2 is that group's id.
            // money follows the fee shown.
            assertEquals("100000", next.getStringExtra("acctScale"));
            assertEquals("2", next.getStringExtra("tradeGroupId"));
            assertEquals("549.00", next.getStringExtra("money"));
        } finally {
            server.stop();
        }
    }

    /**
     * A mock registration shows no billing form, fee or agreement rows and needs only the privacy tick; the demo account
     * that the server opens is then shown.
     */
    @Test
    public void mockRegistrationShowsTheDemoAccount() throws Exception {
        StubServer server = Stub.start();
        try {
            SystemExtKt.saveToken(Stub.call(server, "app/user/login", "{\"email\":\"friend@example.com\",\"password\":\"Friend123\"}")
                    .getAsJsonObject("data").get("token").getAsString()); // friend has no demo account yet
            SystemExtKt.saveUserData(new UserInfoData());
            AccountRegistrationActivity activity = Robolectric.buildActivity(AccountRegistrationActivity.class,
                    new Intent().putExtra("type", 1)).setup().visible().get();
            ActivityAccountRegistrationBinding b = ActivityAccountRegistrationBinding.bind(
                    ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0));
            // Stub.text ignores visibility, so this wait for the fee works even though the fee row
            // is hidden in this mode.
            Stub.waitFor(() -> Stub.text(b.getRoot(), "299.00") != null);
            assertTrue(b.includedSele.getRoot().isShown());
            for (View billing : new View[] {b.includedBillingInfo.getRoot(), b.includedName.getRoot(), b.includedIdNumber.getRoot(),
                    b.includedPhoneNumber.getRoot(), b.includedCity.getRoot(), b.includedStreet.getRoot(), b.linMoney,
                    b.includedAgree.getRoot(), b.included1.getRoot()}) {
                // The failure message is the view's resource entry name, so a failure names the
                // row that was shown.
                assertFalse(activity.getResources().getResourceEntryName(billing.getId()), billing.isShown());
            }
            Stub.click(b.includedOne.getRoot());
            // Without the privacy tick, nothing starts, and the toast joins the two strings with
            // no separator.
            assertNull(shadowOf(activity).peekNextStartedActivity());
            assertEquals(activity.getString(com.dalrerio.etlibrary.R.string.agree_read_ys)
                    + activity.getString(com.dalrerio.etlibrary.R.string.privacy_policy), Stub.toast());

            Stub.click(b.includedSele.radioContract);
            Stub.click(b.includedOne.getRoot());
            // peek leaves the intent queued, so Stub.open below can still take it.
            Stub.waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
            Intent next = shadowOf(activity).peekNextStartedActivity();
            String acctNo = JsonParser.parseString(next.getStringExtra("data")).getAsJsonObject().get("acctNo").getAsString();
            // The opened screen must show the account number as the whole text of one TextView.
            assertNotNull(Stub.text(Stub.open(activity).getWindow().getDecorView(), acctNo));
        } finally {
            server.stop();
        }
    }
}
