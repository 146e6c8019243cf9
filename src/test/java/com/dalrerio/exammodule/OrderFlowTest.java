/*
 * Follows a payment order from the confirm screen to the voucher upload against the stub server.
 * The first test picks the first payment channel, lets the confirm screen create an order and
 * start the upload screen, and builds that screen from the very intent it started. It then writes
 * PNG bytes into the cache directory, adds that file to the screen's picture list in place of a
 * picker result, and submits. Finally it reads the order back from the server. The other tests
 * open the upload screen for a seeded order number to check three things: the failure toast when
 * the server is stopped before submit, the channel details with the QR code and the no-voucher
 * toast, and the copy button.
 */
package com.dalrerio.exammodule;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Intent;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.recyclerview.widget.RecyclerView;
import app.binding2.ActivityConfirmOrderBinding;
import app.binding2.UploadCredentialsBinding;
import com.dalrerio.etlibrary.R;
import com.dalrerio.etlibrary.Stub;
import com.dalrerio.etlibrary.model.PicBean;
import com.dalrerio.exammodule.ui.activity.ConfirmOrderActivity;
import com.dalrerio.exammodule.ui.activity.UploadCredentialsActivity;
import com.google.gson.JsonObject;
import java.io.File;
import java.nio.file.Files;
import java.util.Base64;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import server.StubServer;

@RunWith(RobolectricTestRunner.class)
public class OrderFlowTest {
    /**
     * These are the image bytes written to disk as the picked voucher file.
     */
    static final byte[] PNG = Base64.getDecoder().decode(
            "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mNkYPhfDwAChwGA60e6kgAAAABJRU5ErkJggg==");

    /** The order as the order list shows it. */
    static JsonObject order(StubServer server, String orderNo) throws Exception {
        // The orderNo query parameter narrows the order list, and the first row of data.rows is
        // returned.
        return Stub.call(server, "app/user/order/list?orderNo=" + orderNo, "{}").getAsJsonObject("data").getAsJsonArray("rows")
                .get(0).getAsJsonObject();
    }

