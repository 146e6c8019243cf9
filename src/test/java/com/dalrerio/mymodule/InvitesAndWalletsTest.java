/*
 * Robolectric tests of the invites, wallet, invite-poster and withdrawal screens, each run against
 * a StubServer that is started and logged in first and stopped in a finally block even when an
 * assertion fails. Each test builds its screen with Robolectric.buildActivity(...).setup() and
 * waits on a condition before asserting, because the screens fill in after their requests return.
 * Two tests call recreate() to check that a rotated screen loads its lists again. The withdrawal
 * test first creates its data through direct server calls, reading the verification code from the
 * server's last mail.
 */
package com.dalrerio.mymodule;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.RecyclerView;
import app.ui.binding.AddWalletBinding;
import com.dalrerio.etlibrary.Stub;
import com.dalrerio.mymodule.ui.activity.*;
import com.garridor.R;
import com.google.android.material.tabs.TabLayout;
import java.io.File;
import java.io.FileOutputStream;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import server.StubServer;

@RunWith(RobolectricTestRunner.class)
public class InvitesAndWalletsTest {
    @Test
    public void myInvitesListDirectAndTeamInvitees() throws Exception {
        StubServer server = Stub.login(Stub.start());
        try {
            ActivityController<MyInviteActivity> c = Robolectric.buildActivity(MyInviteActivity.class).setup();
            MyInviteActivity a = c.get();
            TextView team = a.findViewById(R.id.tvCalendar);
            // The counts arrive after the screen loads, so the test waits for the team count
            // before making exact assertions; asserting straight after setup could run before the
            // load.
            Stub.waitFor(() -> "Team(2)".contentEquals(team.getText()));
            assertEquals("Team(2)", team.getText().toString());
            assertEquals("Direct(1)", ((TextView) a.findViewById(R.id.tvQuotes)).getText().toString());
            // The direct invitee's phone number must appear somewhere under the pager, which
            // proves that the direct list was filled and not just counted.
            assertNotNull(Stub.text(a.findViewById(R.id.pagerVp), "+6581234567"));
            ImageView direct = a.findViewById(R.id.imagePreliminary), teamMark = a.findViewById(R.id.imageRetest);
            // The direct tab starts selected: its mark shows with a drawable while the team mark
            // is hidden, and clicking the team count swaps the two.
            assertTrue(direct.isShown() && direct.getDrawable() != null && !teamMark.isShown());
            Stub.click(team);
            assertTrue(teamMark.isShown() && !direct.isShown());

            c.recreate(); // a rotation: the system rebuilds both lists
            // After recreate, c.get() returns the new activity, so the view is looked up again;
            // the old team reference belongs to the discarded screen.
            TextView rebuiltTeam = c.get().findViewById(R.id.tvCalendar);
            Stub.waitFor(() -> "Team(2)".contentEquals(rebuiltTeam.getText()));
            assertEquals("Team(2)", rebuiltTeam.getText().toString());
        } finally {
            server.stop();
        }
    }

    @Test
    public void aSecondWalletAddedFromTheHeaderWithItsQrPictureShowsInTheWalletList() throws Exception {
        StubServer server = Stub.login(Stub.start());
        try {
            WalletActivity wallets = Robolectric.buildActivity(WalletActivity.class).setup().get();
            RecyclerView first = wallets.findViewById(R.id.rvList);
            // One wallet exists at the start, so the later count of 2 shows that exactly one
            // wallet was added.
            Stub.waitFor(() -> first.getAdapter().getItemCount() == 1);
            // The add button is the header's right image; a drawable and a width above zero show
            // it is drawn and laid out, not only present in the tree.
            ImageView add = wallets.findViewById(R.id.includedData).findViewById(R.id.imageRight);
            assertNotNull(add.getDrawable());
            assertTrue(add.getWidth() > 0);
            Stub.click(add);
            // Stub.open(wallets) returns the screen that the click started, here the add form,
            // whose binding gives direct access to its fields.
            AddWalletActivity a = Stub.open(wallets);
            AddWalletBinding b = a.getBinding();
            b.includedName.edtText.setText("Second");
            b.includedAdree.edtText.setText("TSecondAddress");
            // A 4x4 PNG is written under the cache's images folder so that FileProvider can hand
            // out a content URI for it with the com.garridor.fileprovider authority; mkdirs runs
            // first because FileOutputStream does not create missing folders.
            File png = new File(a.getCacheDir(), "images/qr.png");
            png.getParentFile().mkdirs();
            try (FileOutputStream out = new FileOutputStream(png)) {
                Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            assertTrue(b.includedPic.relayout.getHeight() > 0); // the picture tile shows its placeholder
            Stub.click(b.includedPic.relayout); // opens the picker's choice, as a user would
            // the picker's pick, as ImageUploadUtils keeps it (showing it needs ImageDecoder, which Robolectric's legacy graphics lacks)
            a.getImageUploader().getMImageStringList().add(FileProvider.getUriForFile(a, "com.garridor.fileprovider", png).toString());
            Stub.click(b.tvSure);
            // Confirming sends the wallet, and the form finishing marks the end of that step.
            Stub.waitFor(a::isFinishing);
            // A fresh WalletActivity is built instead of reusing the first list, so the count
            // reflects what the server now returns.
            RecyclerView list = Robolectric.buildActivity(WalletActivity.class).setup().get().findViewById(R.id.rvList);
            Stub.waitFor(() -> list.getAdapter().getItemCount() == 2);
            assertNotNull(Stub.text(list, "TSecondAddress"));
        } finally {
            server.stop();
        }
    }

    /**
     * Collects every view with the tvInviteCode id by a depth-first walk that also checks the
     * root; each match is cast to TextView and added to out in layout order.
     */
    private static void inviteCodes(View v, List<TextView> out) {
        if (v.getId() == R.id.tvInviteCode) out.add((TextView) v);
        if (v instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) inviteCodes(((android.view.ViewGroup) v).getChildAt(i), out);
        }
    }

