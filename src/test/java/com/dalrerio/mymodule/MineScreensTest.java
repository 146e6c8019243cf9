package com.dalrerio.mymodule;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.dalrerio.mymodule.ui.activity.CertificateActivity;
import com.dalrerio.mymodule.ui.activity.ExamOrderActivity;
import com.dalrerio.mymodule.ui.activity.SocialMediaActivity;
import com.dalrerio.mymodule.ui.activity.TraderAnalysisActivity;
import com.garridor.R;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import server.StubServer;

@RunWith(RobolectricTestRunner.class)
public class MineScreensTest {
    @Test
    public void examOrdersListTheUsersOrdersAndFilterByPayStatus() throws Exception {
        StubServer server = MineStub.start();
        try {
            ExamOrderActivity orders = Robolectric.buildActivity(ExamOrderActivity.class).setup().get();
            RecyclerView list = orders.findViewById(R.id.rvOrderList);
            MineStub.waitFor(() -> list.getAdapter().getItemCount() > 0);
            assertEquals(2, list.getAdapter().getItemCount());

            View filters = orders.findViewById(R.id.includedTradingOrder);
            ((EditText) filters.findViewById(R.id.included4).findViewById(R.id.edtText)).setText(orders.getString(R.string.Paid));
            MineStub.click(filters.findViewById(R.id.includedTow).findViewById(R.id.tvNext));
            MineStub.waitFor(() -> list.getAdapter().getItemCount() == 1);
            assertEquals(1, list.getAdapter().getItemCount());
        } finally {
            server.stop();
        }
    }

    @Test
    public void certificateIsSharedAsAnImage() throws Exception {
        StubServer server = MineStub.start();
        try {
            CertificateActivity certificate = Robolectric.buildActivity(CertificateActivity.class).setup().get();
            TextView name = certificate.findViewById(R.id.tvName);
            MineStub.waitFor(() -> name.getText().length() > 0);
            assertEquals("Demo User", name.getText().toString());

            MineStub.click(certificate.findViewById(R.id.tvSharePic));
            Intent chooser = shadowOf(certificate).getNextStartedActivity();
            assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
            assertEquals("image/*", ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getType());
        } finally {
            server.stop();
        }
    }

    @Test
    public void socialMediaOpensTheTappedSite() throws Exception {
        SocialMediaActivity social = Robolectric.buildActivity(SocialMediaActivity.class).setup().get();
        RecyclerView grid = social.findViewById(R.id.rvList);
        assertEquals(4, grid.getAdapter().getItemCount());
        MineStub.waitFor(() -> grid.getChildCount() > 0);
        MineStub.click(grid.getChildAt(0));
        assertEquals("https://www.facebook.com/", shadowOf(social).getNextStartedActivity().getDataString());
    }

    @Test
    public void traderAnalysisShowsItsNotOpenNotice() {
        TraderAnalysisActivity analysis = Robolectric.buildActivity(TraderAnalysisActivity.class).setup().get();
        assertEquals(analysis.getString(R.string.no_open), ((TextView) analysis.findViewById(R.id.noDataTv)).getText().toString());
    }
}