    static UploadCredentialsBinding open(UploadCredentialsActivity activity) {
        return UploadCredentialsBinding.bind(((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0));
    }

    @Test
    public void bankOrderWithAnUploadedVoucherIsLeftUnderReview() throws Exception {
        StubServer server = Stub.login(Stub.start());
        try {
            // These extras give the confirm screen amount 99, USD as both currency and scale
            // currency, account scale 10000 and trade group id 1.
            Intent extras = new Intent().putExtra("money", "99").putExtra("dw", "USD").putExtra("scaleDw", "USD")
                    .putExtra("acctScale", "10000").putExtra("tradeGroupId", "1").putExtra("tradeGroup", "ET Standard");
            ConfirmOrderActivity confirm = Robolectric.buildActivity(ConfirmOrderActivity.class, extras).setup().get();
            ActivityConfirmOrderBinding c = ActivityConfirmOrderBinding.bind(
                    ((ViewGroup) confirm.findViewById(android.R.id.content)).getChildAt(0));
            // The stub server's payment channels fill exactly three rows, and row 0 is the bank
            // channel tapped below.
            Stub.waitFor(() -> c.rvList.getChildCount() == 3);
            ImageView left = c.rvList.getChildAt(0).findViewById(R.id.image), right = c.rvList.getChildAt(0).findViewById(R.id.image1);
            Stub.waitFor(() -> left.getDrawable() != null && right.getDrawable() != null);
            assertTrue(left.getDrawable() != null && right.getDrawable() != null); // the channel's two icons
            c.rvList.getChildAt(0).performClick(); // the bank channel
            // Under Robolectric, this sleep moves the emulated clock forward one second instead of
            // blocking. The same happens before each later tap in this test.
            SystemClock.sleep(1000);
            c.includedOne.getRoot().performClick();
            Stub.waitFor(() -> shadowOf(confirm).peekNextStartedActivity() != null);
            Intent next = shadowOf(confirm).getNextStartedActivity();
            assertEquals(UploadCredentialsActivity.class.getName(), next.getComponent().getClassName());
            // This order number, created by the confirm screen, is the one every server lookup
            // below uses.
            String orderNo = next.getStringExtra("orderNo");

            UploadCredentialsActivity upload = Robolectric.buildActivity(UploadCredentialsActivity.class, next).setup().get();
            UploadCredentialsBinding u = open(upload);
            // The order number shows in the first info item once the upload screen has loaded the
            // order.
            Stub.waitFor(() -> orderNo.equals(u.includedItem1.tvConcent.getText().toString()));
            assertEquals("Stub Bank Ltd", u.concent1Text.getText().toString());

            SystemClock.sleep(1000);
            u.listView.getChildAt(0).performClick(); // the add tile opens the picker for this list
            // The file goes in a storage folder under the cache directory, which mkdirs creates
            // when it is missing.
            File dir = new File(upload.getCacheDir(), "storage");
            dir.mkdirs();
            File picked = new File(dir, "voucher.png");
            Files.write(picked.toPath(), PNG);
            PicBean pic = new PicBean();
            pic.setPicUrl(picked.getPath());
            upload.getPicList().add(0, pic); // what the picker hands back
            SystemClock.sleep(1000);
            u.nextText.performClick();
            Stub.waitFor(upload::isFinishing);

            assertTrue(upload.isFinishing());
            // After the upload, both auditStatus and payStatus read 1, while the no-voucher test
            // below sees auditStatus 0.
            assertEquals("1", order(server, orderNo).get("auditStatus").getAsString());
            assertEquals("1", order(server, orderNo).get("payStatus").getAsString());
            // The voucher URL the server stores starts with its own base URL followed by /files/.
            assertTrue(order(server, orderNo).get("payCertUrl").getAsString().startsWith(server.baseUrl() + "/files/"));
        } finally {
            server.stop();
        }
    }

    @Test
    public void voucherUploadThatCannotReachTheServerSaysItFailed() throws Exception {
        StubServer server = Stub.login(Stub.start());
        try {
            UploadCredentialsActivity upload = Robolectric.buildActivity(UploadCredentialsActivity.class,
                    new Intent().putExtra("orderNo", "ET202504010003")).setup().get();
            UploadCredentialsBinding u = open(upload);
            Stub.waitFor(() -> "ET202504010003".equals(u.includedItem1.tvConcent.getText().toString()));
            Stub.click(u.listView.getChildAt(0)); // the add tile
            File picked = new File(upload.getCacheDir(), "storage/voucher.png");
            picked.getParentFile().mkdirs();
            Files.write(picked.toPath(), PNG);
            PicBean pic = new PicBean();
            pic.setPicUrl(picked.getPath());
            upload.getPicList().add(0, pic);
            // The server is stopped after the picture is added but before submit, so the upload
            // has nothing to connect to.
            server.stop();
            Stub.click(u.nextText);
            // The wait ends once the toast shows the failure text, and the assertion then repeats
            // that check.
            Stub.waitFor(() -> upload.getString(R.string.string_upload_failed).equals(Stub.toast()));
            assertEquals(upload.getString(R.string.string_upload_failed), Stub.toast());
        } finally {
            server.stop();
        }
    }

    @Test
    public void voucherScreenShowsTheChannelsDetailsAndWantsAVoucher() throws Exception {
        StubServer server = Stub.login(Stub.start());
        try {
            UploadCredentialsActivity upload = Robolectric.buildActivity(UploadCredentialsActivity.class,
                    new Intent().putExtra("orderNo", "ET202504010003")).setup().get();
            UploadCredentialsBinding u = open(upload);
            Stub.waitFor(() -> "ET202504010003".equals(u.includedItem1.tvConcent.getText().toString()));
            Stub.waitFor(() -> Stub.text(u.infoListView, "Stub Bank Ltd") != null);
            assertNotNull(Stub.text(u.infoListView, "Stub Bank Ltd")); // the channel's text attribute, as text
            // The wait is needed because the QR drawable is set only after the channel details
            // arrive.
            Stub.waitFor(() -> u.errorImage.getDrawable() != null); // the USDT payee address as a QR code
            // Stub.qr reads the QR image back, and its text must equal the address shown in
            // concent6Text.
            assertEquals(u.concent6Text.getText().toString(), Stub.qr(u.errorImage));
            u.nextText.performClick();
            // Submitting without a voucher only toasts, and the order's auditStatus stays at 0.
            assertEquals(upload.getString(R.string.plese_upload_voucher), Stub.toast());
            assertEquals("0", order(server, "ET202504010003").get("auditStatus").getAsString());
        } finally {
            server.stop();
        }
    }

    @Test
    public void channelDetailsCopyButtonCopiesTheValue() throws Exception {
        StubServer server = Stub.login(Stub.start());
        try {
            UploadCredentialsActivity upload = Robolectric.buildActivity(UploadCredentialsActivity.class,
                    new Intent().putExtra("orderNo", "ET202504010003")).setup().get();
            UploadCredentialsBinding u = open(upload);
            Stub.waitFor(() -> Stub.text(u.infoListView, "Stub Bank Ltd") != null);
            // The copy button is found in the same row as the matched text, through the text's
            // parent view.
            View copy = ((View) Stub.text(u.infoListView, "Stub Bank Ltd").getParent()).findViewById(R.id.tvCopy);
            assertTrue(copy.getWidth() > 0);
            Stub.click(copy);
            ClipboardManager clip = (ClipboardManager) upload.getSystemService(android.content.Context.CLIPBOARD_SERVICE);
            // The clipboard's first item must hold exactly the text the row showed.
            assertEquals("Stub Bank Ltd", clip.getPrimaryClip().getItemAt(0).getText().toString());
        } finally {
            server.stop();
        }
    }
}