    /** Invite friends, opened from the distribution centre: each poster's code (white on one, dark on the other) sits on a background of another colour. */
    @Test
    public void everyPostersInviteCodeStandsOutFromItsBackground() throws Exception {
        StubServer server = Stub.login(Stub.start());
        try {
            DistributionCenterActivity center = Robolectric.buildActivity(DistributionCenterActivity.class).setup().get();
            // The invite card's go-now button in the distribution centre opens the invite-friends
            // screen.
            Stub.click(center.findViewById(R.id.includedInvite2).findViewById(R.id.tvGoNow));
            InviteFriendsActivity a = Stub.open(center);
            View root = a.findViewById(android.R.id.content);
            List<TextView> codes = new java.util.ArrayList<>();
            Stub.waitFor(() -> {
                // Each attempt measures and lays out the content root at an exact 1080x1920, so
                // the posters get real sizes, and clears the list before walking so repeated
                // attempts do not pile up duplicates.
                root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                        View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
                root.layout(0, 0, 1080, 1920);
                codes.clear();
                inviteCodes(root, codes);
                return codes.size() == 2;
            });
            assertEquals(2, codes.size());
            for (TextView code : codes) {
                // The colour behind a code is its parent's background, read from a ColorDrawable
                // or from a GradientDrawable's default colour; any other background type ends the
                // test with a ClassCastException.
                android.graphics.drawable.Drawable bg = ((View) code.getParent()).getBackground();
                int behind = bg instanceof android.graphics.drawable.ColorDrawable ? ((android.graphics.drawable.ColorDrawable) bg).getColor()
                        : ((android.graphics.drawable.GradientDrawable) bg).getColor().getDefaultColor();
                // The colours are compared as whole ARGB ints, and a failure message names the
                // code text that clashes.
                org.junit.Assert.assertNotEquals(code.getText().toString(), behind, code.getCurrentTextColor());
            }
        } finally {
            server.stop();
        }
    }

    @Test
    public void aWithdrawalShowsInTheDetailsWithTheTotals() throws Exception {
        StubServer server = Stub.login(Stub.start());
        try {
            Stub.call(server, "app/distribution/sendVerifyCode", "{}");
            List<String> mails = server.mails();
            // The (?s) flag lets .* span line breaks, so a mail such as "Hi\ncode: 123456\nBye"
            // reduces to 123456; if nothing matches, replaceAll returns the whole mail unchanged.
            String code = mails.get(mails.size() - 1).replaceAll("(?s).*code: (\\d{6}).*", "$1");
            // Creates a 60 withdrawal from wallet 1 using that code, before the details screen is
            // opened.
            Stub.call(server, "app/distribution/createWithdrawOrder", "{\"walletId\":1,\"withdrawAmt\":60,\"valiCode\":\"" + code + "\"}");
            ActivityController<WithdrawalDetailsActivity> c = Robolectric.buildActivity(WithdrawalDetailsActivity.class).setup();
            WithdrawalDetailsActivity a = c.get();
            View pager = a.findViewById(R.id.pagerVp);
            Stub.waitFor(() -> Stub.text(pager, "60.00") != null);
            assertNotNull(Stub.text(pager, "60.00"));
            // The totals show 100.00 in the money field and the pending 60.00 after the
            // Withdrawing label.
            assertEquals("100.00", ((TextView) a.findViewById(R.id.tvMoney)).getText().toString());
            assertEquals(a.getString(R.string.Withdrawing) + " 60.00", ((TextView) a.findViewById(R.id.tvTs)).getText().toString());

            Stub.click(((TabLayout) a.findViewById(R.id.pagerTabhome)).getTabAt(2).view); // Withdrawn: the paid 100.00 alone
            // The Withdrawn tab's list lives in the fragment tagged f2, which exists only once the
            // tab is selected, so the test waits for both the fragment and its 100.00 row.
            Stub.waitFor(() -> a.getSupportFragmentManager().findFragmentByTag("f2") != null
                    && Stub.text(a.getSupportFragmentManager().findFragmentByTag("f2").getView(), "100.00") != null);
            c.recreate(); // a rotation: the system rebuilds the tab's list
            // The fragment is found again through the new activity's manager, because recreate
            // replaced the old one.
            View withdrawn = c.get().getSupportFragmentManager().findFragmentByTag("f2").getView();
            Stub.waitFor(() -> Stub.text(withdrawn, "100.00") != null);
            assertNotNull(Stub.text(withdrawn, "100.00"));
            // 60.00 must be absent here, which shows that the pending withdrawal is not listed
            // under Withdrawn.
            assertNull(Stub.text(withdrawn, "60.00"));
        } finally {
            server.stop();
        }
    }
}
