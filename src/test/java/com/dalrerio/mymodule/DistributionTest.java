/*
 * Drives the distribution centre, wallet, withdrawal and invite screens against a stub server.
 * Outcomes are checked in the views and also by calling the server directly through Stub.call. The
 * main flow goes from the centre to the wallet list, then to a withdrawal of 100 confirmed with
 * the mailed six-digit code, and expects the withdrawable balance to go from 350.00 to 250.00.
 * Other tests cover the withdrawal rules dialog surviving a rebuild, the amount checks, and the
 * invite poster, which is shown only to a logged-in user. Each test stops its server in finally.
 */
package com.dalrerio.mymodule;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import app.ui.binding.WithdrawalBinding;
import com.dalrerio.etlibrary.Stub;
import com.dalrerio.mymodule.ui.activity.DistributionCenterActivity;
import com.dalrerio.mymodule.ui.activity.InviteFriendsActivity;
import com.dalrerio.mymodule.ui.activity.WalletActivity;
import com.dalrerio.mymodule.ui.activity.WithdrawalActivity;
import com.garridor.R;
import dialog.WithdrawRuleDialog;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import server.StubServer;

@RunWith(RobolectricTestRunner.class)
public class DistributionTest {
    /**
     * Waits until the activity has loaded a withdrawable amount above zero, then binds the first
     * child of the content view to reach the withdrawal views.
     */
    private static WithdrawalBinding open(WithdrawalActivity a) throws Exception {
        Stub.waitFor(() -> a.getCanWithdrawAmt() > 0);
        return WithdrawalBinding.bind(((ViewGroup) a.findViewById(android.R.id.content)).getChildAt(0));
    }

