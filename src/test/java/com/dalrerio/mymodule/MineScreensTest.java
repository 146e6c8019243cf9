/*
 * Tests the screens reached from the Mine tab: the exam order list and its pay-status filter, the
 * certificate screen and its image share, the social media grid, the trader analysis notice, and
 * the invoice download on an approved order. Tests that need data start a StubServer with a login
 * and stop it in finally; those that need no server call Stub.reset or nothing at all. Started
 * activities are read from Robolectric's shadow records.
 */
package com.dalrerio.mymodule;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Environment;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.dalrerio.etlibrary.Stub;
import com.dalrerio.mymodule.ui.activity.CertificateActivity;
import com.dalrerio.mymodule.ui.activity.ExamOrderActivity;
import com.dalrerio.mymodule.ui.activity.SocialMediaActivity;
import com.dalrerio.mymodule.ui.activity.TraderAnalysisActivity;
import com.garridor.R;
import java.io.File;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import server.StubServer;

@RunWith(RobolectricTestRunner.class)
public class MineScreensTest {
    @Test
    public void examOrdersListTheUsersOrdersAndFilterByPayStatus() throws Exception {
        StubServer server = Stub.login(Stub.start());
        try {
            ExamOrderActivity orders = Robolectric.buildActivity(ExamOrderActivity.class).setup().get();
            RecyclerView list = orders.findViewById(R.id.rvOrderList);
            Stub.waitFor(() -> list.getAdapter().getItemCount() > 0);
            // The user has two orders, so a filtered count of 1 shows that the filter removed one.
            assertEquals(2, list.getAdapter().getItemCount());

            View filters = orders.findViewById(R.id.includedTradingOrder);
            ((EditText) filters.findViewById(R.id.included4).findViewById(R.id.edtText)).setText(orders.getString(R.string.Paid));
            Stub.click(filters.findViewById(R.id.includedTow).findViewById(R.id.tvNext));
            Stub.waitFor(() -> list.getAdapter().getItemCount() == 1);
            assertEquals(1, list.getAdapter().getItemCount());
        } finally {
            server.stop();
        }
    }

    @Test
    public void certificateIsSharedAsAnImage() throws Exception {
        StubServer server = Stub.login(Stub.start());
        try {
            CertificateActivity certificate = Robolectric.buildActivity(CertificateActivity.class).setup().get();
            TextView name = certificate.findViewById(R.id.tvName);
            Stub.waitFor(() -> name.getText().length() > 0);
            assertEquals("Demo User", name.getText().toString());
            // The preliminary certificate is earned, the retest one is not and lies under its mask.
            assertEquals(View.GONE, certificate.findViewById(R.id.imageMask).getVisibility());
            ImageView mask = certificate.findViewById(R.id.imageMask2), first = certificate.findViewById(R.id.imagePicFrist),
                    picture = certificate.findViewById(R.id.imagePicTow);
            // The pictures load after the screen opens, so the test waits until both are taller
            // than 100 px before judging their sizes.
            Stub.waitFor(() -> first.getHeight() > 100 && picture.getHeight() > 100);
            assertTrue(first.getHeight() > 100); // each picture, not one pixel
            // The mask over the retest certificate is visible, has a drawable and matches the
            // picture's height.
            assertTrue(mask.getVisibility() == View.VISIBLE && mask.getDrawable() != null && mask.getHeight() == picture.getHeight());

            Stub.click(certificate.findViewById(R.id.tvSharePic));
            Intent chooser = shadowOf(certificate).getNextStartedActivity();
            assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
            assertEquals("image/*", ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getType());
        } finally {
            server.stop();
        }
    }

    @Test
    public void socialMediaOpensTheTappedSite() throws Exception {
        // No server is started; the grid's items come without a request.
        Stub.reset();
        SocialMediaActivity social = Robolectric.buildActivity(SocialMediaActivity.class).setup().get();
        RecyclerView grid = social.findViewById(R.id.rvList);
        assertEquals(4, grid.getAdapter().getItemCount());
        // The item count is known at once, but the rows exist only after layout, so the test waits
        // before clicking the first child.
        Stub.waitFor(() -> grid.getChildCount() > 0);
        Stub.click(grid.getChildAt(0));
        // The first tile starts an activity whose data is that site's address.
        assertEquals("https://www.facebook.com/", shadowOf(social).getNextStartedActivity().getDataString());
    }

    @Test
    public void traderAnalysisShowsItsNotOpenNotice() {
        TraderAnalysisActivity analysis = Robolectric.buildActivity(TraderAnalysisActivity.class).setup().get();
        assertEquals(analysis.getString(R.string.no_open), ((TextView) analysis.findViewById(R.id.noDataTv)).getText().toString());
    }

    @Test
    public void approvedOrderDownloadsItsInvoice() throws Exception {
        StubServer server = Stub.login(Stub.start());
        try {
            ExamOrderActivity orders = Robolectric.buildActivity(ExamOrderActivity.class).setup().get();
            RecyclerView list = orders.findViewById(R.id.rvOrderList);
            Stub.waitFor(() -> list.getChildCount() > 0);
            // Scrolling brings row 1 into layout; findViewHolderForAdapterPosition returns null
            // until the row is bound, hence the wait.
            list.scrollToPosition(1); // the approved order, under the pending one
            Stub.waitFor(() -> list.findViewHolderForAdapterPosition(1) != null);
            View invoice = list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.tvConcent4);
            assertTrue(invoice.getWidth() > 0);
            Stub.click(invoice);
            // The invoice is expected in the app's external Downloads folder under that name, and
            // the download completes asynchronously.
            File pdf = new File(orders.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), "example发票.pdf");
            Stub.waitFor(pdf::exists);
            assertTrue(pdf.exists());

            RecyclerView.ViewHolder approved = list.findViewHolderForAdapterPosition(1);
            // Binding position 0 into the holder that showed position 1 stands in for recycling;
            // the invoice section relayout4 must then be hidden, so the approved row's state does
            // not carry over to the pending order.
            list.getAdapter().onBindViewHolder(approved, 0); // the row reused for the pending order
            assertEquals(View.GONE, approved.itemView.findViewById(R.id.relayout4).getVisibility());
        } finally {
            server.stop();
        }
    }
}
