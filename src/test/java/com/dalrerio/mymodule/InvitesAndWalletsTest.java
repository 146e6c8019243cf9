package com.dalrerio.mymodule;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.TextView;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.RecyclerView;
import app.ui.binding.AddWalletBinding;
import com.dalrerio.etlibrary.Stub;
import com.dalrerio.mymodule.ui.activity.*;
import com.garridor.R;
import java.io.File;
import java.io.FileOutputStream;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import server.StubServer;

@RunWith(RobolectricTestRunner.class)
public class InvitesAndWalletsTest {
    @Test
    public void myInvitesListDirectAndTeamInvitees() throws Exception {
        StubServer server = Stub.login(Stub.start());
        try {
            MyInviteActivity a = Robolectric.buildActivity(MyInviteActivity.class).setup().get();
            TextView team = a.findViewById(R.id.tvCalendar);
            Stub.waitFor(() -> "Team(2)".contentEquals(team.getText()));
            assertEquals("Team(2)", team.getText().toString());
            assertEquals("Direct(1)", ((TextView) a.findViewById(R.id.tvQuotes)).getText().toString());
            assertNotNull(Stub.text(a.findViewById(R.id.pagerVp), "+6581234567"));
        } finally {
            server.stop();
        }
    }

    @Test
    public void anAddedWalletWithItsQrPictureShowsInTheWalletList() throws Exception {
        StubServer server = Stub.login(Stub.start());
        try {
            AddWalletActivity a = Robolectric.buildActivity(AddWalletActivity.class).setup().get();
            AddWalletBinding b = a.getBinding();
            b.includedName.edtText.setText("Second");
            b.includedAdree.edtText.setText("TSecondAddress");
            File png = new File(a.getCacheDir(), "images/qr.png");
            png.getParentFile().mkdirs();
            try (FileOutputStream out = new FileOutputStream(png)) {
                Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            Stub.click(b.includedPic.relayout); // opens the picker's choice, as a user would
            // the picker's pick, as ImageUploadUtils keeps it (showing it needs ImageDecoder, which Robolectric's legacy graphics lacks)
            a.getImageUploader().getMImageStringList().add(FileProvider.getUriForFile(a, "com.garridor.fileprovider", png).toString());
            Stub.click(b.tvSure);
            Stub.waitFor(a::isFinishing);
            RecyclerView list = Robolectric.buildActivity(WalletActivity.class).setup().get().findViewById(R.id.rvList);
            Stub.waitFor(() -> list.getAdapter().getItemCount() == 2);
            assertNotNull(Stub.text(list, "TSecondAddress"));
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
            String code = mails.get(mails.size() - 1).replaceAll("(?s).*code: (\\d{6}).*", "$1");
            Stub.call(server, "app/distribution/createWithdrawOrder", "{\"walletId\":1,\"withdrawAmt\":60,\"valiCode\":\"" + code + "\"}");
            WithdrawalDetailsActivity a = Robolectric.buildActivity(WithdrawalDetailsActivity.class).setup().get();
            View pager = a.findViewById(R.id.pagerVp);
            Stub.waitFor(() -> Stub.text(pager, "60.00") != null);
            assertNotNull(Stub.text(pager, "60.00"));
            assertEquals("100.00", ((TextView) a.findViewById(R.id.tvMoney)).getText().toString());
            assertEquals(a.getString(R.string.Withdrawing) + " 60.00", ((TextView) a.findViewById(R.id.tvTs)).getText().toString());
        } finally {
            server.stop();
        }
    }
}