    /**
     * Reads canWithdrawAmt straight from the server. Checked exceptions are wrapped so it can be
     * called inside a Stub.waitFor lambda.
     */
    private static String canWithdraw(StubServer server) {
        try {
            return Stub.call(server, "app/distribution/getWithdrawStatsInfo", "{}").getAsJsonObject("data").get("canWithdrawAmt").getAsString();
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    @Test
    public void withdrawalFromTheCenterTakesTheAmountFromTheBalance() throws Exception {
        StubServer server = Stub.login(Stub.start());
        try {
            DistributionCenterActivity center = Robolectric.buildActivity(DistributionCenterActivity.class).setup().get();
            TextView canWithdraw = center.findViewById(R.id.tvCanWithdraw);
            // 350.00 is the starting withdrawable amount of the demo user.
            Stub.waitFor(() -> "350.00".contentEquals(canWithdraw.getText()));
            TextView withdraw = center.findViewById(R.id.tvNowGet);
            assertEquals(center.getString(R.string.Withdraw_now), withdraw.getText().toString());
            assertTrue(withdraw.getWidth() > 0);
            Stub.click(withdraw);
            // The click starts the wallet screen, so the test waits for a started activity before
            // handing the centre to Stub.open.
            Stub.waitFor(() -> shadowOf(center).peekNextStartedActivity() != null);
            WalletActivity wallets = Stub.open(center);
            RecyclerView list = wallets.findViewById(R.id.rvList);
            // Exactly one wallet row must be loaded before its tvSure is pressed.
            Stub.waitFor(() -> list.getAdapter().getItemCount() == 1);
            wallets.findViewById(R.id.includedData).findViewById(R.id.tvSure).performClick();
            WithdrawalActivity a = Stub.open(wallets);
            WithdrawalBinding b = open(a);
            b.includedMoney.includedAmount.edtText.setText("100");
            Stub.click(b.includedMoney.tvSure);
            // Asking to withdraw 100 shows the code panel and mails a verification code.
            Stub.waitFor(() -> b.includedCode.getRoot().getVisibility() == View.VISIBLE);
            List<String> mails = server.mails();
            // The last mail is used, since it holds the code for this withdrawal. For example,
            // "code: 654321" gives "654321".
            Matcher code = Pattern.compile("code: (\\d{6})").matcher(mails.get(mails.size() - 1));
            assertTrue(code.find());
            b.includedCode.splitEditText.setText(code.group(1));
            Stub.click(b.includedCode.tvSure);
            // 350.00 less the 100 withdrawn is 250.00, checked against the server rather than the
            // screen.
            Stub.waitFor(() -> "250.00".equals(canWithdraw(server)));
            assertEquals("250.00", canWithdraw(server));
            // The newest unsettled withdrawal (settleStatus=0) must carry the amount 100.
            assertEquals(100, Stub.call(server, "app/distribution/getWithdrawList?settleStatus=0&pageNum=1&pageSize=10&reasonable=false", null)
                    .getAsJsonObject("data").getAsJsonArray("rows").get(0).getAsJsonObject().get("withdrawAmt").getAsInt());
        } finally {
            server.stop();
        }
    }

    @Test
    public void withdrawalRulesKeepTheirFiguresWhenTheScreenIsRebuilt() throws Exception {
        StubServer server = Stub.login(Stub.start());
        try {
            ActivityController<DistributionCenterActivity> center = Robolectric.buildActivity(DistributionCenterActivity.class).setup();
            TextView canWithdraw = center.get().findViewById(R.id.tvCanWithdraw);
            Stub.waitFor(() -> "350.00".contentEquals(canWithdraw.getText()));
            // tvTimes opens the rules dialog, whose tvNumber and tvFree texts are joined by rules.
            Stub.click(center.get().findViewById(R.id.tvTimes));
            String rules = rules(center.get());
            // The fee text must end with handling_fee followed by " 5% ".
            assertTrue(rules, rules.endsWith(center.get().getString(R.string.handling_fee) + " 5% "));
            center.recreate(); // a rotation: the system rebuilds the open dialog
            assertEquals(rules, rules(center.get()));
        } finally {
            server.stop();
        }
    }

    /**
     * Idles the main looper so pending fragment work is done, then reads the first
     * WithdrawRuleDialog. get() throws when no such dialog is present.
     */
    private static String rules(DistributionCenterActivity a) {
        shadowOf(Looper.getMainLooper()).idle();
        View dialog = a.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof WithdrawRuleDialog).findFirst().get().getView();
        return ((TextView) dialog.findViewById(R.id.tvNumber)).getText() + " | " + ((TextView) dialog.findViewById(R.id.tvFree)).getText();
    }

    @Test
    public void emptyOrOverBalanceAmountGetsItsMessage() throws Exception {
        StubServer server = Stub.login(Stub.start());
        try {
            // Opens the withdrawal screen directly with walletId 1, skipping the centre and the
            // wallet list.
            WithdrawalActivity a = Robolectric.buildActivity(WithdrawalActivity.class, new Intent().putExtra("walletId", 1)).setup().get();
            WithdrawalBinding b = open(a);
            // With the amount left empty, the toast is string_enter_amount.
            Stub.click(b.includedMoney.tvSure);
            assertEquals(a.getString(R.string.string_enter_amount), Stub.toast());
            // 351 is one more than the 350 balance, so the toast is amount_greater.
            b.includedMoney.includedAmount.edtText.setText("351");
            Stub.click(b.includedMoney.tvSure);
            assertEquals(a.getString(R.string.amount_greater), Stub.toast());
            // Neither refused amount may lead to a verification mail.
            assertTrue(server.mails().stream().noneMatch(m -> m.contains("withdrawal verification")));
        } finally {
            server.stop();
        }
    }

    @Test
    public void saveBeforeAnyPosterHasLoadedDoesNothing() throws Exception {
        StubServer server = Stub.start(); // logged out: no posters come
        try {
            InviteFriendsActivity a = Robolectric.buildActivity(InviteFriendsActivity.class).setup().get();
            // Saving with no poster loaded must leave bannerBg with no children.
            Stub.click(a.findViewById(R.id.tvBC));
            assertEquals(0, ((ViewGroup) a.findViewById(R.id.bannerBg)).getChildCount());
        } finally {
            server.stop();
        }
    }

    @Test
    public void posterQrCodeDecodesToTheInviteAddress() throws Exception {
        StubServer server = Stub.login(Stub.start());
        try {
            InviteFriendsActivity a = Robolectric.buildActivity(InviteFriendsActivity.class).setup().get();
            View root = a.findViewById(android.R.id.content);
            // The root is measured and laid out on every check, so the poster's QR view only
            // counts as found once the layout holds it.
            Stub.waitFor(() -> {
                root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                        View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
                root.layout(0, 0, 1080, 1920);
                return root.findViewById(R.id.imageQer) != null;
            });
            // The QR code must decode to the server's invite address for code DEMO01, and
            // tvConcent must show the same text.
            String text = Stub.qr(root.findViewById(R.id.imageQer));
            assertEquals(server.baseUrl() + "/invite?code=DEMO01", text);
            assertEquals(text, ((TextView) a.findViewById(R.id.tvConcent)).getText().toString());
        } finally {
            server.stop();
        }
    }
}
